/*
 * Shows a store's pictures in a swipeable ViewPager, with the store name and a "current/total"
 * counter above them. setUp() reads the shop from the intent's bundle and gives its picture list
 * to PicturePagerAdapter. It then opens on the tapped picture, and refreshView() rewrites the
 * counter from the same list.
 */
package com.ch999.topic.view.page;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.ch999.jiujibase.adapter.PicturePagerAdapter;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.topic.databinding.ActivityShowshopdetailpicsBinding;
import com.ch999.topic.model.ShopdetailData;

import java.util.List;

/**
 * A store's pictures one by one, opened from the picture strip of the store page with the extra
 * "bundle" (SHOP_DETAIL_DATA, SHOP_ID, SHOP_POSITION: the picture tapped).
 */
public class ShowShopDetailPicActivity extends PririlixBaseActivity {

    private ActivityShowshopdetailpicsBinding binding;
    /**
     * Kept after setUp so refreshView() can read the total.
     */
    private List<String> pictures;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowshopdetailpicsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Set before setUp(), which runs next and builds the pager.
        context = this;
        findViewById();
        setUp();
    }

    @Override
    public void findViewById() {
        binding.backImage.setOnClickListener(v -> finish());
    }

    @Override
    public void setUp() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        ShopdetailData shop = (ShopdetailData) bundle.getSerializable("SHOP_DETAIL_DATA");
        pictures = shop.getMainImg();
        binding.storeNameText.setText(shop.getAreaName());
        binding.pictureGallery.setAdapter(new PicturePagerAdapter(pictures));
        // Every swipe passes through here, so the counter follows the page shown.
        binding.pictureGallery.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshView();
            }
        });
        // A missing SHOP_POSITION reads as 0, the first picture, and ViewPager clamps an index
        // past either end to the nearest page.
        binding.pictureGallery.setCurrentItem(bundle.getInt("SHOP_POSITION"));
        // Also called directly, because staying on page 0 selects nothing new and fires no
        // onPageSelected.
        refreshView();
    }

    @Override
    public void refreshView() {
        // The page index is 0-based, so the third of five pictures reads "3/5".
        binding.countText.setText((binding.pictureGallery.getCurrentItem() + 1) + "/" + pictures.size());
    }
}
