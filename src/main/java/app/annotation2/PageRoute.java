package app.annotation2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention, so only build-time or bytecode tools can read these routes.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface PageRoute {
	/**
	 *  描述：添加额外的值参数
	 */
	String[] value();
	// Each parameter list defaults to one empty string, not an empty array.
	String[] stringParams() default {""};
	String[] intParams() default {""};
	String[] doubleParams() default {""};
	String[] floatParams() default {""};
	String[] charParams() default {""};
	String[] shortParams() default {""};
	String[] longParams() default {""};
	String[] byteParams() default {""};
	String[] booleanParams() default {""};
	String[] transfer() default {""};
}
