package org.jalbebex.openfeature.boot.properties;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Binds spring.openfeature.* properties through Lombok-generated setters; enabled stays true
 * unless explicitly set false.
 */
@ConfigurationProperties(prefix = OpenFeatureProperties.OPENFEATURE_PREFIX)
@Data
@NoArgsConstructor
public class OpenFeatureProperties {

  /** Prefix of the OpenFeature configuration properties. */
  public static final String OPENFEATURE_PREFIX = "spring.openfeature";
  /** Whether OpenFeature support is enabled. */
  private boolean enabled = true;
}
