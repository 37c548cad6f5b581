/*
 * Shows the pictures and videos attached to a product's comments as a three-column grid, with
 * paging driven by the load-more footer. onViewCreated registers the fragment on the event bus,
 * creates the comment presenter, finds the views and reads the arguments, then makes the first
 * page request after the first layout pass. Each page reaches showComments, which either replaces
 * or extends the comment list; refreshImages then flattens every comment's files into one list of
 * image entries for the grid adapter. A bus event carrying a new sort order reloads from page 1.
 * Tapping a cell opens a picture viewer with the full comment list.
 */
package com.ch999.product.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.EmptyFlagView;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.data.CommentDataListBean;
import com.ch999.jiujibase.data.FilesBean;
import com.ch999.jiujibase.data.ImageUrlWrapper;
import com.ch999.jiujibase.view.SearchPictureActivity;
import com.ch999.product.R;
import com.ch999.product.common.RecyclerViewAdapterCommon;
import com.ch999.product.common.RecyclerViewHolderCommon;
import com.ch999.product.data.ProductDetailCommentDataEntity;
import com.ch999.product.model.ProductCommentModel;
import com.ch999.product.presenter.ProductCommentPresenter;
import com.ch999.statistics.Statistics;
import com.gcssloop.widget.RCImageView;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.squareup.otto.Subscribe;

