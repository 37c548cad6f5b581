/*
 * Shows recommended products in a RecyclerView, one card per product, with price and cover taken
 * from its first SKU. Tapping a card opens the product page. Tapping the cart icon either adds the
 * single SKU straight away, with a count of 1, or opens a bottom sheet for picking a SKU and a
 * quantity. The sheet's plus, minus, close and confirm buttons work through the helpers above, and
 * they share the selectedSkuPos field. Adding to the cart goes only through the CartAddListener,
 * which the host must register with setCartListener.
 */
package com.ch999.cart.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.cart.R;
import com.ch999.cart.model.OrderPayStateEntity;
import com.ch999.cart.presenter.ConfirmOrderPresenter;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.util.GoodsNavigator;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.talraro.fastandroid.safe.DialogGuard;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class OrderPayStateAdapter extends RecyclerView.Adapter<OrderPayStateAdapter.CartsRecommendViewHolder> {


    private final Context context;
    private LayoutInflater inflater;
    /**
     * Null until setItems is called; getItemCount treats null as an empty list.
     */
    private ArrayList<OrderPayStateEntity.RecommendBean.ListBean> items;
    /**
     * Optional. Every add-to-cart path checks for null, so with no listener the taps do nothing.
     */
    CartAddListener cartListener;
    /**
     * Index into the current bean's SKU list for the sheet that is open. It is reset to 0 each
     * time a sheet opens, changed by tag taps, and read when the sheet confirms.
     */
    int selectedSkuPos;
    private final ConfirmOrderPresenter presenter;


    /**
     * Hands the dialog's inner Dialog to DialogGuard and then dismisses it.
     */
    private static void closeDialog(BottomDialog dialog, View view) {
        // The wrapped Dialog is handed to DialogGuard first and only then dismissed.
        DialogGuard.helper.attach(dialog.getDialog());
        dialog.getDialog().dismiss();
    }

    /**
     * Builds, configures and shows the sheet in one call, so the returned dialog is already on
     * screen. The caller wires the close button afterwards.
     */
    private BottomDialog createSkuDialog(int height, int width, View contentView) {
        BottomDialog dialog = new BottomDialog(context);
        dialog.setMargin(0);
        dialog.setCustomView(contentView);
        dialog.setAnimationStyle(R.style.ProductDetailDialogAnimation);
        dialog.setHeight(height);//可设置宽高
        dialog.setWidth(width);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.build();
        dialog.show();
        return dialog;
    }

    public OrderPayStateAdapter(Context context, ConfirmOrderPresenter presenter) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.presenter = presenter;
    }

    //减
    private void decreaseCount(TextView countView, View v) {
        // Reads the quantity back from the TextView, so the view text is the only place the count
        // is stored. At 1 a toast is shown and the text stays; at 3 it becomes "2".
        int count = Integer.parseInt(countView.getText().toString());
        if (count == 1) {
            ToastUtil.show(context, "最小为1件");
        } else {
            countView.setText(--count + "");
        }
    }

    //加
    private static void increaseCount(TextView countView, View v) {
        // No upper bound: 5 becomes "6".
        int count = Integer.parseInt(countView.getText().toString());
        ++count;
        countView.setText(count + "");
    }

    //加入购物车
    private void addSkuToCart(TextView countView, OrderPayStateEntity.RecommendBean.ListBean bean, View v) {
        // Sends the ppid of the SKU at selectedSkuPos together with the count shown. The sheet
        // stays open after this call.
        int count = Integer.parseInt(countView.getText().toString());
        if (cartListener != null) {
            cartListener.onAddToCart(bean.getSku().get(selectedSkuPos).getPpid(), count);
        }
    }

    private void showSkuDialog(OrderPayStateEntity.RecommendBean.ListBean bean) {
        // Reset before the sheet is built, so a sheet that is confirmed without a tag tap adds SKU
        // 0, which matches the tag preselected below.
        selectedSkuPos = 0;
        View view = inflater.inflate(R.layout.dialog_chose_productparam, null);
        ImageView imageView = view.findViewById(R.id.img);
        TextView textTitle = view.findViewById(R.id.name);//商品标题
        TextView textPrice = view.findViewById(R.id.price);//价格
        TextView ppidText = view.findViewById(R.id.ppid);//商品ppid
        TextView deductText = view.findViewById(R.id.count_reduce);//数量减
        TextView textAggregationCount = view.findViewById(R.id.count);//数量
        TextView addAggregationCount = view.findViewById(R.id.count_add);//数量加
        TextView colorTitle = view.findViewById(R.id.tv_color);//颜色
        ImageView close = view.findViewById(R.id.close);//关闭
        TextView deal = view.findViewById(R.id.deal);
        // The plus and minus buttons both edit the count TextView directly; its starting value
        // comes from the layout.
        deductText.setOnClickListener(v -> decreaseCount(textAggregationCount, v));
        addAggregationCount.setOnClickListener((v -> increaseCount(textAggregationCount, v)));
        // Image, price and ppid start from SKU 0 to match the default selection.
        GlideImageLoader.load(bean.getSku().get(0).getImagePath(), imageView);
        textTitle.setText(bean.getName());
        textPrice.setText("¥" + JijiCommonUtils.normalizePrice(bean.getSku().get(0).getPrice()));
        ppidText.setText("商品编号：" + bean.getSku().get(0).getPpid());
        TagFlowLayout flowLayout = view.findViewById(R.id.tflColor);
        if (bean.getSku() != null && bean.getSku().size() > 0) {
            colorTitle.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.VISIBLE);
            // Each tag shows the name of one SKU; the tag's position is the SKU's index in
            // bean.getSku().
            TagAdapter<OrderPayStateEntity.RecommendBean.ListBean.SkuBean> skuAdapter = new TagAdapter<OrderPayStateEntity.RecommendBean.ListBean.SkuBean>(bean.getSku()) {

                @Override
                public View getView(FlowLayout parent, int position, OrderPayStateEntity.RecommendBean.ListBean.SkuBean contractField) {
                    TextView tag = (TextView) inflater.inflate(R.layout.item_servicesetail,
                            flowLayout, false);
                    tag.setText(contractField.getName());
                    return tag;
                }
            };
            flowLayout.setAdapter(skuAdapter);
            // Marks tag 0 as selected so the highlighted tag agrees with selectedSkuPos = 0.
            skuAdapter.setSelectedList(0);
            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    textPrice.setText("¥" + JijiCommonUtils.normalizePrice(bean.getSku().get(position).getPrice()));
                    ppidText.setText("商品编号：" + bean.getSku().get(position).getPpid());
                    GlideImageLoader.load(bean.getSku().get(position).getImagePath(), imageView);
                    selectedSkuPos = position;
                    return false;
                }
            });
        } else {
            colorTitle.setVisibility(View.GONE);
            flowLayout.setVisibility(View.GONE);
        }


        // The sheet is three quarters of the screen height and the full screen width; for example,
        // a 2400-pixel-tall screen gives 2400 * 3 / 4 = 1800.
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

        BottomDialog dialog = createSkuDialog(screenHeight * 3 / 4, screenWidth, view);

        // Wired after the dialog exists, because the close handler needs the dialog reference.
        close.setOnClickListener(v -> closeDialog(dialog, v));

        deal.setOnClickListener(v -> addSkuToCart(textAggregationCount, bean, v));
    }

    /**
     * One holder serves as the click listener for both the cart icon and the whole card, and tells
     * them apart by view id.
     */
    public class CartsRecommendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleView;
        TextView priceView;
        ImageView coverView;
        ImageView addCartView;

        public CartsRecommendViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            priceView = itemView.findViewById(R.id.tv_price);
            coverView = itemView.findViewById(R.id.iv_cover);
            addCartView = itemView.findViewById(R.id.iv_addcart);
            addCartView.setOnClickListener(this);
            itemView.findViewById(R.id.llItemRecommend).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Looks up the bean at click time through getAdapterPosition instead of capturing it
            // at bind time.
            OrderPayStateEntity.RecommendBean.ListBean bean = items.get(getAdapterPosition());
            if (id == R.id.iv_addcart) {
                // With two or more SKUs the user picks one in the sheet; with exactly one, it is
                // added directly with a count of 1.
                if (bean.getSku().size() > 1) {
                    //多颜色数据
                    showSkuDialog(bean);
                } else {
                    if (cartListener != null) {
                        cartListener.onAddToCart(bean.getSku().get(0).getPpid(), 1);
                    }
                }
            } else if (id == R.id.llItemRecommend) {
                //点击了推荐商品
                GoodsNavigator.open(context, bean.getSku().get(0).getPpid() + "",
                        bean.getSku().get(0).getImagePath(),
                        bean.getSku().get(0).getName(),
                        bean.getSku().get(0).getPrice() + "", "");
            }
        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setItems(ArrayList<OrderPayStateEntity.RecommendBean.ListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setCartListener(CartAddListener cartListener) {
        this.cartListener = cartListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public CartsRecommendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CartsRecommendViewHolder(inflater.inflate(R.layout.cart_recommend_product_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CartsRecommendViewHolder holder, int position) {
        OrderPayStateEntity.RecommendBean.ListBean item = items.get(position);
        holder.titleView.setText(item.getName());
        // Price and cover always come from the first SKU, the same one the card tap opens.
        holder.priceView.setText("¥" + JijiCommonUtils.normalizePrice(item.getSku().get(0).getPrice()));
        GlideImageLoader.load(item.getSku().get(0).getImagePath(), holder.coverView);
    }

    /**
     * Implemented by the host; it receives a SKU ppid and a quantity of at least 1.
     */
    public interface CartAddListener {
        void onAddToCart(int ppid, int count);
    }

}
