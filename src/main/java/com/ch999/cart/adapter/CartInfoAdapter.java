/*
 * Feeds the cart screen's RecyclerView from a list of CartStyleBean rows. Each row's style number
 * selects one of six holders (cart group, empty cart, recommended product, recommendation title
 * image, invalid group, banner), and onBindViewHolder hands the row's object to the matching bind
 * method. A cart-group row hosts a nested ProductViewAdapter for its products, and an invalid row
 * hosts an InvalidProductAdapter; both inner adapters read the outer context, editState, readOnly
 * and cartPresenter. User actions leave through CartPresenter requests, BusEvent posts on the
 * shared bus and PackingEventListener callbacks. Row positions taken from holders are shifted by
 * the header count the HeaderAndFooterWrapper reports, and rush-sale countdowns keep a deadline
 * per cart bean and one timer per group holder.
 */
package com.ch999.cart.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.ch999.View.LoadingDialog;
import com.ch999.cart.R;
import com.ch999.cart.model.CartListData;
import com.ch999.cart.model.CartStyleBean;
import com.ch999.cart.presenter.CartPresenter;
import com.ch999.cart.utils.CartCheckedStore;
import com.ch999.cart.view.CartInfoFragment;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.data.AdBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.model.BuriedParameterValue;
import com.ch999.jiujibase.util.GoodsNavigator;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.RoundBackgroundSpan;
import com.ch999.jiujibase.view.RoundDrawable;
import com.ch999.util.CenterAlignImageSpan;
import com.daimajia.swipe.SwipeLayout;
import com.gcssloop.widget.RCImageView;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Serves as the inner adapter of a HeaderAndFooterWrapper. The wrapper learns span sizes through
 * getOriginSpanSize and pushes its header count through onHeaderCountChanged, which click handlers
 * subtract from adapter positions. There is no generic holder type, so onBindViewHolder tells rows
 * apart with instanceof checks.
 */
public class CartInfoAdapter extends RecyclerView.Adapter implements HeaderAndFooterWrapper.OriginSpanSizeLookup, HeaderAndFooterWrapper.HeaderCountListener {

    /**
     * Payload for PackingEventListener.onCommitSerciceEvent. act has no default and stays null
     * until set, while the two id fields start as empty strings.
     */
    public class ServiceEventData{
        public String act;
        public String basketId="";
        public String serviceId="";
    }
    /**
     * Payload built by cancelPacking. act becomes "cancel", packingId comes from the delete
     * button's tag (the packing ppid) and basketId from the product; the three greeting-card
     * fields are left as empty strings there.
     */
    public class PackingEventData{
        public String act="";//操作类型，如 cancel
        public String basketId="";//商品的basketId
        public String packingId="";//包装商品的ppid
        public String greetingCardFrom="";
        public String greetingCardTo="";
        public String greetingCardContent="";
    }
    /**
     * Receiver for packing and service events. It may be null, and cancelPacking checks for that
     * before calling it.
     */
    public interface PackingEventListener{
        void onCommitPackingEvent(PackingEventData mPackingEventData);

        void onCommitSerciceEvent(ServiceEventData mServiceEventData);
    }
    /**
     * Callback fed by addKeyboardListener. It fires only when that listener decides the keyboard
     * has switched between shown and hidden, not on every layout pass, and it receives the last
     * remembered keyboard height.
     */
    public interface SoftKeyboardListener{
        void onSoftKeyBoardChange(int softKeybardHeight, boolean visible);
    }
    /**
     * Edit-mode flag compared against "完成". In that state, check toggles use the product's checked
     * flag and CartCheckedStore.setChecked, and detail clicks are ignored. In any other state,
     * toggles use the default-selected flag. updateData replaces it.
     */
    private String editState;

    /**
     * Rows shown by this adapter, indexed by adapter position minus headerCount. updateData swaps
     * the reference, while appendData adds into whatever list is current, so the list passed in
     * must accept additions.
     */
    private List<CartStyleBean> cartStyles;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<ImageView> checkImages;
    private CartInfoFragment fragment;
    private Activity activity;
    private LoadingDialog loadingDialog;
    private CartPresenter cartPresenter;
    /**
     * Set only in the constructor. When true, product rows cannot be swiped or long-pressed for
     * deletion, the group link row is hidden, and bus actions from check toggles shift from 0 and
     * 1 to 2 and 3.
     */
    private boolean readOnly;
    /**
     * Assigned from inside the layout callback, so it holds the listener that most recently ran
     * and stays null until a layout pass has happened. removeLayoutListener detaches only that
     * listener.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
    public PackingEventListener mPackingListener;
    /**
     * Index of the SKU picked in the add-to-cart dialog. showAddToCartDialog resets it to 0, and
     * the confirm button reads it when tapped.
     */
    int selecSkuPosition;
   /**
    * While true, running rush countdowns keep ticking but skip writing their text, so the shown
    * time jumps forward once they resume.
    */
   private boolean countdownPaused = false;
    /**
     * Takes the activity from the fragment at construction, so the fragment must already be
     * attached. That activity's decor view is what the count field's keyboard listener observes.
     */
    public CartInfoAdapter(List<CartStyleBean> cartStyles, Context context, LoadingDialog loadingDialog, CartInfoFragment fragment, CartPresenter cartPresenter, String editState, boolean readOnly) {
        this.readOnly = readOnly;
        this.cartStyles = cartStyles;
        this.context = context;
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(context);
        checkImages = new ArrayList<>();
        this.loadingDialog = loadingDialog;
        activity = fragment.getActivity();
        this.cartPresenter = cartPresenter;
        this.editState = editState;
    }
    /**
     * 给当前产品添加键盘输入事件
     **/
    public void addKeyboardListener(Activity activity,final SoftKeyboardListener listener) {

        // Detects the soft keyboard by comparing the window's visible frame with the root view
        // height on each global layout pass. Each call adds another listener to the decor view's
        // observer, and only the one stored in globalLayoutListener can later be removed.
        final View decorView = activity.getWindow().getDecorView();
        final int statusHeight = StringUtils.getStatusBarHeight(activity);

        ViewTreeObserver observer = decorView.getViewTreeObserver();

        // The listener keeps its own keyboard height, shown flag and navigation-bar estimate
        // between passes, so events come from changes rather than from single measurements.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            private int keyboardHeight;

            private boolean softKeyboardShown;

            private boolean translucentMode;

            private int mNavigationHeight = 0;


            @Override

            public void onGlobalLayout() {
                // Recorded so that removeLayoutListener, called when the count field loses focus,
                // can detach this listener.
                globalLayoutListener = this;

                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                int screenHeight = decorView.getRootView().getHeight();
                int screenWidth = decorView.getRootView().getWidth();

                int bottom = r.bottom;
                // A gap under the visible frame smaller than a quarter of the screen is taken as a
                // navigation bar, and a larger one as a keyboard. Example: on a 2400 px tall root
                // view the threshold is 600 px, so a 126 px gap counts as navigation.
                int threshold = screenHeight / 4;

                // A small gap switches to translucent mode and remembers the gap as the navigation
                // height used to trim later keyboard heights.
                if (screenHeight - bottom < threshold) {
                    translucentMode = true;
                    mNavigationHeight = screenHeight - bottom;

                } else if (screenHeight - bottom == 0){
                    mNavigationHeight = 0;
                    translucentMode = false;
                }
                // Gap below the frame, minus the status bar, plus the frame's top offset. Example:
                // root 2400, frame bottom 1400, frame top 80 and status bar 80 give 1000 - 80 + 80
                // = 1000.
                int softKeyboardHeight = (screenHeight - r.bottom) - statusHeight + r.top ;

                // Only heights above the threshold are remembered. In translucent mode the
                // navigation height is taken off, so with a 126 px navigation estimate the 1000 px
                // example is stored as 874.
                if (keyboardHeight != softKeyboardHeight && softKeyboardHeight > threshold) {
                    keyboardHeight = translucentMode ? softKeyboardHeight - mNavigationHeight : softKeyboardHeight;
                }

                int softKeyboardWidth = screenWidth - (r.right - r.left) ;

                new StringBuilder().append(softKeyboardWidth).append("onGlobalLayout: keyboardHeight-------").append(keyboardHeight);

                // In translucent mode the height must exceed both the status bar and the threshold
                // to count as shown, and must fall to the status bar plus navigation height or
                // below to count as hidden. Example: status 80 and navigation 126 mark the
                // keyboard hidden once the measured height is 206 or less.
                if (translucentMode) {
                    if (softKeyboardShown) {

                        if (softKeyboardHeight <= statusHeight+ mNavigationHeight) {
                            softKeyboardShown = false;

                            listener.onSoftKeyBoardChange(keyboardHeight, false);

                        }

                    } else {
                        // 打开键盘地步受状态栏影响

                        if (softKeyboardHeight  > statusHeight && softKeyboardHeight > threshold) {
                            softKeyboardShown = true;

                            listener.onSoftKeyBoardChange(keyboardHeight, true);

                        }

                    }
                } else {
                    // Without translucent mode, any height above the status bar counts as shown,
                    // and anything at or below it counts as hidden.
                    if (softKeyboardShown) {

                        if (softKeyboardHeight <= statusHeight) {
                            softKeyboardShown = false;

                            listener.onSoftKeyBoardChange(keyboardHeight, false);

                        }

                    } else {
                        // 打开键盘地步受状态栏影响

                        if (softKeyboardHeight  > statusHeight) {
                            softKeyboardShown = true;

                            listener.onSoftKeyBoardChange(keyboardHeight, true);

                        }

                    }
                }




            }

        });

    }
    /**
     * Uses removeGlobalOnLayoutListener below API 16 and removeOnGlobalLayoutListener from API 16
     * on. The stored reference is not cleared afterwards.
     */
    public void removeLayoutListener(Activity activity){
        View decorView = activity.getWindow().getDecorView();
        if (globalLayoutListener != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                decorView.getViewTreeObserver().removeGlobalOnLayoutListener(globalLayoutListener);
            } else {
                decorView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
            }
        }
    }
    /**
     * The type i is the row style returned by getItemViewType: 6 is a cart group, 2 the empty-cart
     * view, 3 a recommended product, 7 the invalid-product group and 8 the banner.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //数据展示类型：购物车商品
        if (i == 6) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_cart_layouy, viewGroup, false);
            return new CartsViewHolder(view);
        }
        //数据展示类型：无购物车商品
        else if (i == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_nocarts, viewGroup, false);
            return new NoCartsViewHolder(view);
        }
        //数据展示类型：推荐商品列表
        else if (i == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.cart_recommend_product_item, viewGroup, false);
            return new CartsRecommendViewHolder(view);
        }
        else if (i == 7){
            View view = LayoutInflater.from(context).inflate(R.layout.item_cart_invalid_layout, viewGroup, false);
            return new InvalidViewHolder(view);
        }
        else if (i == 8) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_cart_ad, viewGroup, false);
            return new ADViewHolder(view);
        }

        // Every other style, unknown values included, becomes the recommendation title, whose bind
        // step expects the row object to be an image path String.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_title, viewGroup, false);
        return new RecommendTitleViewHolder(view);

    }
    //数据展示类型：失效商品
    public class InvalidViewHolder extends RecyclerView.ViewHolder{
        TextView titleText;
        TextView cleanButton;
        RecyclerView invalidList;
        /**
         * Each invalid-group holder owns its own nested adapter, which bindInvalid later fills
         * with the group's products.
         */
        InvalidProductAdapter invalidAdapter;
        public InvalidViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_invalid_title);
            cleanButton = itemView.findViewById(R.id.tv_invalid_clean);
            invalidList = itemView.findViewById(R.id.rv_invalid);
            invalidAdapter = new InvalidProductAdapter();
            invalidList.setAdapter(invalidAdapter);
            invalidList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        }
    }
    public class ADViewHolder extends RecyclerView.ViewHolder{
        ImageView adImage;
        public ADViewHolder(@NonNull View itemView) {
            super(itemView);
            adImage = itemView.findViewById(R.id.iv_cart_ad);
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adImage.getLayoutParams();
            // Sets the banner height to the width left after 24 dp of margins, times 0.28869.
            // Example: a 1080 px screen at density 3 leaves 1008 px, giving 290 px after the int
            // cast. The params object is changed in place while the holder is being created,
            // before the view is laid out.
            params.height = (int) ((screenWidth - DensityUtils.dip2px(context, 24.0F)) * 0.28869);

        }
    }
    /**
     * Both the add-to-cart icon and the whole card use the single onClick below, which tells them
     * apart by view id.
     */
    public class CartsRecommendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleText;
        TextView priceText;
        ImageView coverImage;
        ImageView addCartButton;

        public CartsRecommendViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            priceText = itemView.findViewById(R.id.tv_price);
            coverImage = itemView.findViewById(R.id.iv_cover);
            addCartButton = itemView.findViewById(R.id.iv_addcart);
            addCartButton.setOnClickListener(this);
            itemView.findViewById(R.id.llItemRecommend).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
