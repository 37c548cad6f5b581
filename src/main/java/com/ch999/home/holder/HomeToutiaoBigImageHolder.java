/*
 * Holds a large-image news row. The constructor sets the row to match the parent width, with a
 * height of half the screen width. initViews finds the image, title and inner root views, and
 * bindData sets the inner root's top padding and the background.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.HomeStyleBean;

/**
 * 大图资讯
 */
public class HomeToutiaoBigImageHolder extends BaseHolder<HomeStyleBean> {
    private View rootView;
    private ImageView image;
    private TextView titleText;
    private Context context;


    public HomeToutiaoBigImageHolder(View view) {
        super(view);
        context = view.getContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // On a 1080 px wide screen the row is 540 px tall.
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, width / 2);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void initViews(View rootView) {
        this.image = rootView.findViewById(R.id.iv);
        this.titleText = rootView.findViewById(R.id.tv_title);
        this.rootView = rootView.findViewById(R.id.v_root);
    }

    @Override
    public void bindData(HomeStyleBean data) {
        // 控制间隔
        int space = data.hasInterval ? DensityUtils.dp2px(context, 10f) : 0;
        // Unlike the sibling holders, this call resets the left, right and bottom padding to 0,
        // leaving only the top as 10 dp or 0.
        rootView.setPadding(0, space, 0, 0);
        applyBackground(data.backgroundPicture, data.backgroundColor, 0);
    }

}
