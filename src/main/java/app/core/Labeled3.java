/*
 * Annotation kept at runtime, carrying one optional string value readable through reflection.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface Labeled3 {
    public String value() default "";
}
