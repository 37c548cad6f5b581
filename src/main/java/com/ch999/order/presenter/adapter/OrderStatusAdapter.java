/*
 * Binds a list of WuLiuData entries to timeline rows in a RecyclerView, keeping the Activity and
 * the list passed to the constructor. The first row is drawn in the es_g color with line state 3,
 * and later rows are gray with line state 2 and their top view hidden. Entries whose getInUser is
 * "PIC" hold a JSON array of pictures in their comment, shown in a grid by the inner
 * PicGridAdapter. Other entries show their time and their comment as HTML. Tapping a row can open
 * a dialog with the text inside the comment's full-width parentheses, and tapping comment text
 * that contains the entry's phone opens a dialog with that phone.
 */
package com.ch999.order.presenter.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ch999.View.LineView;
import com.ch999.commonUI.DensityUtils;
import com.ch999.order.R;
import com.ch999.order.model.bean.WuLiuData;
import com.joanzapata.android.BaseAdapterHelper;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

/**
 * 订单状态页用到的适配器
 *
 */
public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.myViewHolder> {

    /**
     * Caches the row's views, looked up once by id from the item_orderstatefragment_status layout.
     */
    public class myViewHolder extends RecyclerView.ViewHolder {

        LineView lineView;
        TextView contentView;
        TextView timeView;
        GridView picGrid;
        View topView;

        public myViewHolder(View itemView) {
            super(itemView);
            this.lineView = itemView.findViewById(R.id.item_lineView);
            this.contentView = itemView.findViewById(R.id.item_tv_content);
            this.timeView = itemView.findViewById(R.id.iten_tv_time);
            this.picGrid = itemView.findViewById(R.id.item_gv);
            this.topView = itemView.findViewById(R.id.view_top);
        }
    }

    Activity activity;
    List<WuLiuData> statusList;
    /**
     * The list reference is kept as given, so later changes to it show up on the next bind; a null
     * list counts as empty in getItemCount.
     */
    public OrderStatusAdapter(Activity activity, List<WuLiuData> list){
         this.activity=activity;
        this.statusList = list;
    }

    @Override
    public void onBindViewHolder(myViewHolder holder, int position) {
        // Guards against a bind while the list is null or empty, since every step below reads
        // statusList.
        if (getItemCount() == 0) {
            return;
        }
        //第一条数据使用 es_g 颜色，其余为灰色
        if (position == 0) {
            holder.contentView.setTextColor(activity.getResources().getColor(R.color.es_g));
            holder.timeView.setTextColor(activity.getResources().getColor(R.color.es_g));
        }else{
            holder.contentView.setTextColor(activity.getResources().getColor(R.color.font_gray));
            holder.timeView.setTextColor(activity.getResources().getColor(R.color.font_gray));
        }

        // A single entry gets only the head state 3, like the first row of a longer list; topView
        // visibility is left unchanged for position 0.
        if(statusList.size() == 1){
            holder.lineView.setState(3);
        }else {
            if (position == 0) {
                holder.lineView.setState(3);
            } else if (position == (statusList.size() - 1)) {
                holder.topView.setVisibility(View.GONE);
                holder.lineView.setState(2);
            } else {
                holder.topView.setVisibility(View.GONE);
                holder.lineView.setState(2);
            }
        }

        // For "PIC" rows the comment is a JSON array of objects, each carrying a base64 image
        // under "pic", which PicGridAdapter.getView reads.
        if (statusList.get(position).getInUser().equals("PIC")) {  //根据InUser来判断  如果是图片时就显示图片
            JSONArray array = JSON.parseArray(statusList.get(position).getComment());
            // The grid is only made visible when there is at least one picture; an empty array
            // hides it.
            if (array.size() > 0) {
                holder.picGrid.setVisibility(View.VISIBLE);
            } else {
                holder.picGrid.setVisibility(View.GONE);
            }
            // A new grid adapter is built on every bind, so a recycled holder always shows the
            // pictures of its current entry.
            holder.picGrid.setAdapter(new PicGridAdapter(array));
            holder.contentView.setText("签收照片");

        } else {
            // Non-picture rows hide the grid so that a recycled holder does not keep pictures from
            // an earlier "PIC" row.
            holder.picGrid.setVisibility(View.GONE);
            //要显示的时间
            holder.timeView.setText(statusList.get(position).getDTime());
            //电话
            String phone = statusList.get(position).getPhone();

            //如果评论包含电话
            if (statusList.get(position).getComment().contains(phone)) {
                // Only in this branch does the content text get its own click listener, which
                // shows the entry's phone.
                String comment = statusList.get(position).getComment();
                holder.contentView.setText(Html.fromHtml(comment));

                //设置点击事件
                holder.contentView.setOnClickListener(v -> showPhoneTip(phone, v));
            } else {
                holder.contentView.setText(Html.fromHtml(statusList.get(position).getComment()));
            }
        }

        //点击事件
        holder.itemView.setOnClickListener(v -> showCommentTip(position, v));
    }

    @Override
    public myViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root layout parameters from the XML are not applied
        // against the RecyclerView.
        View view = View.inflate(activity, R.layout.item_orderstatefragment_status, null);
        return new myViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return statusList != null ? statusList.size() : 0;
    }

    /**
     * Takes the text between the first "（" and the next "）" after it; for "已签收（本人签收）" it shows
     * "本人签收", while "（）" yields an empty string and no dialog.
     */
    private void showCommentTip(int position, View v){
        String content = statusList.get(position).getComment();

        if(content.contains("（")){
            int start = content.indexOf("（") + 1;
            int end = content.indexOf("）", start);
            //没有对应的右括号时不提示
            if (end >= start) {
                content = content.substring(start, end);
                if(StringUtils.isNotEmpty(content)){
                    DensityUtils.showDialog(activity,"温馨提示",content,"确定","取消");
                }
            }
        }
    }

    private void showPhoneTip(String phone, View v){
        // A null or empty phone opens no dialog.
        if(StringUtils.isEmpty(phone)){
            return;
        }
        DensityUtils.showDialog(activity,"温馨提示",phone,"确定","取消");
    }

    /**
     * Grid adapter over one entry's picture array; getItem and getItemId return placeholders, so
     * only position-based access works.
     */
    private class PicGridAdapter extends BaseAdapter {

        JSONArray picArray;
        public PicGridAdapter(JSONArray arrayData){
            this.picArray = arrayData;
        }


        @Override
        public int getCount() {
            return picArray.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BaseAdapterHelper viewHolder=BaseAdapterHelper.get(activity,convertView,parent,R.layout.item_view_for_review_img);
            ImageView img = viewHolder.getView(R.id.pic);
            // Each thumbnail is a square one fifth of the screen width, for example 216 px on a
            // 1080 px wide display.
            int w = activity.getResources().getDisplayMetrics().widthPixels/5;
            img.setLayoutParams(new FrameLayout.LayoutParams(w,w));
            GlideImageLoader.loadBase64Image(img,picArray.getJSONObject(position).getString("pic"),activity);
            return viewHolder.getView();
        }
    }
}
