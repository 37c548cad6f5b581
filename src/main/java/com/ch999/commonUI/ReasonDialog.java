/*
 * Builds the whole sheet in code inside onCreate: a title, a scrolling radio group of the given
 * reasons, a free-text box and a cancel/confirm row. The window is then sized to full width and
 * 60% of the screen height, anchored at the bottom. The constructor only stores the title and the
 * list, so the list must be non-null when the dialog is first created. Every callback reads the
 * listener field when it fires, so the listener can be set or replaced at any time, even after the
 * sheet is showing.
 */
package com.ch999.commonUI;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

/**
 * A sheet at the bottom of the screen for giving a reason: one of the listed reasons is picked,
 * more can be written in the box below, then confirm or cancel. The listener hears each pick,
 * the confirm (with the written text) and the cancel; it closes the sheet itself.
 */
public class ReasonDialog extends Dialog {

    /**
     * onSelect receives the zero-based index into the reasons list; onConfirm receives the trimmed
     * text from the box, which may be empty.
     */
    public interface OnReasonListener {
        void onSelect(int position);

        void onConfirm(String text);

        void onCancel();
    }

    private final String title;
    private final List<String> reasons;
    private OnReasonListener listener;

    public ReasonDialog(Context context, String title, List<String> reasons) {
        super(context);
        // A null or empty title falls back to the built-in cancel-reason prompt.
        this.title = TextUtils.isEmpty(title) ? "请选择取消原因" : title;
        // Kept as the same list object, not a copy; it is read in onCreate, so changes made before
        // the first show appear in the sheet.
        this.reasons = reasons;
    }

    public void setOnReasonListener(OnReasonListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, which comes at the end of
        // this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int pad = DensityUtils.dip2px(context, 16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        float corner = DensityUtils.dip2px(context, 12);
        // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // top corners are rounded, while the bottom edge sits flush with the screen.
        background.setCornerRadii(new float[]{corner, corner, corner, corner, 0, 0, 0, 0});
        root.setBackground(background);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        RadioGroup group = new RadioGroup(context);
        for (int i = 0; i < reasons.size(); i++) {
            RadioButton button = new RadioButton(context);
            // Ids start at 1 because a RadioGroup reports -1 when nothing is checked; reason 0
            // gets id 1, and the listener subtracts 1 to get the index back.
            button.setId(i + 1);
            button.setText(reasons.get(i));
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            group.addView(button);
        }
        group.setOnCheckedChangeListener((g, checkedId) -> {
            // Clearing the group reports -1, which the > 0 test filters out, so onSelect only ever
            // hears real picks.
            if (listener != null && checkedId > 0) {
                listener.onSelect(checkedId - 1);
            }
        });
        ScrollView scroll = new ScrollView(context);
        scroll.addView(group);
        // Height 0 with weight 1 gives the reason list whatever height is left after the title,
        // box and buttons; it scrolls when the reasons don't fit.
        LinearLayout.LayoutParams scrollParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        root.addView(scroll, scrollParams);

        EditText input = new EditText(context);
        input.setHint("请填写原因");
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        input.setMinLines(2);
        input.setGravity(Gravity.TOP | Gravity.START);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, "取消", Color.parseColor("#666666"));
        cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        TextView confirm = button(context, "确定", Color.parseColor("#F21C1C"));
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                // Only the typed text is passed, trimmed, so a box holding only spaces arrives as
                // an empty string; the picked reason reaches the listener only through onSelect.
                listener.onConfirm(input.getText().toString().trim());
            }
        });
        int height = DensityUtils.dip2px(context, 44);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, height, 1f));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, height, 1f));
        root.addView(buttons);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the rounded top corners of root show, instead
            // of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // For example, a 2000-pixel-tall screen gives a 1200-pixel sheet.
            params.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f);
            params.gravity = Gravity.BOTTOM;
            // Uses the platform's keyboard animation, so the sheet slides up from the bottom.
            params.windowAnimations = android.R.style.Animation_InputMethod;
            window.setAttributes(params);
        }
    }

    /**
     * Plain centred text used as a button; the caller attaches the click handling.
     */
    private static TextView button(Context context, String label, int color) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
