/*
 * Uses reflection to fill the annotated view fields of an activity or fragment. injectViews walks
 * the target's class and each superclass, finds the view of every ViewInject field under the given
 * root, stores it in the field, and, when click is set, attaches a listener that calls the method
 * found by findClickMethod. Call it after the layout is in place, because views that are not found
 * are skipped and their fields keep their old values.
 */
package com.gardevex.mylib.Tools;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Fills the {@link ViewInject} fields of an activity or fragment with their views and wires their
 * click handlers.
 */
public final class FinalActivity {
    private FinalActivity() {
    }

    /** Views are looked up in the activity's content view. */
    public static void injectViews(Activity activity) {
        // Uses the decor view, so setContentView must have run before this call.
        injectViews(activity, activity.getWindow().getDecorView());
    }

    /** Views are looked up under root. */
    public static void injectViews(Object target, View root) {
        Class<?> c = target.getClass();
        while (c != null && c != Object.class) {
            for (Field field : c.getDeclaredFields()) {
                ViewInject inject = field.getAnnotation(ViewInject.class);
                if (inject == null) {
                    continue;
                }
                View view = root.findViewById(inject.id());
                if (view == null) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    field.set(target, view);
                } catch (IllegalAccessException | IllegalArgumentException e) {
                    Logger.error("injectViews " + field.getName() + ": " + e);
                    // A field that cannot hold the view gets no click handler either.
                    continue;
                }
                if (!inject.click().isEmpty()) {
                    Method method = findClickMethod(target.getClass(), inject.click());
                    if (method != null) {
                        view.setOnClickListener(v -> {
                            try {
                                method.invoke(target, v);
                            } catch (ReflectiveOperationException e) {
                                // Exceptions thrown by the click method arrive wrapped, so they
                                // are rethrown unchecked and surface from the click itself.
                                throw new RuntimeException(e);
                            }
                        });
                    }
                }
            }
            c = c.getSuperclass();
        }
    }

    private static Method findClickMethod(Class<?> c, String name) {
        while (c != null && c != Object.class) {
            try {
                // Only a method taking exactly one View matches; when none is found up the
                // hierarchy, the view gets no listener.
                Method m = c.getDeclaredMethod(name, View.class);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException e) {
                c = c.getSuperclass();
            }
        }
        return null;
    }
}
