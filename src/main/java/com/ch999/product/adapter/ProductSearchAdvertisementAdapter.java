/*
 * Shows search advertisements as rows with a title and an image, and a tap routes to the ad's link
 * through Router. setAdvertisements replaces the list with the caller's list by reference and
 * redraws. Until it is called, the list is empty.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.product.R;
import com.ch999.product.data.ProducListSearchEntity;
import com.gcssloop.widget.RCImageView;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ProductSearchAdvertisementAdapter extends RecyclerView.Adapter<ProductSearchAdvertisementAdapter.MyViewHolder> {

    private Context context;
    private List<ProducListSearchEntity.AdvertisementsBean> advertisements = new ArrayList<>();

    public ProductSearchAdvertisementAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent and attachToRoot false, so the layout params from the XML apply
        // to the row without adding it to the parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_productsearch_advertisement, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ProducListSearchEntity.AdvertisementsBean advertisementsBean = advertisements.get(position);

        holder.title.setText(advertisementsBean.getTitle());
        GlideImageLoader.load(advertisementsBean.getImagePath(), holder.image);
        // The handler captures the bean from this binding, so a tap opens the link of the entry
        // currently shown in the row.
        holder.itemView.setOnClickListener(v -> openAdvertisement(advertisementsBean, v));
    }

    private void openAdvertisement(ProducListSearchEntity.AdvertisementsBean advertisementsBean, View view) {
        new Router.RouterBuilder()
                .setUrl(advertisementsBean.getLink())
                .setContext(context)
                .start();
    }

    @Override
    public int getItemCount() {
        // setAdvertisements must not be given null, since the size of the held list is read here.
        return advertisements.size();
    }


    public void setAdvertisements(List<ProducListSearchEntity.AdvertisementsBean> lists){
        this.advertisements = lists;
        notifyDataSetChanged();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        RCImageView image;
        TextView title;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.text);
        }
    }

}
