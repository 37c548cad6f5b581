/*
 * Feeds a RecyclerView that shows one topic: a header row, then a fixed tile inviting a new
 * comment, then one tile per comment, in the reverse of the order the comments arrive in. The
 * header binds the topic title, detail and picture, and runs a barrage of floating comment rows in
 * a DanmuContainerView. That barrage is fed by startDanmu and prepareCurrentDanmu, which add one
 * randomly picked comment each second until the container's danmuList holds ten. The shared fields
 * commentText, headerImage, topImage, commentTextLayout and topSelected are rewritten both by the
 * barrage row builder and by its click handler. Comment tiles cycle through eight background
 * colors and send praise taps through PraiseClickListener to CommentPresenter, whose callback
 * updates the count and check box.
 */
package com.ch999.topic.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.commonUI.AutoResizeTextView;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.ShareData;
import com.ch999.jiujibase.view.MyShareActivity;
import com.ch999.topic.R;
import com.ch999.topic.model.DanmuEntity;
import com.ch999.topic.model.TopicCommData;
import com.ch999.topic.persenter.CommentPresenter;
import com.ch999.topic.utils.DanmuContainerView;
import com.ch999.topic.utils.DanmuConverter;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Position 0 is the header, position 1 is the add-comment tile, and any position p of 2 or more
 * shows comments.get(p - 2); with 3 comments, getItemCount gives 3 + 1 + 1 = 5 rows.
 */
