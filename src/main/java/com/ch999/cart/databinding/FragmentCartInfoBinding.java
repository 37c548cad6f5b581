/*
 * Binds the views of the fragment_cart_info layout to typed fields, so callers can reach each one
 * without looking it up by id. A caller either inflates the layout through one of the inflate
 * methods, which both end in bind, or hands an already inflated root to bind directly. bind looks
 * up twenty-six child views in a fixed order and wraps two of them in their own binding classes.
 * Only then does it build the instance through the private constructor, so every public field is
 * set once and is not null afterwards. If any required view is absent, bind throws instead of
 * returning a partial binding.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.TextImageView;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentCartInfoBinding implements ViewBinding {
    /**
     * The inflated root view itself, kept private and exposed only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView btnCollection;

    @NonNull
    public final TextView btnDeleteCart;

    @NonNull
    public final CircleImageView btnUp;

    @NonNull
    public final LinearLayout cartBottomOption;

    @NonNull
    public final TextView cartBuyBtn;

    @NonNull
    public final SmartRefreshLayout cartContentPtrFrame;

    @NonNull
    public final ImageView cartSelectAllCheckBox;

    @NonNull
    public final TextView cartTotalCount;

    @NonNull
    public final TextView cartTotalOffers;

    @NonNull
    public final TextImageView cartTotalOffersDetail;

    @NonNull
    public final TextView cartTotalPrice;

    @NonNull
    public final LinearLayout checkAllArea;

    /**
     * Typed as plain View because bind looks it up without a narrower class, so a view of any type
     * under fake_status_bar is accepted.
     */
    @NonNull
    public final View fakeStatusBar;

    @NonNull
    public final ImageView ivTopShare;

    @NonNull
    public final LinearLayout llDialogArea;

    @NonNull
    public final LoadingLayout loadingLayout;

    /**
     * Stored as the nested binding built from the view at make_up_order_layout, so that view's own
     * children are reached through this field's members instead of fresh lookups.
     */
    @NonNull
    public final LayoutCartMakeUpOrderBinding makeUpOrderLayout;

    /**
     * Same arrangement as makeUpOrderLayout, for the view at no_login_layout.
     */
    @NonNull
    public final LayoutCartNoLoginBinding noLoginLayout;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RelativeLayout rlTopRight;

    @NonNull
    public final RecyclerView rvCarts;

    @NonNull
    public final TextView selectAll;

    @NonNull
    public final ImageView topBackImg;

    @NonNull
    public final ImageView tvTopRightImg;

    @NonNull
    public final TextView tvTopRightText;

    @NonNull
    public final TextView tvTopTittle;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor itself only stores them.
     */
    private FragmentCartInfoBinding(@NonNull LinearLayout rootLayout,
                                    @NonNull TextView btnCollection, @NonNull TextView btnDeleteCart,
                                    @NonNull CircleImageView btnUp, @NonNull LinearLayout cartBottomOption,
                                    @NonNull TextView cartBuyBtn,
                                    @NonNull SmartRefreshLayout cartContentPtrFrame,
                                    @NonNull ImageView cartSelectAllCheckBox,
                                    @NonNull TextView cartTotalCount, @NonNull TextView cartTotalOffers,
                                    @NonNull TextImageView cartTotalOffersDetail,
                                    @NonNull TextView cartTotalPrice, @NonNull LinearLayout checkAllArea,
                                    @NonNull View fakeStatusBar, @NonNull ImageView ivTopShare,
                                    @NonNull LinearLayout llDialogArea,
                                    @NonNull LoadingLayout loadingLayout,
                                    @NonNull LayoutCartMakeUpOrderBinding makeUpOrderLayout,
                                    @NonNull LayoutCartNoLoginBinding noLoginLayout,
                                    @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTopRight,
                                    @NonNull RecyclerView rvCarts, @NonNull TextView selectAll,
                                    @NonNull ImageView topBackImg, @NonNull ImageView tvTopRightImg,
                                    @NonNull TextView tvTopRightText, @NonNull TextView tvTopTittle) {
        this.rootLayout = rootLayout;
        this.btnCollection = btnCollection;
        this.btnDeleteCart = btnDeleteCart;
        this.btnUp = btnUp;
        this.cartBottomOption = cartBottomOption;
        this.cartBuyBtn = cartBuyBtn;
        this.cartContentPtrFrame = cartContentPtrFrame;
        this.cartSelectAllCheckBox = cartSelectAllCheckBox;
        this.cartTotalCount = cartTotalCount;
        this.cartTotalOffers = cartTotalOffers;
        this.cartTotalOffersDetail = cartTotalOffersDetail;
        this.cartTotalPrice = cartTotalPrice;
        this.checkAllArea = checkAllArea;
        this.fakeStatusBar = fakeStatusBar;
        this.ivTopShare = ivTopShare;
        this.llDialogArea = llDialogArea;
        this.loadingLayout = loadingLayout;
        this.makeUpOrderLayout = makeUpOrderLayout;
        this.noLoginLayout = noLoginLayout;
        this.rlTop = rlTop;
        this.rlTopRight = rlTopRight;
        this.rvCarts = rvCarts;
        this.selectAll = selectAll;
        this.topBackImg = topBackImg;
        this.tvTopRightImg = tvTopRightImg;
        this.tvTopRightText = tvTopRightText;
        this.tvTopTittle = tvTopTittle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent and is not attached
     * anywhere; the caller must place getRoot in a hierarchy itself.
     */
    @NonNull
    public static FragmentCartInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given, the inflater uses it to create layout parameters that fit that
     * parent type, but attaching is always done separately below. Passing true for attachToParent
     * with a null parent fails at parent.addView with a NullPointerException.
     */
    @NonNull
    public static FragmentCartInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because attaching through the inflater would make it
        // return the parent instead of the inflated root, and bind needs the root.
        View root = inflater.inflate(R.layout.fragment_cart_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view still throws even though the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Expects rootView to be the root of fragment_cart_info. A root that is not a LinearLayout
     * fails with a ClassCastException at the final cast, and a child of the wrong class under one
     * of the ids fails at its assignment.
     */
    @NonNull
    public static FragmentCartInfoBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break out of the block the error
        // message names exactly the view that was missing.
        int id;
        // The labeled block works as a forward jump: a failed lookup breaks to the code after it,
        // while full success returns from inside, so the throw below is reached only when a view
        // is missing.
        missingId:
        {
            // The lookups run in this fixed order and stop at the first miss, so only that first
            // missing id is reported, even if later ones are absent too.
            id = R.id.btn_collection;
            TextView btnCollection = ViewBindings.findChildViewById(rootView, id);
            if (btnCollection == null) {
                break missingId;
            }

            // For example, if btn_collection is found but btn_delete_cart is not, id still holds
            // R.id.btn_delete_cart at the break. The exception text then ends with that id's
            // resource name, which is the package name followed by :id/btn_delete_cart.
            id = R.id.btn_delete_cart;
            TextView btnDeleteCart = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteCart == null) {
                break missingId;
            }

            id = R.id.btn_up;
            CircleImageView btnUp = ViewBindings.findChildViewById(rootView, id);
            if (btnUp == null) {
                break missingId;
            }

            id = R.id.cart_bottom_option;
            LinearLayout cartBottomOption = ViewBindings.findChildViewById(rootView, id);
            if (cartBottomOption == null) {
                break missingId;
            }

            id = R.id.cart_buy_btn;
            TextView cartBuyBtn = ViewBindings.findChildViewById(rootView, id);
            if (cartBuyBtn == null) {
                break missingId;
            }

            id = R.id.cart_content_ptr_frame;
            SmartRefreshLayout cartContentPtrFrame = ViewBindings.findChildViewById(rootView, id);
            if (cartContentPtrFrame == null) {
                break missingId;
            }

            id = R.id.cart_select_all_check_box;
            ImageView cartSelectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (cartSelectAllCheckBox == null) {
                break missingId;
            }

            id = R.id.cart_total_count;
            TextView cartTotalCount = ViewBindings.findChildViewById(rootView, id);
            if (cartTotalCount == null) {
                break missingId;
            }

            id = R.id.cart_total_offers;
            TextView cartTotalOffers = ViewBindings.findChildViewById(rootView, id);
            if (cartTotalOffers == null) {
                break missingId;
            }

            id = R.id.cart_total_offers_detail;
            TextImageView cartTotalOffersDetail = ViewBindings.findChildViewById(rootView, id);
            if (cartTotalOffersDetail == null) {
                break missingId;
            }

            id = R.id.cart_total_price;
            TextView cartTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (cartTotalPrice == null) {
                break missingId;
            }

            id = R.id.check_all_area;
            LinearLayout checkAllArea = ViewBindings.findChildViewById(rootView, id);
            if (checkAllArea == null) {
                break missingId;
            }

            id = R.id.fake_status_bar;
            View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.iv_top_share;
            ImageView ivTopShare = ViewBindings.findChildViewById(rootView, id);
            if (ivTopShare == null) {
                break missingId;
            }

            id = R.id.ll_dialog_area;
            LinearLayout llDialogArea = ViewBindings.findChildViewById(rootView, id);
            if (llDialogArea == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.make_up_order_layout;
            // Looked up as a plain View because only the nested binding is kept. The null check
            // comes before the nested bind, so that class is never handed null, and the wrapping
            // happens before rl_top and the later ids are checked.
            View makeUpOrderLayout = ViewBindings.findChildViewById(rootView, id);
            if (makeUpOrderLayout == null) {
                break missingId;
            }
            LayoutCartMakeUpOrderBinding binding_makeUpOrderLayout = LayoutCartMakeUpOrderBinding.bind(makeUpOrderLayout);

            id = R.id.no_login_layout;
            View noLoginLayout = ViewBindings.findChildViewById(rootView, id);
            if (noLoginLayout == null) {
                break missingId;
            }
            LayoutCartNoLoginBinding binding_noLoginLayout = LayoutCartNoLoginBinding.bind(noLoginLayout);

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rl_top_right;
            RelativeLayout rlTopRight = ViewBindings.findChildViewById(rootView, id);
            if (rlTopRight == null) {
                break missingId;
            }

            id = R.id.rvCarts;
            RecyclerView rvCarts = ViewBindings.findChildViewById(rootView, id);
            if (rvCarts == null) {
                break missingId;
            }

            id = R.id.select_all;
            TextView selectAll = ViewBindings.findChildViewById(rootView, id);
            if (selectAll == null) {
                break missingId;
            }

            id = R.id.top_back_img;
            ImageView topBackImg = ViewBindings.findChildViewById(rootView, id);
            if (topBackImg == null) {
                break missingId;
            }

            id = R.id.tv_top_right_img;
            ImageView tvTopRightImg = ViewBindings.findChildViewById(rootView, id);
            if (tvTopRightImg == null) {
                break missingId;
            }

            id = R.id.tv_top_right_text;
            TextView tvTopRightText = ViewBindings.findChildViewById(rootView, id);
            if (tvTopRightText == null) {
                break missingId;
            }

            id = R.id.tv_top_tittle;
            TextView tvTopTittle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTittle == null) {
                break missingId;
            }

            // Reached only when all twenty-six lookups succeed. The argument order must match the
            // constructor's parameter order, because several neighbouring parameters share a type
            // and a swap would compile but wire the wrong view.
            return new FragmentCartInfoBinding((LinearLayout) rootView, btnCollection, btnDeleteCart,
                    btnUp, cartBottomOption, cartBuyBtn, cartContentPtrFrame, cartSelectAllCheckBox,
                    cartTotalCount, cartTotalOffers, cartTotalOffersDetail, cartTotalPrice,
                    checkAllArea, fakeStatusBar, ivTopShare, llDialogArea, loadingLayout,
                    binding_makeUpOrderLayout, binding_noLoginLayout, rlTop, rlTopRight,
                    rvCarts, selectAll, topBackImg, tvTopRightImg, tvTopRightText, tvTopTittle);
        }
        // Converts the numeric id into its full resource name, so the message identifies the view
        // by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding is all-or-nothing: no instance is returned when any view is missing, so callers
        // never hold a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
