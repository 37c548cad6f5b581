package com.ch999.product.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.product.data.DetailStaticEntity;
import com.ch999.product.data.ProCityDetailEntity;
import com.ch999.product.databinding.FragmentProductDetailProductTempBinding;
import com.ch999.product.databinding.FragmentProductdetailBinding;
import com.ch999.product.view.activity.ProductDetailActivity;
import com.ch999.product.viewmodel.ProductDetailFragmentViewModel;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情：the product part of the detail page, for the ppid the page hands over in its
 * arguments. The list holds the product block; its pictures and name come with the static detail,
 * its price with the detail of the user's city. The page around it owns the bottom bar.
 */
public class ProductDetailFragment extends Fragment {

    private FragmentProductdetailBinding binding;
    private FragmentProductDetailProductTempBinding productBinding;
    private ProductDetailFragmentViewModel viewModel;
    private String ppid;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentProductdetailBinding.inflate(inflater, container, false);
        binding.productList.setLayoutManager(new LinearLayoutManager(getContext()));
        productBinding = FragmentProductDetailProductTempBinding.inflate(inflater, binding.productList, false);
        binding.productList.setAdapter(new ProductBlockAdapter(productBinding.getRoot()));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            ppid = getArguments().getString(ProductDetailActivity.PPID_KEY);
        }
        viewModel = new ViewModelProvider(this).get(ProductDetailFragmentViewModel.class);
        viewModel.getDetailStaticLiveData().observe(getViewLifecycleOwner(), this::showStatic);
        viewModel.getProCityDetailLiveData().observe(getViewLifecycleOwner(), this::showCityDetail);
        viewModel.requestStaticDetail(requireContext(), ppid, null);
        int cityId = BaseInfo.getInstance(requireContext()).getInfo().getCityId();
        viewModel.requestCityDetail(requireContext(), ppid, null, null, cityId, null);
    }

    /** The product's pictures in the picture pager and its name under them. */
    private void showStatic(BaseObserverData<DetailStaticEntity> result) {
        if (!result.isSucc() || result.getData() == null) {
            result.toastErrorMsg(getContext());
            return;
        }
        DetailStaticEntity detail = result.getData();
        List<String> pictures = detail.getPictures() == null ? new ArrayList<>() : detail.getPictures();
        productBinding.imagePagerContainer.productImagePager.setAdapter(new PicturePagerAdapter(pictures));
        productBinding.productName.getRoot().setText(detail.getName());
    }

    /** The price in the user's city. */
    private void showCityDetail(BaseObserverData<ProCityDetailEntity> result) {
        if (result == null || !result.isSucc() || result.getData() == null) {
            return;
        }
        String price = result.getData().getPrice();
        productBinding.modulePriceAndTag.tvCurrentPrice.setText(TextUtils.isEmpty(price) ? "" : "¥" + price);
    }

    /** One item: the product block. */
    private static class ProductBlockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final View block;

        ProductBlockAdapter(View block) {
            this.block = block;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            block.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(block) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }

    /** One page a picture. */
    private static class PicturePagerAdapter extends PagerAdapter {
        private final List<String> pictures;

        PicturePagerAdapter(List<String> pictures) {
            this.pictures = pictures;
        }

        @Override
        public int getCount() {
            return pictures.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideImageLoader.load(pictures.get(position), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
