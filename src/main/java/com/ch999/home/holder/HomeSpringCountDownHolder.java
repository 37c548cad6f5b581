/*
 * Shows a holiday countdown card: a background image scaled to the screen width, with eight
 * single-digit views placed at fixed fractions of that width. initViews sizes the background and
 * positions every digit. bindData reads a seconds-to-start string from the bound bean and shows
 * the card only when that value is positive. It then runs a one-second CountDownTimer that splits
 * the remaining time into two-digit day, hour, minute and second fields. When the timer finishes,
 * every digit becomes zero and a bus event of type 10018 is posted.
 */
package com.ch999.home.holder;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.HoldayCountBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

/**
 *春节活动倒计时样式
 */

public class HomeSpringCountDownHolder extends BaseHolder<HomeStyleBean> {

    private RelativeLayout holidayLayout;
    private LinearLayout contentLayout;
    /**
     * Kept as a field so a later bindData on this recycled holder can cancel the running timer
     * before starting a new one; otherwise two timers would write to the same digit views.
     */
    private CountDownTimer countDownTimer;
    private HoldayCountBean holidayCount;
    private TextView dayDecadeText;
    private TextView hourDecadeText;
    private TextView minDecadeText;
    private TextView secDecadeText;
    private TextView dayUnitText;
    private TextView hourUnitText;
    private TextView minUnitText;
    private TextView secUnitText;
    private ImageView backgroundImage;

    public HomeSpringCountDownHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initViews(View rootView) {
        holidayLayout = rootView.findViewById(R.id.ll_holiday);
        backgroundImage=rootView.findViewById(R.id.img_bg);
        final int width = rootView.getContext().getResources().getDisplayMetrics().widthPixels;
        // Background height is 0.245 of the screen width, e.g. a 1080 px screen gives a 1080 x 264
        // px image.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(width, (int) (0.245*width));
        backgroundImage.setLayoutParams(layoutParams);

        dayDecadeText = rootView.findViewById(R.id.tv_day_decade);
        dayUnitText = rootView.findViewById(R.id.tv_day_unit);
        hourDecadeText = rootView.findViewById(R.id.tv_hour_decade);
        hourUnitText = rootView.findViewById(R.id.tv_hour_unit);
        minDecadeText = rootView.findViewById(R.id.tv_min_decade);
        minUnitText = rootView.findViewById(R.id.tv_min_unit);
        secDecadeText = rootView.findViewById(R.id.tv_sec_decade);
        secUnitText = rootView.findViewById(R.id.tv_sec_unit);

        //设置时间样式
        float firstLeft = (float) (0.378 * width);
        // Each field's tens digit starts spaceDistance after the previous field's tens digit, and
        // its unit digit sits one digit width later. On a 1080 px screen firstLeft is 408.24, the
        // digit width 40.5 and the spacing 151.875, so day digits land at 408 and 448 and hour
        // digits at 560 and 600.
        float decadeWidth = (float) (0.0375 * width);
        float spaceDistance = (float) (0.140625 * width);
        setDigitLayout(dayDecadeText, (int) firstLeft, (int) decadeWidth);
        setDigitLayout(dayUnitText, (int) (firstLeft + decadeWidth), (int) decadeWidth);
        setDigitLayout(hourDecadeText, (int) (firstLeft + spaceDistance), (int) decadeWidth);
        setDigitLayout(hourUnitText, (int) (firstLeft + decadeWidth + spaceDistance), (int) decadeWidth);
        setDigitLayout(minDecadeText, (int) (firstLeft + 2 * spaceDistance), (int) decadeWidth);
        setDigitLayout(minUnitText, (int) (firstLeft + decadeWidth + 2 * spaceDistance), (int) decadeWidth);
        // The seconds pair is moved 2 px further left than the shared pattern would place it.
        setDigitLayout(secDecadeText, (int) (firstLeft + 3 * spaceDistance) - 2, (int) decadeWidth);
        setDigitLayout(secUnitText, (int) (firstLeft + decadeWidth + 3 * spaceDistance) - 2, (int) decadeWidth);

    }

