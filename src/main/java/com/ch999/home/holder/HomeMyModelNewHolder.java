/*
 * Builds the "my model" floor as a vertical stack of item views inside the holder's LinearLayout
 * root. bind sets the top padding and background, clears the root and keeps only the beans whose
 * type equals the floor style id; in mode 34 it first swaps in a bean's change model when that
 * model has a positive id. createItemView inflates one of three layouts, chosen by mode and bean
 * type, and fills the product image, tag, name, price and action button. It then stops for mode 34
 * with the change button shown, or goes on to fill the list-type extras and the coupon and button
 * rows taken from the bean's common floor entries. Every click is handed to Router with the
 * context taken from the item view.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeMyModeNewBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.presenter.HomePresenter;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

/**
 * "My model" floor; builds one item view for each bean matching the floor style.
 * Mode 34 uses the home-page layout.
 */
public class HomeMyModelNewHolder extends BaseHolder<HomeStyleBean> {

    /**
     * Values compared with bean.getType(); outside mode 34, TYPE_LIST selects the recycle layout
     * and the larger bold price, and any other type gets the default layout.
     */
    public static final int TYPE_LIST = 1;
    public static final int TYPE_GRID = 2;

    /**
     * Fixed at construction; 34 changes the layout, the link used by clicks, the price style, the
     * change-button handling and the bean substitution in bind.
     */
    private int mode;



    /**
     * Taken from the item view and reused to inflate layouts, load drawables, convert dp and route
     * clicks.
     */
    private Context context;

    public HomeMyModelNewHolder(int mode, View itemView) {
        super(itemView);
        this.mode = mode;
        this.context = itemView.getContext();
    }

    /**
     * In mode 34 the home link is used and otherwise the plain button link; an empty link means
     * the click does nothing.
     */
    private void openBtnLink(HomeMyModeNewBean bean) {
        if (mode == 34) {
            if (!StringUtils.isEmpty(bean.getHomeBtnLink())) {
                new Router.RouterBuilder().setUrl(bean.getHomeBtnLink()).setContext(context).go();
            }
        } else {
            if (!StringUtils.isEmpty(bean.getBtnLink())) {
                new Router.RouterBuilder().setUrl(bean.getBtnLink()).setContext(context).go();
            }
        }
    }

