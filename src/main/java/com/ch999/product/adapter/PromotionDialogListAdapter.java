/*
 * Builds the rows of a promotion dialog and picks each row's layout by the style code of its
 * PromotionStyleBean: coupon groups, gift groups, package bundles, and a plain
 * title-and-description row for every other code. Coupon and gift rows host nested RecyclerViews
 * backed by the inner PromotionCouponAdapter and PromotionGiftAdapter, while package rows inflate
 * their goods views inline. Gift choices go into the fragment's selectedGifts map, keyed first by
 * promotion type and then by ppid. Coupon taps either call fragment.receiveCoupon or route to the
 * coupon's limit link. Call setTagWidthOffset before rows bind, because tag widths and gift
 * margins read tagWidth.
 */
package com.ch999.product.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.ch999.commonUI.DisplayUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.GoodsNavigator;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.view.RoundDrawable;
import com.ch999.lib.statistics.StatisticsFacade;
import com.ch999.product.R;
import com.ch999.product.common.RecyclerViewAdapterCommon;
import com.ch999.product.common.RecyclerViewHolderCommon;
import com.ch999.product.data.ProCityDetailEntity;
import com.ch999.product.data.PromotionCouponBean;
import com.ch999.product.data.PromotionStyleBean;
import com.ch999.product.utils.ProductViewUtils;
import com.ch999.product.view.fragment.ProductDetailFragment;
import com.gcssloop.widget.RCImageView;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 活动弹窗中列表适配器   样式
 */

public class PromotionDialogListAdapter extends RecyclerViewAdapterCommon<PromotionStyleBean> {


    private OnMoreClickListener moreClickListener;
    /**
     * Set only through setTagWidthOffset, as the given width plus 8dp, and zero before that call.
     * It becomes each tag's width and part of the gift list's left margin.
     */
    private int tagWidth;
    private Context context;


    public interface OnMoreClickListener {
        void onMoreClick();
    }

    /**
     * Supplies selectedGifts, the statistics id, link opening and coupon receipt to this adapter
     * and to both inner adapters.
     */
    private ProductDetailFragment fragment;

    public PromotionDialogListAdapter(Context context, ProductDetailFragment fragment, ArrayList<PromotionStyleBean> mLists, OnMoreClickListener moreClickListener) {
        super(mLists);
        this.context = context;
        this.fragment = fragment;
        this.moreClickListener = moreClickListener;
    }
  
    @Override
    protected int getCustomViewType(int position) {
        // The row's style code is also its view type, and it is matched against the codes
        // registered in initLayout.
        return getData().get(position).getStyle();
    }

    @Override
    protected void initLayout() {

        // Coupon rows reuse the gift layout; their bind hides the tag and description and fills
        // gift_list with coupons.
        putLayoutId(2236962, R.layout.item_product_detail_promotion_padding);
        //赠品
        putLayoutId(2236963, R.layout.item_product_detail_promotion_dialog_gift);
        //套餐
        putLayoutId(2236964, R.layout.item_product_detail_promotion_dialog_package);
        //优惠券
        putLayoutId(2236965, R.layout.item_product_detail_promotion_dialog_gift);
    }

