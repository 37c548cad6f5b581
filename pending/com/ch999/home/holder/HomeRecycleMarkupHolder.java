/*
 * Shows a home-feed card with a title, a horizontal product list and an hours:minutes:seconds
 * countdown to a deadline carried in the bound data. initViews finds the views and keeps the
 * Context, which bindData uses for padding and for building the adapter on the first bind.
 * bindData hands the products to the adapter and starts a CountDownTimer. The timer writes into
 * the three digit views every second and posts a BusEvent when it ends. A holder keeps at most one
 * timer, because each bind cancels the previous one.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.UITools;
import com.ch999.home.R;
import com.ch999.home.adapter.RecycleMarkupProductAdapter;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.HomeRecycleMarkupBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

public class HomeRecycleMarkupHolder extends BaseHolder<Object> {

    private Context context;
    private TextView titleView;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;
    private RecyclerView productRecyclerView;
    private RecycleMarkupProductAdapter productAdapter;
    private CountDownTimer countDownTimer;

    public HomeRecycleMarkupHolder(View itemView) {
        super(itemView);
    }

    // 格式化为 时:分:秒，小时为总小时数
    private String formatCountdown(Long time) {

        // Millisecond sizes of a second, a minute and an hour. For example, 3,725,000 ms gives 1
        // h, 2 min and 5 s, so "01:02:05". Hours do not wrap at a day, so 90,000,000 ms gives
        // "25:00:00".
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;

        Long hour = time / hh;
        Long minute = (time - hour * hh) / mi;
        Long second = (time - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();
        sb.append(String.format("%02d", hour) + ":");
        sb.append(String.format("%02d", minute) + ":");
        sb.append(String.format("%02d", second));

        return sb.toString();
    }

    /**
     * Cancelling first stops a timer from an earlier bind from writing into the same views. A
     * remaining time of zero or less starts nothing and leaves the digits as they were.
     */
    private void startCountdown(long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (time <= 0) {
            return;
        }
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String countdownStr = formatCountdown(millisUntilFinished);
                // Splits the formatted string back into its three two-digit parts for the separate
                // views.
                String[] times = countdownStr.split(":");
                hourView.setText(times[0]);
                minuteView.setText(times[1]);
                secondView.setText(times[2]);
            }

            @Override
            public void onFinish() {
                // 倒计时结束，通知首页重新请求数据
                BusEvent busEvent = new BusEvent();
                busEvent.setAction(10018);
                BusProvider.getInstance().post(busEvent);
            }
        }.start();
    }

    @Override
    public void bindData(Object model) {
        HomeStyleBean homeStyleBean = (HomeStyleBean) model;
        // A null model hides the card; the cast above lets null pass through, so this check is
        // still reached.
        if (model == null) {
            setItemVisibility(View.GONE);
            return;
        }
        HomeRecycleMarkupBean dataBean = (HomeRecycleMarkupBean) homeStyleBean.object;
        // The card is hidden when there is no bean or no products.
        if (dataBean == null || dataBean.getProduct() == null || dataBean.getProduct().size() == 0) {
            setItemVisibility(View.GONE);
            return;
        }
        setItemVisibility(View.VISIBLE);

        int topPadding = homeStyleBean.hasInterval ? UITools.dip2px(context, 10f) : 0;
        View view = getItemView();
        view.setPadding(view.getPaddingLeft(), topPadding, view.getPaddingRight(), view.getPaddingBottom());

        setItemBackground(homeStyleBean.backgroundPicture, homeStyleBean.backgroundColor);

        // The adapter and its horizontal layout manager are created on the first bind only and
        // reused afterwards.
        if (productAdapter == null) {
            productAdapter = new RecycleMarkupProductAdapter(context);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            productRecyclerView.setLayoutManager(layoutManager);
            productRecyclerView.setAdapter(productAdapter);
        }

        titleView.setText(dataBean.getTitle());
        productAdapter.setData(dataBean.getProduct());

        // Remaining time is the deadline minus the current wall-clock time, both in milliseconds.
        long countdown = dataBean.getMyCountdown() - System.currentTimeMillis();
        startCountdown(countdown);

    }

    @Override
    public void initViews(View view) {
        context = view.getContext();
        titleView = (TextView) view.findViewById(R.id.tv_title);
        hourView = (TextView) view.findViewById(R.id.tv_hour);
        minuteView = (TextView) view.findViewById(R.id.tv_min);
        secondView = (TextView) view.findViewById(R.id.tv_sec);
        productRecyclerView = (RecyclerView) view.findViewById(R.id.rv_markup_products);
    }
}
