/*
 * Builds a bottom sheet in code from a list of strings. Each item becomes one 50 dp row in list
 * order, with a cancel row last, inside a white vertical layout. That layout sits in a title-less
 * Dialog whose window is pinned to the bottom and stretched to full width. The constructor shows
 * the dialog, so a caller only creates the object; an item click closes the dialog first and then
 * reports the row's view, index and text.
 */
package com.ch999.myimagegallery.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Bottom dialog of choices for a long-pressed picture or video, with a cancel row under them. It
 * shows as soon as it is made; a choice closes it and goes to the listener.
 */
public class BottomPicDialog {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String value);
    }

    /**
     * Kept as a field so every row's click can dismiss it.
     */
    private final Dialog dialog;

    public BottomPicDialog(Context context, List<String> items, OnItemClickListener listener) {
        dialog = new Dialog(context);
        // Window features must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < items.size(); i++) {
            // Copied per pass so each click lambda keeps its own index and text, e.g. items
            // {"保存图片", "编辑图片"} report positions 0 and 1.
            final int position = i;
            final String value = items.get(i);
            content.addView(row(context, value, v -> {
                dialog.dismiss();
                // With a null listener the rows still close the dialog.
                if (listener != null) {
                    listener.onItemClick(v, position, value);
                }
            }));
        }
        // The cancel row only dismisses and never reaches the listener, so reported positions
        // index into items alone.
        content.addView(row(context, "取消", v -> dialog.dismiss()));
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // A transparent window background leaves only the white rows visible, without the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private static TextView row(Context context, String text, View.OnClickListener onClick) {
        TextView row = new TextView(context);
        // 50 dp in pixels, e.g. density 2.0 gives 100 px rows.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                context.getResources().getDisplayMetrics());
        row.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        row.setGravity(Gravity.CENTER);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(Color.DKGRAY);
        row.setText(text);
        row.setOnClickListener(onClick);
        return row;
    }
}
