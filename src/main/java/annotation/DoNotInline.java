package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that must stay a call of its own, not be inlined into its caller.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface DoNotInline {
}
