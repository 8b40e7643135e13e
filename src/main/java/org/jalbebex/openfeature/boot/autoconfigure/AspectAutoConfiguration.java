/*
 * Spring Boot auto-configuration with no members of its own; applying it registers the aspect
 * class as a bean through the import.
 */
package org.jalbebex.openfeature.boot.autoconfigure;

import org.jalbebex.openfeature.boot.aop.ToggleOnFlagAspect;
import org.springframework.boot.autoconfigure.AutoConfiguration;
import org.springframework.context.annotation.Import;

@AutoConfiguration
@Import(ToggleOnFlagAspect.class)
public class AspectAutoConfiguration {
  // ToggleOnFlagAspect is imported
}
