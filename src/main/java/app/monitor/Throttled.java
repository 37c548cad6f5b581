/*
 * Marker annotation with no elements, allowed on methods and types. It is kept at runtime so
 * reflection can read it, and it is inherited by subclasses of a class that carries it.
 */
package app.monitor;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface Throttled {
}
