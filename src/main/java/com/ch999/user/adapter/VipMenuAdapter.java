/*
 * Lays out VIP menu entries as an icon, a title and an optional hint, and sizes each icon so that
 * all entries fit across the screen width. A tap opens the entry's link through the Router. When
 * there is no link, the tap shows the entry's description as a toast instead. Menus arrive through
 * setMenus, which redraws all rows.
 */
package com.ch999.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.user.R;
import com.ch999.user.model.VipClubBean;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class VipMenuAdapter extends RecyclerView.Adapter<VipMenuAdapter.ViewHolder> {
    private List<VipClubBean.MenuBean> menus;

    private Context context;

    /**
     * iconSize is the 52dp icon cap in pixels; screenWidth is read once at construction and is not
     * re-read afterwards.
     */
    private int iconSize, screenWidth;

    public VipMenuAdapter(Context context) {
        this.context = context;
        iconSize = DensityUtils.dip2px(context, 52);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_menulist_menu, parent, false);
        return new ViewHolder(view);
    }

    public void setMenus(List<VipClubBean.MenuBean> menus) {
        this.menus = menus;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return menus != null ? menus.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VipClubBean.MenuBean menu = menus.get(position);
        GlideImageLoader.load(menu.getIcon(), holder.iconView);
        // Splits the screen width evenly across all items and subtracts 6dp of spacing. For
        // example, a 1080px screen with 4 items, where 6dp is 18px, gives 270 - 18 = 252px. The
        // smaller of this and iconSize becomes both the width and the height.
        int imageSize = screenWidth / getItemCount() - DensityUtils.dip2px(context, 6);
        ViewGroup.LayoutParams params = holder.iconView.getLayoutParams();
        params.width = params.height = imageSize <= iconSize ? imageSize : iconSize;
        holder.titleView.setText(menu.getTitle());
        holder.itemView.setOnClickListener(v -> onMenuClicked(menu, v));
        // The hint shows only when the count is positive and there is text for it; otherwise it is
        // hidden, so a recycled row does not keep an old hint.
        if (menu.getNum() > 0 && !StringUtils.isEmpty(menu.getNumInfo())) {
            holder.hintView.setVisibility(View.VISIBLE);
            holder.hintView.setText(menu.getNumInfo());
        } else {
            holder.hintView.setVisibility(View.GONE);
        }
    }

    private void onMenuClicked(VipClubBean.MenuBean menu, View v) {
        if (!StringUtils.isEmpty(menu.getLink())) {
            new Router.RouterBuilder().setPath(menu.getLink()).withContext(context).navigate();
        } else {
            DensityUtils.showToast(context, menu.getDescription());
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView, hintView;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_menu);
            titleView = itemView.findViewById(R.id.tv_title);
            hintView = itemView.findViewById(R.id.tv_hint);
        }
    }
}
