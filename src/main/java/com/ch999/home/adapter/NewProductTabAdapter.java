/*
 * Shows a row of product tabs that split the screen width equally and highlights the tab whose
 * index equals selectedIndex. A tap stores the new index, rebinds all tabs to move the highlight,
 * then reports the index to an optional listener. setSelectedIndex moves the highlight without
 * calling that listener. replaceTabs swaps the whole list, and getTabs returns the adapter's live
 * list.
 */
package com.ch999.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.suppertext.SuperTextView;
import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.HomeNewProductHolder;
import com.ch999.home.model.bean.CommonProductBean;

import java.util.ArrayList;
import java.util.List;

public class NewProductTabAdapter extends RecyclerView.Adapter<NewProductTabAdapter.TabHolder> {

    private Context context;
    private List<CommonProductBean> tabs = new ArrayList<>();
    /**
     * Index of the highlighted tab; it is not checked against the list size, so an index past the
     * end highlights no tab.
     */
    private int selectedIndex = 0;

    /**
     * Read by callers through getOffset: 10dp in pixels when enabled, otherwise 0; changing it
     * does not rebind anything.
     */
    private int offset = 0;

    private HomeNewProductHolder.TabSelectListener listener;
    private int screenWidth;

    public NewProductTabAdapter(Context context) {
        this.context = context;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getOffset() {
        return offset;
    }

    @NonNull
    @Override
    public TabHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabHolder(LayoutInflater.from(context).inflate(R.layout.item_new_produt_tab, parent, false));
    }

    public void replaceTabs(List<CommonProductBean> tabs) {
        this.tabs.clear();
        if (tabs != null) {
            this.tabs.addAll(tabs);
        }
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public void setOffsetEnabled(boolean enabled) {
        offset = enabled ? DensityUtils.dip2px(context, 10) : 0;
    }

    public void setListener(HomeNewProductHolder.TabSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull TabHolder tabHolder, int i) {
        int count = getItemCount();
        ViewGroup.LayoutParams lp = tabHolder.itemView.getLayoutParams();
        // Each tab gets an equal share by integer division, e.g. 1080 / 4 = 270px; with 7 tabs
        // each gets 154px and the remaining 2px stay empty. count is at least 1 here because a tab
        // is being bound.
        lp.width = screenWidth / count;
        CommonProductBean bean = tabs.get(i);
        tabHolder.itemView.setLayoutParams(lp);
        tabHolder.titleView.setText(bean.getTitle());
        tabHolder.descView.setText(bean.getDescription());
        // The selected tab highlights both texts and raises the title size to 13, against 11 for
        // the others; both branches set every value, so recycled holders do not keep an old state.
        if (selectedIndex == i) {
            tabHolder.titleView.setHighlighted(true);
            tabHolder.descView.setHighlighted(true);
            tabHolder.titleView.setTextSize(13);
        } else {
            tabHolder.titleView.setHighlighted(false);
            tabHolder.descView.setHighlighted(false);
            tabHolder.titleView.setTextSize(11);
        }
        // The lambda captures the bind-time position i; this is safe to reuse because every change
        // of data or selection here calls notifyDataSetChanged, which rebinds all tabs.
        tabHolder.itemView.setOnClickListener(view -> {
            selectedIndex = i;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onTabSelected(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public List<CommonProductBean> getTabs() {
        return tabs;
    }

    public class TabHolder extends RecyclerView.ViewHolder {

        private SuperTextView titleView;

        private SuperTextView descView;
        private View indicator;

        public TabHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_new_product_tab_title);
            descView = itemView.findViewById(R.id.tv_new_product_tab_desc);
            indicator = itemView.findViewById(R.id.view_bottom_indicator);
        }
    }

}
