/*
 * Shows the in-progress bargain floor: a title image, an optional "more" link and a vertical list
 * of bargain products. bindData applies the top gap and background, creates the adapter on first
 * use and then feeds it the bean's list. It shows the more row only when both its title and link
 * are present, and collapses the content to 1 px when there is nothing to show. The holder also
 * serves as the adapter's button listener. Both the more row and a product's bargain button
 * navigate through the router.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.adapter.BargainProductListAdapter;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.BargainProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.MyBargainModelBean;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

/**
 * 砍价中
 */
public class HomeBargainIngHolder extends BaseHolder<HomeStyleBean> implements BargainProductListAdapter.OnBargainButtonListener {
    private RecyclerView bargainList;
    private BargainProductListAdapter adapter;
    private LinearLayout rootLayout;
    private LinearLayout contentLayout;
    private LinearLayout viewMoreLayout;
    private ImageView bargainImage;
    private TextView moreText;
    private Context context;

    public HomeBargainIngHolder(View view) {
        super(view);
        context = view.getContext();
    }

    @Override
    public void initViews(View view) {
        bargainList = view.findViewById(R.id.bargaining_list);
        rootLayout = view.findViewById(R.id.v_root);
        contentLayout = view.findViewById(R.id.ll_content);
        viewMoreLayout = view.findViewById(R.id.llViewMore);
        bargainImage = view.findViewById(R.id.iv_bargaining);
        moreText = view.findViewById(R.id.tvBargainingMore);
    }

    @Override
    public void bindData(HomeStyleBean data) {
        int top = data.hasInterval ? DensityUtils.dp2px(context, 10.0F) : 0;
        rootLayout.setPadding(0, top, 0, 0);
        setBackground(data.backgroundPicture, data.backgroundColor);
        // The adapter, its layout manager and this holder as listener are set up once; later binds
        // only hand it new data.
        if (adapter == null) {
            adapter = new BargainProductListAdapter(context, 1);
            bargainList.setLayoutManager(new LinearLayoutManager(context));
            adapter.setOnBargainButtonListener(this);
            bargainList.setAdapter(adapter);
        }
        // This local list shadows the RecyclerView field of the same name for the rest of the
        // method.
        List<BargainProductBean> bargainList = null;
        MyBargainModelBean bean = (MyBargainModelBean) data.object;
        if (bean != null) {
            GlideImageLoader.loadPlain(bean.getTitleImage(), bargainImage);
            bargainList = bean.getMyBargainList();
            // Both the title and the link must be non-empty. Otherwise the row is hidden, so it is
            // never shown without a link to open.
            if (!StringUtils.isEmpty(bean.getMoreTitle()) && !StringUtils.isEmpty(bean.getMoreLink())) {
                viewMoreLayout.setVisibility(View.VISIBLE);
                moreText.setText(bean.getMoreTitle());
                viewMoreLayout.setOnClickListener(view -> onMoreClick(bean, view));
            } else {
                viewMoreLayout.setVisibility(View.GONE);
            }
        }

        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        if (bean == null || bargainList == null || bargainList.size() == 0) {
            //若数据为空，保证隐藏的view(1px, exactly)高度
            params.height = 1;
        } else {
            // With data present the block wraps its content. When the list is empty, the adapter
            // keeps its last data, but the 1 px height hides it.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            adapter.setData(bargainList);
        }
    }

    /**
     * Opens the bean's more link with the holder's context.
     */
    private void onMoreClick(MyBargainModelBean bean, View view) {
        new Router.RouterBuilder().setLink(bean.getMoreLink()).setContext(context).navigate();
    }

    @Override
    public void onDetailClick(BargainProductBean menu) {

    }

    @Override
    public void onBargainClick(BargainProductBean product) {
        // Only the first button's link is routed, so the product must carry at least one button.
        // An empty link does nothing.
        if (!StringUtils.isEmpty(product.getButtons().get(0).getLink())) {
            new Router.RouterBuilder().setLink(product.getButtons().get(0).getLink()).setContext(context).navigate();
        }
    }
}
