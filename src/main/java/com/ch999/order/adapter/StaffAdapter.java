/*
 * Backs a RecyclerView ranking list of staff, each row showing rank, name, area, points as text
 * and as a rating, and an avatar. Tapping a row opens the staff member's home page in
 * OrderActivity with the adapter's job. Tapping the avatar lays an enlarged photo fragment over
 * the current activity. setItems swaps the list, appends a rank category per position to rankTypes
 * and refreshes the view.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.order.OrderActivity;
import com.ch999.order.R;
import com.ch999.order.model.bean.OrderData;
import com.ch999.order.model.bean.StaffListData;
import com.ch999.order.view.StaffHomeFragment;
import com.ch999.order.widget.BigViwesFragment;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Vector;

public class StaffAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    Context context;
    List<StaffListData.ItemsBean> items;
    private static final int TYPE_FIRST = 0;
    private static final int TYPE_MIDDLE = 1;
    /**
     * Job value handed to the staff home page, the same for every row.
     */
    int job;
    Vector<Integer> rankTypes = new Vector<>();
    public StaffAdapter(Context context,int job,List<StaffListData.ItemsBean> items){
        this.context=context;
        this.items=items;
        this.job = job;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<StaffListData.ItemsBean> items) {
        this.items = items;
        assignRankTypes();
        notifyDataSetChanged();
    }

    // first item, the next three, and all the rest
    private void assignRankTypes(){
        // For six items the loop appends 0, 1, 1, 1, 2, 2: the first rank, the next three, then 2
        // for the rest.
        for (int i = 0; i<items.size(); i++){
            if (i == 0){
                rankTypes.add(TYPE_FIRST);
            }else if (i > 0 && i < 4){
                rankTypes.add(TYPE_MIDDLE);
            }else {
                rankTypes.add(2);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

        if(items.size()==0){
            return;
        }else{
            // The row and avatar listeners below capture this item, and the background and rating
            // are rewritten on each bind, so a recycled holder shows nothing of its previous row.
            StaffListData.ItemsBean itemsBean= items.get(i);
            // A rank of -1 shows placeholder text instead of a number. Other ranks get +"" so
            // setText receives a String and not an int resource id.
            if (itemsBean.getRanks() == -1)
                ((ViewHolder)holder).rankView.setText("暂无排名");
            else ((ViewHolder)holder).rankView.setText(itemsBean.getRanks()+"");
            ((ViewHolder)holder).chartsLayout.setOnClickListener(v -> openStaffHome(itemsBean, v));
            ((ViewHolder)holder).nameView.setText(itemsBean.getCh999_name());
            ((ViewHolder)holder).areaView.setText(itemsBean.getAreaName());
            ((ViewHolder)holder).pointsView.setText(itemsBean.getPoints());
            // With an empty URL no load happens, so the previous row's avatar is cleared from a
            // recycled view.
            if (!StringUtils.isEmpty(itemsBean.getHeadImg())){
                GlideImageLoader.load(itemsBean.getHeadImg(),((ViewHolder)holder).iconView);
            } else {
                ((ViewHolder)holder).iconView.setImageDrawable(null);
            }
            ((ViewHolder)holder).iconView.setOnClickListener(v -> openPhotoViewer(itemsBean, v));
            ((ViewHolder)holder).chartsLayout.setBackgroundColor(Color.WHITE);
            ((ViewHolder)holder).ratingBar.setRating(JijiCommonUtils.parseFloat(itemsBean.getPoints()));
        }




    }

    private void openStaffHome(StaffListData.ItemsBean itemsBean, View v) {
        // The hosted fragment is named in "cls" and the staff data goes in "data". Intent.putExtra
        // has no plain Object overload, so the bean must be Parcelable or Serializable.
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("cls", StaffHomeFragment.class.getName());
        OrderData.SubCh999UserListBean bean = new OrderData.SubCh999UserListBean();
        bean.setCh999_id(itemsBean.getCh999_id());
        // The job comes from the adapter, not the item, so every row opens with the same job.
        bean.setJob(job);
        bean.setHeadImg(itemsBean.getHeadImg());
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    private void openPhotoViewer(StaffListData.ItemsBean itemsBean, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("img", itemsBean.getHeadImg());
        bundle.putString("name", itemsBean.getCh999_name());
        // The cast needs the adapter to be built with a FragmentActivity context. The fragment
        // replaces android.R.id.content, covering the whole screen, and the back-stack entry lets
        // Back return to the list.
        BigViwesFragment fragment = BigViwesFragment.newInstance(bundle);
        ((FragmentActivity)context).getSupportFragmentManager()
                .beginTransaction().replace(android.R.id.content,fragment,"ViewPagerFragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Every row uses the same layout, whatever viewType is passed.
        View view = inflater.inflate(R.layout.view_rv_staff_list, null);
        holder = new ViewHolder(view);
        return holder;
    }

    private class ViewHolder extends RecyclerView.ViewHolder {
        TextView rankView;
        TextView nameView;
        TextView areaView;
        TextView pointsView;
        CircleImageView iconView;
        RatingBar ratingBar;
        RelativeLayout chartsLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            rankView = itemView.findViewById(R.id.tv_level_staff);
            nameView = itemView.findViewById(R.id.tv_name_staff);
            areaView = itemView.findViewById(R.id.tv_addr_staff);
            pointsView = itemView.findViewById(R.id.tv_jf_staff);
            iconView = itemView.findViewById(R.id.iv_staff_icon);
            ratingBar = itemView.findViewById(R.id.rb_hot);
            chartsLayout = itemView.findViewById(R.id.rl_staff_charts);
        }
    }
}
