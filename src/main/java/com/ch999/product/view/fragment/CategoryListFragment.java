/*
 * Shows one product category's sub-list, or a special-sale page, inside a vertical RecyclerView
 * wrapped in an over-scroll parent. The category entity arrives through the fragment arguments set
 * by newInstance; onCreateView builds the views first and then reads that entity. Categories with
 * product type 1 fetch special-sale data and swap the list's adapter. Other categories build a
 * typed row list for SubListAdapter, and rows with style "3" are filled in later by an
 * asynchronous hot-sale request. Pulling past either end asks the parent ProductCategoryFragment
 * to move to the previous or next category.
 */
package com.ch999.product.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.LoadingDialog;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.floatUtil.FloatWindow;
import com.ch999.product.R;
import com.ch999.product.adapter.CategorySpecialSaleAdapter;
import com.ch999.product.adapter.SubListAdapter;
import com.ch999.product.data.CategoryListStyleBean;
import com.ch999.product.data.ProductCategoryEntity;
import com.ch999.product.data.ProductCategoryHotSaleEntity;
import com.ch999.product.data.SpecialSale;
import com.ch999.product.presenter.CategoryHotSalePresenter;
import com.ch999.product.widget.OverScrolledVerticalRecyclerParent;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

public class CategoryListFragment extends BaseFragment {

    private Context activity;
    private RecyclerView subList;
    private OverScrolledVerticalRecyclerParent overScrolledLayout;
    private ProductCategoryEntity productCategory;
    private LoadingLayout loadingLayout;

    /**
     * Built in initView and used for normal categories; loadSpecialSale replaces it on the
     * RecyclerView with specialSaleAdapter.
     */
    private SubListAdapter subListAdapter;

    private CategorySpecialSaleAdapter specialSaleAdapter;
    private LoadingDialog loadingDialog;

    /**
     * A random long assigned to each instance in newInstance.
     */
    public Long randomId;

    /**
     * Created lazily by whichever of loadHotSale or loadSpecialSale runs first, then shared by
     * both.
     */
    private CategoryHotSalePresenter presenter;

