/*
 * Fills the nested horizontal list inside a topic header row with that entry's products. Each cell
 * shows a product picture sized to a third of the screen minus a margin, a tag picture, the short
 * name and a ¥-prefixed price, and tapping the picture routes by product type the same way product
 * rows in TopicDetailAdapter do. A null product list yields an empty list rather than a crash.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.topic.R;
import com.ch999.topic.model.TopicActDetailsData;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TopicHorezintalAdapter extends RecyclerView.Adapter<TopicHorezintalAdapter.HorzViewHolder> {
    Context context;
    private List<TopicActDetailsData.IndexEntity.ProductListBean> products = new ArrayList<>();

    public TopicHorezintalAdapter(List<TopicActDetailsData.IndexEntity.ProductListBean> products, Context context){
        this.products = products;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Null means no items, so onBindViewHolder is never called with a null list.
        if (products!=null)
            return products.size();
        else
            return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull HorzViewHolder horzViewHolder, final int position) {

        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Square side is screenWidth/3 - 24 pixels; at 1080 wide that is 360 - 24 = 336 pixels.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth/3-24,screenWidth/3-24);
        horzViewHolder.image.setLayoutParams(layoutParams);


        GlideImageLoader.load(products.get(position).getProductPic(),horzViewHolder.image);
        GlideImageLoader.load(products.get(position).getTagPic(),horzViewHolder.tagImage);
        // Only the picture is clickable, not the whole cell.
        horzViewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 passes ppid, image, name and price to the "/product" route; type 2 opens
                // a web page keyed by ppid; other types do nothing. The listener reads the item at
                // the final position it was bound with.
                if (products.get(position).getProducttype() == 1){
                    Bundle bundle = new Bundle();
                    bundle.putString("ppid",products.get(position).getPpid()+"");
                    bundle.putString("product_image",products.get(position).getProductPic());
                    bundle.putString("product_name",products.get(position).getShortname());
                    bundle.putString("product_price",products.get(position).getProductprice()+"");
                    new Router.RouterBuilder()
                            .setBundle(bundle)
                            .setPath("/product")
                            .setContext(context)
                            .navigate();
                }
                else if (products.get(position).getProducttype() ==2)
                {
                    new Router.RouterBuilder().setPath("https://m.store.example/rush.aspx?qid="+products.get(position).getPpid()).setContext(context).navigate();
                }

            }
        });
        horzViewHolder.name.setText(products.get(position).getShortname());
        horzViewHolder.price.setText("¥"+products.get(position).getProductprice());
    }

    @NonNull
    @Override
    public HorzViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflated against the parent without attaching, so the item layout's params are resolved
        // for the RecyclerView.
        return new HorzViewHolder(LayoutInflater.from(context).inflate(R.layout.topic_view_pro,viewGroup,false));
    }



    /**
     * Holds the picture, tag image, name and price views of topic_view_pro.
     */
    public class HorzViewHolder extends RecyclerView.ViewHolder{
        ImageView image;
        TextView name,price;
        ImageView tagImage;

        public HorzViewHolder(View v){
            super(v);
            image = v.findViewById(R.id.iv_pro_pic);
            tagImage = v.findViewById(R.id.iv_tag);
            name = v.findViewById(R.id.tv_name);
            price = v.findViewById(R.id.tv_price);

        }
    }
}
