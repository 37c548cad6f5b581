/*
 * Renders settings groups, each with a title and a nested child list. On each bind, children not
 * marked for the Android app are removed, a demo-device group may gain two extra entries, and a
 * fresh child adapter is built. Child taps go to OnChildClickListener with the tapped child's
 * title and link.
 */
package com.ch999.user.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.data.CopyWriteListData;
import com.ch999.user.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import config.AppConfig;

import java.util.Iterator;
import java.util.List;

public class UserSettingAdapter extends BaseQuickAdapter<CopyWriteListData.ItemsBeanX.ItemsBean, BaseViewHolder> {

    private OnChildClickListener listener;

    public UserSettingAdapter(@Nullable List<CopyWriteListData.ItemsBeanX.ItemsBean> data, OnChildClickListener listener) {
        super(R.layout.item_user_setting_parent, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CopyWriteListData.ItemsBeanX.ItemsBean item) {
        helper.setText(R.id.tv_user_setting_parent_title, item.getTitle());
        RecyclerView rlv_recycler = helper.getView(R.id.rlv_user_setting_parent_recycler);

        List<CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean> children = item.getChildren();
        // Removes children whose platform text lacks "Android APP" from the list returned by
        // getChildren, so only the survivors are shown and clickable.
        Iterator<CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean> iterator = children.iterator();
        while (iterator.hasNext()) {
            CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean element = iterator.next();
            if (!element.getPlatform().contains("Android APP")) {
                iterator.remove();
            }
        }

        // A non-empty stored ppid under this config key turns on two extra entries in the group
        // titled "系统设置". They carry only a title, and their link is never set here.
        String ppid = AppConfig.getString("SHOWPLAYPPID", "");
        if (!children.isEmpty()) {
            if (item.getTitle().equals("系统设置") && !TextUtils.isEmpty(ppid)) {
                CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean dianZhiBean = new CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean();
                dianZhiBean.setTitle("演示机盘点");
                children.add(dianZhiBean);
                CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean exitDianZhiBean = new CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean();
                exitDianZhiBean.setTitle("退出演示机模式");
                children.add(exitDianZhiBean);
            }


            // A new layout manager and child adapter are made on every bind, so a recycled row
            // never keeps another group's children.
            rlv_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            BaseQuickAdapter childAdapter = new UserSettingChildAdapter(children);
            rlv_recycler.setAdapter(childAdapter);
            childAdapter.setOnItemClickListener((adapter, view, position) -> {
                onChildItemClick(children, adapter, view, position);
            });
        }
    }

    private void onChildItemClick(List<CopyWriteListData.ItemsBeanX.ItemsBean.ChildrenBean> children, BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the same children list handed to the child adapter, so the
        // filtering and added entries line up with the taps.
        listener.onChildClick(adapter, position, children.get(position).getTitle(), children.get(position).getLink());
    }

    public interface OnChildClickListener {
        void onChildClick(BaseQuickAdapter adapter, int position, String title, String link);
    }
}
