/*
 * Shows a horizontally scrolling list of fault entries for the user's model, with a title, a
 * subtitle and an optional "more" link. initViews must run first: it caches the views and gives
 * the RecyclerView a MyModelRepairAdapter over an empty list, with a horizontal
 * LinearLayoutManager. bind sets the padding and background, collapses the root when there are no
 * faults, and otherwise passes the fault list to the adapter. It then gives each fault a
 * background color from myBgList in rotation, and the first myBgList entry supplies the "more"
 * title and link.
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
import com.ch999.home.adapter.MyModelRepairAdapter;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeMyModelRepairBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.gardevex.mylib.Routers.Router;

import java.util.ArrayList;
import java.util.List;

public class HomeMyModelRepairHolder extends BaseHolder<HomeStyleBean> {

    private LinearLayout rootLayout;
    private Context context;
    private TextView titleView;
    private TextView subTitleView;
    private ImageView moreIconView;
    private TextView moreLinkView;
    private LinearLayout moreLayout;

    private RecyclerView recyclerView;
    private MyModelRepairAdapter adapter;


    public HomeMyModelRepairHolder(View itemView) {
        super(itemView);
    }

    /**
     * A null entry is ignored; otherwise its link is routed with the cached context.
     */
    private void onMoreClick(CommonProductBean bean, View v) {
        if(bean != null){
            new Router.RouterBuilder().setUrl(bean.getLink()).setContext(context).go();
        }
    }

    @Override
    public void initViews(View view) {
        // The layout root must be a LinearLayout, or this cast fails.
        rootLayout = (LinearLayout) view;
        context = view.getContext();
        titleView = view.findViewById(R.id.tv_title);

        subTitleView = view.findViewById(R.id.tv_sub_title);

        moreLayout = view.findViewById(R.id.ll_btn_more);
        moreLinkView = view.findViewById(R.id.btn_more_link);
        moreIconView = view.findViewById(R.id.iv_btn_more);
        recyclerView = view.findViewById(R.id.recycler_view);
        List<CommonProductBean> list = new ArrayList<>();
        adapter = new MyModelRepairAdapter(context, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bind(HomeStyleBean model) {

        int top = 0;
        if(model.hasInterval){
            top = DensityUtils.dp2px(context, 10.0f);
        }
        // The padding is only written when the top value differs, which avoids a needless layout
        // request on each rebind.
        if(rootLayout.getPaddingTop() != top) {
            rootLayout.setPadding(rootLayout.getPaddingLeft(), top, rootLayout.getPaddingRight(), rootLayout.getPaddingBottom());
        }

        setBackground(model.backgroundPicture, model.backgroundColor);


        HomeMyModelRepairBean data = (HomeMyModelRepairBean) model.object;

        // With no faults the root is collapsed to 0 by 0 and bind stops; the else branch restores
        // MATCH_PARENT and WRAP_CONTENT, so a reused holder shows again.
        if(data == null|| data.getFault() == null || data.getFault().size() == 0) {
            rootLayout.getLayoutParams().width = 0;
            rootLayout.getLayoutParams().height = 0;
            return;
        }else {
            rootLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            rootLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        titleView.setText(model.title);
        subTitleView.setText(data.getModelName());


        adapter.setList(data.getFault());

        // A null color list becomes an empty one, which skips the coloring and hides the "more"
        // entry.
        List<CommonProductBean> myBg = data.getMyBgList() != null ? data.getMyBgList(): new ArrayList<>();

        List<CommonProductBean> myFault = data.getFault();

        if(myBg.size() > 0 && myFault.size() > 0) {
            // Colors are assigned in rotation: 5 faults and 2 colors give colors 0, 1, 0, 1, 0.
            int i = 0;
            for(CommonProductBean bean : myFault) {
                if(i >= myBg.size()) {
                    i = 0;
                }
                bean.setBgColor(myBg.get(i).getBgColor());
                i++;
            }
        }

        // Only the first entry is used, for both the "more" text and its link.
        CommonProductBean item = myBg.size() > 0 ? data.getMyBgList().get(0) : null;
        if(item == null) {
            moreLayout.setVisibility(View.GONE);
        }else {
            moreLayout.setVisibility(View.VISIBLE);
            moreLinkView.setText(item.getTitle());
            moreLayout.setOnClickListener(v -> onMoreClick(item, v));
        }




    }
}
