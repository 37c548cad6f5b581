/*
 * Feeds a vertical RecyclerView with two kinds of rows: first one header row per index entry of
 * the topic data, then one row per product. Header rows show a half-height banner that opens
 * TopicActNextActivity with that entry, a title, and a nested horizontal list built by
 * TopicHorezintalAdapter from the entry's products. Product rows show a square third-width image,
 * texts and a price, and on tap route by product type. The shared indexCount splits positions:
 * headers use the position directly, products use position minus indexCount.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.topic.R;
import com.ch999.topic.model.TopicActDetailsData;
import com.ch999.topic.view.fragment.TopicActNextActivity;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<TopicActDetailsData.Moreproduct.ProductEntity> products = new ArrayList<>();
    List<TopicActDetailsData.IndexEntity> indexEntries = new ArrayList<>();
    TopicActDetailsData data;
    Context context;
    /**
     * Number of header rows, fixed at construction; every product position is offset by it.
     */
    private int indexCount;
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_CONTENT = 1;


    public TopicDetailAdapter(TopicActDetailsData data, List<TopicActDetailsData.Moreproduct.ProductEntity> products, Context context) {
        this.data = data;
        this.context = context;
        this.products = products;
        // data and its index list must be non-null here, since the size is read at once; the
        // products list may be null, which getProductCount treats as empty.
        indexEntries = data.getIndex();
        indexCount = indexEntries.size();
    }

    @Override
    public int getItemCount() {
        // Example: 2 index entries and 3 products give 5 rows, positions 0–1 headers and 2–4
        // products.
        return getProductCount() + indexCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Same test as isHeadPosition, so both agree on which rows are headers.
        if (indexCount != 0 && position < indexCount) {
            return TYPE_HEAD;
        } else {
            return TYPE_CONTENT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {

            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            int width = context.getResources().getDisplayMetrics().widthPixels;
            // On a 1080-pixel-wide screen the banner is 1080 by 540 pixels.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, width / 2);
            headViewHolder.image.setLayoutParams(layoutParams);
            GlideImageLoader.load(indexEntries.get(position).getIndexpic(), headViewHolder.image);
            // Captured for the click listener so the tapped header opens the entry it was bound
            // to.
            TopicActDetailsData.IndexEntity indexEntry = indexEntries.get(position);
            headViewHolder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TopicActNextActivity.class);
                    intent.putExtra("data", indexEntry);
                    context.startActivity(intent);
                }
            });
            headViewHolder.title.setText(indexEntries.get(position).getName());
            headViewHolder.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // A new layout manager and horizontal adapter are set on every bind, so a recycled
            // header shows this entry's products.
            headViewHolder.recycler.setAdapter(new TopicHorezintalAdapter(indexEntries.get(position).getProductList(), context));


        } else if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            int width = context.getResources().getDisplayMetrics().widthPixels;
            // Each product image is a square a third of the screen wide, 360 by 360 pixels at 1080
            // wide.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width / 3, width / 3);
            contentViewHolder.image.setLayoutParams(layoutParams);
            // With 2 headers, position 4 reads product index 2.
            GlideImageLoader.load(products.get(position - indexCount).getProductPic(), contentViewHolder.image);
            contentViewHolder.title.setText(products.get(position - indexCount).getShortname());
            contentViewHolder.shortName.setText(products.get(position - indexCount).getDescription());
            contentViewHolder.price.setText("¥" + products.get(position - indexCount).getProductprice());
            contentViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 opens the "/product" route with id, image, name and price in a
                    // bundle; type 2 routes to a web page with the ppid as the query id; any other
                    // type ignores the tap.
                    if (products.get(position - indexCount).getProducttype() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("ppid", products.get(position - indexCount).getPpid()+"");
                        bundle.putString("product_image", products.get(position - indexCount).getProductPic());
                        bundle.putString("product_name", products.get(position - indexCount).getShortname());
                        bundle.putString("product_price", products.get(position - indexCount).getProductprice()+"");
                        new Router.RouterBuilder()
                                .setBundle(bundle)
                                .setPath("/product")
                                .setContext(context)
                                .navigate();
                    } else if (products.get(position - indexCount).getProducttype() == 2) {
                        new Router.RouterBuilder().setPath("https://m.store.example/rush.aspx?qid=" + products.get(position - indexCount).getPpid()).setContext(context).navigate();
                    }
                }
            });

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_HEAD) {
            return new HeadViewHolder(LayoutInflater.from(context).inflate(R.layout.topic_view_act, parent, false));
        } else if (viewType == TYPE_CONTENT) {
            return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.topic_view_detail, parent, false));
        }
        // Not reached, since getItemViewType only returns TYPE_HEAD or TYPE_CONTENT.
        return null;
    }


    /**
     * Header row: banner image, entry title and the nested horizontal product list.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        RecyclerView recycler;

        public HeadViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_pic);
            title = view.findViewById(R.id.tv_title);
            recycler = view.findViewById(R.id.recycle);
        }
    }

    /**
     * Product row: image plus name, description and price texts.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView shortName;
        TextView price;

        public ContentViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_1);
            title = view.findViewById(R.id.tv_1);
            shortName = view.findViewById(R.id.tv_short_name);
            price = view.findViewById(R.id.tv_sub_1);
        }
    }

    /**
     * Null-safe product count used by getItemCount.
     */
    public int getProductCount() {
        if (products != null)
            return products.size();
        else
            return 0;
    }

    public boolean isHeadPosition(int position) {
        return indexCount != 0 && position < indexCount;
    }
}
