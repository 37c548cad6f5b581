package app.annotation2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CLASS retention keeps it in bytecode but hidden from runtime reflection.
 */
@Retention(RetentionPolicy.CLASS)
public @interface Tag {
	/**
	 *  描述：添加额外的值参数
	 */
	String value();
}
