package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Compiler metadata kept on a class made from a source file of another language: the kind (k),
 * the metadata version (mv), the packed data (d1) and its string table (d2), and extra flags (xi).
 * The values are carried as written; nothing reads them at run time.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ClassMetadata {

    int k() default 1;

    int[] mv() default {};

    String[] d1() default {};

    String[] d2() default {};

    int xi() default 0;
}
