/*
 * Builds the pages of the instalment dialog, one page per title, each showing one instalment
 * detail entry. The constructor fixes the entry list, and setLinkInfo and setCoordinatorLayout
 * supply state that every page reads when it is built or touched. instantiateItem picks one of two
 * builders from whether the entry has child entries. setupNestedStage fills a list of child plans
 * whose footer holds the hint text and the link row. setupSimpleStage fills a flat list of plans
 * followed by the configured link and any per-entry link items.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.ch999.commonUI.UITools;
import com.ch999.jiujibase.view.RoundDrawable;
import com.ch999.product.R;
import com.ch999.product.common.RecyclerViewAdapterCommon;
import com.ch999.product.common.RecyclerViewHolderCommon;
import com.ch999.product.data.ProCityDetailEntity;
import com.ch999.product.utils.ProductViewUtils;
import com.ch999.product.view.fragment.ProductDetailFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 分期弹框的分页适配器
 * */

public class StageDialogPagerAdapter extends PagerAdapter {
    /**
     * Raw Y of the latest move event, shared by the lists of all pages because one adapter
     * instance serves them all.
     */
    private float lastTouchY;
    /**
     * Raw Y at the last ACTION_DOWN, the baseline that onListTouch measures movement against.
     */
    private float TouchStartY;
    /**
     * Entries read by position; it needs at least as many entries as titles, because getCount is
     * driven by titles.
     */
    private List<ProCityDetailEntity.InstalmentBean.DetailBean> details;
    private Context context;
    private CoordinatorLayout coordinatorLayout;
    private ProductDetailFragment fragment;
    private final ArrayList<String> titles;
    /**
     * Set through setLinkInfo and read when a page is built, so it must be set before the pager
     * creates pages for the link row to appear.
     */
    private String linkName;
    private String linkUrl;
    private String name;

    public StageDialogPagerAdapter(Context context, ProductDetailFragment fragment, List<ProCityDetailEntity.InstalmentBean.DetailBean> detail, List<ProCityDetailEntity.InstalmentBean.DetailBean.ChildenBean> children, ArrayList<String> titles, String name) {
        this.context = context;
        this.fragment = fragment;
        // With no detail list, each child bean is copied field by field into a new DetailBean, so
        // children must then be non-null.
        if (detail == null) {
            details = new ArrayList<>();
            for (ProCityDetailEntity.InstalmentBean.DetailBean.ChildenBean bean : children) {
                details.add(new ProCityDetailEntity.InstalmentBean.DetailBean(bean.getName(), bean.getTips(), bean.getTip2(), bean.getTip3(), bean.getType(), bean.isIsBaitiao(), bean.getImagePath(), bean.getList(), bean.getChilden()));
            }
        } else {
            details = detail;
        }
        this.titles = titles;
        this.name = name;
    }

