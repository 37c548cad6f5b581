/*
 * Builds a bottom sheet for choosing a product's spec values and its delivery way, and drives it.
 * The constructor inflates the sheet once and keeps its binding. show and showDistribution refill
 * parts of that same binding on every call, clearing old rows first, so one sheet serves every
 * product the page switches to. The static onSpecClick and onDistributionClick take every view and
 * list they touch as arguments, matching the listener objects built in show and showDistribution.
 * A spec tap ends by reporting a ppid to the listener. A delivery tap ends by updating the
 * entities' selected flags and the page's delivery row.
 */
package com.ch999.product.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ch999.jiujibase.view.RoundButton;
import com.blankj.utilcode.util.ColorUtils;
import com.ch999.product.R;
import com.ch999.product.data.DetailNoCacheEntity;
import com.ch999.product.data.ProductSpecEntity;
import com.ch999.product.databinding.DialogProductDetailChosenBinding;
import com.ch999.product.databinding.ItemProductDetailSpecLayoutBinding;
import com.ch999.product.databinding.RadiobuttonProductSpecBinding;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

/**
 * 规格选择：the detail page's spec sheet. It shows the product now chosen (picture, name, price)
 * and one group a spec of its answer ({@link ProductSpecEntity#getSku()}), one radio button a
 * value; tapping a value of another product (ppid) chooses that product for the page.
 */
public final class ProductSpecHelper {

    /** Told the ppid of the product whose spec value was chosen. */
    public interface OnSpecChosenListener {
        void onSpecChosen(String ppid);
    }

    /**
     * Created once; show opens it only when asked to and when it is not already showing.
     */
    private final BottomSheetDialog dialog;
    private final DialogProductDetailChosenBinding binding;
    private final OnSpecChosenListener listener;

    /**
     * The binding is kept after the content is set, so later calls can refill the same views
     * inside the dialog.
     */
    public ProductSpecHelper(Context context, OnSpecChosenListener listener) {
        this.listener = listener;
        dialog = new BottomSheetDialog(context);
        binding = DialogProductDetailChosenBinding.inflate(LayoutInflater.from(context));
        binding.btnClose.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
    }

