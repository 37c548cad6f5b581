/*
 * Drives a RecyclerView of news items with an optional banner header. getItemCount decides from
 * the banner list whether a header row exists. getItemViewType turns each item's type into a view
 * type, and onCreateViewHolder picks one of six holders from it. onBindViewHolder maps the adapter
 * position back to a list index and fills the row. The header hosts an auto-scrolling pager of
 * banner pages whose taps open a news screen by type. Row taps go to an outside listener, and both
 * kinds of tap are locked out for two seconds after firing.
 */
package com.ch999.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ch999.View.MyAutoScrollViewPager;
import com.ch999.news.R;
import com.ch999.news.model.NewsModel;
import com.ch999.news.view.NewsDetailActivity;
import com.ch999.news.view.PicNewsActivity;
import com.ch999.news.view.VideoNewsActivity;
import com.gardevex.mylib.CommonUtil2;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class NewsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context context;
    List<NewsModel.NewsListData.NewsItem> newsList;
    List<NewsModel.BannerItem> bannerList;
    /**
     * Scratch index set at the start of each bind to the newsList index of the row being bound:
     * the position minus one when a header exists, else the position itself.
     */
    int dataPosition;
    /**
     * View type of the banner row, distinct from the item view types 0 to 3 that
     * onCreateViewHolder also matches.
     */
    public static final int TYPE_HEADER = 1001;
    /**
     * Set inside getItemCount from whether the banner list is non-empty, so bind offsets follow
     * the most recent count.
     */
    private boolean hasHeader = false;
    /**
     * Receives taps on every row, header included; while none is set, binding attaches no row
     * click handler.
     */
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public NewsRecyclerAdapter (Context context, List<NewsModel.NewsListData.NewsItem> newsList, List<NewsModel.BannerItem> bannerList) {
        super();
        this.context = context;
        this.newsList = newsList;
        this.bannerList = bannerList;
    }


    /**
     * Counts news items only, without the header row; a null list counts as zero.
     */
    public int getNewsCount(){
        return newsList != null ? newsList.size():0;
    }

    public void setNewsList(List<NewsModel.NewsListData.NewsItem> newsList){
        this.newsList = newsList;
        // Refreshes every row; the banner list is read again through getItemCount, so a list given
        // to setBannerList takes effect here too.
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // With 2 banners and 5 news items the count is 6: one header row followed by the five
        // items.
        if (null != bannerList && bannerList.size()!=0) {
            hasHeader = true;
            return getNewsCount() + 1;
        } else {
            hasHeader = false;
            return getNewsCount();
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Without a non-empty banner list positions map one to one onto newsList, matching
        // getItemCount, which counts no header row in that case.
        if (bannerList == null || bannerList.size() == 0) {
            // Type 1 items take their view type from getBig, so one type splits across two
            // layouts: getBig 1 gives the large-map holder and getBig 0 the TXT holder. Other
            // types pass through unchanged, so type 2 gets the atlas holder.
            if (newsList.get(position).getType() == 1){
                return newsList.get(position).getBig();
            }else {
                return newsList.get(position).getType();
            }
        }
        // With a header, position 0 is the banner and position n reads newsList[n - 1]; position
        // 3, for example, binds the item at index 2.
        if (position == 0) {
            return TYPE_HEADER;
        } else if (newsList.get(position - 1).getType()==1){
            return newsList.get(position - 1).getBig();
        } else {
            return newsList.get(position - 1).getType();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The lambda captures the bind-time position, so the listener gets the adapter position
        // with the header counted: with a banner, tapping the first news item reports 1, not 0.
        if (null != itemClickListener){
            holder.itemView.setOnClickListener((v)->{
                // Disabling the row for 2000 ms swallows repeat taps, so the listener fires once
                // per burst; postDelayed re-enables it later.
                v.setEnabled(false);
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                    }
                }, 2000);
                itemClickListener.onItemClick(position);
            });
        }
        // Relies on hasHeader as left by the latest getItemCount call.
        if (hasHeader) {
            dataPosition = position - 1;
        } else {
            dataPosition = position;
        }
        // Every header bind rebuilds all banner pages and a new PagerAdapter, so banner edits
        // appear whenever the header is rebound. The pager height is half the screen width less 24
        // dp converted by dip2px; on a 1080 px wide screen that is 540 px minus the converted
        // margin.
        if (holder instanceof HeadHolder){
            ((HeadHolder)holder).bannerPager.startAutoScroll();
            ((HeadHolder)holder).bannerPager.setInterval(2000);
            ((HeadHolder)holder).bannerPager.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, com.gardevex.mylib.CommonUtil2.getScreenWidth(context) / 2 - com.gardevex.mylib.CommonUtil2.dip2px(context,24)));
            final List<View> viewList = new ArrayList<>();
            // Creates one page view per banner; each page's click is bound to its index through
            // the effectively final copy finalI.
            for (int i=0;i<bannerList.size();i++){
                View view = LayoutInflater.from(context).inflate(R.layout.view_for_news_page, null);
                ImageView headImage = view.findViewById(R.id.pic);
                TextView title = view.findViewById(R.id.title);
                GlideImageLoader.loadWithErrorResource(bannerList.get(i).getPic(), headImage, R.mipmap.defaultimg);


                title.setText(bannerList.get(i).getTitle());
                viewList.add(view);
                int finalI = i;
                view.setOnClickListener((v)-> onBannerClick(finalI,v));
            }
            ((HeadHolder)holder).bannerPager.setAdapter(new PagerAdapter() {

                // Pages are the prebuilt views themselves. instantiateItem adds the view and
                // returns it as the page key, isViewFromObject compares by identity, and
                // destroyItem removes that same view.
                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView(viewList.get(position));
                }

                @Override
                public int getCount() {
                    return viewList.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    container.addView(viewList.get(position));
                    return viewList.get(position);
                }
            });
            ((HeadHolder)holder).bannerIndicator.setViewPager(((HeadHolder)holder).bannerPager);
        }else if (holder instanceof TXTViewHolder){
            // The displayed read count is review plus zan: 120 reviews and 8 zan display as 128
            // followed by the fixed suffix.
            int read = newsList.get(dataPosition).getReview() + newsList.get(dataPosition).getZan();
            ((TXTViewHolder) holder).title.setText(newsList.get(dataPosition).getTitle());
            ((TXTViewHolder) holder).time.setText(read+"阅读");
            ((TXTViewHolder) holder).author.setText(newsList.get(dataPosition).getAuthor());
            GlideImageLoader.load(newsList.get(dataPosition).getPic(), ((TXTViewHolder) holder).picture);
        }else if (holder instanceof LargeMapViewHolder){
            LargeMapViewHolder largeMapViewHolder = (LargeMapViewHolder)holder;
            // Large image rows are sized to half the screen width, so they are 540 px tall on a
            // 1080 px wide screen; the atlas and video rows below use the same rule.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,CommonUtil2.getScreenWidth(context)/2);
            largeMapViewHolder.picture.setLayoutParams(params);
            GlideImageLoader.load(newsList.get(dataPosition).getPic(),largeMapViewHolder.picture);
            largeMapViewHolder.title.setText(newsList.get(dataPosition).getTitle());
        }else if(holder instanceof AtlasViewHolder){
            int read = newsList.get(dataPosition).getReview() + newsList.get(dataPosition).getZan();
            AtlasViewHolder atlasViewHolder = (AtlasViewHolder)holder;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,CommonUtil2.getScreenWidth(context)/2);
            atlasViewHolder.picture.setLayoutParams(params);
            GlideImageLoader.load(newsList.get(dataPosition).getPic(),atlasViewHolder.picture);
            atlasViewHolder.title.setText(newsList.get(dataPosition).getTitle());
            atlasViewHolder.intro.setText(newsList.get(dataPosition).getIntro());
            atlasViewHolder.author.setText(newsList.get(dataPosition).getAuthor());
            atlasViewHolder.readNum.setText(read+"阅读");
        }else if(holder instanceof ViderViewHolder){
            int read = newsList.get(dataPosition).getReview() + newsList.get(dataPosition).getZan();
            ViderViewHolder viderViewHolder = (ViderViewHolder)holder;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,CommonUtil2.getScreenWidth(context)/2);
            viderViewHolder.picture.setLayoutParams(params);
            GlideImageLoader.load(newsList.get(dataPosition).getPic(),viderViewHolder.picture);
            // Appending an empty string turns a null title, intro or author into the text null
            // rather than passing null to setText.
            viderViewHolder.title.setText(newsList.get(dataPosition).getTitle() + "");
            viderViewHolder.intro.setText(newsList.get(dataPosition).getIntro() + "");
            viderViewHolder.author.setText(newsList.get(dataPosition).getAuthor() +"");
            viderViewHolder.readNum.setText(read+ "阅读");
        } else {
            int read = newsList.get(dataPosition).getReview() + newsList.get(dataPosition).getZan();
            // Reached for any holder other than the header and types 0 to 3, so it pairs with the
            // ElseViewHolder from onCreateViewHolder's final branch, which uses the same layout as
            // type 0.
            ElseViewHolder elseViewHolder = (ElseViewHolder)holder;
            GlideImageLoader.load(newsList.get(dataPosition).getPic(), elseViewHolder.picture);
            elseViewHolder.title.setText(newsList.get(dataPosition).getTitle());
            elseViewHolder.time.setText(read + "阅读");
            elseViewHolder.author.setText(newsList.get(dataPosition).getAuthor());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // These branches must mirror the holder checks in onBindViewHolder. A new view type needs
        // both a case here and a bind branch, or it falls through to ElseViewHolder.
        if (viewType == TYPE_HEADER) {
            return new HeadHolder(LayoutInflater.from(context).inflate(R.layout.view_for_news_header, parent, false));
        } else if (viewType == 0){
            return new TXTViewHolder(LayoutInflater.from(context).inflate(R.layout.listview_item_style_for_news_1,parent,false));
        }else if(viewType == 1){
            return new LargeMapViewHolder(LayoutInflater.from(context).inflate(R.layout.listview_item_style_for_news_big,parent,false));
        }else if(viewType == 2){
            return new AtlasViewHolder(LayoutInflater.from(context).inflate(R.layout.listview_item_style_for_news_2,parent,false));
        }else if(viewType == 3){
            return new ViderViewHolder(LayoutInflater.from(context).inflate(R.layout.listview_item_style_for_news_3,parent,false));
        }else{
            return new ElseViewHolder(LayoutInflater.from(context).inflate(R.layout.listview_item_style_for_news_1,parent,false));
        }
    }

    class ElseViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView time;
        TextView author;
        ImageView picture;

        public ElseViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            time = itemView.findViewById(R.id.tv_time);
            author = itemView.findViewById(R.id.tv_author) ;
            picture = itemView.findViewById(R.id.iv_pic);
        }
    }

    /**
     * Holds the banner pager and its page indicator; the indicator is bound to the pager on every
     * header bind.
     */
    class HeadHolder extends RecyclerView.ViewHolder{
        MyAutoScrollViewPager bannerPager;
        CircleIndicator bannerIndicator;
        public HeadHolder(View itemView) {
            super(itemView);
            bannerPager = itemView.findViewById(R.id.viewpage);
            bannerIndicator = itemView.findViewById(R.id.indicator);
        }

    }

    class TXTViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView time;
        TextView author;
        ImageView picture;

        public TXTViewHolder(View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.tv_title);
            time = itemView.findViewById(R.id.tv_time);
            author = itemView.findViewById(R.id.tv_author) ;
            picture = itemView.findViewById(R.id.iv_pic);

        }


    }
    class LargeMapViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        ImageView picture;
        public LargeMapViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            picture = itemView.findViewById(R.id.pic);
        }
    }
    class AtlasViewHolder extends RecyclerView.ViewHolder{
        private TextView title;
        private ImageView picture;
        private TextView intro;
        private TextView author;
        private TextView readNum;

        public AtlasViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            picture = itemView.findViewById(R.id.pic);
            intro = itemView.findViewById(R.id.tv_tuji_content);
            author = itemView.findViewById(R.id.tv_author);
            readNum = itemView.findViewById(R.id.tv_read_num);
        }
    }
    class ViderViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        ImageView picture;
        public TextView intro;
        public TextView author;
        public TextView readNum;

        public ViderViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            picture = itemView.findViewById(R.id.pic);
            intro = itemView.findViewById(R.id.tv_video_content);
            author = itemView.findViewById(R.id.tv_author);
            readNum = itemView.findViewById(R.id.tv_read_num);
        }
    }

    public void setBannerList(List<NewsModel.BannerItem> bannerList){
        // Triggers no refresh, so the header appears or disappears only at the next getItemCount
        // call, for example after setNewsList.
        this.bannerList = bannerList;
    }


    /**
     * Applies the same two-second lockout as row taps, here on the tapped banner page.
     */
    private void onBannerClick(int postion, View view){
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, 2000);
        openBanner(bannerList.get(postion));
    }
    /**
     * Copies only id, author and type into a fresh news item so that banners can reuse openNews;
     * the review and zan fields that openNews reads keep the new item's defaults.
     */
    private void openBanner(NewsModel.BannerItem banner){
        NewsModel.NewsListData.NewsItem item = new NewsModel.NewsListData.NewsItem();
        item.setId(banner.getId());
        item.setAuthor(banner.getAuthor());
        item.setType(banner.getType());
        openNews(item);
    }
    private void openNews(NewsModel.NewsListData.NewsItem item ){
        // Type 1 opens the detail screen and type 3 the video screen, both with the id and review
        // plus zan as readNum; type 2 opens the picture screen with the id only; any other type
        // opens nothing.
        switch (item.getType()){
            case 1:
                Intent intent = new Intent(context, NewsDetailActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("readNum",item.getReview()+ item.getZan()+"");
                context.startActivity(intent);
                break;
            case 2:
                intent = new Intent(context, PicNewsActivity.class);
                intent.putExtra("id", item.getId());
                context.startActivity(intent);
                break;
            case 3:
                intent = new Intent(context, VideoNewsActivity.class);
                intent.putExtra("id", item.getId());
                intent.putExtra("readNum",item.getReview()+ item.getZan()+"");
                context.startActivity(intent);
                break;
        }
    }
}
