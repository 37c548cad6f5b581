/*
 * Lists an order's products in a ListView, showing at most maxCount rows only when the order has
 * more than three products. Each row shows the product image, a title optionally led by a small
 * badge holding the type name, a price whose text around the currency sign is enlarged, and a
 * quantity. setMaxCount changes the limit and refreshes the list, for example to expand a
 * collapsed order.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.RoundBackgroundSpan;
import com.ch999.order.R;
import com.ch999.order.model.bean.NewMyOrderData;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

public class OrderProductsAdapter extends BaseAdapter {
    private final Context context;
    private final NewMyOrderData.OrderDataBean orderData;
    /**
     * Row limit that is consulted only when there are more than three products; by default three
     * rows are shown.
     */
    private int maxCount = 3;

    public OrderProductsAdapter(Context context, NewMyOrderData.OrderDataBean orderData) {
        this.context = context;
        this.orderData = orderData;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Notifying makes the ListView call getCount again, so the new limit takes effect at once.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // An empty list gives 0. With 5 products and maxCount 3 the count is 3, and after
        // setMaxCount(10) it is 5. With 3 or fewer products the limit is skipped, so maxCount 1
        // still shows 2 of 2.
        if (orderData.getProducts().isEmpty())
            return 0;
        // maxCount is capped at the product count, so getItem and getView stay within the list.
        if (orderData.getProducts().size() > 3)
            return Math.min(maxCount, orderData.getProducts().size());
        return orderData.getProducts().size();
    }

    @Override
    public Object getItem(int position) {
        return orderData.getProducts().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProductViewHolder2 viewHolder = null;
        if (convertView == null) {
            viewHolder = new ProductViewHolder2();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_list, null);
            viewHolder.imageView = convertView.findViewById(R.id.iv_goods);
            viewHolder.contentView = convertView.findViewById(R.id.tv_content);
            viewHolder.priceView = convertView.findViewById(R.id.tv_price);
            viewHolder.countView = convertView.findViewById(R.id.tv_product_count);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ProductViewHolder2) convertView.getTag();
        }
        NewMyOrderData.OrderDataBean.ProductsBean data = orderData.getProducts().get(position);
        GlideImageLoader.loadWithErrorResource(data.getImg(), viewHolder.imageView, R.mipmap.default_log);
        String title = data.getProductName() + " " + data.getDesc();
        // A non-empty type name is joined in front of the title in one SpannableString. Characters
        // 0 up to the name's length carry the badge: an 8sp size span and a rounded background in
        // es_red1.
        if (!StringUtils.isEmpty(data.getTypeName())) {
            Spannable s = new SpannableString(data.getTypeName() + title);
            int end = data.getTypeName().length();
            s.setSpan(new AbsoluteSizeSpan(8, true), 0, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            s.setSpan(new RoundBackgroundSpan(context, 10.0F, 3.0F, 5.0F, 1.0F, ContextCompat.getColor(context, R.color.es_red1), 0.5F, 8.0F), 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            viewHolder.contentView.setText(s);
        } else
            viewHolder.contentView.setText(title);
        String price;
        // A numeric price is formatted and given a '¥'. Other text keeps its wording, with the
        // full-width '￥' swapped for '¥'. A sign is added in front only if none is present.
        if (JijiCommonUtils.isNumeric(data.getPrice()))
            price = "¥" + JijiCommonUtils.formatPrice(data.getPrice());
        else price = data.getPrice().replace("￥", "¥");
        if (!price.contains("¥"))
            price = "¥" + price;
        SpannableStringBuilder builder = new SpannableStringBuilder(price);
        // Everything except the '¥' is drawn at 15sp. For 'from ￥8' the sign ends up at index 5,
        // so 'from ' and '8' are enlarged. For '¥12' the else branch enlarges from index 1 to the
        // end.
        if (price.indexOf("¥") > 0) {
            builder.setSpan(new AbsoluteSizeSpan(15, true),
                    0, price.indexOf("¥"), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(15, true),
                    price.indexOf("¥") + 1, price.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else
            builder.setSpan(new AbsoluteSizeSpan(15, true), 1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        viewHolder.priceView.setText(builder);
        // A zero quantity hides the count with INVISIBLE, which keeps its space in the layout. The
        // else branch sets VISIBLE again because a recycled row may have been hidden. A count of 2
        // is shown as 'x2'.
        if (StringUtils.isEmpty(String.valueOf(data.getCount())) || data.getCount() == 0)
            viewHolder.countView.setVisibility(View.INVISIBLE);
        else {
            viewHolder.countView.setVisibility(View.VISIBLE);
            String countText = String.format("x%s", data.getCount());
            viewHolder.countView.setText(countText);
        }
        return convertView;
    }

    static class ProductViewHolder2 {
        private ImageView imageView;
        private TextView contentView;
        private TextView priceView;
        private TextView countView;
    }


}
