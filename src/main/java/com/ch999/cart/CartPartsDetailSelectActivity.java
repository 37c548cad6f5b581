/*
 * Shows one swipeable page per accessory in the passed-in parts bean and returns the accessory on
 * screen to listeners on the event bus. onCreate reads the serialized bean from the "partsInfo"
 * extra. initViews then binds the toolbar, buttons, pager and tab indicator, and showDetailPages
 * builds one inflated view per PJList entry, which the inner adapter hands to the ViewPager by
 * position. Confirming posts the PJListBean at the pager's current index with code 11001 and
 * closes the activity; the back controls just finish it.
 */
package com.ch999.cart;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ch999.View.MDToolbar;
import com.ch999.cart.model.CartInfoData;
import com.ch999.commonUI.CustomViewTabIndicator;
import com.ch999.statistics.Statistics;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CartPartsDetailSelectActivity extends Activity implements
        View.OnClickListener {
    Context context;
    Button backButton;
    Button confirmButton;
    ViewPager viewPager;
    PagerAdapter pagerAdapter;
    /**
     * Inflated page views, indexed like partsInfo.getPJList(), so pager position i maps back to
     * list entry i when the user confirms.
     */
    List detailViews = new ArrayList();
    /**
     * Image URLs passed to the tab indicator, one per part, in list order.
     */
    List imageUrls = new ArrayList();
    CartInfoData.TuijianBean partsInfo;
    CustomViewTabIndicator tabIndicator;

    void initViews() {
        MDToolbar mToolbar = findViewById(R.id.toolbar);
        mToolbar.setMainTitle("配件选择");
        mToolbar.setRightTitle("");
        mToolbar.setBackTitle("");
        mToolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        confirmButton = findViewById(R.id.cart_parts_detail_confirm_btn);
        confirmButton.setOnClickListener(this);
        backButton = findViewById(R.id.cart_parts_detail_back_btn);
        backButton.setOnClickListener(this);

        viewPager = findViewById(R.id.cart_parts_detail_view_pager);
        tabIndicator = findViewById(R.id.indicator);
    }

    /**
     * Must run after initViews because it uses viewPager and tabIndicator; an empty PJList gives
     * an adapter with zero pages.
     */
    void showDetailPages() {
        detailViews.clear();
        for (int i = 0; i < partsInfo.getPJList().size(); i++) {
            CartInfoData.TuijianBean.PJListBean partBean = partsInfo.getPJList().get(i);
            // Inflated with a null parent because the adapter attaches it to the pager container
            // only when the page is instantiated.
            View partsItemView = getLayoutInflater().inflate(
                    R.layout.cart_parts_item_detail_info_item, null);
            TextView nameText = partsItemView.findViewById(R.id.carts_parts_detail_info_text);
            TextView priceText = partsItemView.findViewById(R.id.price);
            priceText.setText("¥" + partBean.getPrice());
            ImageView imageView = partsItemView.findViewById(R.id.carts_parts_detail_info_img);
            nameText.setText(partBean.getName() + "    " + partBean.getColor());
            GlideImageLoader.load(partBean.getImg(), imageView);
            detailViews.add(partsItemView);

            imageUrls.add(partBean.getImg());

        }
        pagerAdapter = new CartPartsDetailInfoPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        // The indicator receives one image per page and is then bound to the pager, so its tabs
        // follow swipes.
        tabIndicator.setData(imageUrls);
        tabIndicator.setViewPager(viewPager);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_back_img || id == R.id.cart_parts_detail_back_btn) {
            finish();
        } else if (id == R.id.cart_parts_detail_confirm_btn) {
            // 发送选中配件的事件
            BusEvent busEvent = new BusEvent();
            // Subscribers pick out this event by its code value; the payload is the PJListBean
            // itself.
            busEvent.setCode(11001);
            //根据当前显示那个项目返回具体对象
            busEvent.setObject(partsInfo
                    .getPJList().get(viewPager.getCurrentItem()));
            BusProvider.getInstance().post(busEvent);

            finish();
        }
    }

    /**
     * Serves prebuilt views rather than creating pages. Each page's key object is the view itself,
     * so isViewFromObject is an identity check. destroyItem only detaches the view, which stays in
     * detailViews and is added again when its position returns.
     */
    public class CartPartsDetailInfoPagerAdapter extends PagerAdapter {

        public CartPartsDetailInfoPagerAdapter() {
            super();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return detailViews.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)detailViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView((View)detailViews.get(position));
            return detailViews.get(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cart_parts_item_detail_info);
        context = this;
        // The bean read here is the only input for the pages; initViews runs before
        // showDetailPages, which reads it.
        partsInfo = (CartInfoData.TuijianBean) getIntent().getSerializableExtra("partsInfo");
        initViews();
        showDetailPages();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Statistics.getInstance().onStop(this);
    }
}
