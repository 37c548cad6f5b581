/*
 * Shows a tabbed new-product floor: a horizontal tab row above a vertical product list, with an
 * underline indicator that slides under the chosen tab. bindData takes a list of tab beans, each
 * holding its own products; it creates both adapters once, replaces the tabs and shows the
 * products of the selected tab. Any tab choice, whether from a tab tap or bus action 10061, goes
 * through scrollToTab. scrollToTab swaps the item adapter's products, tells the listener, and
 * animates the indicator from indicatorOffset to the start of the tab's text.
 */
package com.ch999.home.holder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.adapter.NewProductItemAdapter;
import com.ch999.home.adapter.NewProductTabAdapter;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class HomeNewProductHolder extends BaseHolder<HomeStyleBean> {

    private RecyclerView tabRecycler, itemRecycler;
    private NewProductTabAdapter tabAdapter;
    private NewProductItemAdapter itemAdapter;
    private View indicatorView;
    /**
     * The indicator's current left margin in px; each animation starts from it and each frame
     * updates it.
     */
    private int indicatorOffset = 0;
    private Context context;
    /**
     * Told about every successful tab switch, including the one made at the end of each bindData
     * call; it may be null.
     */
    private TabSelectListener tabListener;

    public interface TabSelectListener{
        void onTabSelected(int position);
    }
    /**
     * Starts empty so that scrollToTab does nothing before the first bind.
     */
    private List<CommonProductBean> products = new ArrayList<>();
    public HomeNewProductHolder(View itemView, TabSelectListener tabListener) {
        super(itemView);
        this.tabListener=tabListener;
        // the page's sticky tab strip tells its taps on the bus, for the page's life
        unregisterWhenDestroyed(tabListener);
    }

    private void onTabSelect(int position) {
        scrollToTab(position);
    }

    /**
     * Each frame sets the left margin to the animated value and the width to the tab's measured
     * text width.
     */
    private void onIndicatorAnimate(float length, ValueAnimator animator) {
        int value = (int) animator.getAnimatedValue();
        //更新控件显示
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) indicatorView.getLayoutParams();
        layoutParams.leftMargin = value;
        layoutParams.width = (int) length;
        //重绘
        indicatorView.setLayoutParams(layoutParams);
        indicatorOffset = value;
    }

    /**
     * Nothing happens for a negative index, before the item adapter exists, or for an index past
     * the tab list.
     */
    private void scrollToTab(int tabIndex) {
        if(tabIndex < 0) return;
        if(itemAdapter == null) return;
        if(products == null || tabIndex >= products.size())
            return;
        CommonProductBean tab = products.get(tabIndex);
        itemAdapter.setProducts(tab.getProduct());
        if(tabListener != null){
            tabListener.onTabSelected(tabIndex);
        }

        //底部动画
        int spaceWidth = context.getResources().getDisplayMetrics().widthPixels / products.size();
        // Each tab gets an equal share of the screen width, and the text is centred in it: 1080 px
        // and 4 tabs give 270 px; text 60 px wide gives offset 105; tab 2 lands at 540 + 105 =
        // 645. The offset is clamped at 0 when the text is wider than its slot.
        Paint paint = new Paint();
        paint.setTextSize(DensityUtils.sp2px(context,10.0f));
        float textWidth = paint.measureText(tab.getDescription());
        int offsetX = (int) Math.max(0, (spaceWidth - textWidth) / 2.f);
        int targetPos = spaceWidth * tabIndex + offsetX;

        // Runs for 200 ms from the current offset, so a new tap starts from wherever the last
        // frame left the indicator.
        ValueAnimator animator = ValueAnimator.ofInt(indicatorOffset, targetPos);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> onIndicatorAnimate(textWidth, animation));
        animator.start();
    }

    @Override
    public void initViews(View view) {
        context = view.getContext();
        indicatorView = view.findViewById(R.id.view_bottom_indicator);
        tabRecycler = view.findViewById(R.id.rv_home_new_product_tab);
        itemRecycler = view.findViewById(R.id.rv_home_new_product);

        // Nested scrolling is off for both lists, so they do not take part in the outer page's
        // scroll.
        tabRecycler.setNestedScrollingEnabled(false);
        tabRecycler.setLayoutManager(new LinearLayoutManager(view.getContext(),LinearLayoutManager.HORIZONTAL,false));

        itemRecycler.setNestedScrollingEnabled(false);
        itemRecycler.setLayoutManager(new LinearLayoutManager(view.getContext(),LinearLayoutManager.VERTICAL,false));

        // Registered on the bus until the page is destroyed.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void bindData(HomeStyleBean model) {
        int top = 0;
        if(model.hasInterval){
            top = DensityUtils.dp2px(context, 10.0f);
        }

        getContentView().setPadding(getContentView().getPaddingLeft(),top,getContentView().getPaddingRight(),getContentView().getPaddingBottom());

        setBackground(model.backgroundPicture, model.backgroundColor);

        // Unchecked cast; each element is a tab bean whose description is the tab text and whose
        // products feed the list.
        products = (List<CommonProductBean>) model.object;


        //tab
        if(tabAdapter == null){
            // Both adapters are created only on the first bind; later binds reuse them and only
            // replace their data.
            tabAdapter = new NewProductTabAdapter(context);
            tabAdapter.setListener(this::onTabSelect);
            tabRecycler.setAdapter(tabAdapter);
        }

        tabAdapter.replaceTabs(products);

        //items
        if(itemAdapter == null){
            itemAdapter = new NewProductItemAdapter(context);
            itemRecycler.setAdapter(itemAdapter);
        }


        // The tab adapter keeps the selected index across binds, so a rebind shows the same tab
        // again; an index beyond the new list is ignored by scrollToTab.
        scrollToTab(tabAdapter.getSelectedIndex());
    }


    /**
     * Only action 10061 is handled; its object is unboxed as an int tab index, and the event is
     * ignored until bindData has created the tab adapter.
     */
    @Subscribe
    public void onPostEvent(BusEvent event) {
        switch (event.getAction()){
            case 10061:
                int position = (int) event.getObject();
                if(tabAdapter != null) {
                    tabAdapter.setSelectedIndex(position);
                    scrollToTab(position);
                }
                break;
        }
    }
}