//步骤一：获取UI控件所属集合中的内容
            final int position = getGroupPosition(CartsRecommendViewHolder.this);

            Object cartDataObj = cartStyles.get(position).getObject();
            int viewId = view.getId();
            if (viewId == R.id.iv_addcart) {
//添加推荐单品到购物车催动
                CartListData.RecommendBean.ListBean bean = (CartListData.RecommendBean.ListBean) cartDataObj;
                // With more than one SKU the chooser dialog opens. With one SKU, that SKU is added
                // with quantity 1 and no dialog.
                if (bean.getSku().size() > 1) {
                    showAddToCartDialog(bean);
                } else {
                    cartPresenter.addToCart(context, bean.getSku().get(0).getPpid(), 1, null);
                }
            } else if (viewId == R.id.llItemRecommend) {
//推荐单品跳转商品详情
                GoodsNavigator.openProductDetailWithSource(context,"" + ((CartListData.RecommendBean.ListBean) cartDataObj).getSku().get(0).getPpid(), ((CartListData.RecommendBean.ListBean) cartDataObj).getSku().get(0).getImagePath(), ((CartListData.RecommendBean.ListBean) cartDataObj).getSku().get(0).getName(),
                        ((CartListData.RecommendBean.ListBean) cartDataObj).getSku().get(0).getPrice() + "","",(((CartListData.RecommendBean.ListBean) cartDataObj).isRecommend() ? "cart_recommend" : ""));
            }
        }
    }

    /**
     * Builds and shows a bottom sheet for a multi-SKU recommendation. It has a count stepper, a
     * tag row of SKU names that swaps price, product number and image, and a confirm button that
     * sends the picked SKU and count to cartPresenter.addToCart together with the dialog.
     */
    private void showAddToCartDialog(final CartListData.RecommendBean.ListBean bean) {
        // selecSkuPosition is a field shared by all dialogs, so it is reset here to match the
        // first tag, which is preselected below.
        selecSkuPosition = 0;
        View layout_choseParams = inflater.inflate(R.layout.dialog_chose_productparam, null);
        ImageView img = layout_choseParams.findViewById(R.id.img);
        TextView name = layout_choseParams.findViewById(R.id.name);
        TextView price = layout_choseParams.findViewById(R.id.price);
        TextView ppid = layout_choseParams.findViewById(R.id.ppid);
        TextView count_reduce = layout_choseParams.findViewById(R.id.count_reduce);
        final TextView count = layout_choseParams.findViewById(R.id.count);
        TextView count_add = layout_choseParams.findViewById(R.id.count_add);
        TextView tv_color = layout_choseParams.findViewById(R.id.tv_color);
        ImageView close = layout_choseParams.findViewById(R.id.close);
        TextView deal = layout_choseParams.findViewById(R.id.deal);
        layout_choseParams.findViewById(R.id.base_layout).setBackground(context.getResources().getDrawable(R.drawable.bg_bottom_dialog_corner));
        count_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count text changes only through these two buttons. The minus button refuses
                // to go below 1 and shows a toast instead.
                int c = Integer.parseInt(count.getText().toString());
                if (c == 1) {
                    ToastUtil.show(context, "最小为1件");
                    return;
                }
                count.setText(c - 1 + "");
            }
        });
        count_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper limit is applied to the count here.
                count.setText(Integer.parseInt(count.getText().toString()) + 1 + "");
            }
        });

        // The header starts on the first SKU, matching the preselected tag and selecSkuPosition 0.
        GlideImageLoader.load(bean.getSku().get(0).getImagePath(), img);
        name.setText(bean.getName());
        price.setText("¥" + JijiCommonUtils.formatPrice(bean.getSku().get(0).getPrice()));
        ppid.setText("商品编号：" + bean.getSku().get(0).getPpid());
        final TagFlowLayout tflColor = layout_choseParams.findViewById(R.id.tflColor);

        // The SKU selector and its label appear only when there is at least one SKU.
        if (bean.getSku() != null && bean.getSku().size() > 0) {
            tv_color.setVisibility(View.VISIBLE);
            tflColor.setVisibility(View.VISIBLE);
            TagAdapter<CartListData.RecommendBean.ListBean.SkuBean> adapter = new TagAdapter<CartListData.RecommendBean.ListBean.SkuBean>(bean.getSku()) {
                @Override
                public View getView(FlowLayout parent, int position, CartListData.RecommendBean.ListBean.SkuBean productsBean) {
                    TextView tv = (TextView) inflater.inflate(
                            R.layout.item_servicesetail,
                            tflColor, false);
                    tv.setText(productsBean.getName());
                    return tv;
                }
            };
            tflColor.setAdapter(adapter);
            // Preselects tag 0 so the highlighted tag and selecSkuPosition agree before any tap.
            adapter.setSelectedList(0);
            tflColor.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Tapping a tag updates price, product number and image from that SKU and
                    // remembers its index for the confirm button.
                    price.setText("¥" + JijiCommonUtils.formatPrice(bean.getSku().get(position).getPrice()));
                    ppid.setText("商品编号：" + bean.getSku().get(position).getPpid());
                    GlideImageLoader.load(bean.getSku().get(position).getImagePath(), img);
                    selecSkuPosition = position;
                    return false;
                }
            });

        } else {
            tv_color.setVisibility(View.GONE);
            tflColor.setVisibility(View.GONE);
        }
        // The sheet's height is three quarters of the screen height in pixels, and its width is
        // the full screen width. Example: a 2400 px tall screen gives an 1800 px sheet.
        BottomDialog dialog = createDialog(context.getResources().getDisplayMetrics().heightPixels * 3 / 4, context.getResources().getDisplayMetrics().widthPixels, layout_choseParams);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        deal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int c = Integer.parseInt(count.getText().toString());
                // Count and SKU are read at tap time, so the last stepper value and tag choice are
                // what get added.
                cartPresenter.addToCart(context, bean.getSku().get(selecSkuPosition).getPpid(), c, dialog);
            }
        });
    }


    /**
     * 创建底部弹出的对话框
     */

    public BottomDialog createDialog(int mheight, int mweight, View view) {
        // Configures mode, content, animation, size and bottom gravity before create(). It then
        // reaches the built dialog through getDialog() to attach a dismiss listener and shows it,
        // so callers receive a dialog that is already on screen. mweight is used as the width.
        BottomDialog dialog = new BottomDialog(context);
        dialog.setMode(BottomDialog.MODE_PLAIN);
        dialog.setCustomView(view);//加载布局文件
        dialog.setAnimationStyle(R.style.ProductDetailDialogAnimation);
        dialog.setHeight(mheight);
        dialog.setWidth(mweight);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.create();
        dialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {

            }
        });
        dialog.show();
        return dialog;
    }
    //数据展示类型：推荐商品分组标题
    public class RecommendTitleViewHolder extends RecyclerView.ViewHolder {
        ImageView titleImage;

        public RecommendTitleViewHolder(View itemView) {
            super(itemView);
            titleImage = itemView.findViewById(R.id.ivTitle);
        }
    }
    //数据展示类型：无购物车商品
    class NoCartsViewHolder extends RecyclerView.ViewHolder {
        /**
         * The go-to-shop button gets a background built in code: 15 dp corners, a 0.5 dp es_gr
         * border and an es_w fill. Its click routes to the main page with index 0 in the bundle.
         * All setup happens here because onBindViewHolder binds nothing for this row.
         */
        public NoCartsViewHolder(View view) {
            super(view);
            TextView btn = view.findViewById(R.id.cart_go_to_shop_btn);
            GradientDrawable drawable = new GradientDrawable();
            //设置4个角的弧度
            drawable.setCornerRadius(DensityUtils.dip2px(context, 15.0f));
            //设置边框
            drawable.setStroke(DensityUtils.dip2px(context, 0.5f), context.getResources().getColor(R.color.es_gr));
            //设置填充色
            drawable.setColor(context.getResources().getColor(R.color.es_w));
            btn.setBackgroundDrawable(drawable);
            view.findViewById(R.id.cart_go_to_shop_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle_ = new Bundle();
                    bundle_.putInt("index", 0);
                    new Router.RouterBuilder()
                            .setBundle(bundle_).setUrl(RouterPaths.MAIN_PAGE)
                            .setContext(context).go();
                }
            });
        }
    }
    /**
     * Cart group row: a header with the group check icon, title, price or link, add-old button and
     * rush countdown, plus a nested list of the group's products driven by its own
     * ProductViewAdapter. Clicks on the check icon, the title and the add-old button all arrive in
     * onClick.
     */
    class CartsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout titleLayout;
        ImageView checkIcon;
        TextView titleText;
        TextView contentText;
        LinearLayout priceLayout;
        TextView priceText;
        LinearLayout linkLayout;
        TextView linkText;
        TextView reducePrice;
        TextView addOldButton;
        RecyclerView productList;
        ProductViewAdapter productAdapter;
        View dividingLine;
        LinearLayout rushTitleLayout;
        TextView countDownTitle;
        TextView daysText;
        TextView dayTitle;
        TextView hoursText;
        TextView minuteText;
        TextView secondText;
        LinearLayout packageTitleLayout;
        TextView packageTitle;
        TextView packageContent;
        LinearLayout packageLinkLayout;
        TextView packageLinkText;
        public CartsViewHolder(View itemView) {
            super(itemView);
            titleLayout = itemView.findViewById(R.id.llGroupTitle);
            checkIcon = itemView.findViewById(R.id.ivGroupCheck);
            titleText = itemView.findViewById(R.id.tvGroupTitle);
            contentText = itemView.findViewById(R.id.tvGroupContent);
            priceLayout = itemView.findViewById(R.id.llGroupPrice);
            priceText = itemView.findViewById(R.id.tvGroupPrice);
            linkLayout = itemView.findViewById(R.id.llGroupChoseLink);
            linkText = itemView.findViewById(R.id.tvGroupChoseLinkText);
            reducePrice = itemView.findViewById(R.id.tvReducePrice);
            addOldButton = itemView.findViewById(R.id.tv_addOld);
            productList = itemView.findViewById(R.id.ll_product_list);
            dividingLine = itemView.findViewById(R.id.view_dividingLine);
            rushTitleLayout = itemView.findViewById(R.id.llRushTitle);
            countDownTitle = itemView.findViewById(R.id.countDownTitle_tv);
            daysText = itemView.findViewById(R.id.tvDays);
            dayTitle  = itemView.findViewById(R.id.day_title);
            hoursText = itemView.findViewById(R.id.tvHours);
            minuteText = itemView.findViewById(R.id.tvMinute);
            secondText = itemView.findViewById(R.id.tvSecond);
            packageTitleLayout = itemView.findViewById(R.id.llChosePackageTitle);
            packageTitle = itemView.findViewById(R.id.tvChosePackageTitle);
            packageContent = itemView.findViewById(R.id.tvChosePackageContent);
            packageLinkLayout = itemView.findViewById(R.id.ll_ChosePackageLink);
            packageLinkText = itemView.findViewById(R.id.tv_ChosePackageLinkText);
            // One nested adapter per holder, reused across rebinds through setProducts.
            productAdapter = new ProductViewAdapter();
            checkIcon.setOnClickListener(this);
            titleLayout.setOnClickListener(this);
            addOldButton.setOnClickListener(this);
            productList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            productList.setAdapter(productAdapter);
        }
        @Override
        public void onClick(View view) {
            // Header rows are taken off the absolute position so the index points into cartStyles.
            final int position = getGroupPosition(CartsViewHolder.this);

            Object cartDataObj = cartStyles.get(position).getObject();
            if (view.getId() == R.id.ivGroupCheck) {

                final BusEvent busEvent = new BusEvent();
                // The group toggle flips the group and every product in it. In the "完成" state it
                // writes the checked flag to CartCheckedStore; otherwise it writes the
                // default-selected flag. Store entries are keyed by basketId, so the choice
                // survives rebinding.
                if (editState.equals("完成")) {
                    // A checked value other than 1 or 0 changes nothing, and the event below is
                    // then posted with no content.
                    if (((CartListData.CartBean) cartDataObj).getChecked() == 1) {
                        checkIcon.setImageBitmap(DensityUtils.readBitmap(context, R.mipmap.icon_check_false_cart));
                        ((CartListData.CartBean) cartDataObj).setChecked(0);
                        for (int i = 0; i < ((CartListData.CartBean) cartDataObj).getProduct().size(); i++) {
                            ((CartListData.CartBean) cartDataObj).getProduct().get(i).setChecked(false);
                            CartCheckedStore.getInstance().setChecked(((CartListData.CartBean) cartDataObj).getProduct().get(i).getBasketId(),false);
                        }
                        busEvent.setContent("0");
                    } else if (((CartListData.CartBean) cartDataObj).getChecked() == 0) {
                        checkIcon.setImageBitmap(DensityUtils.readBitmap(context, R.mipmap.icon_check_true_cart));
                        ((CartListData.CartBean) cartDataObj).setChecked(1);
                        for (int i = 0; i < ((CartListData.CartBean) cartDataObj).getProduct().size(); i++) {
                            ((CartListData.CartBean) cartDataObj).getProduct().get(i).setChecked(true);
                            CartCheckedStore.getInstance().setChecked(((CartListData.CartBean) cartDataObj).getProduct().get(i).getBasketId(),true);
                        }
                        busEvent.setContent("1");
                    }
                } else {
                    if (((CartListData.CartBean) cartDataObj).getChecked() == 1) {
                        checkIcon.setImageBitmap(DensityUtils.readBitmap(context, R.mipmap.icon_check_false_cart));
                        ((CartListData.CartBean) cartDataObj).setChecked(0);
                        for (int i = 0; i < ((CartListData.CartBean) cartDataObj).getProduct().size(); i++) {
                            ((CartListData.CartBean) cartDataObj).getProduct().get(i).setChecked(false);
                            CartCheckedStore.getInstance().setDefaultSelected(((CartListData.CartBean) cartDataObj).getProduct().get(i).getBasketId(),false);
                        }
                        busEvent.setContent("0");
                    } else if (((CartListData.CartBean) cartDataObj).getChecked() == 0) {
                        checkIcon.setImageBitmap(DensityUtils.readBitmap(context, R.mipmap.icon_check_true_cart));
                        ((CartListData.CartBean) cartDataObj).setChecked(1);
                        for (int i = 0; i < ((CartListData.CartBean) cartDataObj).getProduct().size(); i++) {
                            ((CartListData.CartBean) cartDataObj).getProduct().get(i).setChecked(true);
                            CartCheckedStore.getInstance().setDefaultSelected(((CartListData.CartBean) cartDataObj).getProduct().get(i).getBasketId(),true);
                        }
                        busEvent.setContent("1");
                    }
                }
                // The event uses action 1, or 3 when read-only, and carries the group bean, with
                // content "1" for checked or "0" for unchecked.
                busEvent.setAction(readOnly ? 3 : 1);
                busEvent.setObject((CartListData.CartBean) cartDataObj);
                BusProvider.getInstance().post(busEvent);
            } else if (view.getId() == R.id.llGroupTitle) {
                // The title navigates only when the group type has a non-empty link.
                if (!StringUtils.isEmpty(((CartListData.CartBean) cartDataObj).getGroupType().getLink()))
                    new Router.RouterBuilder()
                            .setUrl(((CartListData.CartBean) cartDataObj).getGroupType().getLink())
                            .setContext(context).go();
            } else if (view.getId() == R.id.tv_addOld) {
                // Opens a fixed web page, passing the UUID from BaseInfo in lowercase as a query
                // value.
                new Router.RouterBuilder()
                        .setUrl("https://m.shop.example/huiShou?zhkey=" + BaseInfo.getInstance(context).getInfo().getUUID().toLowerCase())
                        .setContext(context).go();
            }

        }
    }

    /**
     * Holds every view of one product row. bindProduct and its helpers fill it, and
     * ProductViewAdapter.onBindViewHolder attaches the click handlers.
     */
    class CartsProductViewHolder extends RecyclerView.ViewHolder {
        ImageView checkIcon;
        RCImageView pic;
        TextView name;
        TextView price;
        TextView minusPrice;
        TextView minus;
        ImageView minusIcon;
        View minusClick;
        EditText countEdit;
        TextView add;
        ImageView addIcon;
        View addClick;
        LinearLayout packingContent;
        LinearLayout tejiaLayout;
        TextView tejiaText;
        LinearLayout packingLayout;
        LinearLayout giftLayout;
        LinearLayout serviceLayout;
        LinearLayout serviceList;
        LinearLayout giftList;
        LinearLayout sevenDayLayout;
        ImageView sevenDayIcon;
        TextView sevenDayText;
        TextView memberDiscountTag;
        LinearLayout viewMoreLayout;
        TextView viewMoreText;
        LinearLayout itemLayout;
        TextView onlyShowCount;
        ConstraintLayout productContent;
        SwipeLayout swipeLayout;
        TextView starButton;
        TextView trashButton;
        TextView recycleTip;
        RelativeLayout editLayout;
        View line;
        LinearLayout specLayout;
        TextView specText;
        TextView specHint;
        ImageView specIcon;
        LinearLayout saveMoneyLayout;
        TextView saveMoneyPrefix;
        TextView saveMoneyText;
        TextView rushTip;
        TextView depreciateInfo;
        public CartsProductViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.ivCheck);
            pic = itemView.findViewById(R.id.ivPic);
            name = itemView.findViewById(R.id.tvName);
            price = itemView.findViewById(R.id.tvPrice);
            minusPrice = itemView.findViewById(R.id.tvMinusPrice);
            minus = itemView.findViewById(R.id.ivMinus);
            minusIcon = itemView.findViewById(R.id.ivMinusIcon);
            minusClick = itemView.findViewById(R.id.ivMinusClick);
            countEdit = itemView.findViewById(R.id.etCount);
            // Called straight after countEdit is looked up, because setStrokeBackground sets that
            // field's background.
            setStrokeBackground();
            add = itemView.findViewById(R.id.ivAdd);
            addIcon = itemView.findViewById(R.id.ivAddIcon);
            addClick = itemView.findViewById(R.id.ivAddClick);
            packingContent = itemView.findViewById(R.id.ll_packing_content);
            tejiaLayout = itemView.findViewById(R.id.llTejia);
            tejiaText = itemView.findViewById(R.id.tvTejiaText);
            packingLayout = itemView.findViewById(R.id.llBaozhuang);
            giftLayout = itemView.findViewById(R.id.llZengpin);
            serviceLayout = itemView.findViewById(R.id.llService);
            serviceList = itemView.findViewById(R.id.llServiceList);
            giftList = itemView.findViewById(R.id.llZenpinList);
            sevenDayLayout = itemView.findViewById(R.id.llSevenDay);
            sevenDayIcon = itemView.findViewById(R.id.ivSevenDay);
            sevenDayText = itemView.findViewById(R.id.tvSevenDay);
            memberDiscountTag = itemView.findViewById(R.id.tvMemberDiscountTag);
            viewMoreLayout = itemView.findViewById(R.id.ll_viewMore);
            viewMoreText = itemView.findViewById(R.id.tv_viewMore);
            swipeLayout = itemView.findViewById(R.id.swipelayout);
            starButton = itemView.findViewById(R.id.cart_star);
            trashButton = itemView.findViewById(R.id.cart_trash);
            recycleTip = itemView.findViewById(R.id.tvhuishouTip);
            editLayout = itemView.findViewById(R.id.ll_edit);
            line = itemView.findViewById(R.id.line);
            // PullOut mode slides the star and trash buttons in beside the row content as the row
            // is swiped.
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
            itemLayout = itemView.findViewById(R.id.llItemProduct);
            productContent = itemView.findViewById(R.id.sw_productContent);
            onlyShowCount = itemView.findViewById(R.id.tv_only_show_count);
            specLayout = itemView.findViewById(R.id.ll_spec);
            specText = itemView.findViewById(R.id.tv_spec);
            specHint = itemView.findViewById(R.id.tv_spec_hint);
            specIcon = itemView.findViewById(R.id.iv_spec);
            saveMoneyLayout = itemView.findViewById(R.id.llSaveMoney);
            saveMoneyPrefix = itemView.findViewById(R.id.tvSaveMoneyLeft);
            saveMoneyText = itemView.findViewById(R.id.tvSaveMoneyRight);
            rushTip = itemView.findViewById(R.id.tvRushTip);
            depreciateInfo = itemView.findViewById(R.id.tvDepreciateInfo);
        }

        /**
         * Gives the count field a 0.5 dp border in color_cccc.
         */
        private void setStrokeBackground() {
            RoundDrawable gradientDrawable = new RoundDrawable();
            // 设置边框颜色及边框粗细
            gradientDrawable.applyStroke(SizeUtils.dp2px(0.5f), ColorUtils.getColor(R.color.color_cccc));
            countEdit.setBackground(gradientDrawable);
        }
    }
    /**
     * Nested adapter for one group's available products. setProducts replaces the list and both
     * flags, then refreshes the whole list. specFlag (the group's isIsGroup) goes to spec
     * requests, and tagFlag (the rush-cart flag) goes to name tagging.
     */
    class ProductViewAdapter extends RecyclerView.Adapter<CartsProductViewHolder>{
        private boolean specFlag;
        private boolean tagFlag;
        /**
         * The count the field held when it last gained focus, updated after each sent change, so a
         * later focus loss does not resend the same value.
         */
        private int focusCount;
        private List<CartListData.CartBean.ProductBean> items = new ArrayList<>();
        public ProductViewAdapter(){}
        @Override
        public int getItemCount() {
            // Null-safe because setProducts can be given null.
            return items!=null && items.size()>0 ? items.size() : 0;
        }
        public void setProducts(List<CartListData.CartBean.ProductBean> items, boolean specFlag, boolean tagFlag){
            this.items = items;
            this.specFlag = specFlag;
            this.tagFlag = tagFlag;
            notifyDataSetChanged();
        }
        @Override
        public CartsProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CartsProductViewHolder(LayoutInflater.from(context).inflate(R.layout.cart_info_item, parent, false));
        }
        private void onCountFocusChange(final CartsProductViewHolder holder,final int position,
                                        View view, boolean hasFocus) {
            // When the count field gains focus, the count shown at that moment is remembered. The
            // new value is sent when the keyboard closes or the field loses focus, and only if it
            // differs. Losing focus detaches the keyboard listener.
            if (hasFocus) {
                // An empty field counts as 0 here, matching checkCountOnFocusLost.
                final int nowCount = !holder.countEdit.getText().toString().isEmpty() ? Integer.parseInt(holder.countEdit.getText().toString()) : 0;
                focusCount = nowCount;
                // The product is captured now so the keyboard callback updates the row that had
                // focus.
                final CartListData.CartBean.ProductBean p = items.get(position);
                // Every focus gain adds a keyboard listener to the activity's decor view. Its
                // callback compares against the count captured here, not against focusCount.
                addKeyboardListener(activity, new SoftKeyboardListener() {
                    @Override
                    public void onSoftKeyBoardChange(int softKeybardHeight, boolean visible) {
                        checkCountOnFocusLost(holder,nowCount,p,softKeybardHeight, visible);
                    }
                });
            } else {
                // Losing focus detaches the stored keyboard listener and commits as though the
                // keyboard had closed. Example: focus with 2, type 5, keyboard closes, and the
                // callback sends 5 and sets focusCount to 5; when focus is then lost, 5 equals 5
                // and nothing more is sent.
                removeLayoutListener(activity);
                checkCountOnFocusLost(holder, focusCount, items.get(position), 0, false);
            }
        }
        private void checkCountOnFocusLost(CartsProductViewHolder holder,
                                           int nowCount, CartListData.CartBean.ProductBean p,int softKeybardHeight, boolean visible){
            // Events with the keyboard still visible are ignored; only a hidden keyboard commits.
            if (!visible){
                // 输入框为空时按0处理，走最少购买数量的提示
                int countConfirm = !holder.countEdit.getText().toString().isEmpty() ? Integer.parseInt(holder.countEdit.getText().toString()) : 0;
                // An empty or zero value resets the field to 1 without sending anything. A value
                // that differs from the starting count goes to the presenter.
                if (countConfirm < 1) {
                    showMinCountToast(holder);
                    return;
                }
                if (nowCount != countConfirm) {
                    updateCount(p, countConfirm + "",holder.countEdit);
                    focusCount = countConfirm;
                }
            }
        }
        /**
         * Setting the text to 1 fires the count watcher, which switches the minus icon to its
         * disabled look. No count update is sent.
         */
        private void showMinCountToast(CartsProductViewHolder holder){
            ToastUtil.show(context, "最少购买1件哦");
            holder.countEdit.setText("1");
        }
        /**
         * Ignored in the "完成" state or when the product has no detail link.
         */
        private void openDetail(int position, View view) {
            String link = items.get(position).getDetailLink();
//商品不在可编辑状态、链接不为空时方可跳转
            if (editState.equals("完成") || StringUtils.isEmpty(link)) {
                return;
            }
            // With a referrer, appends the referrer, the recommending area id and the ppid. It
            // joins with & when the link already has a query and with ? otherwise.
            if (!StringUtils.isEmpty(items.get(position).getReferrer())) {
                link = link + (link.contains("?") ? "&" : "?") + "ch999Id=" + items.get(position).getReferrer() + "&staffAreaId=" + items.get(position).getRecommendAreaId() + "&recommendPPID=" + items.get(position).getPpid();
            }
            BuriedParameterValue.INSTANCE.openProductDetail(context,link);
        }
        /**
         * Runs after a confirmed long press on the row layout and sends the source type and
         * basketId to cartPresenter.deleteProduct.
         */
        private void deleteProductFromKeyView(int position, DialogInterface dialog, int which){
            CartListData.CarPostBean postBean = new CartListData.CarPostBean(items.get(position).getSourceType(), items.get(position).getBasketId());
            cartPresenter.deleteProduct(context, postBean);
        }
        /**
         * Shows a yes/no confirm dialog that deletes only on the positive button. Returning false
         * tells Android the long press was not consumed.
         */
        private boolean confirmDeleteKey(final int position, View view){
            DensityUtils.showConfirmDialog(context, "温馨提示", "您确定要删除该商品吗？", "是", "否", false, (dialog, which) -> deleteProductFromKeyView(position, dialog, which), null);
            return false;
        }
        private void deleteProductFromTrashView(int position, DialogInterface dialog, int which){
            CartListData.CarPostBean postBean = new CartListData.CarPostBean(items.get(position).getSourceType(), items.get(position).getBasketId());
            cartPresenter.deleteProduct(context, postBean);
        }
        /**
         * The same confirmation, for long presses on the product content area.
         */
        private boolean confirmDeleteTrash(final int position, View view){
            DensityUtils.showConfirmDialog(context, "温馨提示", "您确定要删除该商品吗？", "是", "否", false, (dialog, which) -> deleteProductFromTrashView(position, dialog, which), null);
            return false;
        }

        /**
         * Flips one product's selection. In the "完成" state it reads and writes the product's
         * checked flag and CartCheckedStore.setChecked. Otherwise it posts the event with action
         * 0, or 2 when read-only, the product as object and "1" or "0" as content.
         */
        private void toggleSelection(int position, CartsProductViewHolder holder, View view){
            BusEvent busEvent = new BusEvent();
            if (editState.equals("完成")) {
                if (items.get(position).isChecked()) {
                    holder.checkIcon.setImageBitmap(DensityUtils.readBitmap(context, R.mipmap.icon_check_false_cart));
                    items.get(position).setChecked(false);
                    CartCheckedStore.getInstance().setChecked(items.get(position).getBasketId(),false);
                    busEvent.setContent("0");
                } else {
                    holder.checkIcon.setImageBitmap(DensityUtils.readBitmap(context, R.mipmap.icon_check_true_cart));
                    items.get(position).setChecked(true);
                    CartCheckedStore.getInstance().setChecked(items.get(position).getBasketId(),true);
                    busEvent.setContent("1");
                }
            } else {
                // The store must hold an entry for this basketId. Its default-selected flag, not
                // the bean's, decides the direction of the toggle, and both bean and store then
                // get the new value.
                if (CartCheckedStore.getInstance().getProduct(items.get(position).getBasketId()).isDefaultSelected()) {
                    holder.checkIcon.setImageBitmap(DensityUtils.readBitmap(context, R.mipmap.icon_check_false_cart));
                    items.get(position).setDefaultSelected(false);
                    CartCheckedStore.getInstance().setDefaultSelected(items.get(position).getBasketId(),false);
                    busEvent.setContent("0");
                } else {
                    holder.checkIcon.setImageBitmap(DensityUtils.readBitmap(context, R.mipmap.icon_check_true_cart));
                    items.get(position).setDefaultSelected(true);
                    CartCheckedStore.getInstance().setDefaultSelected(items.get(position).getBasketId(),true);

                    busEvent.setContent("1");
                }
            }
            busEvent.setAction(readOnly ? 2 : 0);
            busEvent.setObject((items.get(position)));
            BusProvider.getInstance().post(busEvent);
        }

        /**
         * Collects the single product through cartPresenter.collectProducts only when isLogin is
         * true; a false value does nothing here.
         */
        private void collectProduct(int position, Boolean isLogin){
            if (isLogin) {
                List<CartListData.CarPostBean> carPostBeans = new ArrayList<>();
                carPostBeans.add(new CartListData.CarPostBean(items.get(position).getSourceType(), items.get(position).getBasketId()));
                cartPresenter.collectProducts(context, carPostBeans);
            }
        }
        private void onCheckLogin(int position, View view){
            // The star button first asks BaseInfo for the login state and acts on the emitted
            // flag.
            BaseInfo.getInstance(context).checkLogin().subscribe(isLogin -> collectProduct(position, isLogin));
        }

        /**
         * The swipe trash button deletes straight away, with no confirmation.
         */
        private void deleteProductOnClick(int position, View view){
            CartListData.CarPostBean postBean = new CartListData.CarPostBean(items.get(position).getSourceType(), items.get(position).getBasketId());
            cartPresenter.deleteProduct(context, postBean);
        }

        /**
         * Refused with a toast when the product does not allow count edits. An empty field counts
         * as 1 and is therefore refused as well. Example: "3" sends 2 to the presenter. The field
         * itself is not changed here; the presenter receives countEdit.
         */
        private void decreaseCount(int position, CartsProductViewHolder holder, View view){
            if (!items.get(position).isCanEditCount()) {
                ToastUtil.showMessage(context, "该商品暂不支持修改数量");
                return;
            }
            int c = !holder.countEdit.getText().toString().isEmpty() ? Integer.parseInt(holder.countEdit.getText().toString()) : 1;
            if (c <= 1) {
                ToastUtil.showMessage(context, "最少购买1件哦");
                return;
            }
            updateCount(items.get(position), (c - 1) + "",holder.countEdit);
        }
        /**
         * An empty field counts as 1, so the plus button then sends 2. No upper bound is checked
         * here.
         */
        private void increaseCount(int position, CartsProductViewHolder holder, View view){
            if (!items.get(position).isCanEditCount()) {
                ToastUtil.showMessage(context, "该商品暂不支持修改数量");
                return;
            }
            int c = !holder.countEdit.getText().toString().isEmpty() ? Integer.parseInt(holder.countEdit.getText().toString()) : 1;
            updateCount(items.get(position), (c + 1) + "",holder.countEdit);
        }

        /**
         * Opens the seven-day return link. Its layout is shown only when that return info exists
         * and is supported.
         */
        private void openSevenDayReturn(int position, View view){
            new Router.RouterBuilder().setUrl(items.get(position).getSevenDaysReturn().getUrl()).setContext(context).go();
        }
        /**
         * Forwards a tap on the outer row to the content area's click handling, so both lead to
         * the same detail action.
         */
        private void performContentClick(CartsProductViewHolder holder, View view){
            holder.productContent.callOnClick();
        }
        /**
         * The row's previous TextWatcher is kept in the count field's tag, so a recycled holder
         * drops it before getting a new one; without that, watchers would pile up. The new watcher
         * is added before bindProduct sets the count text, so that text change already sets the
         * minus icon for the new count.
         */
        @Override
        public void onBindViewHolder(final CartsProductViewHolder holder, final int position) {
            // The tag holds the watcher from an earlier bind of this holder, if there was one.
            Object cartDataObj = holder.countEdit.getTag();
            if(cartDataObj instanceof TextWatcher) {
                holder.countEdit.removeTextChangedListener((TextWatcher) cartDataObj);
            }
            TextWatcher countListener = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    int count;
                    try {
                        // Text that does not parse, including an empty field, is treated as 0.
                        // That shows the disabled minus icon, as does any count of 1 or less.
                        count = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        count = 0;
                    }
                    if (count <= 1) {
                        holder.minusIcon.setImageResource(R.mipmap.ic_cart_minus_disable);
                    }else {
                        holder.minusIcon.setImageResource(R.mipmap.ic_cart_minus_enable);
                    }
                }
            };
            holder.countEdit.setTag(countListener);
            holder.countEdit.addTextChangedListener(countListener);
            bindProduct(holder, items.get(position), specFlag, tagFlag);
            // Focus changes go to onCountFocusChange with the position of this bind.
            holder.countEdit.setOnFocusChangeListener((view, hasFocus) -> onCountFocusChange(holder, position, view, hasFocus));
            // Global debouncing stops rapid taps from toggling the check state twice.
            ClickUtils.applyGlobalDebouncing(holder.checkIcon, view -> toggleSelection(position, holder, view));
            holder.starButton.setOnClickListener(view -> onCheckLogin(position, view));
            holder.trashButton.setOnClickListener(view -> deleteProductOnClick(position, view));
            holder.minusClick.setOnClickListener(view -> decreaseCount(position, holder, view));
            holder.addClick.setOnClickListener(view -> increaseCount(position, holder, view));
            holder.sevenDayLayout.setOnClickListener(view -> openSevenDayReturn(position, view));
            JijiCommonUtils.setOnSingleClickListener(holder.itemLayout, (View v) -> performContentClick(holder, v));
            JijiCommonUtils.setOnSingleClickListener(holder.productContent, view -> openDetail(position, view));
            // Long-press deletion is wired only for editable carts; readOnly cannot change after
            // construction.
            if (!readOnly) {
                holder.itemLayout.setOnLongClickListener(view -> confirmDeleteKey(position, view));
                holder.productContent.setOnLongClickListener(view -> confirmDeleteTrash(position, view));
            }
        }
    }
    /**
     * Lists the products of an invalid group. Its holders look up their product by binding
     * position at click time rather than capturing it at bind.
     */
    class InvalidProductAdapter extends RecyclerView.Adapter<InvalidProductAdapter.InvalidProductViewHolder>{
        private List<CartListData.CartBean.ProductBean> items = new ArrayList<>();


        public void setItems(List<CartListData.CartBean.ProductBean> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public class InvalidProductViewHolder extends RecyclerView.ViewHolder{
            RCImageView pic;
            ImageView deleteIcon;
            TextView name;
            RelativeLayout itemLayout;
            LinearLayout specLayout;
            TextView specText;
            TextView specHint;
            ImageView specIcon; // 单品规格按钮选择
            SwipeLayout swipeLayout;
            TextView trashButton;
            LinearLayout saveMoneyLayout;
            TextView saveMoneyPrefix;
            TextView saveMoneyText;
            TextView rushTip;
            TextView invalidState;
            public InvalidProductViewHolder(View itemView) {
                super(itemView);
                pic = itemView.findViewById(R.id.ivPic);
                deleteIcon = itemView.findViewById(R.id.ivdelete);
                name = itemView.findViewById(R.id.tvName);
                itemLayout = itemView.findViewById(R.id.llItemProduct);
                specLayout = itemView.findViewById(R.id.ll_spec);
                specText = itemView.findViewById(R.id.tv_spec);
                specHint = itemView.findViewById(R.id.tv_spec_hint);
                specIcon = itemView.findViewById(R.id.iv_spec);
                swipeLayout = itemView.findViewById(R.id.swipelayout);
                trashButton = itemView.findViewById(R.id.cart_trash);

                swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
                saveMoneyLayout = itemView.findViewById(R.id.llSaveMoney);
                saveMoneyPrefix = itemView.findViewById(R.id.tvSaveMoneyLeft);
                saveMoneyText = itemView.findViewById(R.id.tvSaveMoneyRight);
                rushTip = itemView.findViewById(R.id.tvRushTip);
                invalidState = itemView.findViewById(R.id.tv_invalidState);
                trashButton.setOnClickListener(this::removeFromInvalid);
                JijiCommonUtils.setOnSingleClickListener(itemLayout, this::openDetail);

            }
            private void openDetail(View view) {
                // getBindingAdapterPosition returns -1 for a holder that is no longer bound, and
                // the tap is then ignored.
                int adapterPosition = getBindingAdapterPosition();
                if (adapterPosition > -1) {
                    CartListData.CartBean.ProductBean pb = items.get(adapterPosition);
                    new Router.RouterBuilder()
                            .setUrl(pb.getDetailLink())
                            .setContext(context).go();

                }
            }
            /**
             * Deletes the invalid product by its source type and basketId; an unbound holder at
             * position -1 is ignored.
             */
            private void removeFromInvalid(View view) {
                int adapterPosition = getBindingAdapterPosition();
                if (adapterPosition > -1) {
                    cartPresenter.deleteProduct(context, new CartListData.CarPostBean(items.get(adapterPosition).getSourceType(), items.get(adapterPosition).getBasketId()));

                }
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull InvalidProductViewHolder holder, int position) {
            // Skips positions outside the current list.
            if (position <= -1 || position >= items.size()) return;
            bindInvalidProduct(holder, items.get(position));
        }

        @NonNull
        @Override
        public InvalidProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new InvalidProductViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_invalid, parent, false));
        }
    }
    /**
     * Parses the string back into an int before handing product, count and field to the presenter;
     * every caller builds the string from an int.
     */
    private void updateCount(CartListData.CartBean.ProductBean bean, String count, EditText countEdit) {
        cartPresenter.updateProductCount(context, bean, Integer.parseInt(count), countEdit);
    }
    /**
     * Binds a product row step by step. Several steps set the same views, so order matters:
     * bindProductExtras shows or hides the count stepper by service presence, bindServiceAndEdit
     * then overrides that from isCanEditCount, and bindProductName hides the stepper again for
     * old-machine items. The price is a span with a 12 sp ¥ sign and an 18 sp amount.
     */
    private void bindProduct(CartsProductViewHolder holder, CartListData.CartBean.ProductBean bean, boolean specFlag, boolean tejiaFlag) {
        bindCheckState(holder,bean);
        GlideImageLoader.loadWithErrorResource(bean.getImagePath(), holder.pic, R.mipmap.default_log);
        String priceStr = JijiCommonUtils.formatPriceText(bean.getPrice());
        SpanUtils sp = SpanUtils.with(holder.price)
                .append("¥").setFontSize(12, true)
                .append(priceStr).setFontSize(18, true);
        // Source type 14 with an original price above the price gets a black "/天起" suffix.
        if (bean.getSourceType() == 14 && JijiCommonUtils.toDouble(bean.getOriginalPrice()) > JijiCommonUtils.toDouble(bean.getPrice())) {
            sp.append("/天起").setForegroundColor(Color.BLACK);
        }
        sp.create();
        // Source type 14 uses the per-day price line; every other source type uses the crossed-out
        // original price.
        if (bean.getSourceType() == 14) {
            bindDurationPrice(holder,bean);
        }else {
            bindOriginalPrice(holder,bean);
        }
        // Swipe actions are off in read-only carts.
        holder.swipeLayout.setSwipeEnabled(!readOnly);
        // Setting the count fires the watcher added in onBindViewHolder, which picks the minus
        // icon. The minus text color is set separately below, turning gray at exactly 1.
        holder.countEdit.setText(bean.getCount() + "");
        holder.onlyShowCount.setText(String.format("x%s", bean.getCount()));
        if (bean.getCount() == 1) {
            holder.minus.setTextColor(ContextCompat.getColor(context, R.color.es_gr));
        }else {
            holder.minus.setTextColor(ContextCompat.getColor(context, R.color.es_b));
        }
        bindSpec(holder,bean,specFlag);
        bindProductExtras(holder, bean, true);
        bindServiceAndEdit(holder,bean);
        bindProductName(holder,bean,tejiaFlag);
        bindSaveMoneyTag(holder,bean);
        bindLimitTips(holder,bean);
        bindDepreciateInfo(holder,bean);
        bindMemberDiscountTag(holder,bean);
    }

    /**
     * The icon follows the checked flag in the "完成" state and the default-selected flag otherwise,
     * the same split toggleSelection uses.
     */
    private void bindCheckState(CartsProductViewHolder holder, CartListData.CartBean.ProductBean bean) {
        if ("完成".equals(editState)) {
            setCheckIcon(holder,bean.isChecked());
        } else {
            setCheckIcon(holder,bean.isDefaultSelected());
        }
    }

    private void setCheckIcon(CartsProductViewHolder holder ,boolean isChecked) {
        if (isChecked) {
            holder.checkIcon.setImageBitmap(DensityUtils.readBitmap(context, R.mipmap.icon_check_true_cart));
        } else {
            holder.checkIcon.setImageBitmap(DensityUtils.readBitmap(context, R.mipmap.icon_check_false_cart));
        }
    }

    /**
     * Old-machine items get a recycle tip, lose the count stepper and have an icon placed before
     * their name. Other items show the name, with a colored tag in front when the source-type tag
     * has text.
     */
    private void bindProductName(CartsProductViewHolder holder, CartListData.CartBean.ProductBean bean, boolean tagFlag) {
        if (bean.isIsOldMachine()){
            holder.recycleTip.setVisibility(View.VISIBLE);
            holder.editLayout.setVisibility(View.GONE);
            holder.editLayout.getRootView().setLayoutParams( new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            //image可以换成你要的字符串
            SpannableString spannableString = new SpannableString("image " + bean.getName());
            Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_recycle);
            int textSize = (int) holder.name.getTextSize();
            // The icon is twice as wide as the text size and as tall as it. Example: 42 px text
            // gives an 84 x 42 drawable. It replaces the five letters of the "image" placeholder,
            // leaving the space before the name.
            drawable.setBounds(0, 0, textSize * 2, textSize);
            spannableString.setSpan(new CenterAlignImageSpan(drawable), 0, 5, 1);
            holder.name.setText(spannableString);
        }else{
            holder.recycleTip.setVisibility(View.GONE);
            CartListData.CartBean.ProductBean.SourceTypeTagBean sourceTypeTag = bean.getSourceTypeTag();
            if (sourceTypeTag == null || StringUtils.isEmpty(sourceTypeTag.getText())) {
                holder.name.setText(bean.getName());
                return;
            }
            bindSourceTypeText(bean, holder.name, bean.getName(), sourceTypeTag.getText(), sourceTypeTag.sourceTypeBg(), false, tagFlag);
        }
    }

    /**
     * Paint.setFlags replaces all paint flags, so the ANTI_ALIAS branch also clears a
     * strike-through left on a recycled row. Example: original "3" above price "2" shows "¥3/天起"
     * struck through.
     */
    private void bindDurationPrice(CartsProductViewHolder holder, CartListData.CartBean.ProductBean bean) {
        holder.minusPrice.setVisibility(View.VISIBLE);
        if (JijiCommonUtils.toDouble(bean.getOriginalPrice()) > JijiCommonUtils.toDouble(bean.getPrice())){
            holder.minusPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.minusPrice.setText(String.format("¥%s/天起", bean.getOriginalPrice()));
        }else {
            holder.minusPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);

            holder.minusPrice.setText("/天起");
        }
    }

    /**
     * Picks the crossed-out price. For rush sources 3 and 5, a positive rush original price wins.
     * Otherwise the original-price text is used when the original price exceeds the price and that
     * text parses above 0. Failing both, the view becomes INVISIBLE and keeps its space.
     */
    private void bindOriginalPrice(CartsProductViewHolder holder, CartListData.CartBean.ProductBean bean) {
        if (isRushSource(bean.getSourceType())
                && !StringUtils.isEmpty(bean.getRushOriginalPrice())
                && JijiCommonUtils.toDouble(bean.getRushOriginalPrice()) > 0.0) {
            holder.minusPrice.setVisibility(View.VISIBLE);
            holder.minusPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.minusPrice.setText(JijiCommonUtils.formatPrice(bean.getRushOriginalPrice()));
        } else if (JijiCommonUtils.toDouble(bean.getOriginalPrice()) > JijiCommonUtils.toDouble(bean.getPrice()) && JijiCommonUtils.toDouble(bean.getOriginalPriceText()) > 0.0) {
            holder.minusPrice.setVisibility(View.VISIBLE);
            holder.minusPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.minusPrice.setText(JijiCommonUtils.formatPrice(bean.getOriginalPriceText()));
        } else {
            holder.minusPrice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Missing or empty spec info hides the row with INVISIBLE, keeping its height. The hint gets a
     * 6 dp left gap only when spec text is shown. The row is clickable only when showFlag is set;
     * otherwise the listener is cleared so a recycled row does not keep an old one.
     */
    private void bindSpec(CartsProductViewHolder holder, CartListData.CartBean.ProductBean bean, boolean specFlag) {
        CartListData.CartBean.ProductBean.SpecChooseBean specChooseBean = bean.getSpecChoose();
        if (specChooseBean == null || specChooseBean.isEmptyBean()) {
            holder.specLayout.setVisibility(View.INVISIBLE);
            return;
        }

        holder.specLayout.setVisibility(View.VISIBLE);
        holder.specText.setText(specChooseBean.getSpecText());
        int leftPadding = StringUtils.isEmpty(specChooseBean.getSpecText()) ? 0 : DensityUtils.dip2px(context, 6.0f);
        holder.specHint.setPadding(leftPadding, 0, 0, 0);


        if (specChooseBean.isShowFlag()) {
            holder.specHint.setVisibility(View.VISIBLE);
            holder.specHint.setText(specChooseBean.getEditText());
            holder.specIcon.setVisibility(View.VISIBLE);
            holder.specLayout.setOnClickListener(view -> openSpecChooser(bean, specFlag, view));
        } else {
            holder.specHint.setVisibility(View.GONE);
            holder.specIcon.setVisibility(View.GONE);
            holder.specLayout.setOnClickListener(null);
        }
    }

    /**
     * Asks the presenter for spec choices, passing basketId and ppid as strings, the source type,
     * the group flag and true.
     */
    private void openSpecChooser(CartListData.CartBean.ProductBean bean, boolean specFlag, View v){
        cartPresenter.requestProductSpec(context, bean.getBasketId() + "", bean.getPpid() + "", bean.getSourceType(),specFlag,true);
    }

    /**
     * The save-money tag needs both a prefix and a text; missing either hides it.
     */
    private void bindSaveMoneyTag(CartsProductViewHolder holder, CartListData.CartBean.ProductBean bean) {
        CartListData.CartBean.ProductBean.SaveMoneyTagBean saveMoneyTag = bean.getSaveMoneyTag();
        if (saveMoneyTag == null || StringUtils.isEmpty(saveMoneyTag.getPrefix()) || StringUtils.isEmpty(saveMoneyTag.getText())) {
            holder.saveMoneyLayout.setVisibility(View.GONE);
            return;
        }

        holder.saveMoneyLayout.setVisibility(View.VISIBLE);
        holder.saveMoneyPrefix.setText(saveMoneyTag.getPrefix());
        holder.saveMoneyText.setText(saveMoneyTag.getText());
    }
    /**
     * Shown only when the member interest, its discount tag and the tag's display flag are all
     * present. The text color and a left-to-right two-color gradient with 2 dp corners then come
     * from strings parsed by Color.parseColor, which throws IllegalArgumentException on a
     * malformed color.
     */
    private void bindMemberDiscountTag(CartsProductViewHolder holder, CartListData.CartBean.ProductBean bean){

       if (bean.getMemberInterest() == null || bean.getMemberInterest().getMemberDiscountTag() == null || !bean.getMemberInterest().getMemberDiscountTag().isDisplay()) {
           holder.memberDiscountTag.setVisibility(View.GONE);
           return;
       }
        CartListData.CartBean.ProductBean.MemberInterestBean.MemberDiscountTagBean memberDiscountTag = bean.getMemberInterest().getMemberDiscountTag();
        holder.memberDiscountTag.setVisibility(View.VISIBLE);
       holder.memberDiscountTag.setText(memberDiscountTag.getText());
       holder.memberDiscountTag.setTextColor(Color.parseColor(memberDiscountTag.getTextColor()));
        int[] colors = new int[]{Color.parseColor(memberDiscountTag.getStartColor()), Color.parseColor(memberDiscountTag.getEndColor())};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradientDrawable.setCornerRadius(DensityUtils.dip2px(context,2.0f));
        holder.memberDiscountTag.setBackground(gradientDrawable);

    }
    /**
     * Shows the text and returns true, or hides the view with GONE and returns false when the text
     * is empty.
     */
    private Boolean setTextOrHide(String text, TextView textView) {
        if (!StringUtils.isEmpty(text)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
            return true;
        }
        textView.setVisibility(View.GONE);
        return false;
    }


    /**
     * Source types 3, 4, 5 and 14 carry a tag in front of the product name.
     */
    private boolean isSourceTypeTagged(int sourceType){
      return sourceType == 3 ||sourceType ==  4 || sourceType == 5 || sourceType ==  14;

    }
    /**
     * Source types 3 and 5 use the rush original price in bindOriginalPrice.
     */
    private boolean isRushSource(int sourceType) {
        return sourceType == 3 || sourceType == 5;
    }

    /**
     * Renders preText followed by text and covers the prefix with a rounded background span, but
     * only for tagged source types; other types show the plain text. Example: a two-character tag
     * is covered from character 0 to 2.
     */
    private void bindSourceTypeText(CartListData.CartBean.ProductBean bean, TextView textView, String text, String preText, int[] textColor, boolean isEnable, boolean chanNeedSourceType) {
        if (isSourceTypeTagged(bean.getSourceType())){
            RoundBackgroundSpan span = new RoundBackgroundSpan(context, 10, 5, 5, 1.0f, ContextCompat.getColor(context, R.color.es_red1), 0.5f, 4.0f);
            SpannableString ss = new SpannableString(preText + text);
            // With isEnable true, the span keeps its constructor colors and covers preText.
            if (isEnable) ss.setSpan(span, 0, preText.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            else {
                // When isEnable is false, as in every call here, the span length comes from the
                // bean's tag text. textColor supplies the gradient start at index 0, the gradient
                // end at 1 and the text color at 2, so it needs at least three entries. Without
                // textColor, a fixed two-color gradient with white text is used.
                ss.setSpan(span, 0, bean.getSourceTypeTag().getText().length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

                if (textColor != null) {
                    span.setStrokeColor(Color.TRANSPARENT);
                    span.setTextColor(textColor[2]);
                    span.setGradientColors(textColor[0], textColor[1]);
                } else {
                    span.setGradientColors(Color.parseColor("#FF6404"), Color.parseColor("#F21C1C"));
                    span.setTextColor(ColorUtils.getColor(R.color.white));
                }
            }
            textView.setText(ss);
        }else {
            textView.setText(text);
        }
    }

    /**
     * Shows the seven-day return row when supported. A product whose count cannot be edited shows
     * "xN" instead of the stepper.
     */
    private void bindServiceAndEdit(CartsProductViewHolder holder, CartListData.CartBean.ProductBean bean){
        if (bean.getSevenDaysReturn() != null && bean.getSevenDaysReturn().isSupport()) {
            holder.sevenDayLayout.setVisibility(View.VISIBLE);
            holder.sevenDayText.setText(bean.getSevenDaysReturn().getText());
            GlideImageLoader.load(bean.getSevenDaysReturn().getImagePath(), holder.sevenDayIcon);
        } else {
            holder.sevenDayLayout.setVisibility(View.GONE);
        }
        if (!bean.isCanEditCount()) {
            holder.editLayout.setVisibility(View.GONE);
            holder.onlyShowCount.setVisibility(View.VISIBLE);
            holder.countEdit.setClickable(true);
            // Not focusable in touch mode, so the field still takes clicks but a tap runs
            // showCountLockedToast instead of opening the keyboard.
            holder.countEdit.setFocusableInTouchMode(false);
            holder.countEdit.setOnClickListener(this::showCountLockedToast);
        }else {
            holder.editLayout.setVisibility(View.VISIBLE);
            holder.onlyShowCount.setVisibility(View.GONE);
            holder.countEdit.setClickable(true);
            holder.countEdit.setFocusableInTouchMode(true);
        }
    }
    private void showCountLockedToast(View v){
        ToastUtil.show(context,"该商品暂不支持修改数量");
    }
    private void openAd(AdBean.InfoBean bean , View v){
        new Router.RouterBuilder().setUrl(bean.getLink()).setContext(context).go();
    }
    /**
     * Loads the banner image and opens the banner's link on tap.
     */
    private void bindAd(ADViewHolder holder, AdBean.InfoBean bean){
        GlideImageLoader.load(bean.getImage(), holder.adImage);
        holder.adImage.setOnClickListener(view -> openAd(bean, view));
    }
    /**
     * Re-runs bindProductExtras with the limit off, which clears and rebuilds every list so all
     * gifts, services and packings appear.
     */
    private void expandMore(CartsProductViewHolder holder, CartListData.CartBean.ProductBean bean, View v){
        bindProductExtras(holder, bean, false);
    }
    /**
     * Sends a cancel-packing event for the tapped packing entry; without a listener the tap does
     * nothing.
     */
    private void cancelPacking(CartListData.CartBean.ProductBean bean, View v){
        CartInfoAdapter.PackingEventData packingEventData = new CartInfoAdapter.PackingEventData();
        packingEventData.act = "cancel";
        packingEventData.packingId = String.valueOf(v.getTag());
        packingEventData.basketId = String.valueOf(bean.getBasketId());
        if (mPackingListener != null)
            mPackingListener.onCommitPackingEvent(packingEventData);
    }
    /**
     * Opens gift detail using only the gift's ppid and name.
     */
    private void openGift(CartListData.CartBean.ProductBean.GiftBean gift, View v){
        GoodsNavigator.openProductDetail(context,"" + gift.getPpid(), "", gift.getName(),"","");
    }
    /**
     * Deletes every product of the invalid group in a single deleteProducts request.
     */
    private void cleanInvalidProducts(CartListData.CartBean bean,View view){
        List<CartListData.CarPostBean> carPostBeans = new ArrayList<>();
        for (CartListData.CartBean.ProductBean productBean : bean.getProduct()) {
            carPostBeans.add(new CartListData.CarPostBean(productBean.getSourceType(), productBean.getBasketId()));
        }
        cartPresenter.deleteProducts(context,carPostBeans);
    }

    /**
     * Fills the invalid-group header and hands its products to the nested adapter; the clear
     * button works on the same bean.
     */
    private void bindInvalid(InvalidViewHolder holder, CartListData.CartBean bean){
        holder.titleText.setText(bean.getGroupType().getTitle());
        holder.cleanButton.setText(bean.getGroupType().getClearText());
        holder.invalidAdapter.setItems(bean.getProduct());
        holder.cleanButton.setOnClickListener(view -> cleanInvalidProducts(bean, view));
    }
    /**
     * Mirrors bindProduct for invalid items: name with tag, image, spec text with no click action,
     * save-money tag and the availability text. The image and the availability text are set only
     * when non-empty.
     */
    private void bindInvalidProduct(InvalidProductAdapter.InvalidProductViewHolder holder, CartListData.CartBean.ProductBean bean){
        CartListData.CartBean.ProductBean.SourceTypeTagBean sourceTypeTag = bean.getSourceTypeTag();
        if (sourceTypeTag == null || StringUtils.isEmpty(sourceTypeTag.getText())) {
            holder.name.setText(bean.getName());
        } else {
            bindSourceTypeText(bean, holder.name, bean.getName(), sourceTypeTag.getText(), sourceTypeTag.sourceTypeBg(), false, false);
        }
        if (!StringUtils.isEmpty(bean.getImagePath())) {
            GlideImageLoader.load(bean.getImagePath(),holder.pic);
        }

        CartListData.CartBean.ProductBean.SpecChooseBean specChooseBean = bean.getSpecChoose();
        if (specChooseBean == null || specChooseBean.isEmptyBean()) {
            holder.specLayout.setVisibility(View.GONE);
        } else {
            holder.specLayout.setVisibility(View.VISIBLE);
            holder.specText.setText(specChooseBean.getSpecText());

            int leftPadding = StringUtils.isEmpty(specChooseBean.getSpecText()) ? 0 : DensityUtils.dip2px(context, 6.0f);
            holder.specHint.setPadding(leftPadding, 0, 0, 0);

            if (specChooseBean.isShowFlag()) {
                holder.specHint.setVisibility(View.VISIBLE);
                holder.specHint.setText(specChooseBean.getEditText());
                holder.specIcon.setVisibility(View.VISIBLE);
            } else {
                holder.specHint.setVisibility(View.GONE);
                holder.specIcon.setVisibility(View.GONE);
            }
        }
        CartListData.CartBean.ProductBean.SaveMoneyTagBean saveMoneyTag = bean.getSaveMoneyTag();
        if (saveMoneyTag == null || StringUtils.isEmpty(saveMoneyTag.getPrefix()) || StringUtils.isEmpty(saveMoneyTag.getText())) {
            holder.saveMoneyLayout.setVisibility(View.GONE);
        } else {
            holder.saveMoneyLayout.setVisibility(View.VISIBLE);
            holder.saveMoneyPrefix.setText(saveMoneyTag.getPrefix());
            holder.saveMoneyText.setText(saveMoneyTag.getText());
        }
        if (!StringUtils.isEmpty(bean.getLimitTips())) {
            holder.rushTip.setVisibility(View.GONE);
            holder.rushTip.setText(bean.getLimitTips());
        } else {
            holder.rushTip.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(bean.getAvailableText())) {
            holder.invalidState.setText(bean.getAvailableText());
        }
    }

    /**
     * Shows the limit tip when the product has one.
     */
    private void bindLimitTips(CartsProductViewHolder holder, CartListData.CartBean.ProductBean bean) {
        if (!StringUtils.isEmpty(bean.getLimitTips())) {
            holder.rushTip.setVisibility(View.VISIBLE);
            holder.rushTip.setText(bean.getLimitTips());
        }else holder.rushTip.setVisibility(View.GONE);

        if (bean.isShowline())holder.line.setVisibility(View.GONE);
        else holder.line.setVisibility(View.GONE);
    }

    /**
     * Builds the sale line, gift list, bought services and packings under a product. With
     * showOnlyInitials true, once the limit is hit the rest is cut off behind a "view more" row
     * whose title names the remaining sections, and the method returns early, so later sections
     * stay hidden. Gifts stop when the count exceeds 4; services and packings stop when it reaches
     * 4. Example: a sale line and five gifts show four gifts, and at count 5 the fifth collapses.
     */
    private void bindProductExtras(CartsProductViewHolder holder, CartListData.CartBean.ProductBean bean, boolean showOnlyInitials) {
        // Every section starts hidden so a recycled row does not show stale content.
        holder.viewMoreLayout.setVisibility(View.GONE);
        holder.tejiaLayout.setVisibility(View.GONE);
        holder.giftLayout.setVisibility(View.GONE);
        holder.serviceLayout.setVisibility(View.GONE);
        holder.packingLayout.setVisibility(View.GONE);
        List<CartListData.CartBean.ProductBean.GiftBean> gifts = bean.getGift();
        // Collects only service SKUs marked as bought, across all services, and stores that list
        // on the bean. With no services at all, the bean is left untouched.
        List<CartListData.CartBean.ProductBean.ServiceBean.SkuBean> services = new ArrayList<>();
        List<CartListData.CartBean.ProductBean.PackingBean> packings = bean.getPacking();

        if (bean.getService() != null && bean.getService().size() > 0) {
            for (CartListData.CartBean.ProductBean.ServiceBean serviceBean : bean.getService()) {
                for (CartListData.CartBean.ProductBean.ServiceBean.SkuBean serviceSku : serviceBean.getSku()) {
                    if (serviceSku.isIsBought()) {
                        services.add(serviceSku);
                    }
                }
            }
            bean.setBoughtedService(services);
        }
        // Counts the lines shown so far across all sections, starting with the sale line.
        int needShowCount = 0;
        if (bean.isIsSale()) {
            holder.tejiaLayout.setVisibility(View.VISIBLE);
            holder.tejiaText.setText(bean.getSaleText());
            needShowCount++;
        } else {
            holder.tejiaLayout.setVisibility(View.GONE);
        }
        if (gifts != null && gifts.size() > 0) {
            holder.giftLayout.setVisibility(View.VISIBLE);
            // Old gift views are removed before new ones are added, so rebinding does not
            // duplicate them.
            holder.giftList.removeAllViews();
            int length = gifts.size();
            for (int i = 0; i < length; i++) {
                // The title mentions services only if some were bought, and mentions packings
                // whenever the packing list is non-empty, bought or not.
                if (needShowCount > 4 && showOnlyInitials) {
                    String title;
                    if (services.size() > 0){
                        if (packings != null && packings.size() > 0) {
                            title = "展开查看赠品、服务和包装";
                        }else {
                            title = "展开查看赠品和服务";
                        }
                    }else{
                        title = "展开查看赠品";
                    }
                    bindViewMore(title, holder, bean);
                    return;
                }
                final CartListData.CartBean.ProductBean.GiftBean ggb = gifts.get(i);
                View zengp = LayoutInflater.from(context).inflate(R.layout.item_cart_zengpin, holder.giftList, false);
                // The last entry loses its padding so the list ends flush.
                if (i == length - 1) zengp.setPadding(0, 0, 0, 0);

                TextView nameTv = zengp.findViewById(R.id.tvName);
                TextView currentTv = zengp.findViewById(R.id.tvCount);
                ImageView iconImg = zengp.findViewById(R.id.ivView);
                nameTv.setText(ggb.getName());
                currentTv.setText("x" + ggb.getCount());
                holder.giftList.addView(zengp);
                needShowCount++;
                zengp.setOnClickListener(view -> openGift(ggb, view));
            }
        } else {
            holder.giftLayout.setVisibility(View.GONE);
        }
        if (services.size() > 0) {
            holder.serviceLayout.setVisibility(View.VISIBLE);
            holder.serviceList.removeAllViews();
            int length = services.size();
            for (int i = 0; i < length; i++) {
                // Example: a sale line plus two gifts make 3, one service makes 4, and the next
                // service collapses into "展开查看服务" or its packing variant.
                if (needShowCount >= 4 && showOnlyInitials) {
                    String title;
                    if (packings != null && packings.size() > 0){
                        title  = "展开查看服务和包装";
                    }else {
                        title =  "展开查看服务";
                    }
                    bindViewMore(title, holder, bean);
                    return;
                }
                CartListData.CartBean.ProductBean.ServiceBean.SkuBean service = services.get(i);
                View serview = LayoutInflater.from(context).inflate(R.layout.item_cart_service, holder.serviceList, false);
                if (i == length - 1) serview.setPadding(0, 0, 0, 0);
                TextView nameTv = serview.findViewById(R.id.tvName);
                TextView priceTv = serview.findViewById(R.id.tvPrice);
                TextView currentTv = serview.findViewById(R.id.tvCount);
                nameTv.setText(service.getName());
                priceTv.setText("¥" + JijiCommonUtils.formatPriceText(service.getPrice()));
                // Each bought service SKU is shown with quantity x1 and its formatted price.
                currentTv.setText("x1");
                holder.serviceList.addView(serview);
                needShowCount++;
            }
            // Bought services replace the stepper with the count text; bindServiceAndEdit may
            // reverse this afterwards during bindProduct.
            holder.editLayout.setVisibility(View.GONE);
            holder.onlyShowCount.setVisibility(View.VISIBLE);
        } else {
            holder.editLayout.setVisibility(View.VISIBLE);
            holder.onlyShowCount.setVisibility(View.GONE);
        }
        holder.packingLayout.setVisibility(View.GONE);
        // Packing views are cleared and rebuilt like the other lists.
        if (packings != null && packings.size() > 0) {
            holder.packingLayout.setVisibility(View.VISIBLE);
            holder.packingContent.removeAllViews();
            int length = packings.size();
            for (int i = 0; i < length; i++) {
                if (needShowCount >= 4 && showOnlyInitials) {
                    bindViewMore("展开查包装", holder, bean);
                    return;
                }
                CartListData.CartBean.ProductBean.PackingBean packing = packings.get(i);
                // Section visibility is reset for each entry from isIsBought, so after the loop it
                // follows the last packing processed.
                int packingVisibility = packing.isIsBought() ? View.VISIBLE : View.GONE;
                holder.packingLayout.setVisibility(packingVisibility);
                View zengp = View.inflate(context, R.layout.cart_info_item_packing, null);
                if (i == length - 1) zengp.setPadding(0, 0, 0, 0);

                TextView nameTv = zengp.findViewById(R.id.tv_packing_name);
                TextView priceTv = zengp.findViewById(R.id.tv_packing_pic);
                TextView deleteBtn = zengp.findViewById(R.id.tv_packing_delate);

                nameTv.setText(packing.getName());
                priceTv.setText("¥" + JijiCommonUtils.formatPrice(packing.getPrice()));
                // The packing ppid rides on the delete button's tag and is read back by
                // cancelPacking.
                deleteBtn.setTag(packing.getPpid());
                deleteBtn.setOnClickListener(view -> cancelPacking(bean,view));
                holder.packingContent.addView(zengp);
                needShowCount++;
            }
        }else {
            holder.packingLayout.setVisibility(View.GONE);
        }
        Logger.debug("cartservicelistsize:" + needShowCount);

    }
    /**
     * Shows the "view more" row with the given title; tapping it calls expandMore for the same
     * holder and bean.
     */
    private void bindViewMore(String title, CartsProductViewHolder holder, CartListData.CartBean.ProductBean bean) {
        holder.viewMoreLayout.setVisibility(View.VISIBLE);
        holder.viewMoreText.setText(title);
        holder.viewMoreLayout.setOnClickListener(viewMore -> expandMore(holder, bean, viewMore));
    }

    /**
     * When both texts are empty, the view ends up hidden.
     */
    private void bindDepreciateInfo(CartsProductViewHolder holder, CartListData.CartBean.ProductBean bean) {
// 优先展示 selectArrivalPrice，其次展示折旧信息
        Boolean isShown = setTextOrHide(bean.getSelectArrivalPrice(), holder.depreciateInfo);
        if (isShown) return;
        setTextOrHide(bean.getDepreciateInfo(), holder.depreciateInfo);
    }
    /**
     * Binds the header first, then fills the nested list.
     */
    private void bindGroupViewHolder(CartsViewHolder holder, int position) {
        bindGroupHeader(holder,position);
        if (cartStyles != null) {
            CartListData.CartBean bean = (CartListData.CartBean) cartStyles.get(position).getObject();
            // Uses getAvailableProduct, not getProduct, so the nested list holds only available
            // items, while the countdown caption reads from getProduct.
            List<CartListData.CartBean.ProductBean> products = bean.getAvailableProduct();
            boolean isHuiShou = bean.isIsGroup();
            boolean isRush = bean.getGroupType().isRushCart();
            // isIsGroup becomes the spec flag and the rush flag becomes the tag flag.
            holder.productAdapter.setProducts(products, isHuiShou,isRush);
        } else {
            holder.productAdapter.setProducts(null, false, false);
        }
    }
    /**
     * Chooses one of three header layouts. Grouped rush carts get the countdown. Other grouped
     * carts get the check icon with price, link or add-old button. Non-grouped carts get a package
     * title from the group-buy activity or the group link, or nothing. The days views start hidden
     * on each bind, and the countdown shows them when needed.
     */
    private void bindGroupHeader(CartsViewHolder holder, int position) {
        CartListData.CartBean cartBean = (CartListData.CartBean) cartStyles.get(position).getObject();
        holder.daysText.setVisibility(View.GONE);
        holder.dayTitle.setVisibility(View.GONE);
        if (cartBean.isIsGroup()) {
            holder.titleLayout.setVisibility(View.VISIBLE);
                // Rush groups hide the check icon and the description and shift the title 10 dp
                // right.
                if (cartBean.getGroupType().isRushCart()){
                    holder.packageTitleLayout.setVisibility(View.GONE);
                    holder.rushTitleLayout.setVisibility(View.VISIBLE);
                    holder.dividingLine.setVisibility(View.VISIBLE);
                    holder.contentText.setVisibility(View.GONE);
                    holder.checkIcon.setVisibility(View.GONE);
                    ((LinearLayout.LayoutParams) holder.titleText.getLayoutParams()).leftMargin = DensityUtils.dip2px(context,10);
                    holder.titleText.setText(cartBean.getGroupType().getTitle());
                    // The countdown caption comes from the first product's push title; an empty
                    // product list keeps the previous text.
                    if (cartBean.getProduct().size() > 0){
                        CartListData.CartBean.ProductBean productBean  = cartBean.getProduct().get(0);
                        holder.countDownTitle.setText(productBean.getPushTitle());
                    }
                    // Timers are keyed by the holder's hours view, so a rebound rush holder
                    // cancels its old countdown before a new one starts.
                    if (countDownTimers.get(holder.hoursText) != null){
                        countDownTimers.get(holder.hoursText).cancel();
                    }
                    // A positive server remainder becomes an elapsedRealtime deadline, set once
                    // per bean key. Example: 90 s at elapsed 1,000,000 ms sets 1,090,000; a rebind
                    // at 1,030,000 resumes with 60,000 ms. Because the map has weak keys, beans
                    // dropped elsewhere lose their entries.
                    if (cartBean.getGroupType().getRushResidueSeconds() > 0 && !rushDeadlines.containsKey(cartBean)) {
                        rushDeadlines.put(cartBean, SystemClock.elapsedRealtime() + cartBean.getGroupType().getRushResidueSeconds() * 1000L);
                    }
                    // elapsedRealtime ignores wall-clock changes, so edits to the device time do
                    // not shift the deadline.
                    long rushRemaining = rushDeadlines.containsKey(cartBean) ? rushDeadlines.get(cartBean) - SystemClock.elapsedRealtime() : 0;
                    if (rushRemaining > 0) {
                        // The server gives the remaining time in seconds, which is turned into a
                        // deadline on first bind so later binds continue from it. The 100 ms tick
                        // keeps the shown second close to the real boundary. No remaining time
                        // starts no timer and leaves the last text in place.
                        CountDownTimer countDownTimer = new CountDownTimer(rushRemaining, 100) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (!countdownPaused) {
                                    String temp = formatCountdown(millisUntilFinished);
                                    // The parts are hours, minutes and seconds, with a fourth part
                                    // for days when at least one full day remains.
                                    String[] hour = temp.split(":");
                                    holder.hoursText.setText(hour[0]);
                                    holder.minuteText.setText(hour[1]);
                                    holder.secondText.setText(hour[2]);
                                    // The days views appear only when formatCountdown added a
                                    // fourth field.
                                    if (hour.length >= 4) {
                                        holder.daysText.setVisibility(View.VISIBLE);
                                        holder.daysText.setText(hour[3]);
                                        holder.dayTitle.setVisibility(View.VISIBLE);
                                    } else {
                                        holder.daysText.setVisibility(View.GONE);
                                        holder.dayTitle.setVisibility(View.GONE);
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {
                                // At zero, the timer posts a BusEvent carrying action 10032 and no
                                // content.
                                BusEvent busEvent = new BusEvent();
                                busEvent.setAction(10032);
                                BusProvider.getInstance().post(busEvent);
                            }
                        }.start();
                        // Stored so that the next bind of this holder can cancel it.
                        countDownTimers.put(holder.hoursText, countDownTimer);
                    }
                }else {
                    // Other grouped carts reset the title margin to 0 and show the check icon and
                    // the description.
                    holder.rushTitleLayout.setVisibility(View.GONE);
                    holder.packageTitleLayout.setVisibility(View.GONE);
                    holder.dividingLine.setVisibility(View.VISIBLE);
                    holder.contentText.setVisibility(View.VISIBLE);
                    holder.checkIcon.setVisibility(View.VISIBLE);
                    ((LinearLayout.LayoutParams) holder.titleText.getLayoutParams()).leftMargin = DensityUtils.dip2px(context,0);
                    holder.titleText.setText(cartBean.getGroupType().getTitle());
                    holder.contentText.setText(cartBean.getGroupType().getDescription());
                    if (cartBean.getChecked() == 1) {
                        holder.checkIcon.setImageBitmap(DensityUtils.readBitmap(context, R.mipmap.icon_check_true_cart));
                    } else {
                        holder.checkIcon.setImageBitmap(DensityUtils.readBitmap(context, R.mipmap.icon_check_false_cart));
                    }
                    // When the group has an old machine, the add-old button replaces the price and
                    // link rows.
                    if (cartBean.isHasOldMachine()) {
                        holder.addOldButton.setVisibility(View.VISIBLE);
                        holder.priceLayout.setVisibility(View.GONE);
                        holder.linkLayout.setVisibility(View.GONE);
                    } else {
                        // Otherwise a link title wins over the price row; read-only carts hide the
                        // link row, but its text is still set.
                        if (!StringUtils.isEmpty(cartBean.getGroupType().getLinkTitle())) {
                            holder.addOldButton.setVisibility(View.GONE);
                            holder.priceLayout.setVisibility(View.GONE);
                            if (readOnly) {
                                holder.linkLayout.setVisibility(View.GONE);
                            }else{
                                holder.linkLayout.setVisibility(View.VISIBLE);
                            }
                            holder.linkText.setText(cartBean.getGroupType().getLinkTitle());
                        } else {
                            holder.priceLayout.setVisibility(View.VISIBLE);
                            holder.linkLayout.setVisibility(View.GONE);
                            holder.addOldButton.setVisibility(View.GONE);
                            String price;
                            // The total uses the arrival price when
                            // CartListData.isMeetArrivealPirce says the group qualifies, and the
                            // plain total otherwise.
                            if (CartListData.isMeetArrivealPirce(cartBean)) {
                                price = cartBean.getTotalArrivalPrice();
                            } else {
                                price = cartBean.getTotalPrice();
                            }
                            double tPrice = JijiCommonUtils.parseDouble(price);
                            // A total that parses to zero, such as "0.00", hides the price text.
                            if (tPrice == 0) {
                                holder.priceText.setVisibility(View.GONE);
                            } else {
                                holder.priceText.setVisibility(View.VISIBLE);
                                holder.priceText.setText("¥ " + JijiCommonUtils.formatPrice(price));
                            }
                            String totalArrivalEconomize;
                            // Savings use the arrival saving when the group needs an active-price
                            // query and that saving is positive, and the plain economize value
                            // otherwise; a zero result hides the savings text. Example: needing a
                            // query with an arrival saving of "0" falls back to economize.
                            if (cartBean.isNeedQueryActivePrice() && JijiCommonUtils.toDouble(cartBean.getTotalArrivalEconomize()) > 0.0){
                                totalArrivalEconomize = cartBean.getTotalArrivalEconomize();
                            }else{
                                totalArrivalEconomize = cartBean.getEconomize()+"";
                            }
                            if (JijiCommonUtils.parseDouble(totalArrivalEconomize) == 0) {
                                holder.reducePrice.setVisibility(View.GONE);
                            } else {
                                holder.reducePrice.setVisibility(View.VISIBLE);
                                holder.reducePrice.setText("省 ¥ " + JijiCommonUtils.formatPrice(totalArrivalEconomize));
                            }
                        }
                    }
                }

        } else {
            // Non-grouped carts hide the title and countdown rows.
            holder.titleLayout.setVisibility(View.GONE);
            holder.rushTitleLayout.setVisibility(View.GONE);
            // A group-buy activity takes precedence. Otherwise, a group type with both a link and
            // a link title fills the same package row. With neither, the row and its dividing line
            // are hidden.
            CartListData.CartBean.ActivityBean.GroupBuyBean groupBuyBean = cartBean.getActivity() == null ? null : cartBean.getActivity().getGroupBuy();
            if (groupBuyBean != null) {
                holder.packageTitleLayout.setVisibility(View.VISIBLE);
                holder.dividingLine.setVisibility(View.VISIBLE);
                holder.packageTitle.setText(groupBuyBean.getTitle());
                holder.packageContent.setText(groupBuyBean.getDescription());
                holder.packageLinkText.setText(groupBuyBean.getLinkText());
                holder.packageLinkLayout.setOnClickListener(view ->  openGroupBuy(groupBuyBean, view));
            } else if (cartBean.getGroupType() != null && !StringUtils.isEmpty(cartBean.getGroupType().getLink())
                    && !StringUtils.isEmpty(cartBean.getGroupType().getLinkTitle())) {
                holder.packageTitleLayout.setVisibility(View.VISIBLE);
                holder.dividingLine.setVisibility(View.VISIBLE);
                holder.packageTitle.setText(cartBean.getGroupType().getTitle());
                holder.packageContent.setText(cartBean.getGroupType().getDescription());
                holder.packageLinkText.setText(cartBean.getGroupType().getLinkTitle());
                holder.packageLinkLayout.setOnClickListener(view -> openGroupLink(cartBean,view));
            } else {
                holder.packageTitleLayout.setVisibility(View.GONE);
                holder.dividingLine.setVisibility(View.GONE);
            }
        }

    }

    private void openGroupBuy(CartListData.CartBean.ActivityBean.GroupBuyBean bean, View v){
        new Router.RouterBuilder()
                .setUrl(bean.getLink())
                .setContext(context).go();
    }
    private void openGroupLink(CartListData.CartBean bean, View v){
        new Router.RouterBuilder()
                .setUrl(bean.getGroupType().getLink())
                .setContext(context).go();
    }
    /**
     * Running countdowns, one per group holder, keyed by the holder's hours view.
     */
    private Map<TextView, CountDownTimer> countDownTimers = new HashMap<>();
    /**
     * Rush deadlines in elapsedRealtime milliseconds for each cart bean; the weak keys let
     * discarded beans drop out.
     */
    private Map<CartListData.CartBean, Long> rushDeadlines = new WeakHashMap<>();
    /**
     * Shows the name plus the first SKU's price and image; the price span mirrors the product
     * rows' 12 sp and 18 sp split.
     */
    private void bindRecommend(CartsRecommendViewHolder holder, int position) {
        CartListData.RecommendBean.ListBean cartDataObj = (CartListData.RecommendBean.ListBean) cartStyles.get(position).getObject();
        holder.titleText.setText(cartDataObj.getName());
        SpanUtils.with(holder.priceText)
                .append("¥").setFontSize(12, true)
                .append(JijiCommonUtils.formatPrice(cartDataObj.getSku().get(0).getPrice())).setFontSize(18, true).create();
        GlideImageLoader.load(cartDataObj.getSku().get(0).getImagePath(),holder.coverImage);
    }
    @Override
    public int getItemCount() {
        // Counts only cart rows; header rows belong to the wrapper.
        return cartStyles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The style number doubles as the view type used by onCreateViewHolder.
        return cartStyles.get(position).getStyle();
    }


    /**
     * Recommended products (style 3) take one span and every other row takes 2, so recommendations
     * pair up side by side when the grid has two spans.
     */
    @Override
    public int getOriginSpanSize(int position) {
        switch (getItemViewType(position)) {
            case 3:
                return 1;
            default:
                return 2;
        }
    }

    public boolean isCountdownPaused() {
        return countdownPaused;
    }

    /**
     * Read by each countdown tick; pausing hides updates without stopping the timers.
     */
    public void setCountdownPaused(boolean countdownPaused) {
        this.countdownPaused = countdownPaused;
    }

    /**
     * When this adapter sits directly on a GridLayoutManager, it installs the same span mapping as
     * getOriginSpanSize, with no header offset.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    switch (getItemViewType(position)) {
                        case 3:
                            return 1;
                        default:
                            return 2;
                    }
                }
            });
        }
    }


    /**
     * Dispatches by holder class. The empty-cart row is fully set up in its constructor, and the
     * title row's object is used as an image path.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CartsViewHolder) {
            bindGroupViewHolder((CartsViewHolder) holder,position);
        } else if (holder instanceof NoCartsViewHolder) {

        } else if (holder instanceof CartsRecommendViewHolder) {
            bindRecommend((CartsRecommendViewHolder) holder,position);
        } else if (holder instanceof RecommendTitleViewHolder) {
            GlideImageLoader.load((String) cartStyles.get(position).getObject(), ((RecommendTitleViewHolder) holder).titleImage);
        } else if (holder instanceof InvalidViewHolder) {
            bindInvalid((InvalidViewHolder)holder,(CartListData.CartBean)cartStyles.get(position).getObject());
        } else if (holder instanceof ADViewHolder) {
            bindAd((ADViewHolder)holder, (AdBean.InfoBean)cartStyles.get(position).getObject());
        }
    }
    /**
     * Splits milliseconds into days, hours, minutes and whole seconds, dropping any remainder. It
     * returns "HH:MM:SS", with an unpadded day count appended as a fourth field when above zero.
     * Example: 90,061,000 ms gives "01:01:01:1", and 1,999 ms gives "00:00:01".
     */
    private String formatCountdown(Long mss) {
        Long days = mss / (1000 * 60 * 60 * 24);
        Long hours = (mss - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        Long minutes = (mss - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
        Long seconds = (mss - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
        StringBuffer sb = new StringBuffer();
        sb.append(String.format("%02d", hours) + ":");
        sb.append(String.format("%02d", minutes) + ":");
        sb.append(String.format("%02d", seconds));
        // Days go last so the first three fields always mean hours, minutes and seconds for the
        // tick handler.
        if (days > 0) {
            sb.append(":" + days);
        }
        return sb.toString();
    }


    /**
     * Number of header rows in the wrapper, supplied through onHeaderCountChanged and subtracted
     * in getGroupPosition.
     */
    private int headerCount;
    public void setPackingListener(PackingEventListener packingListener){
        mPackingListener = packingListener;
    }

    @Override
    public void onHeaderCountChanged(@NonNull int count) {
        this.headerCount=count;
    }
    /**
     * Converts a holder's absolute position into a cartStyles index.
     */
    private int getGroupPosition(RecyclerView.ViewHolder holder) {
        return holder.getAbsoluteAdapterPosition() - this.headerCount;
    }

    /**
     * Replaces the rows and the edit state and rebinds everything, so nested product rows pick up
     * the new state when they are rebound.
     */
    public void updateData(List<CartStyleBean> cartStyleBeans, String editState) {
        this.cartStyles = cartStyleBeans;
        this.editState = editState;
        notifyDataSetChanged();
    }

    /**
     * Adds rows to the current list and notifies only the new range, starting at the old size.
     * Example: 10 rows plus 4 notifies 4 items from position 10.
     */
    public void appendData(List<CartStyleBean> cartStyleBeans) {
        this.cartStyles.addAll(cartStyleBeans);
        this.notifyItemRangeInserted(this.cartStyles.size() - cartStyleBeans.size(), cartStyleBeans.size());
    }

}
