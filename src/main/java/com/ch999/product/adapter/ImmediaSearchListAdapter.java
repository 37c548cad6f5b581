/*
 * Shows instant-search results in two row layouts: type 1 is a brand row with a name and logo, and
 * type 2 is a plain text row. setData chooses each entry's type from isBrandMonopoly, then
 * replaces the adapter's contents and redraws. Taps on the brand header and on the text content
 * are reported as child clicks through the base adapter.
 */
package com.ch999.product.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ch999.product.R;
import com.ch999.product.data.ImmediateSearchEntity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class ImmediaSearchListAdapter extends BaseMultiItemQuickAdapter<ImmediateSearchEntity, ImmediaSearchListAdapter.SearchViewHolder> {

    /**
     * Starts at "1"; none of the code here reads or changes it.
     */
    private String typeKey = "1";

    public ImmediaSearchListAdapter(List<ImmediateSearchEntity> data) {
        super(data);
        addItemType(1, R.layout.item_brands_position);
        addItemType(2, R.layout.item_search_history);
        // Registers both views as child-click targets, so a listener attached elsewhere through
        // the base adapter receives their taps.
        addChildClickViewIds(R.id.header_brands_layout);
        addChildClickViewIds(R.id.content);
    }

    @Override
    protected void convert(SearchViewHolder helper, ImmediateSearchEntity item) {
        // An entry with a type other than 1 or 2 binds nothing and keeps whatever its recycled
        // view last showed.
        switch (item.getItemType()) {
            case 1:
                bindBrand(helper, item);
                break;
            case 2:
                bindHistory(helper, item);
                break;
        }
    }

    private void bindHistory(SearchViewHolder helper, ImmediateSearchEntity item) {
        helper.setText(R.id.content, item.getName());
    }

    private void bindBrand(SearchViewHolder helper, ImmediateSearchEntity item) {
        helper.setText(R.id.text_brands_name, item.getName());
        GlideImageLoader.load(item.getImage(), (ImageView) helper.getView(R.id.image_brands));
    }

    /**
     * 设置搜索结果数据
     */
    public void setData(List<ImmediateSearchEntity> data) {
        for (int i = 0; i < data.size(); i++) {
            // Brand-monopoly entries become type 1 and all others type 2, matching the two layouts
            // registered in the constructor. This writes to the caller's entries themselves.
            data.get(i).setViewType(data.get(i).isBrandMonopoly() ? 1 : 2);
        }
        this.getData().clear();
        this.getData().addAll(data);
        // Redraws every row rather than animating changes.
        this.notifyDataSetChanged();
    }

    public class SearchViewHolder extends BaseViewHolder {

        public SearchViewHolder(View view) {
            super(view);

        }
    }

}
