/*
 * Spring Boot auto-configuration with no members of its own; applying it adds the health indicator
 * class to the application context through the import.
 */
package org.jalbebex.openfeature.boot.autoconfigure;

import org.jalbebex.openfeature.boot.health.OpenFeatureHealthIndicator;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.Import;

@AutoConfiguration
@Import(OpenFeatureHealthIndicator.class)
public class HealthAutoConfiguration {
  // OpenFeatureHealthIndicator is imported
}
