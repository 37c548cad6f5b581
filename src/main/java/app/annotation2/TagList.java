package app.annotation2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Array form of Tag; likewise invisible to runtime reflection.
 */
@Retention(RetentionPolicy.CLASS)
public @interface TagList {
	/**
	 *  描述：添加额外的值参数
	 */
	String[] value();
}