    private View createItemView(ViewGroup parent, HomeMyModeNewBean bean) {

        // Mode 34 is tested first, so a mode 34 bean of type 1 still gets the home layout; the
        // view is inflated against the parent for its layout params but not attached, because bind
        // adds it itself.
        View view = LayoutInflater.from(context).inflate(
                mode == 34 ?
                        R.layout.item_homestyle_model_home_new :
                        bean.getType() == TYPE_LIST ?
                                R.layout.item_homestyle_model_recycle_new :
                                R.layout.item_homestyle_model_new,
                parent, false);


        // The same ids are looked up whichever layout was inflated; only couponTag is null-checked
        // below, so it is the only one a layout may leave out.
        ImageView labelImg = view.findViewById(R.id.iv_model_hint);
        TextView modelLabel = view.findViewById(R.id.tv_model_bint);

        LinearLayout btnLayout = view.findViewById(R.id.btn_change_model);
        ImageView btnImg = view.findViewById(R.id.iv_change_hint);
        TextView btnText = view.findViewById(R.id.tv_change_bint);

        ImageView modelImg = view.findViewById(R.id.img_my_model);
        TextView modelTag = view.findViewById(R.id.tv_model_tag);
        TextView itemTitle = view.findViewById(R.id.tv_model_label);
        TextView itemVipPrice = view.findViewById(R.id.tv_priceLabel);
        TextView itemMoney = view.findViewById(R.id.tv_model_money);
        TextView itemBtn = view.findViewById(R.id.tv_model_button);

        LinearLayout couponFloor = view.findViewById(R.id.ll_describe);
        ImageView couponIcon = view.findViewById(R.id.iv_coupon_hint);
        TextView couponText = view.findViewById(R.id.tv_describe);
        TextView couponTag = view.findViewById(R.id.tv_price_desc);
        TextView couponBtn = view.findViewById(R.id.btn_get_coupon);

        GlideImageLoader.loadPlain(bean.getLabelImg(), labelImg);

        // Opens the change link; outside mode 34 this listener is replaced by the floor link when
        // a usable type 10 entry exists, and otherwise the layout is hidden.
        btnLayout.setOnClickListener(v -> onChangeClick(bean, v));

        GlideImageLoader.loadPlain(bean.getProductImg(), modelImg);
        modelTag.setText(bean.getModelLabel());
        // The tag is hidden when the label is empty; for list-type beans outside mode 34 it is
        // overwritten below with the local label.
        modelTag.setVisibility(StringUtils.isEmpty(bean.getModelLabel()) ? View.GONE : View.VISIBLE);

        itemTitle.setText(bean.getProductName());
        itemVipPrice.setText(bean.getPriceLabel());
        if(couponTag != null) couponTag.setText(bean.getDescription());
        // An empty price or the exact string "0" clears the text instead of showing a yen price.
        if(!StringUtils.isEmpty(bean.getPrice()) && !bean.getPrice().equals("0")){
            String price = bean.getPrice();
            // For price "2999" the text is "¥2999"; only the sign at index 0 is resized, to 20 dip
            // in list mode or 11 dip otherwise, and in list mode the whole string is also bold.
            SpannableString baseSpan = new SpannableString("\u00a5" + price);
            boolean listMode = mode != 34 && bean.getType() == TYPE_LIST;
            baseSpan.setSpan(new AbsoluteSizeSpan(listMode ? 20 : 11, true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            if(listMode)baseSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, baseSpan.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            itemMoney.setText(baseSpan);
        }else itemMoney.setText("");
        // With no button text the button stays hidden, so it has no click path.
        if(!StringUtils.isEmpty(bean.getBtnText())){
            itemBtn.setVisibility(View.VISIBLE);
            itemBtn.setText(bean.getBtnText());
            itemBtn.setOnClickListener(v -> onBtnClick(bean, v));
        }else itemBtn.setVisibility(View.GONE);

        // Hidden by default; only the coupon check further down can show it, and mode 34 returns
        // before that check, so its coupon row is always hidden.
        couponFloor.setVisibility(View.GONE);

        // The whole content area opens the same link as the action button.
        view.findViewById(R.id.ll_model_content).setOnClickListener(v -> onContentClick(bean, v));


        // Mode 34 returns here, so its label is the bean title, its change button is always
        // visible, and the list extras and common floor entries are never applied.
        if(mode == 34){
            modelLabel.setText(bean.getTitle());
            btnLayout.setVisibility(View.VISIBLE);
            btnText.setText(bean.getChangeText());
            GlideImageLoader.loadWithError(bean.getChangeImg(), btnImg, R.mipmap.default_log);


            return view;
        }

        // The add-price row is hidden only when both its label and its price are empty.
        if(bean.getType() == TYPE_LIST){
            TextView localPrice = view.findViewById(R.id.tv_priceLabel_right);
            TextView localMoney = view.findViewById(R.id.tv_model_money_right);
            View localPriceLayout = view.findViewById(R.id.ll_add_price_label);
            localPriceLayout.setVisibility(StringUtils.isEmpty(bean.getRecycleAddPriceLabel()) && StringUtils.isEmpty(bean.getRecycleAddPrice()) ? View.GONE : View.VISIBLE);
            localPrice.setText(bean.getRecycleAddPriceLabel());
            localMoney.setText(ViewDialogHelper.setYuanSymbolSize("\u00a5" + bean.getRecycleAddPrice(), 11));

            // The local label replaces the model label set above.
            modelTag.setText(bean.getLocalLabel());
            modelTag.setVisibility(StringUtils.isEmpty(bean.getLocalLabel()) ? View.GONE : View.VISIBLE);

        }

        modelLabel.setText(bean.getLabelText());

        List<CommonProductBean> commonFloorBean = bean.getCommonFloorBean();
        // A null floor list is treated as having no entries.
        int commonFloorCount = commonFloorBean !=null ? commonFloorBean.size() : 0;

        CommonProductBean couponFloor_new = null;
        CommonProductBean btnFloor_new = null;
        // A later entry of the same type replaces an earlier one, so the last type 3 entry becomes
        // the coupon and the last type 10 entry becomes the button.
        for (int j = 0; j < commonFloorCount; j++) {
            CommonProductBean frequentlyBuyBean = commonFloorBean.get(j);
            if(frequentlyBuyBean.getType() == 3){
                couponFloor_new = frequentlyBuyBean;
            }else if(frequentlyBuyBean.getType() == 10){
                btnFloor_new = frequentlyBuyBean;
            }
        }
        // The coupon row is shown only when the entry has both an image and a title and the bean's
        // showCouponFloor flag is set.
        if(couponFloor_new != null && !StringUtils.isEmpty(couponFloor_new.getImagePath()) && !StringUtils.isEmpty(couponFloor_new.getTitle()) && bean.isShowCouponFloor()){
            couponFloor.setVisibility(View.VISIBLE);
            GlideImageLoader.loadPlain(couponFloor_new.getImagePath(), couponIcon);
            couponText.setText(couponFloor_new.getTitle());
            couponBtn.setText(couponFloor_new.getDescription());
            // setCompoundDrawables draws with the drawable's own bounds, so they are set
            // explicitly here to 5 by 10 dp.
            Drawable arrowIcon = context.getResources().getDrawable(R.mipmap.ic_arrow_right_light_yellow);
            arrowIcon.setBounds(0, 0, DensityUtils.dp2px(context,5.0f), DensityUtils.dp2px(context,10.0f));
            couponBtn.setCompoundDrawables(null, null, arrowIcon, null);
            // The link is read into a local now, so the click opens this entry's link.
            String link = couponFloor_new.getLink();
            couponBtn.setOnClickListener(v ->  onCouponClick(link, v));
        }
        // Without a type 10 entry that has both an image and a title, the change button is hidden
        // for every non-34 mode.
        if(btnFloor_new != null && !StringUtils.isEmpty(btnFloor_new.getImagePath()) && !StringUtils.isEmpty(btnFloor_new.getTitle())){
            btnLayout.setVisibility(View.VISIBLE);
            btnText.setText(btnFloor_new.getTitle());
            GlideImageLoader.loadWithError(btnFloor_new.getImagePath(), btnImg, R.mipmap.default_log);
            String link = btnFloor_new.getLink();
            btnLayout.setOnClickListener(v -> onFloorClick(link, v));
        }else btnLayout.setVisibility(View.GONE);

        return view;

    }


    /**
     * Left empty because bind builds fresh child views on each call.
     */
    @Override
    public void initViews(View view) {
        // Views are initialized per item in createItemView
    }

    /**
     * In mode 34 the static HomePresenter.useCache flag is set to true before routing; unlike
     * openBtnLink, the change link is not checked for emptiness.
     */
    private void onChangeClick(HomeMyModeNewBean bean, View v) {
        if (mode == 34){
            HomePresenter.useCache = true;
        }
        new Router.RouterBuilder().setUrl(bean.getChangeLink()).setContext(context).go();
    }

    private void onBtnClick(HomeMyModeNewBean bean, View v) {
        openBtnLink(bean);
    }
    private void onContentClick(HomeMyModeNewBean bean, View v) {
        openBtnLink(bean);
    }

    private void onCouponClick(String link, View v){
        new Router.RouterBuilder().setUrl(link).setContext(context).go();
    }

    private void onFloorClick(String link, View v) {
        new Router.RouterBuilder().setUrl(link).setContext(context).go();
    }

    @Override
    public void bind(HomeStyleBean model) {

        // The top padding is written on every bind, 10 dp with an interval and 0 otherwise, so a
        // reused holder does not keep the old value.
        int top = 0;
        if(model.hasInterval){
            top = DensityUtils.dp2px(context, 10.0f);
        }

        getContentView().setPadding(getContentView().getPaddingLeft(),top,getContentView().getPaddingRight(),getContentView().getPaddingBottom());

        applyBackground(model.backgroundPicture, model.backgroundColor,0);

        // Unchecked cast; model.object is expected to hold the list of item beans for this floor.
        List<HomeMyModeNewBean> data = (List<HomeMyModeNewBean>) model.object;
        LinearLayout layout = (LinearLayout) itemView;
        layout.setOrientation(LinearLayout.VERTICAL);
        ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
        // A null or empty list collapses the floor by setting its height to 0.
        if(data == null || data.size() < 1) {
            layoutParams.height = 0;
        }else {
            layout.setLayoutParams(layoutParams);
            // Old children are removed so that rebinding does not stack a second set of items.
            layout.removeAllViews();
            for(HomeMyModeNewBean bean : data) {
                // The int type is compared as text, so type 1 matches floorStyleId "1"; if no bean
                // matches, the root is left with no children.
                if(!String.valueOf(bean.getType()).equals(model.floorStyleId))
                    continue;
                if(mode == 34){
                    // The swap needs a non-null change model with an id above 0; the replacement
                    // bean then drives every field and link of the item.
                    if(bean.getChangeModel() != null && bean.getChangeModel().getId() > 0){
                        bean = bean.getChangeModel();
                    }

                }
                layout.addView(createItemView(layout, bean));
            }

        }
    }


}
