/*
 * Binds instalment options into a list, showing each option's name as the title and a fixed
 * subtitle chosen by keywords in that name. Keywords are checked in order and the first match
 * wins, so a name containing both 建行 and 信用卡 gets the 建行 text. A name that matches no keyword gets
 * an empty subtitle.
 */
package com.ch999.product.adapter;

import android.widget.TextView;

import com.ch999.product.R;
import com.ch999.product.common.RecyclerViewAdapterCommon;
import com.ch999.product.common.RecyclerViewHolderCommon;
import com.ch999.product.data.ProCityDetailEntity;

/**
 * Description: 分期弹窗-列表二
 */
public class StageDialogList2Adapter extends RecyclerViewAdapterCommon<ProCityDetailEntity.InstalmentBean.DetailBean> {


    @Override
    protected void initLayout() {
        // The layout must contain views with ids stage_title and stage_des, which onBindItem looks
        // up.
        setItemLayoutId(R.layout.item_product_detail_stage_dialog_list2);
    }

    @Override
    protected void onBindItem(RecyclerViewHolderCommon holder, ProCityDetailEntity.InstalmentBean.DetailBean entity, int position) {

        TextView title = holder.getView(R.id.stage_title);
        TextView des = holder.getView(R.id.stage_des);

        // contains is called on this name below, so every entry needs a non-null name.
        String strTitle = entity.getName();
        title.setText(strTitle);

        String strDes = "";
        if(strTitle.contains("建行")){
            strDes = "支持建行信用卡分期";
        }else if(strTitle.contains("信用卡")){
            strDes = "多银行可选支持";
        }else if(strTitle.contains("花呗")){
            strDes = "蚂蚁花呗，想买就买";
        }else if(strTitle.contains("捷信")){
            strDes = "到店办理，即买即走";
        }
        des.setText(strDes);
    }
}
