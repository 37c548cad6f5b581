/*
 * Shows VIP property counters in a four-column grid, each cell with a number and a name. A tap
 * opens the cell's link through the Router. Properties arrive through setProperties, which redraws
 * all cells; a null list shows none.
 */
package com.ch999.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.user.R;
import com.ch999.user.model.VipClubBean;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.List;

public class VipPropertyAdapter extends RecyclerView.Adapter<VipPropertyAdapter.ViewHolder> {
    private List<VipClubBean.PropertyBean> properties;

    private Context context;

    public VipPropertyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_propertylist_property, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the given list reference, so later changes to that list only show after another notify
     * call.
     */
    public void setProperties(List<VipClubBean.PropertyBean> properties) {
        this.properties = properties;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return properties != null ? properties.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Four equal columns, so six properties, for example, fill one row of four and a second
        // row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VipClubBean.PropertyBean bean = properties.get(position);
        // The number is turned into a string first, because passing the int directly would make
        // TextView treat it as a string resource id.
        holder.numberView.setText(Integer.toString(bean.getNumber()));
        holder.nameView.setText(bean.getName());
        holder.itemView.setOnClickListener(v -> onPropertyClicked(bean, v));
    }

    private void onPropertyClicked(VipClubBean.PropertyBean bean, View v) {
        // Cells without a link do nothing when tapped.
        if (!StringUtils.isEmpty(bean.getLink())) {
            new Router.RouterBuilder().setPath(bean.getLink()).withContext(context).navigate();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView numberView, nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.tv_property_number);
            nameView = itemView.findViewById(R.id.tv_property_name);
        }
    }
}