    @Override
    public int getCount() {
        // The page count comes from titles, not details; a title list longer than details makes
        // instantiateItem fail on details.get.
        return titles.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Guards an empty title list; with a count of zero the pager requests no title anyway.
        if (titles.size() == 0) {
            return "";
        } else {
            return titles.get(position);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so that the single addView below attaches it;
        // destroyItem removes the same view, and isViewFromObject relies on the view being the
        // page key.
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_stage_list, container, false);
        LinearLayout tvStageInfoLinear = dialogView.findViewById(R.id.stage_info_linear);
        LinearLayout rlChild = dialogView.findViewById(R.id.rl_child);
        // A non-null, non-empty child list selects the nested layout; otherwise the flat plan list
        // is used.
        if (details.get(position).getChilden() != null && details.get(position).getChilden().size() > 0) {
            tvStageInfoLinear.setVisibility(View.GONE);
            rlChild.setVisibility(View.VISIBLE);
            setupNestedStage(dialogView, position);
        } else {
            tvStageInfoLinear.setVisibility(View.VISIBLE);
            rlChild.setVisibility(View.GONE);
            setupSimpleStage(dialogView, position);
        }
        container.addView(dialogView);
        return dialogView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 配置带子级分期的视图
     */
    private void setupNestedStage(View dialogView, int position) {
        fillNestedStage(dialogView, position);
    }

    /**
     * 填充嵌套分期内容
     */
    private void fillNestedStage(View dialogView, int position) {
        LinearLayout tvStageInfoLinear = dialogView.findViewById(R.id.stage_info_linear);
        // Reverses the visibility that instantiateItem set just before, so the nested page is
        // rendered inside stage_info_linear and rl_child ends up hidden.
        dialogView.findViewById(R.id.rl_child).setVisibility(View.GONE);
        tvStageInfoLinear.setVisibility(View.VISIBLE);

        LinearLayout linkLayout = dialogView.findViewById(R.id.layout_installment_links);
        RecyclerView recyclerView2 = dialogView.findViewById(R.id.list);
        // Every touch on this list goes through onListTouch, which returns false so the list still
        // scrolls normally.
        recyclerView2.setOnTouchListener((v, event) -> onListTouch(v, event));

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView2.setLayoutManager(linearLayoutManager2);

        ProCityDetailEntity.InstalmentBean.DetailBean detailBean = details.get(position);
        BaseQuickAdapter<ProCityDetailEntity.InstalmentBean.DetailBean.ChildenBean, StageDialogHolder> dialogAdapter = new StageDialogList3Adapter(detailBean.getChilden(), detailBean.getImagePath());
        recyclerView2.setAdapter(dialogAdapter);

        TextView tvStageHeaderHint = dialogView.findViewById(R.id.tv_stage_header_hint);
        if (TextUtils.isEmpty(detailBean.getTip3())) {
            tvStageHeaderHint.setVisibility(View.GONE);
        } else {
            tvStageHeaderHint.setVisibility(View.VISIBLE);
            tvStageHeaderHint.setText(detailBean.getTip3());
        }

        TextView tvStageHint = dialogView.findViewById(R.id.tv_stage_hint);
        if (!StringUtils.isEmpty(detailBean.getTips())) {
            tvStageHint.setVisibility(View.VISIBLE);
            // With tips "A" and a non-empty tip2 "B", the text is "A\nB"; tip2 gets its own line
            // only when it is non-empty.
            tvStageHint.setText(detailBean.getTips() + (StringUtils.isEmpty(detailBean.getTip2()) ? "" : "\n") + detailBean.getTip2());
        } else {
            tvStageHint.setVisibility(View.GONE);
        }

        // The hint is detached here because it is re-added below, after the link row, inside
        // linkLayout, so it appears under the link in the footer.
        tvStageInfoLinear.removeView(tvStageHint);
        setGrayBackground(dialogView);
        recyclerView2.setBackgroundColor(ColorUtils.getColor(R.color.es_gr3));

        View linkView = LayoutInflater.from(context).inflate(R.layout.item_installment_link, linkLayout, false);
        TextView tvLinkName = linkView.findViewById(R.id.tv_link_name);
        tvLinkName.setText(linkName);
        linkView.setOnClickListener(v -> onLinkClick(v));

        // The row is shown only when linkName is non-empty and CollectionUtils.isNotEmpty holds for either list or
        // childen.
        if (!StringUtils.isEmpty(linkName) && (CollectionUtils.isNotEmpty(detailBean.getList()) || CollectionUtils.isNotEmpty(detailBean.getChilden()))) {
            linkLayout.addView(linkView);
        }

        ((LinearLayout.LayoutParams) tvStageHint.getLayoutParams()).setMargins(0, 0, 0, SizeUtils.dp2px(20f));
        ((LinearLayout.LayoutParams) linkLayout.getLayoutParams()).setMargins(0, SizeUtils.dp2px(5f), 0, 0);

        linkLayout.addView(tvStageHint);
        // linkLayout is detached from its parent before being passed to setFooterView, leaving it with no
        // parent.
        tvStageInfoLinear.removeView(linkLayout);
        // The footer must have no parent when it is handed to the list adapter, which is why the
        // previous line detaches it.
        dialogAdapter.setFooterView(linkLayout);
    }

    /**
     * 配置普通分期视图
     */
    private void setupSimpleStage(View dialogView, int position) {
        ProCityDetailEntity.InstalmentBean.DetailBean detailBean = details.get(position);
        RecyclerView recyclerView = dialogView.findViewById(R.id.list);
        LinearLayout linkLayout = dialogView.findViewById(R.id.layout_installment_links);

        TextView tvStageHeaderHint = dialogView.findViewById(R.id.tv_stage_header_hint);
        if (TextUtils.isEmpty(detailBean.getTip3())) {
            tvStageHeaderHint.setVisibility(View.GONE);
        } else {
            tvStageHeaderHint.setVisibility(View.VISIBLE);
            tvStageHeaderHint.setText(detailBean.getTip3());
        }

        TextView tvStageHint = dialogView.findViewById(R.id.tv_stage_hint);
        // Same text rule as the nested page: tips alone, or tips, a line break and tip2 when tip2
        // is non-empty.
        if (!StringUtils.isEmpty(detailBean.getTips())) {
            tvStageHint.setVisibility(View.VISIBLE);
            tvStageHint.setText(detailBean.getTips() + (StringUtils.isEmpty(detailBean.getTip2()) ? "" : "\n") + detailBean.getTip2());
        } else {
            tvStageHint.setVisibility(View.GONE);
        }

        setGrayBackground(dialogView);
        // Only flat pages get the white rounded list on the grey page; nested lists use the grey
        // colour instead.
        applyRoundedBackground(recyclerView);
        ProductViewUtils.initRecyclerView(recyclerView);

        View linkView = LayoutInflater.from(context).inflate(R.layout.item_installment_link, linkLayout, false);
        TextView tvLinkName = linkView.findViewById(R.id.tv_link_name);
        tvLinkName.setText(linkName);
        linkView.setOnClickListener(v -> onSimpleLinkClick(v));

        // Same condition as the nested page: a non-empty linkName plus CollectionUtils.isNotEmpty holding for list or
        // childen.
        if (!StringUtils.isEmpty(linkName) && (CollectionUtils.isNotEmpty(detailBean.getList()) || CollectionUtils.isNotEmpty(detailBean.getChilden()))) {
            linkLayout.addView(linkView);
        }

        // Extra link rows come from the entry itself and are added after the shared link row, each
        // opening its own URL.
        if (detailBean.getLinkItems() != null && !detailBean.getLinkItems().isEmpty()) {
            for (ProCityDetailEntity.InstalmentBean.DetailBean.LinkItem item : detailBean.getLinkItems()) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_installment_link, linkLayout, false);
                TextView itemName = itemView.findViewById(R.id.tv_link_name);
                itemName.setText(item.getText());
                itemView.setOnClickListener(v -> onLinkItemClick(item, v));
                linkLayout.addView(itemView);
            }
        }

