/*
 * Shows invoice company suggestions as rows of company name and tax number, and colours the first
 * match of the search keyword in each name red. The keyword and the list come in through the
 * constructor, and `onBindViewHolder` works out the highlight range for each row when it binds it.
 * Row taps go to an optional `ClickListener` with the position the row was bound at.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.order.R;
import com.ch999.order.model.bean.InvoiceCompanyInfoData;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class InvoiceCompanyInfoAdapter extends RecyclerView.Adapter<InvoiceCompanyInfoAdapter.ItemViewHolder> {
    /**
     * The constructor replaces this list, and the new list may be null, in which case
     * `getItemCount` reports no rows.
     */
    private List<InvoiceCompanyInfoData> invoices = new ArrayList<>();
    private Context context;
    private ClickListener clickListener;
    private String keyword;


    /**
     * The listener is only attached in `onBindViewHolder`, so rows bound before this call get no
     * click handler until they are bound again.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public InvoiceCompanyInfoAdapter(Context context, String keyword, List<InvoiceCompanyInfoData> invoices) {
        this.context = context;
        this.invoices = invoices;
        this.keyword = keyword;
    }

    @Override
    public int getItemCount() {
        return invoices == null ? 0 : invoices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder itemViewHolder, final int position) {

        if (clickListener != null) {
            // The lambda captures the position from bind time, so the callback receives the index
            // the row had when it was last bound.
            itemViewHolder.itemView.setOnClickListener(view -> clickListener.onItemClick(position));
        }
        String userLoginInfoBean = invoices.get(position).getInvoicename();
        // `st` and `end` are the highlight range within the name. `end` stays 0 when the keyword
        // is not found, and the check before `setSpan` uses that to skip highlighting.
        int st = 0, end = 0;
        if (userLoginInfoBean.startsWith(keyword)) {
            st = 0;
            end = keyword.length();
        } else if (userLoginInfoBean.contains(keyword)) {
            // `Pattern.quote` makes characters such as "." or "(" in the keyword match literally.
            // Example: for the name "A.B有限公司" and the keyword "B有", the split gives ["A.", "限公司"],
            // so st = 2 and end = 4, which covers "B有".
            String startStr[] = userLoginInfoBean.split(Pattern.quote(keyword));
            // `split` discards trailing empty strings, and this check keeps `startStr[0]` from
            // being read on an empty array.
            if (startStr.length > 0) {
                st = startStr[0].length();
                end = st + keyword.length();
            }
        }
        SpannableString spannableString = new SpannableString(invoices.get(position).getInvoicename());//这段代码是改变item里面中搜索到的文字的颜色的。
        // The span is `SPAN_INCLUSIVE_EXCLUSIVE`, so it colours characters st to end−1.
        if (end != 0 && end <= userLoginInfoBean.length())
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.es_red1)), st, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        itemViewHolder.titleView.setText(spannableString);
        itemViewHolder.codeView.setText(invoices.get(position).getTaxnum());

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view is inflated with no parent, so it loses its XML layout params, and the holder
        // constructor sets a full-width size itself.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hint_invoice_title, null));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView codeView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            titleView = itemView.findViewById(R.id.tv_title);
            codeView = itemView.findViewById(R.id.tv_code);

        }
    }

    public interface ClickListener {
        void onItemClick(int position);
    }
}