    /**
     * 加载热销单品
     */
    private void loadHotSale(int id, String title) {
        if (presenter == null) {
            presenter = new CategoryHotSalePresenter();
        }
        // The reply is matched against the rows already in the adapter, so the placeholder rows
        // that showCategory adds must exist when it arrives.
        presenter.loadHotProductConfig(context, id + "", title, new JsonResponseCallback<List<ProductCategoryHotSaleEntity>>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object response, @Nullable String msg, @Nullable String extraMsg, int requestId) {
                List<ProductCategoryHotSaleEntity> hotSales = (List<ProductCategoryHotSaleEntity>) response;
                // A null or empty reply leaves the placeholder rows unchanged.
                if (hotSales == null || hotSales.size() == 0) return;
                ArrayList list = subListAdapter.getData();
                for (Object item : list) {
                    CategoryListStyleBean bean = (CategoryListStyleBean) item;
                    // Only hot-sale rows are candidates. Each one takes the first reply entry with
                    // the same categoryDiyId, and a row with no matching entry keeps its
                    // placeholder.
                    if (bean.getObject() instanceof ProductCategoryHotSaleEntity) {
                        ProductCategoryHotSaleEntity saleEntity = (ProductCategoryHotSaleEntity) bean.getObject();
                        for (ProductCategoryHotSaleEntity entity : hotSales) {
                            if (entity.getCategoryDiyId() == saleEntity.getCategoryDiyId()) {
                                bean.setObject(entity);
                                break;
                            }
                        }
                    }
                }
                // The updated list goes back to the adapter so the replaced rows are rebound.
                subListAdapter.setCategoryList(list);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int requestId) {

            }
        });
    }

    private void loadArgumentEntity() {
        Bundle bundle=getArguments();
        // getArguments() is null unless the fragment was built through newInstance, and in that
        // case this line throws a NullPointerException.
        productCategory = (ProductCategoryEntity) bundle.getSerializable("entity");
        if (productCategory != null) {
            // Product type 1 takes the special-sale path. Every other type is shown as a category
            // tree.
            if (productCategory.getProductType()==1){
                loadSpecialSale();
            }else {
                showCategory(productCategory);
            }

        } else {
            // With no entity in the arguments, the empty layer is shown and nothing is loaded.
            loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_EMPTY);
        }
    }



    private void initView(View view) {
        activity = getActivity();
        subList = view.findViewById(R.id.product_category_sub_list);
        loadingLayout=view.findViewById(R.id.loading_layout);
        // The loading layout is prepared before loadArgumentEntity switches its layers.
        loadingLayout.prepare();


        overScrolledLayout = view.findViewById(R.id.over_scrolled_layout);
        subListAdapter = new SubListAdapter(context, subList);
        subList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        subList.setAdapter(subListAdapter);

        // The over-scroll distance is 20% of the screen height. For example, a 1920 px tall screen
        // gives 384 px, and a 20 dp drag is enough to trigger.
        overScrolledLayout.setOverScrollThreshold((float) (activity.getResources().getDisplayMetrics().heightPixels * 0.2));
        overScrolledLayout.setTriggerThreshold(DensityUtils.dp2px(activity, 20.0F));
        overScrolledLayout.setListener(new OverScrolledVerticalRecyclerParent.OnOverScrollListener() {
            @Override
            public void onTrigger(int trigger, float scroll) {
                // Trigger 0 selects the previous category and any other value selects the next
                // one. The parent fragment must be a ProductCategoryFragment or the cast fails.
                if (trigger == 0) {
                    ((ProductCategoryFragment) getParentFragment()).selectPrevious();
                } else {
                    ((ProductCategoryFragment) getParentFragment()).selectNext();
                }
            }
        });
        subList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //判断是否在显示播放流动窗
                if (FloatWindow.get("ShowPlayFloatView") != null)
                    FloatWindow.get("ShowPlayFloatView").setScrollingDown(dy > 0);
            }
        });
    }

    public static Fragment newInstance(ProductCategoryEntity productCategory) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("entity", productCategory);
        // The entity is stored under "entity", the key loadArgumentEntity reads.
        CategoryListFragment fragment= new CategoryListFragment();
        fragment.setArguments(bundle);
        fragment.randomId=new Random().nextLong();
        return fragment;
    }

    public void loadSpecialSale(){
        if (presenter==null){
            presenter=new CategoryHotSalePresenter();
        }
        // On a first load with no data, the whole layout shows its loading layer. On a reload, the
        // current content stays visible under a dialog.
        if (specialSaleAdapter==null||specialSaleAdapter.getItems().isEmpty()){
            loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_LOADING);
        }else {
            loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
            if (loadingDialog==null){
                loadingDialog=new LoadingDialog(activity);
            }
            loadingDialog.show();
        }
        presenter.loadSpecialSale(activity, new JsonResponseCallback<SpecialSale>(activity, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int requestId) {
                // The view may have been destroyed before the reply arrives, because onDestroyView
                // nulls loadingLayout and subList, so each view use is guarded.
                if (loadingLayout != null) {
                    loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
                }
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSucc(@NotNull Object response, @org.jetbrains.annotations.Nullable String msg, @org.jetbrains.annotations.Nullable String extraMsg, int requestId) {
                if (loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                if(loadingLayout!=null){
                    loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
                }
                SpecialSale sale= (SpecialSale) response;
                // The adapter is created once with the first reply, and later replies update it in
                // place.
                if (specialSaleAdapter==null){
                    specialSaleAdapter=new CategorySpecialSaleAdapter(activity,sale);
                }else {
                    specialSaleAdapter.updateSale(sale);
                }
                if (subList!=null){
                    // This replaces subListAdapter on the list.
                    subList.setAdapter(specialSaleAdapter);
                }
            }
        });
    }

    public void showCategory(ProductCategoryEntity category) {
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        subListAdapter.setCategory(category);
        ArrayList list = new ArrayList();
        boolean needHotSale = false;
        List<ProductCategoryEntity.ProductChildEntity> children = category.getChildren();
        // Each child becomes at most one row. Style "3" gives a type 1 hot-sale placeholder that
        // holds only the child id, style "4" gives a type 2 row, and any other style gives a type
        // 0 row only when it has children of its own.
        for (ProductCategoryEntity.ProductChildEntity child : children) {
            if ("3".equals(child.getStyle())) {
                needHotSale = true;
                list.add(new CategoryListStyleBean(1, new ProductCategoryHotSaleEntity(child.getId(), true)));
            } else if ("4".equals(child.getStyle())) {
                list.add(new CategoryListStyleBean(2, child));
            } else {
                if (!child.getChildren().isEmpty()) {
                    list.add(new CategoryListStyleBean(0, child));
                }
            }

        }

        // The hot-sale request is made only when at least one style "3" row exists, and it is
        // keyed by the parent category's id and title.
        if (needHotSale) {
            loadHotSale(category.getId(), category.getTitle());
        }
        subListAdapter.setCategoryList(list);
        // New data always starts from the top of the list.
        subList.smoothScrollToPosition(0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categorylist, container, false);
        initView(view);
        // This must run after initView, because both branches use loadingLayout and
        // subListAdapter.
        loadArgumentEntity();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The over-scroll parent is released and dropped together with the view; subList and
        // loadingLayout are also nulled, which the network callbacks check for.
        overScrolledLayout.release();
        overScrolledLayout = null;
        // Stops the hot-sale rotation, which re-posts itself; the next view gets a new adapter.
        subListAdapter.resetAllMoreText();
        subList = null;
        loadingLayout=null;
    }
}
