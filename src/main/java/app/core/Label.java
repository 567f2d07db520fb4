/*
 * Annotation, kept at run time, that carries one optional string value.
 */
package app.core;

import java.lang.annotation.Retention;

@Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Label {
    String value() default "";
}
