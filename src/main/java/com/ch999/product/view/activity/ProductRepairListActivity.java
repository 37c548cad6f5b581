/*
 * Reads the starting brand id from the extras and shows the loading layer. It then asks the model
 * for the brands and all repair points in one answer, kept in data. showBrand filters the points
 * to one brand and sets the toolbar's right title. chooseBrand opens a bottom sheet of the brands,
 * marks the current one and passes the tapped brand to showBrand. brandId holds the brand last
 * shown, so the sheet can mark it.
 */
package com.ch999.product.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.adapter.PeairBrandsAdapter;
import com.ch999.product.adapter.PeairPositionAdapter;
import com.ch999.product.data.BrandsPeirData;
import com.ch999.product.data.BrandsPeirPositionEntity;
import com.ch999.product.data.ProducListSearchEntity;
import com.ch999.product.databinding.ActivityPepairListBinding;
import com.ch999.product.databinding.DialogBrandsPeairlistBinding;
import com.ch999.product.model.BrandDataModel;
import com.ch999.View.MDToolbar;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import okhttp3.Call;

/**
 * 品牌维修点页（路由 https://m.shop.example/after-service/brandsService，参数 brandId 为打开的品牌）：
 * the brands' repair points from {@link BrandDataModel}, nearest first; the toolbar's right title
 * names the brand shown, and a tap on it lets another brand be chosen.
 */
public class ProductRepairListActivity extends PririlixBaseActivity {

    /** Extra: the brand shown first. */
    public static final String BRAND_ID_KEY = "brandId";

    private ActivityPepairListBinding binding;
    /**
     * Null until the request succeeds; chooseBrand does nothing while it is null.
     */
    private BrandsPeirData data;
    /**
     * 0 when the extra is missing, empty or not all digits; showBrand then falls back to the first
     * brand unless some brand has id 0.
     */
    private int brandId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPepairListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The route hands the brand over as a number; an Intent of the app may name it as text.
        Object brand = getIntent().getExtras() == null ? null : getIntent().getExtras().get(BRAND_ID_KEY);
        // String.valueOf covers both forms: an Integer 12 and a String "12" both give 12, while
        // "-3" or "abc" fail isDigitsOnly and give 0.
        brandId = brand != null && !String.valueOf(brand).isEmpty() && TextUtils.isDigitsOnly(String.valueOf(brand)) ? Integer.parseInt(String.valueOf(brand)) : 0;
        setUp();
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_LOADING);
        new BrandDataModel(this).getMaintenanceBrands(new JsonResponseCallback2<BrandsPeirData>(this) {
            @Override
            public void onSucc(BrandsPeirData body, String msg, String extra, int id) {
                data = body;
                // Runs with the brand from the extras; a brand not in the list shows the first
                // brand instead.
                showBrand(brandId);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // The error layer replaces the loading one, and the exception's message is toasted
                // as is.
                binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
                ToastUtil.show(context, e.getMessage());
            }
        });
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle("品牌维修点");
        binding.toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
                chooseBrand();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void refreshView() {
    }

    /** The repair points of this brand (none found: of the first brand). */
    private void showBrand(int id) {
        List<ProducListSearchEntity.ModelListBean.BrandsBean> brands = data == null ? new ArrayList<>() : data.getBrands();
        // The first brand is the default, and the loop overwrites it with a matching brand, the
        // last one if ids repeat. Example: brands 3 and 7 asked for 9 show brand 3.
        ProducListSearchEntity.ModelListBean.BrandsBean shown = brands.isEmpty() ? null : brands.get(0);
        for (ProducListSearchEntity.ModelListBean.BrandsBean b : brands) {
            if (b.getBrandId() == id) {
                shown = b;
            }
        }
        ArrayList<BrandsPeirPositionEntity> points = new ArrayList<>();
        if (shown != null) {
            // brandId follows what is shown, so an unknown id from the extras becomes the first
            // brand's id.
            brandId = shown.getBrandId();
            binding.toolbar.setRightTitle(shown.getBrandName());
            // Points are picked by brand id from the whole list in the answer, keeping the
            // answer's order.
            for (BrandsPeirPositionEntity p : data.getList()) {
                if (p.getBrandId() == brandId) {
                    points.add(p);
                }
            }
        }
        binding.recyclerView.setAdapter(new PeairPositionAdapter(points));
        // No brands at all, or a brand with no points, shows the empty layer with its text.
        if (points.isEmpty()) {
            binding.loadingLayout.showEmpty(LoadingLayout.LAYER_EMPTY, "暂无维修点", "", 0);
        } else {
            binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        }
    }

    /** The brands in a sheet; the one tapped is shown. */
    private void chooseBrand() {
        if (data == null) {
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        DialogBrandsPeairlistBinding sheet = DialogBrandsPeairlistBinding.inflate(getLayoutInflater());
        sheet.textBrandsTitle.setText("选择品牌");
        PeairBrandsAdapter adapter = new PeairBrandsAdapter(data.getBrands());
        // Marks the brand now shown; with repeated ids every match gets selectBrand.
        for (int i = 0; i < data.getBrands().size(); i++) {
            if (data.getBrands().get(i).getBrandId() == brandId) {
                adapter.selectBrand(i);
            }
        }
        adapter.setOnBrandClickListener(position -> {
            dialog.dismiss();
            // The sheet is dismissed first, then the tapped brand is shown by id, which also
            // updates the title and brandId.
            showBrand(data.getBrands().get(position).getBrandId());
            return Unit.INSTANCE;
        });
        sheet.brandsRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        sheet.brandsRecycler.setAdapter(adapter);
        sheet.rcBack.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(sheet.getRoot());
        dialog.show();
    }
}
