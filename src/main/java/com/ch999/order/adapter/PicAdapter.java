/*
 * Shows a list of image URLs as view-only thumbnails. Each cell reuses or inflates view_pic
 * through BaseAdapterHelper, hides its remove and play icons, and loads the URL into the image
 * view.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ch999.order.R;
import com.joanzapata.android.BaseAdapterHelper;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends BaseAdapter {

    private Context context;
    private List<String> picUrls=new ArrayList<>();

    public PicAdapter(Context context,  List<String> url){
        this.context=context;
        // The passed list replaces the empty default and may be null, in which case getCount
        // reports zero.
        this.picUrls=url;
    }


    @Override
    public int getCount() {
        return picUrls!=null?picUrls.size():0;
    }

    @Override
    public Object getItem(int i) {
        return picUrls.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        BaseAdapterHelper viewHolder= BaseAdapterHelper.get(context,view,viewGroup,R.layout.view_pic);
        // Both icons are hidden on every call, so each cell, new or reused, shows only the
        // picture.
        viewHolder.getView(R.id.iv_remove).setVisibility(View.GONE);
        viewHolder.getView(R.id.iv_play).setVisibility(View.GONE);
        GlideImageLoader.load(picUrls.get(i), (ImageView) viewHolder.getView(R.id.iv_pic));
        return viewHolder.getView();
    }
}
