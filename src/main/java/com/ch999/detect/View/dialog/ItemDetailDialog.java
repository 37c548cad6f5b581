/*
 * Builds one tappable row per option of a check item each time setItems is called, then shows
 * itself. Tapping an option dismisses the dialog and reports that option and its index to the
 * listener. The last row dismisses it and reports onClose instead. The listener is read at tap
 * time, so setItemClickListener may be called before or after setItems.
 */
package com.ch999.detect.View.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.detect.mode.bean.RuleDetails;

import java.util.List;

/**
 * The options of a check item for the user to pick its result; setItems shows it. Closing it
 * ("跳过") leaves the item without a result.
 */
public class ItemDetailDialog extends Dialog {
    /**
     * Created and installed as the content view once in the constructor; setItems only refills it.
     */
    private final LinearLayout root;
    private ItemClickListener listener;

    public ItemDetailDialog(Context context) {
        super(context);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(32, 32, 32, 32);
        setContentView(root);
    }

    public void setItems(List<RuleDetails.RuleDetailsBean.ItemsBean> items, String title) {
        // Drops the rows of an earlier call, so reusing the dialog for another item does not stack
        // old options above the new title.
        root.removeAllViews();
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(17);
        root.addView(titleView);
        for (int i = 0; i < items.size(); i++) {
            RuleDetails.RuleDetailsBean.ItemsBean item = items.get(i);
            // Copy of the loop index for the click lambda, because i itself is not effectively
            // final.
            int position = i;
            TextView option = new TextView(getContext());
            option.setText(item.getName());
            // Normal options show in blue and abnormal ones in red.
            option.setTextColor(item.isIsNormal() ? Color.BLUE : Color.RED);
            option.setPadding(0, 24, 0, 24);
            option.setOnClickListener(v -> {
                // The dialog closes first and the listener is told afterwards; with no listener a
                // tap only closes it.
                dismiss();
                if (listener != null) {
                    listener.onItemClick(item, position);
                }
            });
            root.addView(option);
        }
        TextView close = new TextView(getContext());
        close.setText("跳过");
        close.setTextColor(Color.GRAY);
        close.setPadding(0, 24, 0, 0);
        close.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onClose();
            }
        });
        root.addView(close);
        // Every setItems call shows the dialog, so callers need not call show themselves.
        show();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(RuleDetails.RuleDetailsBean.ItemsBean item, int position);

        void onClose();
    }
}