        // Nested scrolling is switched off so the list does not pass its scroll to an enclosing
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Built with checkable false, so rows in the flat list show no checkbox and no plan can be
        // selected here.
        RecyclerViewAdapterCommon dialogAdapter = new StageDialogListAdapter(false);
        recyclerView.setAdapter(dialogAdapter);
        // The raw cast passes the entry's list as the adapter's data list; this assumes getList
        // returns an ArrayList.
        dialogAdapter.setDataList((ArrayList) detailBean.getList());
    }

    /**
     * Lets the list keep vertical drags inside the dialog's coordinator; without
     * setCoordinatorLayout it does nothing and returns false.
     */
    private boolean onListTouch(View v, MotionEvent event) {
        if (coordinatorLayout == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                TouchStartY = event.getRawY();
                coordinatorLayout.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                lastTouchY = event.getRawY();
                // Movement is measured as current Y minus start Y. From a start of 500, a move to
                // 505 (5) or to 400 (-100) renews the request that the coordinator not intercept.
                // A move to 520 (20) makes no new request.
                if ((lastTouchY - TouchStartY) < 10) {
                    coordinatorLayout.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // Returning false never consumes the event, so the RecyclerView still receives every touch
        // for its own scrolling.
        return false;
    }

    private void onLinkClick(View v) {
        // linkUrl is one adapter-wide value, so the shared link row on every nested page opens the
        // same target.
        new Router.RouterBuilder().setUrl(linkUrl).setContext(context).go();
    }

    private void onSimpleLinkClick(View v) {
        new Router.RouterBuilder().setUrl(linkUrl).setContext(context).go();
    }

    private void onLinkItemClick(ProCityDetailEntity.InstalmentBean.DetailBean.LinkItem item, View v) {
        new Router.RouterBuilder().setUrl(item.getUrl()).setContext(context).go();
    }

    /**
     * 应用圆角背景
     */
    private void applyRoundedBackground(RecyclerView recyclerView) {
        // RoundDrawable is used through the GradientDrawable API, here with a white fill and a 6dp
        // corner radius.
        GradientDrawable drawable = new RoundDrawable();
        drawable.setColor(ColorUtils.getColor(R.color.es_w));
        drawable.setCornerRadius(SizeUtils.dp2px(6f));
        recyclerView.setBackground(drawable);
    }

    /**
     * 设置灰色背景
     */
    private void setGrayBackground(View dialogView) {
        dialogView.setBackgroundColor(ColorUtils.getColor(R.color.es_gr3));
    }

    /**
     * 设置协调布局
     */
    public void setCoordinatorLayout(CoordinatorLayout coordinatorLayout) {
        // Must be called before the user touches a nested list for the intercept handling in
        // onListTouch to take effect.
        this.coordinatorLayout = coordinatorLayout;
    }

    /**
     * 设置链接信息
     */
    public void setLinkInfo(String linkName, String linkUrl) {
        // Both values are read when pages are built and when link rows are clicked; pages already
        // built keep the link name they were given.
        this.linkName = linkName;
        this.linkUrl = linkUrl;
    }

    /**
     * Plan row adapter with single selection: checking one row unchecks the row previously
     * selected and writes the new position into fragment.selectedStagePosition.
     */
    private class StageDialogListAdapter extends RecyclerViewAdapterCommon<ProCityDetailEntity.InstalmentBean.DetailBean.ListBean> {
        /**
         * Holds the checkbox last bound at each position, so the previous selection can be
         * unchecked; binding a position again replaces its entry.
         */
        private final SparseArray<CheckBox> checkBoxes = new SparseArray<>();
        /**
         * -1 means nothing is selected yet; checkBoxes.get(-1) then returns null, so the first
         * check has nothing to uncheck.
         */
        private int selectedPosition = -1;
        private boolean checkable = true;

        public StageDialogListAdapter(boolean checkable) {
            this.checkable = checkable;
        }

        @Override
        protected void initLayout() {
            setItemLayoutId(R.layout.item_product_detail_stage_dialog_list);
        }

        @Override
        protected void onBindItem(RecyclerViewHolderCommon holder, ProCityDetailEntity.InstalmentBean.DetailBean.ListBean object, int position) {
            CheckBox stageCheckBox = holder.getView(R.id.stage_checkbox);
            stageCheckBox.setVisibility(checkable ? View.VISIBLE : View.GONE);
            TextView tvMonthPays = holder.getView(R.id.stage_price);

            TextView tvTips = holder.getView(R.id.tvTips);
            TextView tvDesc = holder.getView(R.id.stage_info);
            tvDesc.setText(object.getDescription());
            if (!StringUtils.isEmpty(object.getTips())) {
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText(object.getTips());
                tvDesc.setPadding(UITools.dip2px(context, 10f), 0, 0, 0);
            } else {
                // INVISIBLE rather than GONE keeps the tip's space in the row, and the description
                // padding is reset because rows are reused.
                tvTips.setVisibility(View.INVISIBLE);
                tvDesc.setPadding(0, 0, 0, 0);
            }

            // Swaps the full-width yen sign for the normal-width one; a null getMonthPays would
            // throw here.
            tvMonthPays.setText(object.getMonthPays().replace("￥", "¥"));

            stageCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // isNotNull guards the case where nothing was selected, or where no
                        // checkbox was stored for the old position.
                        if (ProductViewUtils.isNotNull(checkBoxes.get(selectedPosition))) {
                            checkBoxes.get(selectedPosition).setChecked(false);
                        }
                        selectedPosition = position;
                        fragment.selectedStagePosition = position;
                    }
                }
            });
            checkBoxes.put(position, stageCheckBox);

            // The divider is hidden only on the last row; for 3 plans, positions 0 and 1 show it
            // and position 2 does not.
            holder.getView(R.id.line).setVisibility(position != getData().size() - 1 ? View.VISIBLE : View.GONE);
        }
    }
}
