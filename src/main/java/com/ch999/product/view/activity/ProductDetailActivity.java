/*
 * Reads the ppid and the order-confirmation flag from the intent extras. setUp then shows or hides
 * the footer, sends the bottom-bar taps to onClick and gives the view pager a one-page adapter
 * holding the detail fragment. Each button starts a view-model request with the current ppid, and
 * observe routes the four result streams to handlers. Those handlers toggle the heart, toast, or
 * open the order confirmation or the chat link.
 */
package com.ch999.product.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.ch999.cart.CartConfirmOrderActivity;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.data.ProductCollectResultBean;
import com.ch999.product.databinding.ActivityProductDetailBinding;
import com.ch999.product.helper.ProductSpecHelper;
import com.ch999.product.viewmodel.ProductDetailActivityViewModel;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.Logger;

/**
 * 商品详情页：路由 https://m.shop.example/product/:ppid、productDetail。
 * The product itself (pictures, price, specs, image-text detail, comments) is shown by the detail
 * fragment in the view pager, handed the route's extras; this page owns the bottom bar: collect,
 * customer service, cart, add to cart and buy now, whose requests run in
 * {@link ProductDetailActivityViewModel}.
 */
public class ProductDetailActivity extends PririlixBaseActivity implements View.OnClickListener,
        ProductSpecHelper.OnSpecChosenListener {

    /** Route extra: the product (sku) id, a path segment of the product URL. */
    public static final String PPID_KEY = "ppid";
    /** Route extra: opened from the order confirmation page, which hides the buying bar. */
    public static final String ORDER_CONFIRMATION_KEY = "orderConfirmationPage";

    private static final String DETAIL_FRAGMENT = "com.ch999.product.view.fragment.ProductDetailFragment";

    private ActivityProductDetailBinding binding;
    private ProductDetailActivityViewModel viewModel;
    /**
     * Starts as the route's ppid and is replaced by onSpecChosen; it stays null when the intent
     * has no extras.
     */
    private String ppid;
    /**
     * False unless the intent says otherwise; when true, setUp hides the whole footer.
     */
    private boolean fromOrderConfirmation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ProductDetailActivityViewModel.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            ppid = extras.getString(PPID_KEY);
            fromOrderConfirmation = extras.getBoolean(ORDER_CONFIRMATION_KEY, false);
        }
        setUp();
        observe();
    }

    @Override
    public void setUp() {
        binding.footer.setVisibility(fromOrderConfirmation ? View.GONE : View.VISIBLE);
        binding.addToCart.setOnClickListener(this);
        binding.buyNow.setOnClickListener(this);
        binding.cart.setOnClickListener(this);
        binding.customerFav.setOnClickListener(this);
        binding.customerService.setOnClickListener(this);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed, and with
        // one page that is always the detail fragment.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Called whenever the pager needs the page, so each call builds a fresh fragment.
                return detailFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    /** The detail fragment with the route's extras; an empty page while it is not in the build. */
    private Fragment detailFragment() {
        Fragment fragment;
        try {
            fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), DETAIL_FRAGMENT);
        } catch (Fragment.InstantiationException e) {
            Logger.log("product: " + DETAIL_FRAGMENT + " is not in this build");
            // A bare Fragment, which has no view of its own, keeps getItem from returning null as
            // @NonNull requires.
            fragment = new Fragment();
        }
        // Both the built and the bare fragment get the extras, so the ppid extra reaches the
        // detail fragment.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    private void observe() {
        viewModel.getResultCollect().observe(this, this::onCollectResult);
        viewModel.getResultAddCart().observe(this, this::onAddCartResult);
        viewModel.getResultBuyNow().observe(this, this::onBuyNowResult);
        viewModel.getResultYunwuCustomer().observe(this, this::onCustomerServiceResult);
    }

    /** The spec chosen on the product part: the bottom bar buys that product. */
    @Override
    public void onSpecChosen(String ppid) {
        // Only the field changes here; no request is sent until a button is tapped.
        this.ppid = ppid;
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onClick(View v) {
        if (v == binding.addToCart) {
            // Quantity 1, with the other arguments left null or 0; the answer comes back through
            // getResultAddCart.
            viewModel.addToCart(context, ppid, null, null, null, 1, null, null, null, 0, null);
        } else if (v == binding.buyNow) {
            // Same ppid and quantity 1; the basket id comes back through getResultBuyNow.
            viewModel.buyNow(context, ppid, null, null, null, 1, null, null, null, null, 0, null, null, null);
        } else if (v == binding.customerFav) {
            viewModel.collectProduct(context, ppid);
        } else if (v == binding.customerService) {
            viewModel.queryYunwuCustomer(context, ppid);
        } else if (v == binding.cart) {
            openUrl(RouterPaths.CART);
        }
    }

    /** Collecting toggles the heart; the server says which way in its message. */
    private void onCollectResult(BaseObserverData<ProductCollectResultBean> result) {
        if (result.isSucc()) {
            // The new state is the opposite of the view's current one, not read from the result
            // bean. A failed request leaves the heart untouched. Example: a heart shown selected
            // turns unselected on success.
            boolean collected = !binding.ivCollection.isSelected();
            binding.ivCollection.setSelected(collected);
            binding.tvCollect.setSelected(collected);
        }
        // The message is toasted on success and failure alike, but only when it is non-empty.
        showMessage(result.getMsg());
    }

    private void onAddCartResult(BaseObserverData<String> result) {
        showMessage(result.getMsg());
    }

    /** Buying now puts the product in the basket and answers its basket id: the order confirmation opens on it. */
    private void onBuyNowResult(BaseObserverData<String> result) {
        if (result.isSucc() && !TextUtils.isEmpty(result.getMsg())) {
            // A success with an empty message counts as failure and toasts the error. The basket
            // id travels in the message, not the data field, and goes out as extra id alongside
            // type cart.
            startActivity(new Intent(context, CartConfirmOrderActivity.class).putExtra("type", "cart").putExtra("id", result.getMsg()));
        } else {
            result.toastErrorMsg(context);
        }
    }

    /** Customer service answers with the link of the chat page. */
    private void onCustomerServiceResult(BaseObserverData<String> result) {
        // Here the link is in the data field, and an empty link falls through to the error toast.
        if (result.isSucc() && !TextUtils.isEmpty(result.getData())) {
            openUrl(result.getData());
        } else {
            result.toastErrorMsg(context);
        }
    }

    private void showMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(message);
        }
    }

    private void openUrl(String url) {
        new Router.RouterBuilder().setUrl(url).setContext(context).go();
    }
}
