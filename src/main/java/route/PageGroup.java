/*
 * Type annotation holding one group name; its CLASS retention keeps it in class files but out of
 * reach of run-time reflection.
 */
package route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the group of pages a routed screen belongs to (e.g. "tools"); read only by build-time tools.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface PageGroup {
    String value();
}
