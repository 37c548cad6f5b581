/*
 * Lists the user's invoice titles as cards showing the kind, name, credit code and a default check
 * mark. Each card's default, edit and delete areas and the card itself each report a tap to a
 * `RiseActionListener`. The position sent is read from `getAdapterPosition` at tap time.
 * `setItems` swaps the whole list and redraws every row.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.order.R;
import com.ch999.order.model.bean.InvoiceRiseData;

import java.util.List;

public class InvoiceRiseAdapter extends RecyclerView.Adapter<InvoiceRiseAdapter.MyViewHolder> {

    /**
     * Must not be null, because `getItemCount` calls `size()` on it directly.
     */
    private List<InvoiceRiseData> items;
    private Context context;

    public InvoiceRiseAdapter(List<InvoiceRiseData> items, Context context) {
        this.items = items;
        this.context = context;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with the parent and attachToRoot false, so it gets margin-capable
        // layout params from the RecyclerView, which `onBindViewHolder` casts.
        View view = LayoutInflater.from(context).inflate(R.layout.item_invoicerise, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * The click handlers in `MyViewHolder` call this listener without a null check, so it has to
     * be set before any card can be tapped.
     */
    private RiseActionListener listener;

    public void setListener(RiseActionListener listener) {
        this.listener = listener;
    }

    /**
     * 更新发票抬头列表
     * @param items
     */
    public void setItems(List<InvoiceRiseData> items) {
        // Every row is redrawn, so the first and last row margins are recomputed against the new
        // size.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Base spacing is 5dp. The first row gets a 10dp top margin, the last row a 10dp bottom
        // margin, and every other edge 5dp. A single row gets 10dp on both edges.
        int marginTop = DensityUtils.dip2px(context, 5);
        // The cast holds because `onCreateViewHolder` inflates the view with the RecyclerView as
        // parent.
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();//需要强转
        margin.topMargin = position == 0 ? marginTop * 2 : marginTop;
        margin.bottomMargin = position >= getItemCount() - 1 ? marginTop * 2 : marginTop;
        InvoiceRiseData riseData = items.get(position);
        holder.typeView.setText(riseData.getKindName());
        holder.nameView.setText(riseData.getName());
        holder.noView.setText(riseData.getCreditCode());
        // Both branches are needed because holders are reused, so the check state must be set on
        // every bind.
        if(riseData.isIsdefaut()){
            holder.checkBox.setChecked(true);
        }else{
            holder.checkBox.setChecked(false);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView typeView;
        TextView nameView;
        TextView noView;
        CheckBox checkBox;
        LinearLayout defaultLayout;
        LinearLayout editLayout;
        LinearLayout deleteLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            typeView = itemView.findViewById(R.id.type);
            nameView = itemView.findViewById(R.id.name);
            noView = itemView.findViewById(R.id.no);
            checkBox = itemView.findViewById(R.id.cb);
            defaultLayout = itemView.findViewById(R.id.llDefault);
            editLayout = itemView.findViewById(R.id.llEdit);
            deleteLayout = itemView.findViewById(R.id.llDelete);

            // The checkbox ignores taps. Its state only changes through `defaultLayout` → listener
            // → new data → rebind.
            checkBox.setClickable(false);
            // `setCompoundDrawables` uses the drawable's bounds as they are, so they are set here
            // to a 14dp square first.
            Drawable drawable = context.getResources().getDrawable(R.drawable.bg_checkbox);
            int h = DensityUtils.dip2px(context, 14);
            drawable.setBounds(0, 0, h, h);
            checkBox.setCompoundDrawables(drawable, null, null, null);

            // `getAdapterPosition` is read when the tap happens, so it follows moves made since
            // bind. It can be `RecyclerView.NO_POSITION` (-1) while the layout is updating.
            defaultLayout.setOnClickListener(v -> listener.onDefaultClick(getAdapterPosition()));
            editLayout.setOnClickListener(v -> onEditClick(v));
            deleteLayout.setOnClickListener(v -> onDeleteClick(v));
            itemView.setOnClickListener(v -> onItemClick(v));
        }

        private void onEditClick(View v) {
            listener.onEditClick(getAdapterPosition());
        }

        private void onDeleteClick(View v) {
            listener.onDeleteClick(getAdapterPosition());
        }

        private void onItemClick(View v) {
            listener.onItemClick(getAdapterPosition());
        }
    }

    public interface RiseActionListener{
        void onDefaultClick(int position);
        void onEditClick(int position);
        void onDeleteClick(int position);
        void onItemClick(int position);
    }
}