    @Override
    protected void onBindItem(RecyclerViewHolderCommon holders, PromotionStyleBean data, int position) {
        if (data.getStyle() == 2236965) {
            final PromotionCouponBean couponBean = (PromotionCouponBean) data.getObject();
            TextView tag = holders.getView(R.id.tag);
            TextView desc = holders.getView(R.id.description);
            // Only the first coupon group gets the divider line and the 18dp top margin on its
            // list.
            holders.getView(R.id.line).setVisibility(couponBean.isFirst() ? View.VISIBLE : View.GONE);
            tag.setText(couponBean.getTag());
            tag.setVisibility(View.GONE);
            desc.setVisibility(View.GONE);
            RecyclerView recyclerView = holders.getView(R.id.gift_list);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.requestFocus();
            ProductViewUtils.initRecyclerView(recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            // A new inner adapter is built on each bind, and the promotion type is set on it
            // before it is attached, so coupon receipt calls carry that type.
            PromotionCouponAdapter giftAdapter = new PromotionCouponAdapter(couponBean.getPromotionId(), couponBean.getCouponList());
            recyclerView.setPadding(0, 0, 0, 0);
            giftAdapter.setPromotionType(couponBean.getPromotionType());
            recyclerView.setAdapter(giftAdapter);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.setMargins(0, SizeUtils.dp2px(couponBean.isFirst() ? 18 : 0), 0, 0);
            holders.itemView.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), 0);
        } else if (data.getStyle() == 2236963) {
            final ProCityDetailEntity.PromotionsBean promotionsBean = (ProCityDetailEntity.PromotionsBean) data.getObject();
            TextView tag = holders.getView(R.id.tag);
            TextView desc = holders.getView(R.id.description);
            holders.getView(R.id.line).setVisibility(View.GONE);
            tag.setText(promotionsBean.getTitle());
            tag.getLayoutParams().width = tagWidth;
            String description = promotionsBean.getDescription();
            // For promotion type 14 with no logged-in user, a login hint is appended and tapping
            // the description calls the more-click listener.
            if (promotionsBean.getPromotionType() == 14 && !JijiCommonUtils.isLogin(context)) {
                description += "请登录后查看";
                desc.setOnClickListener(this::onLoginHintClick);
            }
            desc.setText(description);
            RecyclerView recyclerView = holders.getView(R.id.gift_list);
            recyclerView.setFocusableInTouchMode(false);
            recyclerView.requestFocus();
            ProductViewUtils.initRecyclerView(recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            PromotionGiftAdapter giftAdapter = new PromotionGiftAdapter(context, promotionsBean);
            recyclerView.setAdapter(giftAdapter);
            giftAdapter.setDataList((ArrayList) promotionsBean.getOptions());
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            // The left margin starts the gifts beside the tag. For example, a tagWidth of 100px at
            // density 3 gives 100 + 24 = 124px.
            layoutParams.setMargins(tagWidth + SizeUtils.dp2px(8), SizeUtils.dp2px(8), 0, 0);
            holders.itemView.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), SizeUtils.dp2px(14));
        } else if (data.getStyle() == 2236964) {
            final ProCityDetailEntity.PromotionsBean promotionsBean = (ProCityDetailEntity.PromotionsBean) data.getObject();
            TextView tag = holders.getView(R.id.tag);
            TextView desc = holders.getView(R.id.description);
            LinearLayout packageList = holders.getView(R.id.package_list);
            tag.setText(promotionsBean.getTitle());
            tag.getLayoutParams().width = tagWidth;
            desc.setText(promotionsBean.getDescription());
            desc.setOnClickListener(v -> onMorePackageClick(promotionsBean, v));
            // Cleared first so that a recycled holder does not pile up goods views from earlier
            // binds.
            packageList.removeAllViews();
            for (int i = 0; i < promotionsBean.getGoodsListBeans().size(); i++) {
                ProCityDetailEntity.GoodsListBean goodsListBean = promotionsBean.getGoodsListBeans().get(i);
                View view = LayoutInflater.from(context).inflate(R.layout.item_product_promotion_package_goods, packageList, false);
                RCImageView imageView = view.findViewById(R.id.iv_product);
                TextView saves = view.findViewById(R.id.tv_save_money);
                GlideImageLoader.load(goodsListBean.getPicUrl(), imageView);
                saves.setVisibility(View.GONE);
                // A reduced price of zero or less gives empty text; a positive price gives "省¥"
                // followed by the formatted price.
                saves.setText(JijiCommonUtils.toDouble(goodsListBean.getReducedPrice()) <= 0 ? "" : ("省¥" + JijiCommonUtils.formatPrice(goodsListBean.getReducedPrice())));
                view.setOnClickListener(v -> onPackageGoodsClick(goodsListBean, v));
                packageList.addView(view);
                // No separator follows the last goods view. For example, three goods produce
                // goods, and, goods, and, goods.
                if (i == promotionsBean.getGoodsListBeans().size() - 1)
                    continue;
                View newView = LayoutInflater.from(context).inflate(R.layout.tv_and, null);
                packageList.addView(newView);
            }
        } else {
            final ProCityDetailEntity.PromotionsBean promotionsBean = (ProCityDetailEntity.PromotionsBean) data.getObject();
            TextView tag = holders.getView(R.id.tag);
            TextView desc = holders.getView(R.id.description);
            tag.setText(promotionsBean.getTitle());
            tag.getLayoutParams().width = tagWidth;
            desc.setText(promotionsBean.getDescription());
            ImageView mIvArrowRight = holders.getView(R.id.iv_arrow_right);
            // The arrow shows only when there is a link and stays INVISIBLE otherwise. The null
            // checks cover layouts that have no iv_arrow_right.
            if (ProductViewUtils.isNotEmpty(promotionsBean.getLink()) && null != mIvArrowRight) {
                mIvArrowRight.setVisibility(View.VISIBLE);
            } else if (null != mIvArrowRight) {
                mIvArrowRight.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void onLoginHintClick(View v) {
        moreClickListener.onMoreClick();
    }

    private void onMorePackageClick(ProCityDetailEntity.PromotionsBean promotionsBean, View v) {
        // Records the statistics event before the fragment opens the package link.
        StatisticsFacade.instance.trackEvent("morePromotionPackage", fragment.getStatisticsId(), "促销弹窗查看更多套餐");
        fragment.openLink(promotionsBean.getLink());
    }

    private void onPackageGoodsClick(ProCityDetailEntity.GoodsListBean goodsListBean, View v) {
        // The numeric ppid is passed as a string, and the remaining navigator arguments are empty
        // strings.
        GoodsNavigator.gotoProductDetail(context, goodsListBean.getPpid() + "", "", goodsListBean.getName(), "", "");
    }

    private void onPromotionLinkClick(PromotionStyleBean data, View v) {
        new Router.RouterBuilder().setUrl(((ProCityDetailEntity.PromotionsBean)data.getObject()).getLink()).setContext(context).go();
    }

    @Override
    protected void onAfterBindItem(RecyclerViewHolderCommon holders, PromotionStyleBean data, int position) {
        // Package and coupon rows get no row-level click. Any other row gets one only when its
        // link begins with "http".
        if (data.getStyle() == 2236964
                || data.getStyle() == 2236965) {
        } else {
            if (ProductViewUtils.isNotEmpty(((ProCityDetailEntity.PromotionsBean) data.getObject()).getLink())
                    && ((ProCityDetailEntity.PromotionsBean) data.getObject()).getLink().startsWith("http")) {
                holders.getItemView().setOnClickListener(v -> onPromotionLinkClick(data, v));
            }
        }
    }

    /**
     * 优惠券适配器
     */
    public class PromotionCouponAdapter extends RecyclerViewAdapterCommon<PromotionCouponBean.CouponListEntity> {
        /**
         * Carried into every receiveCoupon call made from this list.
         */
        private String promotionId;
        /**
         * Stays 0 until setPromotionType is called.
         */
        private int promotionType;

        public PromotionCouponAdapter(String promotionId, List<PromotionCouponBean.CouponListEntity> couponList) {
            this.promotionId = promotionId;
            setDataList((ArrayList) couponList);
        }

        @Override
        protected void initLayout() {
            setItemLayoutId(R.layout.item_product_coupons);
        }

        @Override
        protected void onBindItem(RecyclerViewHolderCommon holders, final PromotionCouponBean.CouponListEntity data, int position) {
            ConstraintLayout couponLayout = holders.getView(R.id.coupon_layout);
            TextView tvPrice = holders.getView(R.id.tv_price);
            TextView tvPriceStr = holders.getView(R.id.tv_price_str);
            tvPrice.setText(data.getPrice());
            tvPriceStr.setText(data.getLimitPrice());
            TextView tvConfineTag = holders.getView(R.id.tv_confine_tag);
            tvConfineTag.setText(data.getType().getName());
            ImageView ivCouponReceived = holders.getView(R.id.iv_coupon_received);
            TextView tvConfineBig = holders.getView(R.id.tv_confine_big);
            TextView tvConfineDate = holders.getView(R.id.tv_confine_date);
            TextView btnGetCoupon = holders.getView(R.id.btn_get_coupon);
            RoundDrawable ginShape = new RoundDrawable();
            // A new gradient drawable is built for each bind, so recycled rows never share one.
            ginShape.setGradientColors(new int[]{ColorUtils.string2Int("#0FFF6404"), ColorUtils.string2Int("#0FF21C1C"), ColorUtils.string2Int("#0FF21C1C")});

            couponLayout.setBackground(ginShape);

            // Cleared before filling, because with fewer than two limit lines one or both fields
            // stay unset.
            tvConfineBig.setText("");
            tvConfineDate.setText("");
            // All limit lines except the last are joined into the large text, and the last line is
            // the date unless a valid time is given. For example, ["A","B","C"] gives "A\r\nB\r"
            // (the substring drops only the final "\n") and the date "C". A single line leaves
            // both fields empty.
            List<String> limit = data.getLimit();
            int size = limit.size();
            if (size > 0) {
                String strBig = "";
                for (int i = 0; i < size - 1; i++) {
                    strBig += limit.get(i) + "\r\n";
                }
                if (!strBig.isEmpty()) {
                    tvConfineBig.setText(strBig.substring(0, strBig.length() - 1));
                }

                // 有效期
                if (size > 1) {
                    if (StringUtils.isEmpty(data.getValidTime())) {
                        tvConfineDate.setText(limit.get(size - 1));
                    } else {
                        tvConfineDate.setText(data.getValidTime());
                    }
                }
            }
            // A received coupon hides the button and shows the received stamp; a coupon not yet
            // received does the reverse.
            if (data.isIsUserReceive()) {
                btnGetCoupon.setVisibility(View.GONE);
                ivCouponReceived.setVisibility(View.VISIBLE);
            } else {
                btnGetCoupon.setVisibility(View.VISIBLE);
                ivCouponReceived.setVisibility(View.GONE);
            }
            btnGetCoupon.setOnClickListener(v->onReceiveCouponClick (data,v));
        }

        /**
         * A received coupon routes to its limit URL. Otherwise the fragment is asked to receive
         * it, using the coupon code, this list's promotionId and its promotionType.
         */
        private void onReceiveCouponClick(PromotionCouponBean.CouponListEntity data, View v) {
            if (data.isIsUserReceive()) {// 已领
                new Router.RouterBuilder().setUrl(data.getLimitUrl()).setContext(context).go();
            } else {
                // 领取优惠券
                fragment.receiveCoupon(data.getCode(), promotionId, promotionType);
            }
        }

        public void setPromotionType(int promotionType) {
            this.promotionType = promotionType;
        }
    }

    /**
     * 赠品适配器
     */
    public class PromotionGiftAdapter extends RecyclerViewAdapterCommon<ProCityDetailEntity.PromotionsBean.Option> {

        /**
         * The promotion's type also acts as the limit: 0 is a single gift that cannot be removed,
         * and n > 0 allows up to n picks. For example, type 2 permits two.
         */
        private static final int TYPE_SINGLE = 0;//单件，不可取消
        private static final int TYPE_MULTI = 1;//可选多件

        private Context context;
        /**
         * Keyed by the bound item position, and only the last checkbox made in that bind is kept.
         * The limit rollback in onGiftCheckedChanged unchecks the tapped checkbox directly.
         */
        private final SparseArray<CheckBox> checkBoxes = new SparseArray<>();
        /**
         * Its type decides single or multiple selection, and its promotion type is the outer key
         * into fragment.selectedGifts.
         */
        private ProCityDetailEntity.PromotionsBean promotionsBean;

        public PromotionGiftAdapter(Context context, ProCityDetailEntity.PromotionsBean promotionsBean) {
            this.context = context;
            this.promotionsBean = promotionsBean;
        }

        @Override
        protected void initLayout() {
            setItemLayoutId(R.layout.item_product_detail_promotion_dialog_gift_item_layout);
        }

        @Override
        protected void onBindItem(RecyclerViewHolderCommon holders, ProCityDetailEntity.PromotionsBean.Option data, int position) {
            LinearLayout giftListLayout = holders.getView(R.id.ll_gif_list);
            ((ViewGroup.MarginLayoutParams) giftListLayout.getLayoutParams()).rightMargin = DisplayUtils.dip2px(context, 8);
            List<ProCityDetailEntity.PromotionsBean.Option.ListBean> list;
            // Type 14 promotions show no gifts when the user's level is not among the option's
            // member levels.
            if (promotionsBean.getPromotionType() == 14 && !isUserLevelAllowed(context, data.getMemberLevel())) {//没有对应的会员等级，不可见
                list = new ArrayList<>();
            } else {
                list = data.getList();

            }
            giftListLayout.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                final ProCityDetailEntity.PromotionsBean.Option.ListBean listBean = list.get(i);
                // Gift views are added on each bind after the old ones are cleared, so a
                // recycled holder does not keep gifts from its earlier binding.
                ViewGroup inflate = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_product_promotion_package_goods, giftListLayout, false);

                CheckBox cbSelect = inflate.findViewById(R.id.stage_checkbox);
                RCImageView imageView = inflate.findViewById(R.id.iv_product);
                GlideImageLoader.load(listBean.getImagePath(), imageView);
                imageView.setOnClickListener(v->onGiftClick(listBean,v));

                giftListLayout.addView(inflate);
                updateGiftStyle(promotionsBean.getType(), imageView, cbSelect);
                // Restores the checked state from selectedGifts before the change listener is
                // attached, so restoring it does not fire an add.
                if (fragment.selectedGifts.containsKey(promotionsBean.getPromotionType())) {
                    if (fragment.selectedGifts.get(promotionsBean.getPromotionType()).containsKey(listBean.getPpid())) {
                        cbSelect.setChecked(true);
                        imageView.setStrokeColor(ColorUtils.getColor(R.color.color_ff4f4e));
                    }
                }
                // Only multi-select gifts toggle when the whole gift view is tapped.
                if (promotionsBean.getType() > 0) {
                    inflate.setOnClickListener(v->toggleCheck(cbSelect,v));
                }
                cbSelect.setOnCheckedChangeListener((buttonView, isChecked)->
                        onGiftCheckedChanged(listBean,position,imageView,cbSelect,buttonView,isChecked));
                checkBoxes.put(position, cbSelect);
            }
        }

        private void onGiftClick(ProCityDetailEntity.PromotionsBean.Option.ListBean listBean, View v) {
            new Router.RouterBuilder().setUrl(listBean.getLink()).setContext(context).go();
        }

        private void toggleCheck(CheckBox cbSelect, View v) {
            cbSelect.setChecked(!cbSelect.isChecked());
        }

        /**
         * Checking a gift beyond the limit reverts it. For example, with type 2 and two stored
         * gifts, a third check shows a toast and unchecks the box, which re-enters this method
         * with false and calls removeGift on a ppid that is not stored, so nothing changes.
         * Unchecking a single gift adds it again and re-checks the box.
         */
        private void onGiftCheckedChanged(ProCityDetailEntity.PromotionsBean.Option.ListBean listBean, int position, RCImageView imageView, CheckBox cbSelect, CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (promotionsBean.getType() == TYPE_SINGLE) {//单件
                    addGift(promotionsBean, listBean.getPpid());

                } else {//多件
                    Map<Integer, String> map = fragment.selectedGifts.get(promotionsBean.getPromotionType());
                    if (map.size() >= promotionsBean.getType()) {
                        ToastUtil.show(context, "只能选择" + promotionsBean.getType() + "件赠品哦");
                        cbSelect.setChecked(false);
                        return;
                    }
                    addGift(promotionsBean, listBean.getPpid());
                }
                imageView.setStrokeColor(ColorUtils.getColor(R.color.color_ff4f4e));
            } else {
                if (promotionsBean.getType() == TYPE_SINGLE) {//买即赠 不可取消
                    addGift(promotionsBean, listBean.getPpid());
                    ToastUtil.show(context, "买即赠赠品不能取消");
                    cbSelect.setChecked(true);
                    return;
                }
                removeGift(promotionsBean, listBean.getPpid());
                imageView.setStrokeColor(ColorUtils.getColor(R.color.color_ebeb));
            }
        }

        /**
         * Creates the per-type map when it is absent and stores ppid → String of ppid. Adding a
         * ppid that is already stored leaves the count the same.
         */
        private void addGift(ProCityDetailEntity.PromotionsBean promotionsBean, int ppid) {
            Map<Integer, String> ids;
            if (fragment.selectedGifts.containsKey(promotionsBean.getPromotionType())) {
                ids = fragment.selectedGifts.get(promotionsBean.getPromotionType());
            } else {
                ids = new HashMap<>();
            }
            ids.put(ppid, String.valueOf(ppid));
            fragment.selectedGifts.put(promotionsBean.getPromotionType(), ids);
        }

        /**
         * Does nothing when the promotion type or the ppid is not stored. After the last gift is
         * removed, an empty map stays in place.
         */
        private void removeGift(ProCityDetailEntity.PromotionsBean promotionsBean, int ppid) {
            if (fragment.selectedGifts.containsKey(promotionsBean.getPromotionType())) {
                Map<Integer, String> ids = fragment.selectedGifts.get(promotionsBean.getPromotionType());
                if (ids.containsKey(ppid)) {
                    ids.remove(ppid);
                    fragment.selectedGifts.put(promotionsBean.getPromotionType(), ids);
                }
            }
        }

        /**
         * Single gifts hide the checkbox and get a neutral stroke; multi-select gifts show the
         * checkbox. A checked gift's stroke is set later in the bind.
         */
        private void updateGiftStyle(int type, RCImageView imageView, CheckBox cbSelect) {
            if (type == TYPE_SINGLE) {
                imageView.setStrokeColor(ColorUtils.getColor(R.color.color_ebebeb));
                cbSelect.setVisibility(View.GONE);
            } else {
                cbSelect.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Splits the comma list and compares each part to the user's level as an exact string, with no
     * trimming. For example, "1,3" and level "3" give true, while "1, 3" gives false. A value
     * without commas is compared as a whole.
     */
    public static boolean isUserLevelAllowed(Context context, String memberLevels) {
        String userLevel = BaseInfo.getInstance(context).getInfo().getUserLevel();
        String[] split;
        if (memberLevels.contains(",")) {
            split = memberLevels.split(",");
        } else {
            split = new String[]{memberLevels};
        }
        for (String s : split) {
            if (s.equals(userLevel)) {
                return true;
            }
        }
        return false;
    }

    public void setTagWidthOffset(int tagWidth) {
        // The stored width includes an extra 8dp of spacing on top of the given width.
        this.tagWidth = tagWidth + SizeUtils.dp2px(8);
    }
}
