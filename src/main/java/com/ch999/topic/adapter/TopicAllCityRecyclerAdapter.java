/*
 * Lists one level of a three-level region tree for a picker. Level 1 shows the top-level entries,
 * level 2 shows the children of entry provinceIndex, and any other level shows the children of
 * that entry's child at cityIndex. getItemCount, getItem and onBindViewHolder all walk the same
 * list, level and indexes, so these must point at existing nodes. Callers move between levels
 * through the update methods, which swap the state and redraw every row. Tap positions go to an
 * OnCitySelectListener, which can resolve them with getItem. A row whose id matches the one saved
 * in BaseInfo for its level is shown in red, and a row that has a shop gets a shop icon.
 */
package com.ch999.topic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonModel.ProvinceData;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.data.BaseInfo;

import java.util.ArrayList;
import java.util.List;

public class TopicAllCityRecyclerAdapter extends RecyclerView.Adapter<TopicAllCityRecyclerAdapter.AllCityViewHolder> {

    private List<ProvinceData> provinces = new ArrayList<>();
    Context context;
    /**
     * A value of 1 or 2 selects the first or second level; any other value is handled as the third
     * level.
     */
    int level = 0;
    /**
     * Both indexes default to 0. The first constructor leaves them at 0, and the second leaves
     * cityIndex at 0.
     */
    int provinceIndex = 0;
    int cityIndex = 0;

    public TopicAllCityRecyclerAdapter(List<ProvinceData> provinces, Context context, int level) {
        this.provinces = provinces;
        this.context = context;
        this.level = level;
    }

    public TopicAllCityRecyclerAdapter(List<ProvinceData> provinces, Context context, int level, int provinceIndex) {
        this.provinces = provinces;
        this.context = context;
        this.provinceIndex = provinceIndex;
        this.level = level;
    }

    public TopicAllCityRecyclerAdapter(List<ProvinceData> provinces, Context context, int level, int provinceIndex, int cityIndex) {
        this.provinces = provinces;
        this.context = context;
        this.level = level;
        this.provinceIndex = provinceIndex;
        this.cityIndex = cityIndex;
    }

    /**
     * With a shop, the title gets a 16dp right padding, for example 48px at a density of 3, and
     * the shop icon is shown. Without one, the padding is cleared and the icon is removed from the
     * layout.
     */
    private void updateItemStyle(boolean showShop, View title, View shopIcon) {
        if (showShop) {
            title.setPadding(0, 0, DensityUtils.dip2px(context, 16), 0);
            shopIcon.setVisibility(View.VISIBLE);
        } else {
            title.setPadding(0, 0, 0, 0);
            shopIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the previous cityIndex. Use updateDistricts when the city changes too.
     */
    public void updateCities(List<ProvinceData> provinces, Context context, int level, int provinceIndex) {
        this.provinces = provinces;
        this.context = context;
        this.provinceIndex = provinceIndex;
        this.level = level;
        notifyDataSetChanged();
    }

    /**
     * Unlike updateCities, this also sets cityIndex, so it can point the third level at a
     * different branch.
     */
    public void updateDistricts(List<ProvinceData> provinces, Context context, int level, int provinceIndex, int cityIndex) {
        this.provinces = provinces;
        this.context = context;
        this.level = level;
        this.provinceIndex = provinceIndex;
        this.cityIndex = cityIndex;
        notifyDataSetChanged();
    }

    /**
     * At level 1 this returns a ProvinceData from the top list; deeper levels return whatever
     * getChildren holds, typed as Object. An index outside its list throws
     * IndexOutOfBoundsException.
     */
    public Object getItem(int position) {
        if (this.level == 1) {
            return this.provinces.get(position);
        } else if (this.level == 2) {
            return this.provinces.get(this.provinceIndex).getChildren().get(position);
        } else {
            return this.provinces.get(this.provinceIndex).getChildren().get(this.cityIndex).getChildren().get(position);
        }
    }

    @Override
    public int getItemCount() {
        // Follows the same level branches as getItem, so the count always matches the list that
        // getItem reads from.
        if (this.level == 1) {
            return this.provinces.size();
        } else if (this.level == 2) {
            return this.provinces.get(this.provinceIndex).getChildren().size();
        } else {
            return this.provinces.get(this.provinceIndex).getChildren().get(this.cityIndex).getChildren().size();
        }
    }

    @Override
    public void onBindViewHolder(final AllCityViewHolder holder, final int position) {
        // The text is reset to dark first, because a recycled row may still be red from an earlier
        // bind.
        holder.title.setTextColor(context.getResources().getColor(R.color.dark));
        if (this.level == 1) {
            // Each level compares against a different saved id: pid at level 1, zid at level 2 and
            // cityId at the third level.
            if (BaseInfo.getInstance(context).getInfo().getPid() == this.provinces.get(position).getId()) {
                holder.title.setTextColor(context.getResources().getColor(R.color.es_red1));
            }
            holder.title.setText(this.provinces.get(position).getName());
            updateItemStyle(this.provinces.get(position).isHasShop(), holder.title, holder.shopIcon);
        } else if (this.level == 2) {
            if (BaseInfo.getInstance(context).getInfo().getZid() == this.provinces.get(this.provinceIndex).getChildren().get(position).getId()) {
                holder.title.setTextColor(context.getResources().getColor(R.color.es_red1));
            }
            holder.title.setText(this.provinces.get(this.provinceIndex).getChildren().get(position).getName());
            updateItemStyle(this.provinces.get(this.provinceIndex).getChildren().get(position).isHasShop(), holder.title, holder.shopIcon);
        } else {
            if (BaseInfo.getInstance(context).getInfo().getCityId() == this.provinces.get(this.provinceIndex).getChildren().get(this.cityIndex).getChildren().get(position).getId()) {
                holder.title.setTextColor(context.getResources().getColor(R.color.es_red1));
            }
            holder.title.setText(this.provinces.get(this.provinceIndex).getChildren().get(this.cityIndex).getChildren().get(position).getName());
            updateItemStyle(this.provinces.get(this.provinceIndex).getChildren().get(this.cityIndex).getChildren().get(position).isHasShop(), holder.title, holder.shopIcon);
        }

        // Only the position is passed on; the listener is read at tap time, so a listener set
        // after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityClickListener != null) {
                    cityClickListener.onSelect(position);
                }

            }
        });
    }

    @Override
    public AllCityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllCityViewHolder(LayoutInflater.from(context).inflate(R.layout.gridview_item_style_city, parent, false));
    }

    public class AllCityViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView shopIcon;

        public AllCityViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.city_title);
            shopIcon = itemView.findViewById(R.id.shop);
        }
    }

    /**
     * Stays null until setOnCitySelectListener is called; until then, taps are ignored.
     */
    OnCitySelectListener cityClickListener;

    public void setOnCitySelectListener(OnCitySelectListener cityClickListener) {
        this.cityClickListener = cityClickListener;
    }

    public interface OnCitySelectListener {
        void onSelect(int position);
    }
}
