/*
 * Lists invoices in a RecyclerView, each row showing type, status, name, a price split into whole
 * and decimal parts, and date. Tapping a row routes to "invoiceDetail" with that invoice's id as a
 * string. setInvoices swaps the list and redraws every row.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.order.R;
import com.ch999.order.model.bean.InvoiceData;
import com.gardevex.mylib.Routers.Router;

import java.util.List;

public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.MyViewHolder> {
    private Context context;
    private List<InvoiceData> invoices;

    /**
     * invoices must not be null, since getItemCount calls size on it.
     */
    public InvoiceAdapter(List<InvoiceData> invoices, Context context) {
        this.invoices = invoices;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_invoice, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * Replaces the list reference and redraws all rows; click handlers read from the new list.
     */
    public void setInvoices(List<InvoiceData> invoices) {
        this.invoices = invoices;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return invoices.size();
    }

    /**
     * Only the last row gets a 10dp bottom margin; other rows reset it to 0 because holders are
     * recycled.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        ((ViewGroup.MarginLayoutParams)holder.itemView.getLayoutParams()).bottomMargin = position >= getItemCount()-1? DensityUtils.dpToPx(context,10):0 ;
        InvoiceData invoiceData = invoices.get(position);
        // Invoice type 3 is labelled "电子发票"; any other type is labelled "纸质发票".
        holder.typeText.setText(invoiceData.getInvoiceType()==3?"电子发票":"纸质发票");
        holder.stateText.setText(invoiceData.getStatusName());
        holder.nameText.setText(invoiceData.getName());
        holder.kindNameText.setText(invoiceData.getKindName());
        // The kind name is filled in but the view is always hidden.
        holder.kindNameText.setVisibility(View.GONE);
        String price = invoiceData.getPrice() + "";
        // The price text is split at its first '.', and the decimal part keeps the dot: "12.5"
        // gives "12" and ".5". Text with no dot, e.g. "12", gets "00" as its decimal part.
        int end = price.indexOf(".");
        if (end == -1) {
            holder.priceIntText.setText(price);
            holder.priceDecimalText.setText("00");
        } else {
            String before = price.substring(0, end);
            String after = price.substring(end);
            holder.priceIntText.setText(before);
            holder.priceDecimalText.setText(after);
        }
        holder.dateText.setText(invoiceData.getDate());

    }

    /**
     * Inner, not static, so the click handler can read the adapter's current invoices and context.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView typeText,stateText,nameText,kindNameText,priceIntText,priceDecimalText,dateText;
        public MyViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.type);
            stateText = itemView.findViewById(R.id.state);
            nameText = itemView.findViewById(R.id.name);
            kindNameText = itemView.findViewById(R.id.tv_type_name);
            priceIntText = itemView.findViewById(R.id.price1);
            priceDecimalText = itemView.findViewById(R.id.price2);
            dateText = itemView.findViewById(R.id.date);
            itemView.setOnClickListener((v) -> {
                Bundle bundle = new Bundle();
                // The position is read when clicked, so after setInvoices the id comes from the
                // list that is currently shown.
                bundle.putString("id", invoices.get(getAdapterPosition()).getId() + "");
                new Router.RouterBuilder()
                        .setUrl("invoiceDetail")
                        .setBundle(bundle)
                        .setContext(context)
                        .start();

            });
        }
    }
}
