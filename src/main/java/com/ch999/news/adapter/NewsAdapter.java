/*
 * Feeds a ListView with news links, each row showing a picture, title, author and read count, plus
 * a play icon only on type 3 items. getView reuses recycled rows through a holder kept in the
 * view's tag. It binds a click that opens a screen chosen by the item's type. setNewsList swaps
 * the list and reports the old data as invalid, so rows are rebuilt from the new list.
 */
package com.ch999.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ch999.news.R;
import com.ch999.news.model.NewsDetail;
import com.ch999.news.view.NewsDetailActivity;
import com.ch999.news.view.PicNewsActivity;
import com.ch999.news.view.VideoNewsActivity;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class NewsAdapter extends BaseAdapter{
    private List<NewsDetail.NewsLink> newsList;
    private Context context;

    /**
     * Keeps the given list reference; a null list yields zero rows through getCount.
     */
    public NewsAdapter(Context context, List<NewsDetail.NewsLink>newsList){
        this.context=context;
        this.newsList =newsList;
    }

    public void setNewsList(List<NewsDetail.NewsLink>newsList){
        this.newsList=newsList;
        // Reports the old data as invalid rather than merely changed, so the ListView rebuilds
        // instead of updating in place.
        notifyDataSetInvalidated();
    }
    @Override
    public int getCount() {
        return newsList ==null ? 0 :newsList.size();
    }

    @Override
    public Object getItem(int position) {
        return newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever the list is replaced or reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        // On first use, inflates a row and caches its child views in a holder stored as the tag;
        // recycled rows just read the holder back.
        if (convertView==null){
            holder =new ItemHolder();
            // Inflated without a parent, so the layout root's own layout params are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.lisview_item_style_for_reply,null);
            holder.picture = convertView.findViewById(R.id.iv_pic);
            holder.playIcon = convertView.findViewById(R.id.iv_play);
            holder.title= convertView.findViewById(R.id.tv_title);
            holder.author = convertView.findViewById(R.id.tv_author);
            holder.readNum = convertView.findViewById(R.id.tv_read_num);
            convertView.setTag(holder);
        }else {
            holder = (ItemHolder) convertView.getTag();
        }
        // Visibility is set in both branches because a recycled row may still show the icon from
        // an earlier type 3 item.
        if (newsList.get(position).getType() == 3){
            holder.playIcon.setVisibility(View.VISIBLE);
        }else {
            holder.playIcon.setVisibility(View.GONE);
        }
        if(newsList!=null){
            GlideImageLoader.load(newsList.get(position).getPic(),holder.picture);
            holder.title.setText(newsList.get(position).getTitle());
            holder.author.setText(newsList.get(position).getAuthor());
            holder.readNum.setText(newsList.get(position).getReview()+"阅读");
            // The click is reattached on every bind, so a recycled row opens the item at its
            // current position.
            convertView.setOnClickListener((v)-> openNewsAt(position, v));
        }
        return convertView;
    }
    class ItemHolder{
        private ImageView picture;
        private ImageView playIcon;
        private TextView title;
        private TextView author;
        private TextView readNum;
    }


    private void openNewsAt(int position, View view) {
        // Types 1 and 3 pass id, author and the review count as a string; type 2 passes only the
        // id; any other type opens nothing. For a review count of 57, the readNum extra is "57".
        switch (newsList.get(position).getType()) {
            case 1:
                Intent intent = new Intent(context, NewsDetailActivity.class);
                intent.putExtra("id", newsList.get(position).getId());
                intent.putExtra("author", newsList.get(position).getAuthor());
                intent.putExtra("readNum", newsList.get(position).getReview()+"");
                context.startActivity(intent);
                break;
            case 2:
                intent = new Intent(context, PicNewsActivity.class);
                intent.putExtra("id", newsList.get(position).getId());
                context.startActivity(intent);
                break;
            case 3:
                intent = new Intent(context, VideoNewsActivity.class);
                intent.putExtra("id", newsList.get(position).getId());
                intent.putExtra("author", newsList.get(position).getAuthor());
                intent.putExtra("readNum", newsList.get(position).getReview()+"");
                context.startActivity(intent);
                break;
        }
    }
}