    /** Fills the sheet with the specs of the product answered, and shows it when asked to open (a closed sheet stays closed). */
    public void show(ProductSpecEntity spec, boolean open) {
        binding.configInfo.setText(spec.getProductName());
        // An empty price gives an empty label; a price of "3999" shows as ¥3999.
        binding.tvCurrentPrice.setText(TextUtils.isEmpty(spec.getPrice()) ? "" : "¥" + spec.getPrice());
        GlideImageLoader.load(spec.getImagePath(), binding.img);
        LinearLayout specListLayout = binding.skuLayout;
        // Old groups are removed first, so a second call for a new answer replaces the groups
        // instead of adding to them.
        specListLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(specListLayout.getContext());
        if (spec.getSku() != null) {
            for (ProductSpecEntity.SkuBean group : spec.getSku()) {
                // Each group row is attached to skuLayout as it is inflated, so the rows follow
                // the order of getSku().
                ItemProductDetailSpecLayoutBinding bindItemSpecProduct =
                        ItemProductDetailSpecLayoutBinding.inflate(inflater, specListLayout, true);
                bindItemSpecProduct.tvTitle.setText(group.getTitle());
                // A group with no values still keeps its title row; it just has no buttons.
                if (group.getList() == null) {
                    continue;
                }
                for (ProductSpecEntity.SkuBean.ListBeanX value : group.getList()) {
                    RadiobuttonProductSpecBinding itemSpecRadioButton =
                            RadiobuttonProductSpecBinding.inflate(inflater, bindItemSpecProduct.rg, true);
                    RadioButton button = itemSpecRadioButton.packageBt;
                    button.setText(value.getValue());
                    // Checked and enabled come straight from the answer; a disabled button
                    // receives no taps.
                    button.setChecked(value.isSelected());
                    button.setEnabled(value.isEnable());
                    // The value bean travels on the button as its tag, and onSpecClick reads it
                    // back from the tapped view.
                    button.setTag(value);
                    button.setOnClickListener(new SpecClickListener(this, bindItemSpecProduct, itemSpecRadioButton,
                            binding.price, binding.configInfo, binding.tvCurrentPrice, binding.img,
                            binding.tvPriceTag, specListLayout));
                }
            }
        }
        // With open false the sheet is refilled in place: an open sheet shows the new data, and a
        // closed one stays closed.
        if (open && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * One value of a group checked: the tapped one. A value of another product shows its name and
     * picture at once and chooses that product; its price comes with the product's specs.
     */
    static void onSpecClick(ProductSpecHelper helper, ItemProductDetailSpecLayoutBinding bindItemSpecProduct,
                            RadiobuttonProductSpecBinding itemSpecRadioButton, LinearLayout checkLayout,
                            TextView checkNickNameTv, TextView checkPriceTv, ImageView productIv,
                            RoundButton checkBtn, LinearLayout specListLayout, View view) {
        // Each child of rg is an inflated item, and its package_bt is found inside it. All of them
        // are unchecked except the tapped one, so exactly one value in the group shows as checked.
        for (int i = 0; i < bindItemSpecProduct.rg.getChildCount(); i++) {
            RadioButton other = bindItemSpecProduct.rg.getChildAt(i).findViewById(R.id.package_bt);
            other.setChecked(other == itemSpecRadioButton.packageBt);
        }
        ProductSpecEntity.SkuBean.ListBeanX value = (ProductSpecEntity.SkuBean.ListBeanX) view.getTag();
        // This runs after the checks are updated. Tapping the value that is already selected, or a
        // button with no tag, only re-checks it and chooses no product.
        if (value == null || value.isSelected()) {
            return;
        }
        checkNickNameTv.setText(value.getValue());
        // The picture is replaced only when the value carries one; otherwise the current picture
        // stays.
        if (!TextUtils.isEmpty(value.getImagePath())) {
            GlideImageLoader.load(value.getImagePath(), productIv);
        }
        // String.valueOf hands the listener text, whatever type getPpid returns.
        helper.listener.onSpecChosen(String.valueOf(value.getPpid()));
    }

    /**
     * 配送方式: the product's ways of delivery in the sheet, one button a way, the chosen one
     * checked; tapping one chooses it for the page's delivery row.
     */
    public void showDistribution(DetailNoCacheEntity entity, TextView currentProductDistribution) {
        LinearLayout items = binding.llDeliveryItems;
        // Rows are cleared first, so repeated calls replace the buttons instead of adding more.
        items.removeAllViews();
        List<DetailNoCacheEntity.DistributionBean> ways = entity == null ? null : entity.getDistribution();
        // A null entity, a null list or an empty list hides both the title and the store block and
        // adds no buttons.
        if (ways == null || ways.isEmpty()) {
            binding.tvDeliveryTitle.setVisibility(View.GONE);
            binding.clDeliveryStore.setVisibility(View.GONE);
            return;
        }
        binding.tvDeliveryTitle.setVisibility(View.VISIBLE);
        binding.tvDeliveryTitle.setText("配送方式");
        LayoutInflater inflater = LayoutInflater.from(items.getContext());
        // Both arrays hold the same button at each index, in the order of ways.
        // onDistributionClick relies on index i of the arrays matching index i of the list.
        View[] viewList = new View[ways.size()];
        TextView[] checkTextViews = new TextView[ways.size()];
        for (int i = 0; i < ways.size(); i++) {
            RadiobuttonProductSpecBinding button = RadiobuttonProductSpecBinding.inflate(inflater, items, true);
            button.packageBt.setText(ways.get(i).getName());
            viewList[i] = button.packageBt;
            checkTextViews[i] = button.packageBt;
        }
        for (int i = 0; i < ways.size(); i++) {
            viewList[i].setOnClickListener(new DistributionClickListener(ways.get(i), ways, viewList, checkTextViews,
                    currentProductDistribution, binding.clDeliveryStore, this, entity));
            // A way the server marks as selected is applied through the same path as a tap, so the
            // page row and the store block match it. If several are marked, the last one wins,
            // because each call unchecks the others.
            if (ways.get(i).isSelected()) {
                onDistributionClick(ways.get(i), ways, viewList, checkTextViews, currentProductDistribution,
                        binding.clDeliveryStore, this, entity, viewList[i]);
            }
        }
    }

    /**
     * One way of delivery tapped: it alone is checked and chosen, the page's delivery row shows
     * it, and a store pick-up shows under the ways (lineBottom) the nearest store holding the product.
     */
    static void onDistributionClick(DetailNoCacheEntity.DistributionBean item, List checkLayout, View[] viewList,
                                    TextView[] checkTextViews, TextView currentProductDistribution, View lineBottom,
                                    ProductSpecHelper helper, DetailNoCacheEntity entity, View view) {
        // The loop writes the selected flag back into the beans. A later showDistribution with the
        // same entity therefore keeps this choice.
        for (int i = 0; i < viewList.length; i++) {
            boolean chosen = viewList[i] == view;
            ((DetailNoCacheEntity.DistributionBean) checkLayout.get(i)).setSelected(chosen);
            if (checkTextViews[i] instanceof RadioButton) {
                ((RadioButton) checkTextViews[i]).setChecked(chosen);
            }
            // The choice is marked by colour as well as by the check: es_red1 for the chosen way
            // and font_dark for the others.
            checkTextViews[i].setTextColor(ColorUtils.getColor(chosen ? R.color.es_red1 : R.color.font_dark));
        }
        currentProductDistribution.setText(item.getName());
        DetailNoCacheEntity.ShopStockBean.ShopListBean store = null;
        // Only a way of type 2 looks for a store, and it takes the first shop with status 1 in
        // list order. Any other type leaves store null.
        if (item.getType() == 2 && entity.getShopStock() != null && entity.getShopStock().getShopList() != null) {
            for (DetailNoCacheEntity.ShopStockBean.ShopListBean shop : entity.getShopStock().getShopList()) {
                if (shop.getStatus() == 1) {
                    store = shop;
                    break;
                }
            }
        }
        // The store block is hidden whenever no store was found, so switching to another way hides
        // it again.
        lineBottom.setVisibility(store == null ? View.GONE : View.VISIBLE);
        if (store != null) {
            // Name and code are joined with a middle dot, so name A and code 01 give "A·01".
            helper.binding.deliveryStoreName.setText(store.getName() + "·" + store.getCode());
            helper.binding.deliveryStoreAddress.setText(store.getAddress());
            helper.binding.deliveryStoreDescribe.setText(item.getDescription());
        }
    }
}
