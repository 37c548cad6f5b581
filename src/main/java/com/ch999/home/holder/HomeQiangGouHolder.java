/*
 * Drives the flash-sale floor: bindData fills a date-tab strip with the floor's days. A tab pick
 * shows that day's categories as chips, replaces the product rows below the floor through the
 * callback and reports the picked index. The chips live in two adapters built on the same category
 * list, so the selection flags set on that list are what both draw. The holder also listens on the
 * bus for picks made in the page's own date strip and replays them as tab selections. reset must
 * be called when the list is replaced so the next bind rebuilds the tabs.
 */
package com.ch999.home.holder;

import android.os.CountDownTimer;
import android.view.View;

import com.ch999.home.R;
import com.ch999.home.adapter.QiangGouCategoryAdapter;
import com.ch999.home.adapter.QiangGouDateAdapter;
import com.ch999.home.databinding.ItemHomestyleQianggouBinding;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.QiangGouBean;
import com.ch999.home.model.bean.QiangGouCategoryBean;
import com.ch999.home.model.bean.QiangGouProductBean;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * The flash-sale floor: its days as date tabs (today's picked first), an empty flag when there
 * are none. A tapped day is told to the page, which keeps its sticky date strip on the same day, and
 * a day tapped in that strip is picked here.
 * A day with categories shows them as chips, here and (through the page) in its bar and drop-down;
 * a tapped chip is selected in both and the rows show that category's products.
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

        /**
         * Reports the chip picked, by its index in the picked day's categories, so the page can
         * follow it.
         */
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

    /**
     * May be null; the tab listener then does nothing. Categories are shown only from that
     * listener, so the later callback calls never run without a callback.
     */
    private final QiangGouCallback callback;
    private ItemHomestyleQianggouBinding binding;
    private QiangGouDateAdapter dateAdapter;
    /**
     * The days list last given to the tabs, compared by reference in bindData to skip reloading
     * the same list.
     */
    private List<QiangGouBean> shownDays;
    /**
     * The day whose chips are shown; selectCategory rebuilds the rows from it.
     */
    private QiangGouBean pickedDay;
    /**
     * Both are created together in showCategories from one list, and are null until the first tab
     * pick.
     */
    private QiangGouCategoryAdapter categoryAdapter;
    private QiangGouCategoryAdapter popCategoryAdapter;

    public HomeQiangGouHolder(View itemView, QiangGouCallback callback) {
        super(itemView);
        this.callback = callback;
        // the page's sticky date strip tells its taps on the bus, for the page's life (the strip
        // shows while the floor is scrolled off)
        BusProvider.getInstance().register(this);
        // Unregisters only when the callback is a LifecycleOwner; otherwise the holder stays on
        // the bus.
        unregisterWhenDestroyed(callback);
    }

    /** A day tapped in the page's date strip (10028, its position) is picked here as a tapped one. */
    @Subscribe
    public void onPostEvent(BusEvent event) {
        // Ignored before the first bind and after reset, while there is no tab adapter to select
        // in.
        if (event.getAction() == 10028 && dateAdapter != null) {
            dateAdapter.selectIndex((int) event.getObject());
        }
    }

    @Override
    public void initViews(View rootView) {
        binding = ItemHomestyleQianggouBinding.bind(rootView);
    }

    @Override
    public void bindData(HomeStyleBean data) {
        applyBackground(data.backgroundPicture, data.backgroundColor);
        // Unchecked cast: the floor's object is taken to be its list of days, and it may be null.
        List<QiangGouBean> days = (List<QiangGouBean>) data.object;
        boolean empty = days == null || days.isEmpty();
        binding.emptyFlag.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.dateList.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Built on the first bind and again after reset. The category bar stays hidden until a tab
        // pick fills it.
        if (dateAdapter == null) {
            binding.categoryLayout.setVisibility(View.GONE);
            dateAdapter = new QiangGouDateAdapter(itemView.getContext(), false);
            // Order inside the listener matters: showCategories marks the first chip selected
            // before productRows reads that selection, so the rows match the shown chip.
            dateAdapter.setOnTabSelectedListener((day, position) -> {
                if (callback != null) {
                    showCategories(day);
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

    /** The picked day's categories as chips, the first selected, handed to the page as well. */
    private void showCategories(QiangGouBean day) {
        pickedDay = day;
        // A null day, or one without categories, gets a fresh empty list, which hides the bar and
        // hands the page adapters with no chips.
        List<QiangGouCategoryBean> categories = day == null || day.categories == null
                ? new ArrayList<>() : day.categories;
        // Example: categories A, B and C leave only A selected, so the rows start on A's products.
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).setSelect(i == 0);
        }
        binding.categoryLayout.setVisibility(categories.isEmpty() ? View.GONE : View.VISIBLE);
        // Both adapters receive the same list object, so a flag changed in selectCategory is seen
        // by each of them once it is refreshed.
        categoryAdapter = new QiangGouCategoryAdapter(R.layout.item_qianggou_category, categories);
        popCategoryAdapter = new QiangGouCategoryAdapter(R.layout.item_qianggou_category, categories);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> selectCategory(position));
        popCategoryAdapter.setOnItemClickListener((adapter, view, position) -> selectCategory(position));
        binding.categoryList.setAdapter(categoryAdapter);
        callback.onCategoryAdaptersReady(categoryAdapter, popCategoryAdapter);
    }

    /** A tapped chip: selected in the floor's chips and the page's, and its products in the rows. */
    private void selectCategory(int position) {
        // The floor adapter's data is the shared list; only the tapped index is flagged and the
        // rest are cleared before both adapters refresh.
        List<QiangGouCategoryBean> categories = categoryAdapter.getData();
        for (int i = 0; i < categories.size(); i++) {
            categories.get(i).setSelect(i == position);
        }
        categoryAdapter.notifyDataSetChanged();
        popCategoryAdapter.notifyDataSetChanged();
        callback.onCategorySelected(position);
        callback.onStylesReplaced(productRows(pickedDay));
    }

    /** The products of the picked day (of its selected category, where it has categories), one row of the list each. */
    private static List<HomeStyleBean> productRows(QiangGouBean day) {
        List<HomeStyleBean> rows = new ArrayList<>();
        if (day == null || day.products == null) {
            return rows;
        }
        // The last category flagged as selected wins. With no flag set, category stays null and
        // every product of the day is listed.
        QiangGouCategoryBean category = null;
        if (day.categories != null) {
            for (QiangGouCategoryBean c : day.categories) {
                category = c.isSelect() ? c : category;
            }
        }
        // Example: with category id 3 selected and products in categories 3, 5 and 3, the first
        // and third become rows and the second is skipped.
        for (QiangGouProductBean product : day.products) {
            if (category != null && product.categoryId != category.getId()) {
                continue;
            }
            HomeStyleBean row = new HomeStyleBean();
            row.id = String.valueOf(product.id);
            // Each row gets the flash-sale product style as both style and type, with the product
            // itself as its object.
            row.style = HomeStyleBean.FLASH_SALE_PRODUCT_TYPE;
            row.type = row.style;
            row.object = product;
            rows.add(row);
        }
        return rows;
    }

    /** The list was replaced: the next bind starts over on today's tab. */
    public void reset() {
        // Clearing both makes the next bindData build a fresh tab adapter and load the days, even
        // if the list is the same object.
        dateAdapter = null;
        shownDays = null;
        binding.dateList.setAdapter(null);
    }
}
