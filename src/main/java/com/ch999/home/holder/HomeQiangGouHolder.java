package com.ch999.home.holder;

import android.os.CountDownTimer;
import android.view.View;

import com.ch999.home.adapter.QiangGouCategoryAdapter;
import com.ch999.home.adapter.QiangGouDateAdapter;
import com.ch999.home.databinding.ItemHomestyleQianggouBinding;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.QiangGouBean;
import com.ch999.home.model.bean.QiangGouProductBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The flash-sale floor: its days as date tabs (today's picked first), an empty flag when there
 * are none. A tapped day is told to the page, which keeps its sticky date strip on the same day.
 */
public class HomeQiangGouHolder extends BaseHolder<HomeStyleBean> {

    /** What the flash-sale floor asks of its page. */
    public interface QiangGouCallback {
        /** The products after the floor's head are replaced by these. */
        void onStylesReplaced(List<HomeStyleBean> styles);

        /** The category chips of the bar and of its drop-down, or null when there are none. */
        void onCategoryAdaptersReady(QiangGouCategoryAdapter leftCategoryAdapter, QiangGouCategoryAdapter rightCategoryAdapter);

        /** The countdown the page cancels when it goes. */
        void setCountDownTimer(CountDownTimer countDownTimer);

        void onCategorySelected(int position);

        /** The day at this index was picked. */
        void selectQiangGouDate(int index);

        /** Cancels the start reminder of the product the floor holds. */
        void requestTabData(HomeStyleBean bean);

        /** Asks for a reminder when the product the floor holds goes on sale. */
        void requestSearchHint(HomeStyleBean bean);
    }

    /** What a product row of the flash sale asks of its page: its start reminder set or cancelled. */
    public interface Callback {
        void onCancelRemind(HomeStyleBean bean);

        void onAppointRemind(HomeStyleBean bean);
    }

    private final QiangGouCallback callback;
    private ItemHomestyleQianggouBinding binding;
    private QiangGouDateAdapter dateAdapter;
    private List<QiangGouBean> shownDays;

    public HomeQiangGouHolder(View itemView, QiangGouCallback callback) {
        super(itemView);
        this.callback = callback;
    }

    @Override
    public void initViews(View rootView) {
        binding = ItemHomestyleQianggouBinding.bind(rootView);
    }

    @Override
    public void bindData(HomeStyleBean data) {
        applyBackground(data.backgroundPicture, data.backgroundColor);
        List<QiangGouBean> days = (List<QiangGouBean>) data.object;
        boolean empty = days == null || days.isEmpty();
        binding.emptyFlag.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.dateList.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.categoryLayout.setVisibility(View.GONE);
        if (dateAdapter == null) {
            dateAdapter = new QiangGouDateAdapter(itemView.getContext(), false);
            dateAdapter.setOnTabSelectedListener((day, position) -> {
                if (callback != null) {
                    callback.onStylesReplaced(productRows(day));
                    callback.selectQiangGouDate(position);
                }
            });
            binding.dateList.setAdapter(dateAdapter);
        }
        // the same days again (the list redrawn after a pick) keep the picked day
        if (days != shownDays) {
            shownDays = days;
            dateAdapter.setBeans(days);
        }
    }

    /** The products of the picked day, one row of the list each. */
    private static List<HomeStyleBean> productRows(QiangGouBean day) {
        List<HomeStyleBean> rows = new ArrayList<>();
        if (day == null || day.products == null) {
            return rows;
        }
        for (QiangGouProductBean product : day.products) {
            HomeStyleBean row = new HomeStyleBean();
            row.id = String.valueOf(product.id);
            row.style = HomeStyleBean.FLASH_SALE_PRODUCT_TYPE;
            row.type = row.style;
            row.object = product;
            rows.add(row);
        }
        return rows;
    }

    /** The list was replaced: the next bind starts over on today's tab. */
    public void reset() {
        dateAdapter = null;
        shownDays = null;
        binding.dateList.setAdapter(null);
    }
}