import product.contract.ProductDetailContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CommentImageFragment extends BaseFragment implements ProductDetailContract.CommentContract.CommentView {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private EmptyFlagView emptyFlag;

    private String ppId;
    private String proId;
    private String commentType;
    private int sortType;


    /**
     * Assigned only through setPresenter. onLoadMore, onPostEvent and the first layout callback
     * all call it without a null check.
     */
    private ProductDetailContract.CommentContract.CommentPresenter presenter;
    /**
     * Holds the page number returned by the server; load-more requests this value plus one.
     */
    private int currentPage = 1;
    /**
     * Decides in showComments whether the returned page replaces the comment list (true) or is
     * appended to it (false).
     */
    private boolean isFirstPage = true;
    private ArrayList<CommentDataListBean> comments;

    private ArrayList<CommentDataListBean> commentBuffer;
    private HashMap<String,CommentDataListBean> commentMap;

    private View rootView;
    /**
     * True until refreshImages first creates the grid adapter; later calls only notify it.
     */
    private boolean firstLoad=true;

    private List<ImageUrlWrapper> imageUrls = new ArrayList<>();

    EvaluateImageAdapter imageAdapter;

    private void loadArguments() {
        Bundle bundle=getArguments();
        // Missing keys give null strings, and a missing sortType gives 0.
        ppId = bundle.getString("ppid");
        proId = bundle.getString("proid");
        commentType = bundle.getString("type");
        sortType = bundle.getInt("sortType");
    }

    private void refreshImages() {
        // The map and the URL list are created on the first call and cleared in place on later
        // ones.
        if (commentMap==null){
            commentMap=new HashMap<>();
            imageUrls = new ArrayList<>();
        }else {
            commentMap.clear();
            imageUrls.clear();
        }
        // Comments without files are skipped. For example, comment A with two files, B with none
        // and C with one give three grid entries, and the map holds A and C.
        for (CommentDataListBean bean : comments) {
            if (bean.getFiles() == null || bean.getFiles().size() <= 0)
                continue;

            commentMap.put(bean.getId(),bean);
            for (FilesBean file : bean.getFiles()) {
                String url = file.getImage();
                ImageUrlWrapper data = new ImageUrlWrapper();
                data.setEvaluateId(bean.getId());
                data.setImageUrl(url);
                data.setType(file.getType());
                data.setVideo(file.getVideo());
                data.setDuration(file.getDuration());
                imageUrls.add(data);
            }
        }
        // Only the first call sets the grid layout and adapter. Later calls rely on the same
        // imageUrls list having been refilled.
        if (firstLoad) {
            imageAdapter=new EvaluateImageAdapter();
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(imageAdapter);
            imageAdapter.setDataList((ArrayList<ImageUrlWrapper>) imageUrls);
            firstLoad=false;
        }else {
            recyclerView.getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * 加载下一页评论
     */
    private void initRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Marks the coming reply as a later page, so showComments appends it instead of
                // replacing the list.
                isFirstPage = false;
                presenter.loadComments(proId, commentType, sortType, true, currentPage + 1, "");
            }

            // Left empty because pull-to-refresh is disabled in onViewCreated.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }


    public void onReselected() {
        if (recyclerView!=null)
        recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public void setPresenter(ProductDetailContract.CommentContract.CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showComments(ProductDetailCommentDataEntity data, boolean hasComment) {
        // The footer is stopped first, whichever branch follows.
        refreshLayout.finishLoadMore();
        if (isFirstPage) {
            // An empty first page shows the empty flag and hides the grid. The comments list is
            // not cleared in this branch.
            if (data.getList() == null || data.getList().size() == 0) {
                emptyFlag.setFlagSrc(R.mipmap.empty_flag);
                emptyFlag.setDescription("该商品还没有晒图");
                emptyFlag.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                refreshLayout.finishLoadMore();

            } else {
                comments.clear();
                comments.addAll(data.getList());
            }
        } else if (data.getList() != null) {
            comments.addAll(data.getList());
        }
        // The page number always comes from the reply, even when it is empty.
        currentPage = data.getCurrentPage();
        refreshImages();
        if (!isFirstPage) {
            // After a later page, the grid moves up 200 px so the newly added cells come into
            // view.
            recyclerView.smoothScrollBy(0, 200);//显示刷新提示
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_all_comment_child, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onFail(String err) {
        // On failure the footer spinner is stopped and the data stays unchanged.
        refreshLayout.finishLoadMore();
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        // Only bus events with action 10070 are handled. Their content must parse as an integer,
        // or parseInt throws NumberFormatException.
        if (event.getAction() == 10070) {
            sortType = Integer.parseInt(event.getContent());
            // A new sort order restarts paging, so the reply replaces the list.
            currentPage = 1;
            isFirstPage = true;
            presenter.loadComments(proId,commentType,sortType,true,1,"");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers on the bus here and unregisters in onDestroy.
        BusProvider.getInstance().register(this);
        Statistics.getInstance().recordCustomView(getActivity(), "CommentImageFragment");
        // The presenter is passed this fragment as its view. The presenter field is set only by
        // setPresenter.
        new ProductCommentPresenter(getContext(),this,new ProductCommentModel(getContext()));
        // Views must be found before the listeners and the first request below use them.
        setupViews();
        loadArguments();
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        initRefresh();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so only the first layout pass makes the initial
                // page-1 request.
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                isFirstPage = true;
                currentPage=1;
                presenter.loadComments(proId, commentType, sortType, true, currentPage, "");
            }
        });

    }

    @Override
    protected void setupViews() {
        recyclerView = rootView.findViewById(R.id.swipe_target);
        refreshLayout =  rootView.findViewById(R.id.swipe_load_layout);
        emptyFlag = rootView.findViewById(R.id.empty_flag);
        int paddingLeft = DensityUtils.dp2px(getContext(), 10.0F);
        int paddingRight = DensityUtils.dp2px(getContext(), 4.0F);
        // The grid gets 10 dp of padding on the left and 4 dp on the right, and none at the top or
        // bottom.
        recyclerView.setPadding(paddingLeft, 0, paddingRight, 0);
        // The comments list is created here, before any reply can reach showComments.
        comments = new ArrayList<>();
        commentBuffer = new ArrayList<>();
    }

    private class EvaluateImageAdapter extends RecyclerViewAdapterCommon<ImageUrlWrapper> {

        @Override
        protected void initLayout() {
            setItemLayoutId(R.layout.item_buyer_imageview);
        }

        @Override
        protected void onBindItem(RecyclerViewHolderCommon holder, ImageUrlWrapper buyerImgWrapper, int position) {
            ImageView img = (RCImageView) holder.getView(R.id.img);
            ImageView iv_play = holder.getView(R.id.iv_play);
            //时间显示：在时长小于1、大于0时，保留一位小数；大于1时，直接向下取整
            TextView tv_play_time=holder.getView(R.id.tv_play_time);
            // Each cell is a square one third of the screen width. For example, a 1080 px wide
            // screen gives 360 × 360 px cells.
            img.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels / 3;
            img.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels / 3;
            int padding = DensityUtils.getDimenPx(getContext(), R.dimen.es_pitch4);
            img.setPadding(padding, padding, padding, padding);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (StringUtils.isEmpty(buyerImgWrapper.getImageUrl())) {
                GlideImageLoader.loadResource(R.mipmap.default_log, img);
            } else {
                GlideImageLoader.loadWithWidth(buyerImgWrapper.getImageUrl(), R.mipmap.default_log, 300, img);
            }
            // Type 2 entries get the play icon and the duration label; all other types hide both.
            if(buyerImgWrapper.getType()==2){
                if(buyerImgWrapper.getDuration()>1){
                    // Math.floor returns a double, so 3.7 seconds shows as "3.0秒". An exact 1
                    // matches neither branch and hides the label.
                    tv_play_time.setText(Math.floor(buyerImgWrapper.getDuration())+"秒");
                    tv_play_time.setVisibility(View.VISIBLE);
                }else if(buyerImgWrapper.getDuration()>0&&buyerImgWrapper.getDuration()<1){
                    // For example, 0.36 seconds formats as "0.4秒".
                    tv_play_time.setText(String.format("%.1f",buyerImgWrapper.getDuration())+"秒");
                }else {
                    tv_play_time.setVisibility(View.GONE);
                }
                iv_play.setVisibility(View.VISIBLE);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(DensityUtils.dp2px(getContext(), 8.0F));
                // The label background is a half-transparent black with 8 dp rounded corners.
                gradientDrawable.setColor(Color.parseColor("#80000000"));
                tv_play_time.setBackgroundDrawable(gradientDrawable);
            }else {
                iv_play.setVisibility(View.GONE);
                tv_play_time.setVisibility(View.GONE);
            }
        }

        @Override
        protected void onAfterBindItem(RecyclerViewHolderCommon holder, ImageUrlWrapper data, int position) {
            holder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), SearchPictureActivity.class);
                    Bundle bundle=new Bundle();
                    // The viewer receives the full comments list and this cell's adapter position.
                    bundle.putSerializable("IMAGE_COMMENT_LIST",comments);
                    bundle.putInt("COMMENT_POSITION",position);
                    intent.putExtra("bundle",bundle);
                    startActivity(intent);
                }
            });
        }
    }
}