    @Override
    public void bindData(HomeStyleBean data) {
        // 控制间隔
        int space = data.hasInterval ? DensityUtils.dp2px(itemView.getContext(), 10f) : 0;
        // Only the top padding changes: 10 dp when the bean asks for an interval, otherwise 0. The
        // other three sides keep their current values.
        getRootView().setPadding(getRootView().getPaddingLeft(), space,
                getRootView().getPaddingRight(), getRootView().getPaddingBottom());
        applyBackground(data.backgroundPicture, data.backgroundColor, 0);
        // data.object must hold a HoldayCountBean, or this cast throws ClassCastException.
        holidayCount = (HoldayCountBean) data.object;
        // The start value is a decimal string of seconds. A null bean, an empty string or a value
        // of zero or less hides the card instead of starting a timer.
        if (holidayCount != null && !StringUtils.isEmpty(holidayCount.getToStartTime())
                && Integer.parseInt(holidayCount.getToStartTime()) > 0) {
            holidayLayout.setVisibility(View.VISIBLE);
            // A rebind with a valid value stops the previous timer first, so only one timer drives
            // the digits.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // Seconds are multiplied by 1000L so the product is a long, and the timer ticks once
            // per second.
            countDownTimer = new  CountDownTimer(Integer.parseInt(holidayCount.getToStartTime()) * 1000L, 1000L) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Worked example: 93,784,000 ms gives temp 93,784 s. That is day 93784/86400 =
                    // 1, hour (93784/3600) % 24 = 2, minute (93784 % 3600) / 60 = 3, and second
                    // 93784 % 60 = 4.
                    long temp = millisUntilFinished/1000;
                    int day = (int) (temp /60/60/24);
                    int hour = (int) (temp /3600%24);
                    int minute = (int) (temp%3600/60);
                    int second = (int) (millisUntilFinished / 1000 % 60);
                    SpannableString spannableString = new SpannableString(String.format("%02d", day)
                            + "天" + String.format("%02d", hour) + "时"
                            + String.format("%02d", minute)
                            + "分" + String.format("%02d", second) + "秒");

                    // "%02d" pads each value to at least two characters, so substring(0,1) and
                    // substring(1,2) give the tens and units digits. A day count of 100 or more
                    // yields three characters, and only the first two are shown.
                    String countDay = String.format("%02d", day);
                    String countHour = String.format("%02d", hour);
                    String countMinute =String.format("%02d", minute);
                    String countSecond = String.format("%02d", second);
                    dayDecadeText.setText(countDay.substring(0, 1));
                    dayUnitText.setText(countDay.substring(1, 2));
                    hourDecadeText.setText(countHour.substring(0, 1));
                    hourUnitText.setText(countHour.substring(1, 2));
                    minDecadeText.setText(countMinute.substring(0, 1));
                    minUnitText.setText(countMinute.substring(1, 2));
                    secDecadeText.setText(countSecond.substring(0, 1));
                    secUnitText.setText(countSecond.substring(1, 2));
                }

                @Override
                public void onFinish() {
                    // The last onTick can run with more than zero seconds left, so onFinish writes
                    // zeros explicitly.
                    dayDecadeText.setText("0");
                    dayUnitText.setText("0");
                    hourDecadeText.setText("0");
                    hourUnitText.setText("0");
                    minDecadeText.setText("0");
                    minUnitText.setText("0");
                    secDecadeText.setText("0");
                    secUnitText.setText("0");

                    // Event type 10018 goes onto the shared bus so that whatever subscribes to
                    // that type can react when the countdown ends.
                    BusEvent event = new BusEvent();
                    event.setType(10018);
                    BusProvider.getInstance().post(event);
                }
            }.start();
        } else {
            holidayLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The view's layout params are cast to RelativeLayout.LayoutParams, so the view must sit in a
     * RelativeLayout. The method sets the given width and left margin and resets the top, right
     * and bottom margins to 0.
     */
    public void setDigitLayout(View decadeView, int left, int width) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) decadeView.getLayoutParams();
        params.width = width;
        params.setMargins(left, 0, 0, 0);
        decadeView.setLayoutParams(params);
    }

}