public class TopicAndCommAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEAD=0;
    public static final int TYPE_CONTENT=1;
    /**
     * Number of header rows; isHeadPosition and getItemViewType treat every position below it as
     * the header.
     */
    private int headCount=1;
    private TopicCommData topicData;
    private List<TopicCommData.CommentEntity> comments;
    private Activity context;
    private ImageView headerImage;
    private CommentPresenter presenter;
    private int topicId;
    private TextView commentText;
    private Random random;
    private ImageView topImage;
    private LinearLayout commentTextLayout;
    /**
     * Eight color resource ids, read through the index field to color comment tiles in turn.
     */
    private int[] colors ={R.color.color_1,R.color.color_2,R.color.color_3,R.color.color_4,R.color.color_5,R.color.color_6,R.color.color_7,R.color.color_8};
    /**
     * Comment index last picked for the barrage by prepareCurrentDanmu.
     */
    private int randomIndex=0;
    /**
     * Position in colors, advanced once for each comment tile bound, whatever its adapter
     * position.
     */
    private int index =0;
    /**
     * Called from the add-comment tile with this adapter's topic id when a user id is stored.
     */
    public interface LoginRequestListener{
        void requestLogin(int topicId);
    }
    private LoginRequestListener loginListener;
    /**
     * Praise look of the barrage row last built or clicked; rewritten by convert and by the item
     * click handler.
     */
    public boolean topSelected;

    /**
     * Reverses the comment list in place, only when it is non-null, so the last comment received
     * shows first; setComments applies the same reversal.
     */
    public TopicAndCommAdapter(TopicCommData topicData, Activity context,int topicId ,LoginRequestListener loginListener) {
        this.topicData = topicData;
        this.context = context;
        this.topicId = topicId;
        this.loginListener = loginListener;
        comments = topicData.getComment();
        if(this.comments!=null){
            Collections.reverse(comments);
        }

        random = new Random();
        initRandomOffsets(this.comments );

    }
    private List<Integer> randomOffsets;
    /**
     * Fills randomOffsets with ten values; the int cast truncates, so a Math.random() of 0.5 gives
     * 300 + 200 = 500, and the largest possible value is 699.
     */
    private void initRandomOffsets(List<TopicCommData.CommentEntity> comments) {
        randomOffsets = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // 生成 300 到 700 之间的随机整数
            int randomOffset = (int) (300 + Math.random() * (700 - 300));
            randomOffsets.add(randomOffset);
        }
    }
    /**
     * Makes the header span every column of the staggered grid; the caller must first check that
     * the params are staggered-grid params, or the cast fails.
     */
    protected void applyFullSpan(RecyclerView.ViewHolder holder, int position) {
        if (isHeadPosition(position)) {
            StaggeredGridLayoutManager.LayoutParams params =
                    (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            params.setFullSpan(true);
        }
    }

    /**
     * With headCount 1, only position 0 counts as a header; with headCount 0, no position does.
     */
    public boolean isHeadPosition(int position){
        return headCount!=0&&position<headCount;
    }

    /**
     * Reverses the given list in place, with no null check, unlike the constructor. The full
     * rebind also rebinds the header, which starts the barrage only if danmuStage is still 1.
     */
    public void setComments(List<TopicCommData.CommentEntity> comments) {
        this.comments = comments;
        Collections.reverse(comments);
        notifyDataSetChanged();
    }

    public int getCommentCount(){
        // Counts the add-comment tile as well as the comments, so a null list still yields 1.
        return comments!=null?comments.size()+1:1;
    }

    @Override
    public int getItemCount() {
        // A null list yields 2 (header plus add-comment tile), the same total an empty list gives
        // through 0 + 1 + 1.
        return comments==null?2:getCommentCount()+headCount;
    }

    @Override
    public int getItemViewType(int position) {
      // Only the header and content types exist; onCreateViewHolder depends on that.
      int viewType=TYPE_CONTENT;
      if(headCount!=0&& position<headCount){
          viewType=TYPE_HEAD;
      }else{
          viewType=TYPE_CONTENT;
      }
      return viewType;
    }

    /**
     * 1 until the first scheduled barrage run begins, then 2, so later header rebinds don't start
     * a second feed loop.
     */
    private int danmuStage =1;
    /**
     * Entity built by prepareCurrentDanmu and handed next to addDanmu.
     */
    private DanmuEntity currentDanmu;
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof HeadViewHolder){
            HeadViewHolder headHolder = (HeadViewHolder) holder;
            headHolder.titleView.setText(topicData.getTopic().getTitle());
            headHolder.detailView.setText(topicData.getTopic().getDetail());
            headHolder.background.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideImageLoader.load(topicData.getTopic().getPicurl(),headHolder.background);

            DanmuConverter<DanmuEntity> danmuConverter = new DanmuConverter<DanmuEntity>() {
                @Override
                public int getItemHeight() {
                    // Measures a throwaway row with 0 specs, which is MeasureSpec.UNSPECIFIED, so
                    // its natural height is used, plus 5 px.
                    View inflate = LayoutInflater.from(context).inflate(R.layout.topic_ll_comment, null);
                    inflate.measure(0,0);
                    int measuredHeight = inflate.getMeasuredHeight();
                    return measuredHeight+5;
                }

                @Override
                public View convert(DanmuEntity danmuEntity) {
                    String text = danmuEntity.getComment();
                    View inflate = LayoutInflater.from(context).inflate(R.layout.topic_ll_comment, null);;
                    // These fields are overwritten by every converted danmu row, so they point at
                    // the most recently built row; the item click handler below finds the clicked
                    // row by this tag and points them at it first.
                    inflate.setTag(danmuEntity);
                    commentText = inflate.findViewById(R.id.tv_comment);
                    headerImage = inflate.findViewById(R.id.iv_header);
                    topImage = inflate.findViewById(R.id.tv_top);
                    GlideImageLoader.loadWithErrorResource(danmuEntity.getUserpic(),headerImage,R.mipmap.defaultimg);
                    // A comment equal to this placeholder text isn't set, so the row keeps the
                    // text its layout defines.
                    if(!text.equals("添加评论")){
                        commentText.setText(text);
                    }
                    // setTextSize(float) uses sp units.
                    commentText.setTextSize(15.0F);
                    commentTextLayout = inflate.findViewById(R.id.ll_comment_text);
                    // Praised comments get pink text, a visible top icon and the second
                    // background; the rest get white text, a hidden icon and the plain background.
                    if(danmuEntity.isIspraise()){
                        commentText.setTextColor(Color.rgb(239,91,136));
                        topImage.setVisibility(View.VISIBLE);
                        // topSelected follows the praise state of the last row built; the click
                        // handler sets it from the clicked row before it toggles.
                        topSelected =true;
                        commentTextLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_barrage_top2));
                    }else{
                        commentText.setTextColor(Color.rgb(255,255,255));
                        topImage.setVisibility(View.GONE);
                        topSelected =false;
                        commentTextLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_barrage_top));
                    }
                    return inflate;
                }
            };
            headHolder.danmuView.setConverter(danmuConverter);
            headHolder.danmuView.setSpeed(3);
            headHolder.danmuView.setGravity(DanmuContainerView.GRAVITY_TOP | DanmuContainerView.GRAVITY_CENTER | DanmuContainerView.GRAVITY_BOTTOM);
            // Starts the barrage only when there are comments and it hasn't been scheduled yet;
            // the 100 ms delay postpones the first add, and the stage flips only once that run
            // begins.
            if(comments!=null&&comments.size()>0&&danmuStage ==1){
                headHolder.danmuView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        danmuStage =2;
                        startDanmu(headHolder.danmuView);
                    }

                }, 100);
            }
            headHolder.danmuView.setOnItemClickListener(new DanmuContainerView.DanmuItemClickListener<DanmuEntity>() {
                @Override
                public void onItemClick(DanmuEntity danmuEntity) {
                    // Finds the clicked row by the tag convert set and toggles only its look: pink
                    // with a visible icon becomes black with a hidden icon, and back. No request
                    // is sent.
                    View row = headHolder.danmuView.findViewWithTag(danmuEntity);
                    commentText = row.findViewById(R.id.tv_comment);
                    topImage = row.findViewById(R.id.tv_top);
                    commentTextLayout = row.findViewById(R.id.ll_comment_text);
                    topSelected = topImage.getVisibility() == View.VISIBLE;
                    if(topSelected){
                        topImage.setVisibility(View.GONE);
                        commentText.setTextColor(Color.rgb(0,0,0));
                        commentTextLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_barrage_top));
                        topSelected =false;
                    }else{
                        topImage.setVisibility(View.VISIBLE);
                        commentText.setTextColor(Color.rgb(239,91,136));
                        commentTextLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_barrage_top2));
                        topSelected =true;
                    }

                }
            });

        }else if(holder instanceof ContentViewHolder){
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // Each tile is half the screen wide: a 1080 px screen gives 540 px, and the height is
            // that width plus DensityUtils.dip2px(context, 16).
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;

            int width=screenWidth/2;

            int unitHeight = width+ DensityUtils.dip2px(context,16.0F);
            // Position 1 is the add-comment tile: user, praise and share views are hidden, and it
            // gets the dashed background and a fixed width by height size.
            if(position==1){
                contentViewHolder.userNameView.setVisibility(View.GONE);
                contentViewHolder.avatar.setVisibility(View.GONE);
                contentViewHolder.praiseCountView.setVisibility(View.GONE);
                contentViewHolder.saySomethingLayout.setVisibility(View.VISIBLE);
                contentViewHolder.shareButton.setVisibility(View.GONE);
                contentViewHolder.detailText.setVisibility(View.GONE);
                contentViewHolder.detailText.setSelected(true);
                contentViewHolder.contentLayout.setBackgroundDrawable(context.getResources().getDrawable(R.mipmap.comment_xuxian));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width,unitHeight);
                contentViewHolder.contentLayout.setLayoutParams(layoutParams);
                contentViewHolder.praiseCheck.setVisibility(View.GONE);
                contentViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When a user id is stored, the listener gets topicId; otherwise the login
                        // route opens.
                        if(!StringUtils.isEmpty(BaseInfo.getInstance(context).getInfo().getUserId())){
                            loginListener.requestLogin(topicId);
                        }else{
                            new Router.RouterBuilder().setPath(RouterPaths.LOGIN).setContext(context).go();
                        }
                    }
                });
            }else{
                // For comment tiles, position 2 shows comments.get(0), which after the reversal is
                // the last comment received; when the list is empty, the views keep whatever state
                // they had.
                if(comments!=null&&comments.size()>0){
                    TopicCommData.CommentEntity entity = comments.get(position - 2);
                    contentViewHolder.userNameView.setVisibility(View.VISIBLE);
                    contentViewHolder.avatar.setVisibility(View.VISIBLE);
                    contentViewHolder.detailText.setVisibility(View.VISIBLE);
                    contentViewHolder.praiseCountView.setVisibility(View.VISIBLE);
                    contentViewHolder.saySomethingLayout.setVisibility(View.GONE);
                    contentViewHolder.shareButton.setVisibility(View.VISIBLE);
                    if(entity.isIspraise()){
                        contentViewHolder.praiseCheck.setChecked(true);
                    }else{
                        contentViewHolder.praiseCheck.setChecked(false);
                    }
                    contentViewHolder.userNameView.setText(entity.getUsernike());
                    contentViewHolder.detailText.setText(entity.getComment());
                    contentViewHolder.praiseCountView.setText(""+entity.getPraisecount());
                    // The avatar is loaded only from a non-empty address starting with "https";
                    // anything else shows the default image.
                    if(!StringUtils.isEmpty(entity.getUserpic())&&entity.getUserpic().startsWith("https")){
                        GlideImageLoader.load(entity.getUserpic(), contentViewHolder.avatar);
                    }else{
                        contentViewHolder.avatar.setImageResource(R.mipmap.defaultimg);
                    }
                    // A new listener is made on each bind and shared by the count text, check box
                    // and avatar, so a tap on any of them sends the same praise request.
                    PraiseClickListener praiseClickListener = new PraiseClickListener(topicData, entity.getId(), contentViewHolder.praiseCountView,contentViewHolder.praiseCheck);
                    contentViewHolder.praiseCountView.setOnClickListener(praiseClickListener);
                    contentViewHolder.praiseCheck.setOnClickListener(praiseClickListener);
                    contentViewHolder.avatar.setOnClickListener(praiseClickListener);
                    // index rises before it is used, so from 0 the first tile gets colors[1], then
                    // colors[2] up to colors[7], after which the reset to -1 makes the next
                    // colors[0]. Colors follow bind order, so a tile's color can change when it is
                    // rebound.
                    if(index==7){
                        index=-1;
                    }
                    ++index;
                    contentViewHolder.contentLayout.setBackgroundColor(context.getResources().getColor(colors[index]));
                }
                // Set on every tile except position 1, even when there are no comments.
                contentViewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MyShareActivity.class);
                        Bundle bundle = new Bundle();
                        // Share text is the title, a newline, then the detail; the link embeds
                        // topicId.
                        ShareData shareData = new ShareData(topicData.getTopic().getTitle()+"\n"+topicData.getTopic().getDetail(),3);
                        shareData.setTitle("您的好友邀请您来吐槽\n来看看吧");
                        shareData.setUrl("https://m.topicshop.example/HotTopic/"+topicId+".html");
                        bundle.putSerializable("data", shareData);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                        // The share screen slides in from the bottom, with no exit animation for
                        // this one.
                        context.overridePendingTransition(R.anim.in_bottom2top, 0);
                    }
                });
            }
        }
    }


    /**
     * Adds one comment, prints and ignores any exception from addDanmu, and repeats every 1000 ms
     * while danmuList has fewer than ten entries; the add that brings it to 10 ends the loop.
     */
    private void startDanmu(DanmuContainerView danmuView) {
        prepareCurrentDanmu();
        try{
            danmuView.addDanmu(currentDanmu);
        }catch (Exception e){
            e.printStackTrace();
        }

        if(danmuView.danmuList.size()<10){
            danmuView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startDanmu(danmuView);
                }
            }, 1000);
        }

    }

    /**
     * 准备当前的 Danmu 实体
     */
    private void prepareCurrentDanmu() {
        // random.nextInt(size) gives an index from 0 to size - 1; with 4 comments, 0 to 3. A null
        // list leaves currentDanmu an empty entity.
        if (comments != null && comments.size() > 1) {
            // 如果 comments.size() > 1，则随机生成 randomIndex
            randomIndex = random.nextInt(comments.size());
        } else {
            // 如果 comments.size() <= 1，则直接取 0
            randomIndex = 0;
        }

        // 初始化 currentDanmu
        currentDanmu = new DanmuEntity();

        if (comments == null) {
            return; // 如果 comments 为空，直接返回
        }

        // 给 currentDanmu 设置属性
        currentDanmu.setId(comments.get(randomIndex).getId());
        currentDanmu.setComment(comments.get(randomIndex).getComment());
        currentDanmu.setTopicid(comments.get(randomIndex).getTopicid());
        currentDanmu.setUserpic(comments.get(randomIndex).getUserpic());
        currentDanmu.setIspraise(comments.get(randomIndex).isIspraise());
        currentDanmu.setUserid(comments.get(randomIndex).getUserid());
        currentDanmu.setUsernike(comments.get(randomIndex).getUsernike());
        currentDanmu.setPraisecount(comments.get(randomIndex).getPraisecount());
    }


    /**
     * True only when the item already carries staggered-grid params, which guards the cast in
     * applyFullSpan.
     */
    private boolean isStaggeredItem(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        return layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null for any other type, which getItemViewType never produces.
        if(viewType==TYPE_HEAD){
            return new HeadViewHolder(LayoutInflater.from(context).inflate(R.layout.topic_com_head,parent,false));
        }else if(viewType==TYPE_CONTENT){
            return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.topic_gb_comment,parent,false));
        }
       return null;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Layout params are assigned by the time the view is attached, so the full-span check can
        // read them here.
        if (isStaggeredItem(holder)) {
            applyFullSpan(holder, holder.getLayoutPosition());
        }
    }

    /**
     * Holds the header's background image, barrage container, title and detail views.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder{
        ImageView background;
        DanmuContainerView danmuView;
        TextView titleView;
        TextView detailView;
        FrameLayout commentArea;


        public HeadViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.iv_backgroud);
            danmuView = itemView.findViewById(R.id.bv_cooment);
            titleView = itemView.findViewById(R.id.tv_title);
            detailView = itemView.findViewById(R.id.tv_detail);
            commentArea = itemView.findViewById(R.id.comment_are);


        }
    }

    /**
     * Sends a praise request for one comment and, on success, updates that tile's count text and
     * check box.
     */
    private class PraiseClickListener implements View.OnClickListener,BaseResultCallback {
        private String commentId;
        private TextView praiseCountView;
        private TopicCommData topicData;
        CheckBox praiseCheck;

        public PraiseClickListener(TopicCommData topicData, int commentId, TextView praiseCountView, CheckBox praiseCheck) {
            this.topicData = topicData;
            this.commentId = commentId+"";
            this.praiseCountView = praiseCountView;
            this.praiseCheck = praiseCheck;
        }

        @Override
        public void onClick(View v) {
            // Each tap makes a new presenter, stores it in the adapter's presenter field with this
            // listener as its callback, and sends the topic id and the comment id as strings.
            presenter = new CommentPresenter(this);
            presenter.reportComment(context,topicData.getTopic().getId()+"",commentId);
        }

            public void onFinish() {

        }

        @Override
        public void onSucc(Object obj) {
            // Reads the count back from the shown text. A result containing "点赞" adds 1 and checks
            // the box; any other result subtracts 1, but never below 0, and unchecks it. "4"
            // becomes "5" or "3", and "0" stays "0".
            int count = Integer.parseInt(praiseCountView.getText().toString());

            if(obj.toString().contains("点赞")){
                praiseCountView.setText(String.valueOf(count+1));
                praiseCheck.setChecked(true);
            }else{
                if(count>0){
                    praiseCountView.setText(String.valueOf(count-1));
                }else{
                    praiseCountView.setText("0");
                }
                praiseCheck.setChecked(false);
            }

        }

        @Override
        public void onFail(String msg) {

        }
    }

    /**
     * Holds one tile's views, which are used both for a comment and for the add-comment tile at
     * position 1.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout contentLayout;
        private CircleImageView avatar;
        private TextView userNameView;
        private AutoResizeTextView detailText;
        private TextView praiseCountView;
        private ImageView shareButton;
        private LinearLayout saySomethingLayout;
        CheckBox praiseCheck;
        private int position;

        public ContentViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_header);
            userNameView = itemView.findViewById(R.id.tv_user_name);
            contentLayout = itemView.findViewById(R.id.content);
            praiseCountView = itemView.findViewById(R.id.tv_praisecount);
            shareButton = itemView.findViewById(R.id.iv_share);
            praiseCheck = itemView.findViewById(R.id.iv_prise);
            saySomethingLayout = itemView.findViewById(R.id.ll_say_somthing);
            detailText = itemView.findViewById(R.id.at_detail);

        }
    }
}
