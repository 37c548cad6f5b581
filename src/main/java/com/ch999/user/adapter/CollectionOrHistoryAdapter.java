/*
 * Shows product records as favourites (collectMode) or browsing history. The list is refilled by
 * setRecords or extended by appendRecords. Each bind works out the date header, image, title with
 * level badge, cart icon, status badge, price or expired state, and the edit checkbox from the
 * record and its neighbours. User actions go out through ItemActionListener: add to cart with
 * animation points, remove by id, and selection changes with the current chosen count. Chosen
 * flags live on the record beans, so the checkboxes and selectAll, deselectAll, getChosenCount and
 * getChosenIds all read and write the same state.
 */
package com.ch999.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.model.BuriedParameterValue;
import com.ch999.jiujibase.util.GoodsNavigator;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.jiujibase.util.RoundBackgroundSpan;
import com.ch999.lib.statistics.StatisticsFacade;
import com.ch999.user.R;
import com.ch999.user.model.CollectionsOrHistoriesData;
import com.ch999.util.StatusBarUtil;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CollectionOrHistoryAdapter extends RecyclerView.Adapter<CollectionOrHistoryAdapter.RecordViewHolder> {
    /**
     * Switched by setEditMode. When true, each row shows a checkbox, and a row tap toggles it
     * instead of opening the product.
     */
    private boolean editMode;
    /**
     * Fixed at construction. It picks the id format (getId, or "ppid-productType"), which image
     * field is preferred, and the statistics tag.
     */
    private boolean collectMode;
    private Context context;
    private ItemActionListener listener;
    /**
     * Owned by the adapter. setRecords and appendRecords copy entries into it, so it is never null
     * here.
     */
    private List<CollectionsOrHistoriesData.RecordsBean> records = new ArrayList<>();

    public CollectionOrHistoryAdapter(Context context, boolean collectMode, ItemActionListener listener) {
        this.collectMode = collectMode;
        this.context = context;
        this.listener = listener;
    }

    public void appendRecords(List<CollectionsOrHistoriesData.RecordsBean> data) {
        records.addAll(data);
        notifyDataSetChanged();
    }

    public void selectAll() {
        for (CollectionsOrHistoriesData.RecordsBean item : records) {
            item.setChosen(true);
        }
        notifyDataSetChanged();
    }

    public void deselectAll() {
        for (CollectionsOrHistoriesData.RecordsBean item : records) {
            item.setChosen(false);
        }
        notifyDataSetChanged();
    }

    public int getChosenCount() {
        int count = 0;
        for (CollectionsOrHistoriesData.RecordsBean item : records) {
            if (item.isChosen()) count++;
        }
        return count;
    }

    /**
     * Joins the chosen records' keys with commas, then strips the trailing comma. In collect mode,
     * chosen ids 5 and 9 give "5,9". In history mode, ppid 100 of type 0 and ppid 7 of type 3 give
     * "100-0,7-3". With nothing chosen the result is an empty string.
     */
    public String getChosenIds() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < records.size(); i++) {
            if (records.get(i).isChosen()) {
                if (collectMode) {
                    builder.append(records.get(i).getId());
                } else {
                    builder.append(records.get(i).getPpid()).append("-").append(records.get(i).getProductType());
                }
                builder.append(",");
            }
        }
        if (builder.toString().endsWith(",")) {
            builder.delete(builder.length() - 1, builder.length());
        }
        return builder.toString();
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecordViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collection_or_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        CollectionsOrHistoriesData.RecordsBean item = records.get(position);
        // Favourites never show date headers. The divider is hidden only under the last row.
        if (collectMode) {
            holder.dateText.setVisibility(View.GONE);
            holder.spaceView.setVisibility(View.GONE);
            if (position == records.size() - 1) {
                holder.bottomLine.setVisibility(View.GONE);
            } else {
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
        } else {
            // History rows are grouped by visitStr. A header shows on the first row of each run of
            // equal dates, and spaceView adds a gap above every header except at position 0. The
            // divider shows only when the next row has the same date, so it ends each group.
            // Example [A, A, B]: row 0 has a header, no gap, and a divider. Row 1 has no header
            // and no divider, since the next date differs. Row 2 has a header and a gap but no
            // divider, being last.
            if (TextUtils.isEmpty(item.getVisitStr())) {
                holder.dateText.setVisibility(View.GONE);
                holder.spaceView.setVisibility(View.GONE);
                holder.bottomLine.setVisibility(View.VISIBLE);
            } else {
                holder.dateText.setText(item.getVisitStr());
                if (position == 0) {
                    holder.dateText.setVisibility(View.VISIBLE);
                    holder.spaceView.setVisibility(View.GONE);
                } else {
                    if (item.getVisitStr().equals(records.get(position - 1).getVisitStr())) {
                        holder.dateText.setVisibility(View.GONE);
                        holder.spaceView.setVisibility(View.GONE);
                    } else {
                        holder.dateText.setVisibility(View.VISIBLE);
                        holder.spaceView.setVisibility(View.VISIBLE);
                    }
                }
                if (position == records.size() - 1) {
                    holder.bottomLine.setVisibility(View.GONE);
                } else {
                    if (item.getVisitStr().equals(records.get(position + 1).getVisitStr())) {
                        holder.bottomLine.setVisibility(View.VISIBLE);
                    } else {
                        holder.bottomLine.setVisibility(View.GONE);
                    }
                }
            }
        }

        // In collect mode imagePath is preferred over image. In history mode only image is used.
        // When both are empty, no load is issued.
        String imagePath;
        if (collectMode && !TextUtils.isEmpty(item.getImagePath())) imagePath = item.getImagePath();
        else if (!TextUtils.isEmpty(item.getImage())) imagePath = item.getImage();
        else imagePath = "";
        if (!TextUtils.isEmpty(imagePath)) {
            GlideImageLoader.load(imagePath, holder.productImage);
        }

        // The level name is prefixed to the product name, and a colour follows after a space. For
        // example, level "A", name "X" and colour "Red" give "AX Red".
        String levelName = TextUtils.isEmpty(item.getGleavelName()) ? "" : item.getGleavelName();
        String title = "";
        if (TextUtils.isEmpty(item.getProductColor())) {
            title = levelName + item.getProductName();
        } else {
            title = levelName + item.getProductName() + " " + item.getProductColor();
        }
        if (!TextUtils.isEmpty(levelName)) {
            SpannableString msp = new SpannableString(title);
            // The rounded red background span covers only the first levelName.length() characters,
            // so just the prefix looks like a badge.
            msp.setSpan(new RoundBackgroundSpan(context, 10, 3, 5, 1.5f, ContextCompat.getColor(context, R.color.es_red1), 0.5f, 8), 0, levelName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.productNameText.setText(msp);
        } else {
            holder.productNameText.setText(title);
        }

        // The cart icon is offered only for product types 0 and 3, and only when the price is not
        // pending. Later steps may hide it again for a status badge, an expired record or edit
        // mode.
        if (item.getProductType() == 0 || item.getProductType() == 3) {
            holder.addCartIcon.setVisibility(CommonUtils.isPricePending(item.getPrice()) ? View.GONE : View.VISIBLE);
        } else {
            holder.addCartIcon.setVisibility(View.GONE);
        }
        holder.addCartIcon.setOnClickListener(v -> addToCart(holder, item, imagePath, v));

        // The status badge needs both a status text and a colour. When shown, it takes the place
        // of the cart icon.
        if (TextUtils.isEmpty(item.getStatus())) {
            holder.statusLayout.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(item.getStatus()) && !TextUtils.isEmpty(item.getColor())) {
                holder.statusText.setText(item.getStatus());
                applyStatusStyle(holder, item);
                holder.statusLayout.setVisibility(View.VISIBLE);
                holder.addCartIcon.setVisibility(View.GONE);
            } else {
                holder.statusLayout.setVisibility(View.GONE);
            }
        }

        // Valid records show a price. Invalid ones are dimmed to 0.4 alpha, show the lose-efficacy
        // text and a delete icon, and hide the price, the currency symbol, the cart icon and the
        // status badge.
        if (item.isEffective()) {
            holder.productImage.setAlpha(1.0f);
            holder.productNameText.setAlpha(1.0f);
            holder.loseEfficacyText.setVisibility(View.GONE);
            holder.priceText.setVisibility(View.VISIBLE);

            if (CommonUtils.isPricePending(item.getPrice())) {
                holder.priceText.setText(CommonUtils.getPriceStatusText(item.getPrice()));
            } else if (item.getProductType() == 3) {
                // SpanUtils styles the segment appended just before each setter, so the black
                // 12-size styling applies to the per-day suffix and not to the price.
                SpanUtils.with(holder.priceText)
                        .append(item.getPrice())
                        .append("/天起")
                        .setForegroundColor(ColorUtils.getColor(R.color.black))
                        .setFontSize(12, true)
                        .create();
            } else {
                holder.priceText.setText(item.getPrice());
            }

            holder.moneySymbolText.setVisibility(View.VISIBLE);
            holder.deleteIcon.setVisibility(View.GONE);
        } else {
            holder.productImage.setAlpha(0.4f);
            holder.productNameText.setAlpha(0.4f);
            if (!TextUtils.isEmpty(item.getEffectiveStatus())) {
                holder.loseEfficacyText.setText(item.getEffectiveStatus());
            }
            holder.loseEfficacyText.setVisibility(View.VISIBLE);
            holder.priceText.setVisibility(View.GONE);
            holder.moneySymbolText.setVisibility(View.GONE);
            holder.addCartIcon.setVisibility(View.GONE);
            holder.statusLayout.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.deleteIcon.setOnClickListener(v->onRemoveClick(item, v));
        }

        if (editMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            // The listener is removed before setChecked. Otherwise restoring a recycled holder's
            // check state would fire the previous binding's listener and change another record's
            // chosen flag.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(item.isChosen());
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onCheckedChanged(item, buttonView, isChecked);
            });
            // Tapping the row flips the checkbox. That fires the checked listener, which updates
            // the chosen flag before onItemCheckToggle reports the count.
            holder.itemLayout.setOnClickListener(v -> onItemCheckToggle(holder, v));
            holder.addCartIcon.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.GONE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
            // The raw field for the mode is passed here, not the fallback imagePath chosen above.
            String path = collectMode ? item.getImagePath() : item.getImage();
            holder.itemLayout.setOnClickListener(v->onItemClick(item, path, v));
        }
    }

    /**
     * Builds the fly-to-cart animation points from the product image. The start is the image
     * centre and the end is its top-right corner, both moved up by the status bar height. Example:
     * an image at screen (100, 500), 80x80, with a 60px status bar gives start (140, 480) and end
     * (180, 440). Nothing happens, not even the statistics event, when no listener is set.
     */
    private void addToCart(RecordViewHolder holder, CollectionsOrHistoriesData.RecordsBean item, String imagePath, View view) {
        if (listener != null) {
            int[] location = new int[2];
            holder.productImage.getLocationOnScreen(location);
            int startX = location[0] + holder.productImage.getWidth() / 2;
            int startY = location[1] - StatusBarUtil.getStatusBarHeight(context) + holder.productImage.getHeight() / 2;
            int cartEndX = location[0] + holder.productImage.getWidth();
            int cartEndY = location[1] - StatusBarUtil.getStatusBarHeight(context);
            Point startPoint = new Point(startX, startY);
            Point endPoint = new Point(cartEndX, cartEndY);
            listener.onAddToCart(item.getProductType(), item.getPpid(), imagePath, startPoint, endPoint);
            StatisticsFacade.instance.sendEvent("cartProduct",
                    String.valueOf(item.getPpid()),
                    "商品加购",
                    true,
                    new HashMap<String, String>() {{
                        put("tag", collectMode ? "collect" : "record");
                    }});
        }
    }

    private void onRemoveClick(CollectionsOrHistoriesData.RecordsBean item, View v) {
        // Uses the same key format as getChosenIds, so single removal and batch removal pass ids
        // in one form.
        String id = collectMode ? String.valueOf(item.getId()) : item.getPpid() + "-" + item.getProductType();
        if (listener != null) listener.onRemove(id);
    }

    /**
     * Writes the checkbox state onto the bean, then reports the new total chosen count, which is
     * counted again over every record.
     */
    private void onCheckedChanged(CollectionsOrHistoriesData.RecordsBean item, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            item.setChosen(true);
        } else {
            item.setChosen(false);
        }
        if (listener != null) {
            listener.onSelectionChanged(isChecked, getChosenCount());
        }
    }

    private void onItemCheckToggle(RecordViewHolder holder, View v) {
        boolean checked = !holder.checkBox.isChecked();
        holder.checkBox.setChecked(checked);
        if (listener != null) {
            listener.onSelectionChanged(checked, getChosenCount());
        }
    }

    /**
     * With no link, the app opens the goods page by ppid, passing image, name and price. Otherwise
     * the record's link is opened.
     */
    private void onItemClick(CollectionsOrHistoriesData.RecordsBean item, String imagePath, View view) {
        if (TextUtils.isEmpty(item.getLink())) {
            GoodsNavigator.navigate(context, String.valueOf(item.getPpid()), imagePath, item.getProductName(), item.getPrice(), "");
        } else {
            BuriedParameterValue.INSTANCE.openProductDetail(context, item.getLink());
        }
    }

    /**
     * Rounds only the bottom two corners by 8dp. The radii array takes x/y pairs in the order
     * top-left, top-right, bottom-right, bottom-left. Color.parseColor throws on a colour string
     * it cannot parse.
     */
    private void applyStatusStyle(@NonNull RecordViewHolder holder, CollectionsOrHistoriesData.RecordsBean item) {
        GradientDrawable drawable = new GradientDrawable();
        float radius = DensityUtils.dpToPx(context, 8);
        drawable.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        drawable.setColor(Color.parseColor(item.getColor()));
        holder.statusLayout.setBackground(drawable);
        // An alpha of 0 is treated as unset and becomes fully opaque. Otherwise a recycled badge
        // could stay invisible.
        if (item.getAlpha() != 0) {
            holder.statusLayout.setAlpha(item.getAlpha());
        } else {
            holder.statusLayout.setAlpha(1.0f);
        }
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView dateText;
        View spaceView;
        TextView productNameText;
        TextView priceText;
        TextView moneySymbolText;
        TextView loseEfficacyText;
        CheckBox checkBox;
        ImageView productImage;
        TextView statusText;
        FrameLayout statusLayout;
        ImageView deleteIcon;
        ImageView addCartIcon;
        ConstraintLayout itemLayout;
        View bottomLine;

        RecordViewHolder(@NonNull View view) {
            super(view);
            dateText = view.findViewById(R.id.tv_date);
            spaceView = view.findViewById(R.id.space);
            productNameText = view.findViewById(R.id.tv_product_name);
            priceText = view.findViewById(R.id.tv_product_price);
            moneySymbolText = view.findViewById(R.id.tv_money_symbol);
            loseEfficacyText = view.findViewById(R.id.tv_lose_efficacy);
            checkBox = view.findViewById(R.id.cb_edit);
            productImage = view.findViewById(R.id.iv_product);
            statusText = view.findViewById(R.id.tv_status);
            statusLayout = view.findViewById(R.id.fl_status);
            deleteIcon = view.findViewById(R.id.iv_delete);
            addCartIcon = view.findViewById(R.id.iv_add_cart);
            itemLayout = view.findViewById(R.id.cl_item);
            bottomLine = view.findViewById(R.id.bottom_line);
        }
    }

    /**
     * Copies the entries into the adapter's own list, so the caller's list can later change
     * without affecting the adapter.
     */
    public void setRecords(List<CollectionsOrHistoriesData.RecordsBean> records) {
        this.records.clear();
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records == null ? 0 : records.size();
    }

    /**
     * onRemove receives the same key format as getChosenIds. onSelectionChanged carries the count
     * after the change.
     */
    public interface ItemActionListener {
        void onAddToCart(int productType, int ppid, String imageUrl, Point startPoint, Point endPoint);
        void onRemove(String id);
        void onSelectionChanged(boolean isChecked, int chosenCount);
    }
}
