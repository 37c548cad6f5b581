/*
 * Shows a category tree as one flat RecyclerView list in which each entry's style is its view
 * type. Style 4473924 is a category with no children, 4473925 is a category with a fold toggle,
 * and any other style is a child row. Child rows are shown only while their parent's id maps to
 * true in expandedStates, a map the caller supplies. Tapping any title stores its id as
 * selectedId, rebinds all rows so only matching ids are highlighted, and reports the id and name
 * to the listener.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.product.R;
import com.ch999.product.data.MoreCateStyleBean;
import com.ch999.product.data.ProducListSearchEntity;

import java.util.List;
import java.util.Map;

public class MoreCateTagAdapter extends RecyclerView.Adapter<MoreCateTagAdapter.MyViewHolder> {

    /**
     * Entries pair a style with an object. The object is a CateBean for the two category styles
     * and a ChildrenBean for every other style, and onBindViewHolder casts it accordingly.
     */
    private List<MoreCateStyleBean> styles;
    private Context context;
    /**
     * Keyed by parent category id. During binding an absent key counts as collapsed. The fold
     * toggle writes back into this same map, so the caller sees the change.
     */
    private Map<Integer, Boolean> expandedStates;
    private OnItemClickListener listener;
    /**
     * Defaults to 0 and is compared with both category and child ids, so one highlighted row spans
     * every level.
     */
    private int selectedId;

    public MoreCateTagAdapter(Context context, List<MoreCateStyleBean> styles, Map<Integer, Boolean> expandedStates) {
        this.context = context;
        this.styles = styles;
        this.expandedStates = expandedStates;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A category with no children: the selected one shows in es_red1 with its icon visible,
        // and all others show in es_gr with the icon gone.
        if (getItemViewType(position) == 4473924) {
            ProducListSearchEntity.CateBean c = (ProducListSearchEntity.CateBean) getItem(position);
            if (selectedId == c.getId()) {
                holder.title.setTextColor(context.getResources().getColor(R.color.es_red1));
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.title.setTextColor(context.getResources().getColor(R.color.es_gr));
                holder.icon.setVisibility(View.GONE);
            }
            holder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedId = c.getId();
                    MoreCateTagAdapter.this.notifyDataSetChanged();
                    // listener is called without a null check, so setOnItemClickListener must run
                    // before any title can be tapped.
                    listener.onItemClick(selectedId, c.getName());
                }
            });

            holder.title.setText(c.getName());
        } else if (getItemViewType(position) == 4473925) {
            ProducListSearchEntity.CateBean c = (ProducListSearchEntity.CateBean) getItem(position);
            holder.title.setText(c.getName());
            // containsKey is checked first because unboxing a missing Boolean would throw.
            // Expanded shows more_up and collapsed shows more_down.
            if (expandedStates.containsKey(c.getId()) && expandedStates.get(c.getId())) {
                holder.icon.setImageBitmap(DensityUtils.loadBitmap(context, R.mipmap.more_up));
            } else {
                holder.icon.setImageBitmap(DensityUtils.loadBitmap(context, R.mipmap.more_down));
            }
            if (selectedId == c.getId()) {
                holder.title.setTextColor(context.getResources().getColor(R.color.es_red1));
            } else {
                holder.title.setTextColor(context.getResources().getColor(R.color.es_b));

            }
            holder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedId = c.getId();
                    MoreCateTagAdapter.this.notifyDataSetChanged();
                    listener.onItemClick(selectedId, c.getName());
                }
            });
            // The whole ll container toggles folding, separately from the title click that
            // selects.
            holder.childContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike binding, this reads the map without containsKey, so the category's id
                    // must already be in expandedStates. notifyDataSetChanged then rebinds every
                    // row, which redraws this arrow from the map and shows or hides the child
                    // rows.
                    if (expandedStates.get(c.getId())) {
                        expandedStates.put(c.getId(), false);
                        holder.icon.setImageBitmap(DensityUtils.loadBitmap(context, R.mipmap.more_up));
                        MoreCateTagAdapter.this.notifyDataSetChanged();
                    } else {
                        expandedStates.put(c.getId(), true);
                        holder.icon.setImageBitmap(DensityUtils.loadBitmap(context, R.mipmap.more_down));
                        MoreCateTagAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        } else {
            // A child row: its visibility follows its parent's entry in expandedStates, found
            // through getParentId.
            ProducListSearchEntity.CateBean.ChildrenBean c = (ProducListSearchEntity.CateBean.ChildrenBean) getItem(position);
            ViewGroup.LayoutParams layoutParams = holder.childContainer.getLayoutParams();
            if (expandedStates.containsKey(c.getParentId()) && expandedStates.get(c.getParentId())) {
                holder.childContainer.setVisibility(View.VISIBLE);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                // A collapsed child is hidden and also sized 0 by 0, so it takes no space in the
                // list. The params object is changed in place.
                holder.childContainer.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            if (selectedId == c.getId()) {
                holder.title.setTextColor(context.getResources().getColor(R.color.es_red1));
                holder.icon.setVisibility(View.VISIBLE);
            } else {
                holder.title.setTextColor(context.getResources().getColor(R.color.es_gr));
                holder.icon.setVisibility(View.GONE);
            }
            holder.title.setText(c.getName());
            holder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedId = c.getId();
                    MoreCateTagAdapter.this.notifyDataSetChanged();
                    listener.onItemClick(selectedId, c.getName());
                }
            });
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Chooses the layout by the same style codes used in binding. Every unknown style falls
        // through to the child layout.
        if (viewType == 4473924) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_morecate_nochild, parent, false));
        } else if (viewType == 4473925) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_morecate_haschild, parent, false));
        }
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_morecate_chlid, parent, false));

    }

    /**
     * Does not redraw. It takes effect on the next bind, so it should come before setData or an
     * adapter refresh.
     */
    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public void setOnItemClickListener(OnItemClickListener finish) {
        this.listener = finish;
    }

    /**
     * Replaces the list reference and redraws every row. expandedStates and selectedId are kept.
     */
    public void setData(List<MoreCateStyleBean> styles) {
        this.styles = styles;
        this.notifyDataSetChanged();


    }


    /**
     * Returns the raw object for a row, which callers cast according to getItemViewType.
     */
    public Object getItem(int position) {
        return styles.get(position).getObject();
    }


    @Override
    public int getItemCount() {
        return styles.size();
    }

    @Override
    public int getItemViewType(int position) {
        return styles.get(position).getStyle();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView icon;
        private LinearLayout childContainer;
        private TextView folderText;


        public MyViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv);
            icon = itemView.findViewById(R.id.iv);
            // In rows with a fold toggle, ll is the toggle target. In child rows, ll is the part
            // hidden when the parent is collapsed.
            childContainer = itemView.findViewById(R.id.ll);
            folderText = itemView.findViewById(R.id.tv_folder);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int id, String name);

    }

}
