/*
 * Annotation kept at runtime so reflection can read it on methods or classes; key must be given,
 * while attributes and orElse fall back to defaults.
 */
package org.jalbebex.openfeature.boot.aop;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.TYPE})
@Documented
public @interface ToggleOnFlag {

  String key();

  String attributes() default "{}";

  String orElse() default "";
}
