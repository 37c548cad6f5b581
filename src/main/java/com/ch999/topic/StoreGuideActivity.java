/*
 * Shows a store's guide: a ViewPager of guide pages with a circle indicator, a text view holding
 * the guide text of the selected page, and a toolbar titled with the store's area. The data
 * arrives one of three ways. With a webviewIntent extra, a string shopId is fetched through
 * ShopDetailPresenter; otherwise an int id extra is fetched the same way; otherwise a
 * ShopdetailData is passed whole in the intent. setUp shows a loading dialog first; onSucc stores
 * the result and calls showGuideData, which fills the views and dismisses the dialog, while onFail
 * only dismisses it. The share icon on the toolbar opens MyShareActivity for the loaded store.
 */
package com.ch999.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.annotation2.PageRoute;

import com.ch999.View.LoadingDialog;
import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseResultCallback;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.ShareData;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.jiujibase.view.MyShareActivity;
import com.ch999.topic.adapter.GuidePagerAdapter;
import com.ch999.topic.model.ShopdetailData;
import com.ch999.topic.persenter.ShopDetailPresenter;
import com.ch999.util.FullScreenUtils;

import me.relex.circleindicator.CircleIndicator;

/**
 * intParams names id, the same key that setUp reads with getIntExtra when the intent has no
 * webviewIntent extra.
 */
@PageRoute(value = {"ClientShopGuidance", "https://m.9ji.com/dianpudetail.aspx"}, intParams = "id")
public class StoreGuideActivity extends PririlixBaseActivity implements MDToolbar.MenuClickListener, BaseResultCallback {

    CircleIndicator indicator;
    MDToolbar toolbar;
    GuidePagerAdapter pagerAdapter;
    TextView contentText;
    private ViewPager viewPager;
    // Null until a presenter result or the intent extra supplies it; onRightClick checks for null,
    // showGuideData does not.
    ShopdetailData shopDetail;
    // Set to this in setUp, so showGuideData and onRightClick depend on setUp having run first.
    Context context;
    ShopDetailPresenter presenter;
    int screenWidth;
    // Created and shown in setUp, then dismissed by showGuideData or onFail.
    LoadingDialog loadingDialog;
    String addressTitle;

    @Override
    public void refreshView() {

    }

    @Override
    public void onBackClick() {
        finish();
    }


    // Requires shopDetail; the first guide text is shown only when the guide list is not empty.
    // Dismisses the loading dialog shown in setUp.
    public void showGuideData() {
        if (shopDetail.getInGuide().size() > 0) {
            contentText.setText(shopDetail.getInGuide().get(0).getGuide());
        }
        // The title joins area name and area code with a bullet, e.g. name A and code 12 give
        // A•12.
        addressTitle = shopDetail.getAreaName() + "•" + shopDetail.getAreaCode();
        toolbar.setMainTitle(addressTitle);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // With an empty guide list no adapter is set, so the pager and indicator stay blank.
        if (shopDetail.getInGuide().size() > 0) {
            pagerAdapter = new GuidePagerAdapter(shopDetail.getInGuide(), context);
            viewPager.setAdapter(pagerAdapter);
            indicator.setViewPager(viewPager);
        }
        // Keeps every guide page alive; for an empty list the limit is 0, which ViewPager raises
        // to its default of 1.
        viewPager.setOffscreenPageLimit(shopDetail.getInGuide().size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int linePosition) {
                // The position indexes the same list the adapter was given, keeping the text in
                // step with the visible page.
                contentText.setText(shopDetail.getInGuide().get(linePosition).getGuide());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        loadingDialog.dismiss();
    }

    public void setupToolbar() {
        toolbar.setBackTitle(" ");
        toolbar.setBackTitleColor(getResources().getColor(R.color.font_dark));
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setMainTitle(getString(R.string.app_name));
        toolbar.setMainTitleColor(getResources().getColor(R.color.font_dark));
        toolbar.setRightTitle("");
        // Routes back and share taps to onBackClick and onRightClick.
        toolbar.setOnMenuClickListener(this);
        toolbar.setRightIcon(R.mipmap.icon_share_black);
        toolbar.setToolbarBackgroud(getResources().getColor(R.color.es_w));
    }

    @Override
    public void findViewById() {
        toolbar = findViewById(R.id.toolbar);
        viewPager = findViewById(R.id.Ad_ViewFlipper);
        indicator = findViewById(R.id.indicator);
        contentText = findViewById(R.id.content_text);
    }

    // Shares the store once shopDetail is loaded; the first main image is used when there is one.
    @Override
    public void onRightClick() {
        if (shopDetail == null) {
            return;
        }
        //分享门店地址
        Intent intent = new Intent(context, MyShareActivity.class);
        Bundle bundle = new Bundle();
        ShareData data = new ShareData(shopDetail.getAreaName(), 3);
        data.setTitle(shopDetail.getAreaName());
        // The link carries the store's dpid as the id query parameter.
        data.setUrl("https://m.store.example/store/shopdetail.aspx?id=" + shopDetail.getDpid());
        if (shopDetail.getMainImg() != null && shopDetail.getMainImg().size() > 0) {
            data.setImagerUrl(shopDetail.getMainImg().get(0));
        }
        data.setDescription(shopDetail.getAreaAddress());
        bundle.putSerializable("data", data);
        intent.putExtras(bundle);
        startActivity(intent);
        // The share screen slides up from the bottom; 0 means this screen gets no exit animation.
        overridePendingTransition(R.anim.in_bottom2top, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_store_guide);
        FullScreenUtils.setFullScreenDefault(this, findViewById(R.id.fake_status_bar), true);
        // Views are bound before setUp, since setupToolbar and showGuideData use them.
        findViewById();
        setUp();
    }

    @Override
    public void setUp() {
        setupToolbar();

        context = this;
        loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        String latng = BaseInfo.getInstance(context).getInfo().getLngLatStr();
        if (getIntent().hasExtra("webviewIntent")) {
            // Here the id comes as a string and must parse as a decimal int, or Integer.valueOf
            // throws NumberFormatException.
            int shopId = Integer.valueOf(getIntent().getStringExtra("shopId"));
            // A zero id sends no request.
            if (shopId != 0) {
                presenter = new ShopDetailPresenter(context, this);
                presenter.getShopDetail(context, shopId, latng);
            }
        } else if (getIntent().hasExtra("id")) {
            int shopId = getIntent().getIntExtra("id", 0);
            if (shopId != 0) {
                presenter = new ShopDetailPresenter(context, this);
                presenter.getShopDetail(context, shopId, latng);
            }
        } else {
            // No request is made: the store object comes whole from the intent and is shown at
            // once.
            shopDetail = (ShopdetailData) getIntent().getSerializableExtra("shopdetailData");
            showGuideData();
        }


    }


    @Override
    public void onEmpty() {

    }

    @Override
    public void onFail(String message) {
        // The toolbar keeps the app name set in setupToolbar.
        loadingDialog.dismiss();
    }

    @Override
    public void onSucc(Object o) {
        // The result must be a ShopdetailData, or the cast throws ClassCastException.
        shopDetail = (ShopdetailData) o;
        showGuideData();
    }
}
