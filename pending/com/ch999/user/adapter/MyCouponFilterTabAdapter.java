/*
 * Renders coupon filter tabs as a chip row or a full-width grid, highlighting the tab whose value
 * matches the stored selection. The layout manager comes from the RecyclerView captured in
 * onAttachedToRecyclerView. selectTab moves the selection by a tab's value rather than its
 * position.
 */
package com.ch999.user.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.user.R;
import com.ch999.user.model.MyCouponListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public class MyCouponFilterTabAdapter extends BaseQuickAdapter<MyCouponListBean.TabsBean, BaseViewHolder> {

    private RecyclerView recyclerView;
    /**
     * Holds a tab value, not a list position, so any tab whose getTabVal equals it is drawn
     * selected. Starts at 1 before any selectTab call.
     */
    private int selectedTabVal = 1;
    public MyCouponFilterTabAdapter() {
        super(R.layout.item_coupon_filter_tab, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponListBean.TabsBean item) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.itemView.getLayoutParams();
        int itemPosition = helper.getAdapterPosition();
        // Grid cells fill their column with no margin. In a linear row each chip wraps its text,
        // and only the last chip gets a 10dp right margin so the row ends with padding.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager){
            layoutParams.rightMargin = 0;
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        }else {
            layoutParams.rightMargin = itemPosition == getItemCount() - 1 ? DensityUtils.dpToPx(getContext(),10) : 0;
            layoutParams.width = RecyclerView.LayoutParams.WRAP_CONTENT;
        }
        TextView textView = helper.getView(R.id.tv_coupon_filter_tab);
        textView.setText(item.getTabText());
        textView.setSelected(selectedTabVal == item.getTabVal());
    }

    public int getSelectedTabVal(){
        return selectedTabVal;
    }

    public void selectTab(int position) {
        // A full refresh is needed because the old and new highlighted tabs can be anywhere in the
        // list.
        selectedTabVal = getData().get(position).getTabVal();
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // convert reads this field, so the adapter must be attached before any item is bound.
        this.recyclerView = recyclerView;
    }
}
