/*
 * Builds the bar in code as a FrameLayout inside this FrameLayout. A white inner bar holds the
 * back group pinned to the start, the title centred and the right group pinned to the end. The
 * title is centred on the whole bar rather than between the groups, so its width is capped at
 * three-fifths of the screen width and longer text is ellipsized. Setters change the text,
 * colours, icons and visibility of these parts, and one listener field receives both taps.
 */
package com.ch999.View;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.baseres.R;

/**
 * The title bar of the app's screens: a back button (icon and optional text) on the left, the
 * page title in the middle (id {@code R.id.title}) and an optional action (text and / or icon)
 * on the right, on a white bar (id {@code R.id.base_toolbar}). Taps on the back and right
 * areas go to the {@link MenuClickListener}.
 */
public class MDToolbar extends FrameLayout {

    /**
     * Told when the back area or the right area of the bar is tapped. A screen without a right
     * action need not listen to it.
     */
    public interface MenuClickListener {
        void onBackClick();

        /**
         * The default is empty, leaving one abstract method, so back-only screens can pass a
         * lambda.
         */
        default void onRightClick() {
        }
    }

    /**
     * The same two taps, for the screens that listen under this name.
     */
    public interface OnMenuClickListener extends MenuClickListener {
    }

    private final FrameLayout bar;
    private final LinearLayout backLayout;
    private final ImageView backIcon;
    private final TextView backTitle;
    private final TextView mainTitle;
    private final LinearLayout rightLayout;
    private final TextView rightTitle;
    private final ImageView rightIcon;
    private MenuClickListener menuClickListener;

    public MDToolbar(Context context) {
        this(context, null);
    }

    public MDToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MDToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 44 dp minimum height, rounded to px by dp().
        setMinimumHeight(dp(44));
        int side = dp(12);
        bar = new FrameLayout(context);
        // The bar's id is an app resource, looked up by name
        int barId = getResources().getIdentifier("base_toolbar", "id", context.getPackageName());
        // getIdentifier returns 0 when no such id exists; the bar is then left without an id.
        if (barId != 0) {
            bar.setId(barId);
        }
        bar.setBackgroundColor(Color.WHITE);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        backLayout = new LinearLayout(context);
        backLayout.setOrientation(LinearLayout.HORIZONTAL);
        backLayout.setGravity(Gravity.CENTER_VERTICAL);
        backLayout.setPadding(side, 0, side, 0);
        backIcon = new ImageView(context);
        // The appcompat back arrow is the default until setBackIcon replaces it.
        backIcon.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backLayout.addView(backIcon, new LinearLayout.LayoutParams(dp(22), dp(22)));
        backTitle = text(context, 15);
        // Hidden until setBackTitle receives non-empty text.
        backTitle.setVisibility(GONE);
        backLayout.addView(backTitle);
        bar.addView(backLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mainTitle = text(context, 17);
        // A fixed id, so a screen can find the title view with findViewById.
        mainTitle.setId(R.id.title);
        mainTitle.setSingleLine(true);
        mainTitle.setEllipsize(TextUtils.TruncateAt.END);
        mainTitle.setGravity(Gravity.CENTER);
        // E.g. on a 1080 px wide screen the title is at most 648 px wide, and longer text ends
        // with an ellipsis.
        mainTitle.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels * 3 / 5);
        bar.addView(mainTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightLayout.setPadding(side, 0, side, 0);
        rightTitle = text(context, 15);
        rightLayout.addView(rightTitle);
        rightIcon = new ImageView(context);
        // Hidden until setRightIcon sets an image; the right text starts visible but empty.
        rightIcon.setVisibility(GONE);
        rightLayout.addView(rightIcon, new LinearLayout.LayoutParams(dp(22), dp(22)));
        bar.addView(rightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        // The field is read at tap time, so a listener set later still gets taps; with no listener
        // the tap is ignored.
        backLayout.setOnClickListener(v -> {
            if (menuClickListener != null) {
                menuClickListener.onBackClick();
            }
        });
        rightLayout.setOnClickListener(v -> {
            if (menuClickListener != null) {
                menuClickListener.onRightClick();
            }
        });
    }

    /**
     * This and setMenuClickListener share one field: the latest call to either wins, and null
     * removes the listener.
     */
    public void setOnMenuClickListener(MenuClickListener listener) {
        this.menuClickListener = listener;
    }

    public void setMenuClickListener(MenuClickListener listener) {
        this.menuClickListener = listener;
    }

    public MenuClickListener getMenuClickListener() {
        return menuClickListener;
    }

    public void setMainTitle(CharSequence title) {
        mainTitle.setText(title);
    }

    public void setMainTitleColor(int color) {
        mainTitle.setTextColor(color);
    }

    /**
     * Text beside the back icon; empty text hides it.
     */
    public void setBackTitle(CharSequence title) {
        backTitle.setText(title);
        // TextUtils.isEmpty treats null and "" alike, so both hide the text.
        backTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public void setBackTitleColor(int color) {
        backTitle.setTextColor(color);
    }

    public void setBackIcon(int resId) {
        backIcon.setImageResource(resId);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; GONE also removes the back tap target from the
     * layout.
     */
    public void setBackVisibility(int visibility) {
        backLayout.setVisibility(visibility);
    }

    /**
     * The right action's text; empty text hides the text (the right icon stays).
     */
    public void setRightTitle(CharSequence title) {
        rightTitle.setText(title);
        rightTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
    }

    public void setRightTitleColor(int color) {
        rightTitle.setTextColor(color);
    }

    public void setRightIcon(int resId) {
        rightIcon.setImageResource(resId);
        // Setting any icon also shows it. Only setRightVisibility hides it again, and that hides
        // the right text as well.
        rightIcon.setVisibility(VISIBLE);
    }

    public void setRightVisibility(int visibility) {
        rightLayout.setVisibility(visibility);
    }

    /**
     * Gives direct access to the right TextView for styling the setters don't cover.
     */
    public TextView getRightTitleView() {
        return rightTitle;
    }

    /**
     * Colours the inner bar, not this outer layout.
     */
    public void setToolbarBackgroud(int color) {
        bar.setBackgroundColor(color);
    }

    private TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(Color.parseColor("#333333"));
        return view;
    }

    private int dp(float dp) {
        // Rounds to the nearest px: 22 dp at density 2.75 is 60.5, plus 0.5 gives 61.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
