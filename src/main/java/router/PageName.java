/*
 * Type annotation holding one route name; CLASS retention keeps it in class files, so reflection
 * cannot find it at run time.
 */
package router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the route a screen is opened by (e.g. "topic"); the route tables register it under that name.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface PageName {
    String value();
}
