/*
 * Binds recommended products into cells sized for three columns across the screen. Each cell gets
 * a square image, a name and a bold price. A tap resolves the product from the position stored in
 * the cell's tag, then opens either the native goods page or the product's link through Router.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.util.GoodsNavigator;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.product.R;
import com.ch999.product.common.RecyclerViewAdapterCommon;
import com.ch999.product.common.RecyclerViewHolderCommon;
import com.ch999.product.data.ProCityDetailEntity;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;

public class MoreProductGridAdapter extends RecyclerViewAdapterCommon<ProCityDetailEntity.RecommendBean.ListBeanX> {

    private Context context;
    /**
     * Computed once from the screen width: (width minus two 10dp side paddings minus two 5dp
     * column gaps) / 3.
     */
    private final int itemWidth;

    public MoreProductGridAdapter(Context context) {
        this.context = context;
        // 总间距为 10dp * 2 边距 + 5dp * 2 列间距
        int horizontalPadding = DensityUtils.dpToPx(context, 10);
        int columnSpacing = DensityUtils.dpToPx(context, 5);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        // 计算每个 item 的宽度 (屏幕宽 - 两侧边距 - 列间距总和) / 3列
        itemWidth = (screenWidth - 2 * horizontalPadding - 2 * columnSpacing) / 3;
    }

    @Override
    protected void initLayout() {
        setItemLayoutId(R.layout.item_product_detail_like_grid);
    }

    @Override
    protected void onBindItem(RecyclerViewHolderCommon holder, ProCityDetailEntity.RecommendBean.ListBeanX item, int position) {
        ImageView img = holder.getView(R.id.product_image);
        TextView name = holder.getView(R.id.product_name);
        TextView price = holder.getView(R.id.product_price);
        ViewGroup.LayoutParams params = img.getLayoutParams();
        // The image height is set to the column width, so every image is square.
        params.height = itemWidth;
        img.setLayoutParams(params);
        GlideImageLoader.load(item.getImagePath(), img);
        name.setText(item.getName());
        price.getPaint().setFakeBoldText(true);
        price.setText("¥" + JijiCommonUtils.formatPriceDisplay(item.getPrice()));
        // The position is stored as a String, and openItem parses it back to index into getData.
        holder.getItemView().setTag(String.valueOf(position));
    }


    @Override
    protected void onAfterBindItem(RecyclerViewHolderCommon holder, ProCityDetailEntity.RecommendBean.ListBeanX item, int position) {
        // The click is attached after binding, and the item is found through the view's tag at tap
        // time.
        holder.getItemView().setOnClickListener(v -> {
            openItem(v);

        });
    }

    private void openItem(View v) {
        ProCityDetailEntity.RecommendBean.ListBeanX item = getData().get(Integer.parseInt((String) v.getTag()));
        String link = item.getUrl();
        // An empty link, or any link containing "product", opens the goods page by ppid with empty
        // extra arguments. Any other link goes through Router.
        if (TextUtils.isEmpty(link) || link.contains("product")) {
            GoodsNavigator.openGoods(context, String.valueOf(item.getPpid()), "", "", "", "");
            return;
        }
        new Router.RouterBuilder()
                .url(link)
                .context(context).start();

    }


}
