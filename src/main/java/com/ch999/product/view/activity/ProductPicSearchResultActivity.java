/*
 * setUp builds the list and hides both the content and the empty layouts. onCreate then subscribes
 * to the view model's search result. With no picture path it shows an empty message at once;
 * otherwise it starts the upload-then-search. One result decides the screen: a failure or an empty
 * product list shows the empty layout with a message, and anything else fills the list.
 */
package com.ch999.product.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.adapter.SearchListAdapter;
import com.ch999.product.data.ProducListSearchEntity;
import com.ch999.product.databinding.ActivityProductPicSearchResultBinding;
import com.ch999.product.viewmodel.ProductPicSearchViewModel;

/**
 * 以图搜结果页（路由 app/native/product/picSearchResult，参数 imgUrl 为拍下的图片的本地路径）：
 * the picture is uploaded and searched by {@link ProductPicSearchViewModel}; the products found are
 * listed, or the empty view says none were.
 */
public class ProductPicSearchResultActivity extends PririlixBaseActivity {

    /** Extra: the local path of the picture taken. */
    public static final String IMG_URL_KEY = "imgUrl";

    private ActivityProductPicSearchResultBinding binding;
    private ProductPicSearchViewModel viewModel;
    private SearchListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductPicSearchResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ProductPicSearchViewModel.class);
        setUp();
        viewModel.getPicSearchResult().observe(this, this::showResult);
        String imgUrl = getIntent().getStringExtra(IMG_URL_KEY);
        // A missing or empty path never reaches the view model; the page goes straight to the
        // recognition-failed text.
        if (TextUtils.isEmpty(imgUrl)) {
            showEmpty("图片识别失败");
        } else {
            viewModel.uploadFileThenSearch(this, imgUrl);
        }
    }

    @Override
    public void setUp() {
        binding.tvTitle.setText("相似商品");
        binding.btnClose.setOnClickListener(v -> finish());
        adapter = new SearchListAdapter(this);
        binding.rvProductList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProductList.setAdapter(adapter);
        // Both layouts start hidden, so nothing shows until a result or the empty message arrives.
        binding.layoutContent.setVisibility(View.GONE);
        binding.layoutEmpty.setVisibility(View.GONE);
    }

    private void showResult(BaseObserverData<ProducListSearchEntity.ProductBean> result) {
        ProducListSearchEntity.ProductBean product = result.getData();
        if (!result.isSucc()) {
            // A failure without a message falls back to the recognition-failed text, the same one
            // used for a missing path.
            showEmpty(TextUtils.isEmpty(result.getMsg()) ? "图片识别失败" : result.getMsg());
        } else if (product == null || product.getPorductList() == null || product.getPorductList().isEmpty()) {
            showEmpty("没有找到相似的商品");
        } else {
            // Every empty-state view is hidden and every list view shown, the mirror of showEmpty.
            // Either way the page ends in one consistent state, whichever came before.
            binding.layoutEmpty.setVisibility(View.GONE);
            binding.ivEmptyImg.setVisibility(View.GONE);
            binding.tvEmptyText.setVisibility(View.GONE);
            binding.layoutContent.setVisibility(View.VISIBLE);
            binding.rvProductList.setVisibility(View.VISIBLE);
            adapter.setProductList(product.getPorductList());
        }
    }

    private void showEmpty(String message) {
        binding.layoutContent.setVisibility(View.GONE);
        binding.rvProductList.setVisibility(View.GONE);
        binding.layoutEmpty.setVisibility(View.VISIBLE);
        binding.ivEmptyImg.setVisibility(View.VISIBLE);
        binding.tvEmptyText.setVisibility(View.VISIBLE);
        binding.tvEmptyText.setText(message);
    }

    @Override
    public void refreshView() {
    }
}
