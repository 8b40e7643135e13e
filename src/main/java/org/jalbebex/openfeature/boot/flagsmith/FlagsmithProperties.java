/*
 * Binds the keys under spring.openfeature.flagsmith to these fields. Lombok's @Data generates the
 * getters and setters that the binding uses.
 */
package org.jalbebex.openfeature.boot.flagsmith;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = FlagsmithProperties.FLAGSMITH_PREFIX)
public class FlagsmithProperties {
    public static final String FLAGSMITH_PREFIX = "spring.openfeature.flagsmith";

    /**
     * Stays true unless the enabled key is set to false.
     */
    private boolean enabled = true;
    private String apiKey;
}
