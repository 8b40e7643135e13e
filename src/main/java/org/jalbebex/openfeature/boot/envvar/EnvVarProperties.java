/*
 * Binds Spring settings under the env-var prefix into a bean whose accessors Lombok generates.
 */
package org.jalbebex.openfeature.boot.envvar;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = EnvVarProperties.ENVVAR_PREFIX)
public class EnvVarProperties {
    public static final String ENVVAR_PREFIX = "spring.openfeature.env-var";

    /**
     * Stays true when the property is absent from the configuration.
     */
    private boolean enabled = true;
}
