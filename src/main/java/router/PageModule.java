/*
 * Type annotation holding one module name, kept in class files by CLASS retention and invisible to
 * run-time reflection.
 */
package router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the module a routed screen belongs to (e.g. "function"); read only by build-time tools.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface PageModule {
    String value();
}
