/*
 * Shows repair data as a four-column grid in which each cell has a title, a subtitle, an optional
 * unit, an optional icon and a divider. bindData sets the top padding and background, then casts
 * the floor object to a list of CommonProductBean. It hides the content when there are fewer than
 * four entries; otherwise it gives the list to RepairDataAdapter, whose convert method fills each
 * cell.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeRepairDataHolder extends BaseHolder<HomeStyleBean> {

    private Context context;
    private RecyclerView recyclerView; //主体listView
    private HomeRepairDataHolder.RepairDataAdapter repairAdapter;

    public HomeRepairDataHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initViews(View itemView) {
        context = itemView.getContext();
        recyclerView = itemView.findViewById(R.id.rv_repair_data_list);
        // The adapter starts empty and is created once; each bind replaces its list.
        repairAdapter = new RepairDataAdapter(R.layout.item_home_repair_data, new ArrayList<>());
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(repairAdapter);
    }

    @Override
    public void bindData(HomeStyleBean data) {
        int padding = data.hasInterval ? DensityUtils.dip2px(context, 10) : 0;
        itemView.setPadding(itemView.getPaddingLeft(), padding, itemView.getPaddingRight(), itemView.getPaddingBottom());
        super.setBackground(data.backgroundPicture, data.backgroundColor);
        List<CommonProductBean> list = (List<CommonProductBean>) data.object;
        // The list must not be null. With fewer than four items, for example three, the content is
        // hidden and the adapter keeps its previous list.
        if (list.size() < 4) {
            setContentVisibility(View.GONE);
        }else {
            setContentVisibility(View.VISIBLE);
            repairAdapter.setList(list);
        }
    }


    public class RepairDataAdapter extends BaseQuickAdapter<CommonProductBean, BaseViewHolder> {
        public RepairDataAdapter(int layoutResId, @Nullable List<CommonProductBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommonProductBean item) {
            helper.setText(R.id.tv_repair_data_title, item.getTitle())
                    .setText(R.id.tv_repair_data_subtitle, item.getDescription())
                    .setText(R.id.tv_repair_data_unit, item.getUnit())
                    .setVisible(R.id.tv_repair_data_unit, !StringUtils.isEmpty(item.getUnit()))
                    .setVisible(R.id.line_divider, helper.getAdapterPosition() < getItemCount() - 1);
            ImageView icon = helper.getView(R.id.iv_repair_data_title);
            // The icon is hidden when there is no image path, but the load is still requested with
            // that path.
            icon.setVisibility(StringUtils.isEmpty(item.getImagePath()) ? View.GONE : View.VISIBLE);
            GlideImageLoader.loadPlain(item.getImagePath(), icon);
        }
    }
}
