/*
 * Lists an order's attachments. onCreateViewHolder inflates one EnclosureRecycleViewItemBinding
 * per row and keeps it in an AttachmentHolder. onBindViewHolder fills in the name, shows the
 * divider line on every row but the first, and sets a click that opens the attachment's link
 * through the Router. A null attachment list counts as zero rows.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.order.databinding.EnclosureRecycleViewItemBinding;
import com.ch999.order.model.bean.NewOrderData;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.List;

/**
 * The attachments of an order detail, one row each with its name; the rows are separated by a
 * line, and a row whose attachment has a link opens it.
 */
public class OrderAttachmentAdapter extends RecyclerView.Adapter<OrderAttachmentAdapter.AttachmentHolder> {

    /**
     * Used both to inflate rows and as the context the Router opens links from.
     */
    private Context context;
    private List<NewOrderData.AttachmentBean> attachments;

    public OrderAttachmentAdapter(Context context, List<NewOrderData.AttachmentBean> attachments) {
        this.context = context;
        this.attachments = attachments;
    }

    @NonNull
    @Override
    public AttachmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because the RecyclerView adds the row itself.
        return new AttachmentHolder(EnclosureRecycleViewItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AttachmentHolder holder, int position) {
        NewOrderData.AttachmentBean attachment = attachments.get(position);
        // The first row has no line above it.
        holder.binding.line.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.binding.textView.setText(attachment.getName());
        // Set on every bind, so a reused row opens the attachment now bound to it, not the one it
        // showed before.
        holder.itemView.setOnClickListener(v -> openAttachment(attachment));
    }

    private void openAttachment(NewOrderData.AttachmentBean attachment) {
        // An attachment without a link still shows its row, but tapping it does nothing.
        if (StringUtils.isEmpty(attachment.getUrl())) {
            return;
        }
        new Router.RouterBuilder()
                .url(attachment.getUrl())
                .context(context)
                .go();
    }

    @Override
    public int getItemCount() {
        return attachments == null ? 0 : attachments.size();
    }

    static class AttachmentHolder extends RecyclerView.ViewHolder {
        final EnclosureRecycleViewItemBinding binding;

        AttachmentHolder(EnclosureRecycleViewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
