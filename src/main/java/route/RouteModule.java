/*
 * Type annotation holding one module name; with CLASS retention it reaches the class files but
 * cannot be read through reflection at run time.
 */
package route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the module whose route table lists the annotated page ("order" for the order pages);
 * read, like {@link app.annotation2.PageRoute}, only by build-time tools.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouteModule {
    String value();
}
