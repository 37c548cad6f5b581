/*
 * Field annotation kept at runtime and read by FinalActivity.injectViews; id names the view, and
 * click names an optional handler method.
 */
package com.gardevex.mylib.Tools;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that FinalActivity.injectViews fills with the view of the given id; with click,
 * the view's clicks go to the method of that name (taking a View) on the same object.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ViewInject {
    int id();

    /**
     * The empty default means no click listener is attached.
     */
    String click() default "";
}
