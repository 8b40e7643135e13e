/*
 * Binds settings under the spring.openfeature.gofeatureflag prefix to these fields, with Lombok's
 * @Data generating the accessors.
 */
package org.jalbebex.openfeature.boot.gofeatureflag;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties(prefix = GoFeatureFlagProperties.GOFEATUREFLAG_PREFIX)
public class GoFeatureFlagProperties {
  public static final String GOFEATUREFLAG_PREFIX = "spring.openfeature.gofeatureflag";

  /**
   * Stays true unless the property sets it otherwise.
   */
  private boolean enabled = true;
  private String endpoint;
  private String apiKey;
}
