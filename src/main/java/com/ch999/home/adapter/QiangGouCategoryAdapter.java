/*
 * Styles category buttons as selected or unselected. A selected category gets a fixed pink
 * background and the es_r text color. An unselected one gets either a grey or a white background,
 * depending on the useGreyBackground flag, plus the font_sub text color. Changing the flag rebinds
 * every row.
 */
package com.ch999.home.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ch999.home.R;
import com.ch999.home.model.bean.QiangGouCategoryBean;
import com.ch999.jiujibase.view.RoundButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class QiangGouCategoryAdapter extends BaseQuickAdapter<QiangGouCategoryBean, BaseViewHolder> {

    private boolean useGreyBackground = false;

    public QiangGouCategoryAdapter(int layoutResId, @Nullable List<QiangGouCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QiangGouCategoryBean item) {
        RoundButton category = helper.getView(R.id.category_button);
        if (item.isSelect()) {
            category.setBackgroundColor(Color.parseColor("#F6E1DF"));
            category.setTextColor(ContextCompat.getColor(getContext(), R.color.es_r));
        } else {
            // Only unselected buttons follow the flag, so the selected style is the same in both
            // modes.
            if (useGreyBackground)
                category.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.es_gr3));
            else
                category.setBackgroundColor(Color.WHITE);
            category.setTextColor(ContextCompat.getColor(getContext(), R.color.font_sub));
        }
        category.setText(item.getName());
    }

    public boolean getUseGreyBackground() {
        return useGreyBackground;
    }

    /**
     * The notify is needed because rows that are already bound would otherwise keep their old
     * background until they are recycled.
     */
    public void setUseGreyBackground(boolean useGreyBackground) {
        this.useGreyBackground = useGreyBackground;
        notifyDataSetChanged();
    }
}
