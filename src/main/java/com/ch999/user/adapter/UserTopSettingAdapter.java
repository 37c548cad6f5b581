/*
 * Binds each child settings entry to a row with its title and a divider, hides entries for the m
 * device or the ios type by collapsing their row height, and forwards row clicks to the
 * UserSettingAdapter.OnChildClickListener given at construction.
 */
package com.ch999.user.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.data.CopyWriteListData;
import com.ch999.user.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UserTopSettingAdapter extends BaseQuickAdapter<CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean, BaseViewHolder> {

    private UserSettingAdapter.OnChildClickListener listener;

    /**
     * Row height from the inflated layout; null until the first bind, then kept so that a
     * collapsed row can be restored when it is recycled for a visible entry.
     */
    private Integer childHeight;

    public UserTopSettingAdapter(@Nullable List<CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean> data
            ,UserSettingAdapter.OnChildClickListener listener) {
        super(R.layout.item_user_setting_child, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean item) {
        helper.setText(R.id.tv_user_setting_child_name, item.getTitle());
        //如果是最后一行，就不显示底部线
        helper.getView(R.id.v_user_setting_child_bottom_line).setVisibility(
                helper.getAdapterPosition() == getItemCount() -1 ? View.GONE : View.VISIBLE);
        // Read before this bind changes the height, so it holds the layout's own value even when
        // the first row bound is a hidden one.
        if (childHeight == null) {
            childHeight = helper.itemView.getLayoutParams().height;
        }
        //m端或ios端的条目高度设为0，不显示
        if ("m".equals(item.getDevice()) || "ios".equals(item.getType())) {
            helper.itemView.getLayoutParams().height = DensityUtils.dip2px(getContext(), 0);
        } else {
            helper.itemView.getLayoutParams().height = childHeight;
        }
        // The handler is set again on each bind, so a recycled view reports its current item; the
        // position is read at click time.
        helper.itemView.setOnClickListener((view) -> onChildItemClick(helper, item, view));
    }

    private void onChildItemClick(BaseViewHolder helper, CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean item, View view) {
        if (listener != null) {
            listener.onChildClick(this, helper.getAdapterPosition(), item.getTitle(), item.getLink());
        }
    }
}
