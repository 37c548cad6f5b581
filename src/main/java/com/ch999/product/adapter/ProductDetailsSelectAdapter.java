/*
 * Fills a popup menu with rows built from maps. In each map, "img" holds an Integer drawable
 * resource, "tab" holds the label, and "url" holds the target. A tap dismisses the popup and then
 * routes to the url. A url containing "member" first goes through the login check and navigates
 * only when that check emits true. setItems copies the maps into the adapter's own list and
 * redraws.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.product.R;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductDetailsSelectAdapter extends RecyclerView.Adapter<ProductDetailsSelectAdapter.MyViewHolder> {

    private Context context;
    private List<Map<String, Object>> items = new ArrayList<>();
    private PopupWindow popupWindow;

    public ProductDetailsSelectAdapter(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_selsect_popupwindow, null,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Map<String, Object> item = items.get(position);
        // Casts "img" to Integer, so each map must hold a resource id under that key.
        GlideImageLoader.loadResource((Integer) item.get("img"), holder.imageView);
        // Concatenating with an empty string turns any value into text, so a missing "tab" shows
        // as "null".
        holder.tabText.setText(item.get("tab") + "");
        // The divider is hidden only for the last item, so the final row ends without a separator.
        if (position == items.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        }
        // Each map must hold a non-null String under "url", because onItemClick calls contains on
        // it.
        String url = (String) item.get("url");
        holder.itemView.setOnClickListener(v -> onItemClick(url, v));
    }

    private void onItemClick(String url, View view) {
        // Dismisses the popup before routing or checking login, so it closes whichever path
        // follows.
        popupWindow.dismiss();
        if (url.contains("member")) {
            // Routes only after the login check emits. navigateAfterLogin gets the result and acts
            // on it.
            BaseInfo.getInstance(context).checkLogin()
                    .subscribe(aBoolean -> navigateAfterLogin(url, aBoolean));
        } else {
            new Router.RouterBuilder()
                    .setUrl(url)
                    .setContext(context)
                    .start();
        }
    }

    private void navigateAfterLogin(String url, Boolean aBoolean) {
        // A false result from the login check means no navigation happens.
        if (aBoolean) {
            new Router.RouterBuilder()
                    .setUrl(url)
                    .setContext(context)
                    .start();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<Map<String, Object>> maps) {
        this.items.clear();
        this.items.addAll(maps);
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tabText;
        View divider;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_product_select_photo);
            tabText = itemView.findViewById(R.id.tv_product_select_tab);
            divider = itemView.findViewById(R.id.v_productdeatil_select_view);

        }
    }
}
