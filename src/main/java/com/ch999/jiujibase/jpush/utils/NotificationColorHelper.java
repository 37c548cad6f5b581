/*
 * Detects whether the system's default notification text is dark or light so that custom
 * notifications can pick a matching layout. getNotificationStyle reads the text color of a blank
 * notification and compares it with black by RGB distance: near black gives 1, otherwise 2, and
 * any exception gives 0. The color is read by inflating the notification's layout when given an
 * AppCompatActivity, or by applying its RemoteViews otherwise. When the template has no
 * android.R.id.title view, both readers search the view tree with traverseViews.
 */
package com.ch999.jiujibase.jpush.utils;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import java.util.ArrayList;
import java.util.List;

public class NotificationColorHelper {
    private static final String LOG_TAG = "a";

    private static final String OP_POST_NOTIFICATION_NAME = "OP_POST_NOTIFICATION";

    private static final String OP_CHECK_NO_THROW = "checkOpNoThrow";

    private static final double COLOR_DISTANCE_THRESHOLD = 180;
    /**
     * Written by the dummy search when it finds the matching view and kept across calls, so a
     * search that finds nothing returns the last color found, or 0 before any.
     */
    private static int cachedDummyColor;


    private static int getNotificationTextColor(Context context) {
        if (context instanceof AppCompatActivity) {
            return getTextColorFromLayout(context);
        } else {
            return getTextColorFromDummy(context);
        }
    }

    public static int getTextColorFromLayout(Context context) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        Notification notification = builder.build();

        RemoteViews expanded = notification.contentView;
        // Only the layout ID is taken and inflated without a parent, so the color comes from that
        // layout's defaults rather than from any applied notification data.
        ViewGroup localView = (ViewGroup) LayoutInflater.from(context).inflate(expanded.getLayoutId(), null);
        TextView title = localView.findViewById(android.R.id.title);
        if (title == null) {
            final List<TextView> textViews = new ArrayList<>();
            // Fall back to searching the view tree; the largest text is taken as the title.
            traverseViews(localView, new ViewFilter() {
                @Override
                public void filter(View view) {
                    if (view instanceof TextView) {
                        textViews.add((TextView) view);
                    }
                }
            });


            // The largest text size wins, and ties go to the earliest view; maxSize starts at
            // Integer.MIN_VALUE, so the first view always sets it. With no text views, get(0)
            // throws IndexOutOfBoundsException, which getNotificationStyle turns into 0.
            int max = 0;
            float maxSize = Integer.MIN_VALUE;
            for (int i = 0, size = textViews.size(); i < size; i++) {
                TextView textView = textViews.get(i);
                float currentSize = textView.getTextSize();
                if (currentSize > maxSize) {
                    maxSize = currentSize;
                    max = i;
                }
            }
            title = textViews.get(max);
        }
        return title.getCurrentTextColor();
    }

    public static int getTextColorFromDummy(final Context context) {
        final String dummyTitle = "DUMMY_TITLE";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        // The dummy string is set as content text and later matched by text, so the fallback
        // search finds the view that shows it.
        builder.setContentText(dummyTitle);
        // apply builds real views from the RemoteViews against a throwaway FrameLayout parent.
        ViewGroup view = (ViewGroup) builder.build().contentView.apply(context, new FrameLayout(context));
        TextView titleView = view.findViewById(android.R.id.title);
        if (titleView == null) {
            // Fall back to searching the view tree for the text view showing the dummy text.
            traverseViews(view, new ViewFilter() {
                @Override
                public void filter(View view) {
                    if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        if (dummyTitle.equals(textView.getText().toString())) {
                            cachedDummyColor = textView.getCurrentTextColor();
                        }
                    }
                }
            });
            return cachedDummyColor;
        }
        return titleView.getCurrentTextColor();
    }

    /**
     * There are 2 main colors for notification text and they are black and white.
     *
     * @param baseColor predefined color used for notification text like WHITE, BLACK
     * @param color text color from notification
     * @return true if they are similar
     */
    public static boolean isColorSimilar(int baseColor, int color) {
        // Alpha is forced opaque so only RGB counts, and the distance is Euclidean, from 0 up to
        // about 441.7 between black and white. Against black, gray 96,96,96 gives about 166.3,
        // under 180, so it counts as similar; gray 128,128,128 gives about 221.7 and does not.
        baseColor = baseColor | 0xff000000;
        color = color | 0xff000000;
        double distance = Math.sqrt(
                Math.pow(Color.red(baseColor) - Color.red(color), 2) +
                        Math.pow(Color.green(baseColor) - Color.green(color), 2) +
                        Math.pow(Color.blue(baseColor) - Color.blue(color), 2));
        return distance < COLOR_DISTANCE_THRESHOLD;
    }

    /**
     * Runs the same test as isColorSimilar.
     */
    private static boolean isColorClose(int baseColor, int color) {
        baseColor = baseColor | 0xff000000;
        color = color | 0xff000000;
        double distance = Math.sqrt(Math.pow(Color.red(baseColor) - Color.red(color), 2) + Math.pow(Color.green(baseColor) - Color.green(color), 2) + Math.pow(Color.blue(baseColor) - Color.blue(color), 2));
        return distance < COLOR_DISTANCE_THRESHOLD;
    }


    public static boolean isTextNotDark(Context context) {

        int textColor = getNotificationTextColor(context);
        // True when the text color is at least 180 away from black.
        return !isColorClose(Color.BLACK, textColor);
    }
    public static int getNotificationStyle(Context context) {
        try {
            int textColor = getNotificationTextColor(context);
            // isWhite is true when the text is near black, and that case gets style 1.
            boolean isWhite = isColorSimilar(Color.BLACK, textColor);
            if (isWhite) {
                return 1;
            } else {
                return 2;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    /**
     * Used to filter view in {@link #traverseViews(View, ViewFilter)}
     */
    private interface ViewFilter {
        /**
         * Perform some operation {@code on view}.
         *
         * @param view view
         */
        void filter(View view);
    }

    /**
     * Traverse views with {@link ViewGroup} using {@link ViewFilter}.
     *
     * @param view  view
     * @param filter filter
     */
    private static void traverseViews(View view, ViewFilter filter) {
        // Visits a view before its children, depth first, so the filter sees every group and every
        // leaf; a null view or filter does nothing.
        if (view == null || filter == null) {
            return;
        }
        filter.filter(view);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0, childCount = viewGroup.getChildCount(); i < childCount; i++) {
                final View child = viewGroup.getChildAt(i);
                traverseViews(child, filter);
            }
        }
    }
}
