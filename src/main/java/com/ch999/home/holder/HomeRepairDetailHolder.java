/*
 * Shows a repair floor for the user's device model, made of a tab strip with one tab per fault
 * entry and a horizontal product list for the selected tab. bindData collapses the floor to zero
 * size when there are no fault entries. Otherwise it gives every product a background color taken
 * in turn from the model's color list, builds the tabs, and wires tab selection so that it
 * replaces the adapter's list. The list shown at the end comes from the tab the layout already has
 * selected.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.adapter.MyModelRepairDetailAdapter;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeMyModelRepairBean;
import com.ch999.home.model.bean.HomeProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.jiujibase.model.CustomTabBean;
import com.flyco.tablayout.CommonTabLayout;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

public class HomeRepairDetailHolder extends BaseHolder<HomeStyleBean> {

    private Context context;
    private CommonTabLayout tabLayout; //型号-维修日志
    private RecyclerView recyclerView; //具体数据详情列表
    private MyModelRepairDetailAdapter detailAdapter;

    public HomeRepairDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void initViews(View itemView) {
        context = itemView.getContext();
        tabLayout = itemView.findViewById(R.id.tab_repair_list);
        recyclerView = itemView.findViewById(R.id.rv_repair_list);
        //具体详情 RecyclerView
        ArrayList<HomeProductBean> productList = new ArrayList<>();
        // The adapter is created once with an empty list, and later binds swap its contents.
        detailAdapter = new MyModelRepairDetailAdapter(context, productList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(detailAdapter);
    }

    @Override
    public void bindData(HomeStyleBean data) {
        int padding = data.hasInterval ? DensityUtils.dip2px(context, 10) : 0;
        View view = getContentView();
        // The padding is written only when the top padding differs from the value wanted.
        if (view.getPaddingTop() != padding) {
            view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
        }
        super.setBackground(data.backgroundPicture, data.backgroundColor);

        HomeMyModelRepairBean modelRepair = (HomeMyModelRepairBean) data.object;
        if (modelRepair == null || modelRepair.getFault() == null || modelRepair.getFault().isEmpty()) {
            // With no faults the floor is shrunk to 0×0 by editing its layout params in place; the
            // tabs and list keep their old data.
            view.getLayoutParams().width = 0;
            view.getLayoutParams().height = 0;
            return ;
        }
        view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // A missing color list becomes empty, which skips the color assignment below.
        List<CommonProductBean> bgList = modelRepair.getMyBgList() != null ? modelRepair.getMyBgList() : new ArrayList<>();
        List<CommonProductBean> typeList = modelRepair.getFault();

        //型号TabLayout
        ArrayList<CustomTabEntity> typeTabList = new ArrayList<>();
        // Each tab is titled with the title of its fault entry.
        if (!typeList.isEmpty()) {
            for (CommonProductBean info : typeList) {
                typeTabList.add(new CustomTabBean(info.getTitle()));
                if (bgList.isEmpty()) {
                    continue;
                }
                // The color index restarts for each fault entry and wraps around; with two colors
                // and five products, the colors used are 0, 1, 0, 1, 0.
                int index = 0;
                // When colors exist, each fault entry's product list must not be null, because it
                // is iterated directly.
                for (HomeProductBean pro : info.getProduct()) {
                    index = index >= bgList.size() ? 0 : index;
                    pro.setMyBgColor(bgList.get(index).getBgColor());
                    index++;
                }
            }
        }
        tabLayout.setTabData(typeTabList);
        // Each bind replaces the listener, and the new listener captures this bind's typeList.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                //切换维修日志信息
                detailAdapter.setList(typeList.get(i).getProduct());
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        // The model name is passed to the adapter along with the products.
        detailAdapter.setModelName(modelRepair.getModelName());
        // Shows the products of the tab the layout currently has selected. If a new list is
        // shorter than the old tab index, the first tab is selected instead.
        if (tabLayout.getCurrentTab() >= typeList.size()) {
            tabLayout.setCurrentTab(0);
        }
        detailAdapter.setList(typeList.get(tabLayout.getCurrentTab()).getProduct());
    }

}
