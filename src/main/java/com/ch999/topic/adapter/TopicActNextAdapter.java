/*
 * Shows the products of one topic index entity as cards. Each card has a square image, a short
 * name, a description and a price. A tap on a card goes either to the in-app product detail page
 * or to a rush-sale web page, depending on the product type. The product list is read once from
 * the entity in the constructor, and nothing replaces it later. There is a single view type, so
 * every holder is a ContentViewHolder.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.topic.R;
import com.ch999.topic.model.TopicActDetailsData;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TopicActNextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private TopicActDetailsData.IndexEntity indexEntity;
    private List<TopicActDetailsData.IndexEntity.ProductListBean> productList = new ArrayList<>();
    private Context context;

    public TopicActNextAdapter(TopicActDetailsData.IndexEntity indexEntity, Context context) {
        this.indexEntity = indexEntity;
        this.context = context;
        // indexEntity must not be null. The list it returns may be null, in which case
        // getItemCount reports zero.
        this.productList = indexEntity.getProductList();
    }


    @Override
    public int getItemCount() {
        return productList != null ? productList.size() : 0;
    }

    /**
     * 类型，商品
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title, shortName, price;
        LinearLayout container;

        public ContentViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_1);
            title = itemView.findViewById(R.id.tv_1);
            shortName = itemView.findViewById(R.id.tv_short_name);
            price = itemView.findViewById(R.id.tv_sub_1);
            container = itemView.findViewById(R.id.pro_1);
        }
    }




    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only ContentViewHolder instances.
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The image is a square one third of the screen width. On a screen 1080px wide, it is
        // 360×360px.
        int imgSize = dm.widthPixels / 3;
        LinearLayout.LayoutParams imgParam = new LinearLayout.LayoutParams(imgSize, imgSize);
        contentViewHolder.image.setLayoutParams(imgParam);
        GlideImageLoader.load(productList.get(position).getProductPic(), contentViewHolder.image);
        contentViewHolder.title.setText(productList.get(position).getShortname());
        contentViewHolder.shortName.setText(productList.get(position).getDescription());
        // The price is shown after a yuan sign; string concatenation turns a null price into the
        // text "null".
        contentViewHolder.price.setText("¥" + productList.get(position).getProductprice());
        ((ContentViewHolder) holder).container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type 1 passes the ppid, image, name and price as strings to the product detail
                // route. Type 2 opens a web page with the ppid as its qid query parameter. A tap
                // on any other type does nothing.
                if (productList.get(position).getProducttype() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ppid", "" + productList.get(position).getPpid());
                    bundle.putString("product_image", productList.get(position).getProductPic());
                    bundle.putString("product_name", productList.get(position).getShortname());
                    bundle.putString("product_price", "" + productList.get(position).getProductprice());
                    new Router.RouterBuilder().bundle(bundle).url(RouterPaths.PRODUCT_DETAIL).context(context).go();

                } else if (productList.get(position).getProducttype() == 2) {
                    new Router.RouterBuilder().url("https://m.shop.example/rush.aspx?qid=" + productList.get(position).getPpid()).context(context).go();
                }
            }
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.topic_view_detail, parent, false));
    }
}
