/*
 * Binds one settings child row, showing its title and a right arrow with the remark hidden. Rows
 * for device "m" or type "ios" are collapsed to zero height, and the row's first height is saved
 * in a view tag so a recycled holder gets it back when bound to a visible item.
 */
package com.ch999.user.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.data.CopyWriteListData;
import com.ch999.user.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class UserSettingChildAdapter extends BaseQuickAdapter<CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean, BaseViewHolder> {

    public UserSettingChildAdapter(@Nullable List<CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean> data) {
        super(R.layout.item_user_setting_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean item) {
        helper.setText(R.id.tv_user_setting_child_name, item.getTitle());
        TextView tv_remark = helper.getView(R.id.tv_user_setting_child_remark);
        ImageView iv_rightIcon = helper.getView(R.id.iv_user_setting_child_right_icon);

        // Reset on every bind so a recycled row does not keep visibility from an earlier item.
        tv_remark.setVisibility(View.GONE);
        iv_rightIcon.setVisibility(View.VISIBLE);

        // Rows for device "m" or type "ios" are collapsed to zero height rather than removed, so
        // positions stay aligned with the click list; the original height is restored for a recycled
        // row.
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        // The tag is keyed by the icon's id and saved only once per view, so repeated hidden binds
        // never overwrite the real height with 0. Example: a height of WRAP_CONTENT (-2) is saved,
        // set to 0, and restored to -2 when the view is next bound to a visible row.
        Object savedHeight = helper.itemView.getTag(R.id.iv_user_setting_child_right_icon);
        if ("m".equals(item.getDevice()) || "ios".equals(item.getType())){
            if (savedHeight == null) {
                helper.itemView.setTag(R.id.iv_user_setting_child_right_icon, layoutParams.height);
            }
            layoutParams.height = DensityUtils.dpToPx(getContext(),0);
        } else if (savedHeight != null) {
            layoutParams.height = (Integer) savedHeight;
        }
        // Setting the params back asks the view to lay out again with the new height.
        helper.itemView.setLayoutParams(layoutParams);
    }
}
