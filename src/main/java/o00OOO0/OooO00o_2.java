package o00OOO0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type whose type parameters and members are taken as non-null unless marked nullable.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface OooO00o_2 {
}
