/*
 * Shows a horizontal image gallery that advances on its own and pauses while the user drags it.
 * bindData fills or refreshes the adapter and restarts a Timer whose ticks post messages to
 * ScrollHandler. It also swaps in a scroll listener that tracks drag and settle states through the
 * shared flags userScrolling and autoScrollEnabled. ScrollHandler reads those flags and
 * currentPosition, wraps past the last item back to the first, and smooth-scrolls the
 * RecyclerView. Tapping an image opens its link through the router.
 */
package com.ch999.home.holder;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.holder.base.BaseHolder;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.view.widget.GalleryItemTransformer;
import com.ch999.home.view.widget.GalleryLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 一图一行，多张样式(布局可配置)
 */
public class FloorStyle11Holder extends BaseHolder<HomeStyleBean> {
    public RecyclerView recyclerView;
    private ImgAdapter imgAdapter;
    /**
     * Index of the item the handler last scrolled to; it is resynced from the gallery after a user
     * drag.
     */
    public int currentPosition = 0;
    /**
     * Set when the user starts dragging, and cleared by the handler once that drag has come to
     * rest.
     */
    public boolean userScrolling = false;
    /**
     * Gates timer ticks. It is false while a user drag is in progress, so auto-scrolling does not
     * fight the finger.
     */
    public boolean autoScrollEnabled = true;
    public final Context context;
    private final ScrollHandler scrollHandler;
    /**
     * Recreated on every bind after the previous one is cancelled, so one ticking timer drives
     * this holder.
     */
    private Timer timer;
    private RecyclerView.OnScrollListener scrollListener;

    public FloorStyle11Holder(View view) {
        super(view);
        context = view.getContext();
        // The handler is created here, so its messages run on the looper of the thread that
        // constructs the holder rather than on the Timer's background thread.
        scrollHandler = new ScrollHandler(this);
    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(0);
        layoutManager.attach(recyclerView);
        layoutManager.setItemTransformer(new GalleryItemTransformer());
    }

    @Override
    public void bindData(HomeStyleBean data) {
        // Adds a 10 dp top gap only when the floor asks for an interval, and keeps the existing
        // side and bottom padding.
        int top = data.hasInterval ? DensityUtils.dp2px(context, 10.0F) : 0;
        getContentView().setPadding(getContentView().getPaddingLeft(), top, getContentView().getPaddingRight(), getContentView().getPaddingBottom());
        setBackgroundStyle(data.backgroundPicture, data.backgroundColor, 0);
        List<CommonProductBean> datas = (List<CommonProductBean>) data.object;
        // The adapter is created once per holder; later binds only replace its list, so the
        // RecyclerView keeps the same adapter.
        if (imgAdapter == null) {
            imgAdapter = new ImgAdapter(datas);
            recyclerView.setAdapter(imgAdapter);
        } else {
            imgAdapter.setList(datas);
        }
        //2秒后开始，每5秒自动滚动一次
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The first tick comes after 2000 ms and then one every 5000 ms. Each tick is skipped
        // while autoScrollEnabled is false.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (autoScrollEnabled)
                    scrollHandler.sendEmptyMessage(1);
            }
        }, 2000, 5000);

        // Removing the old listener before adding the new one stops rebinding from stacking
        // duplicate listeners.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                GalleryLayoutManager layoutManager = (GalleryLayoutManager) recyclerView.getLayoutManager();
                int scrollPos = layoutManager.getCurrentPosition();
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // After a user drag comes to rest, the message carries the gallery's
                        // current position in arg1. The handler then continues from where the user
                        // stopped instead of from its stale index.
                        if (userScrolling) {
                            Message message = scrollHandler.obtainMessage();
                            message.arg1 = scrollPos;
                            message.what = 1;
                            scrollHandler.sendMessage(message);
                        }
                        break;
                    // A settle that follows a drag keeps auto-scroll paused. A settle caused by
                    // the handler's own smooth scroll leaves it enabled.
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (userScrolling) {
                            autoScrollEnabled = false;
                        } else {
                            autoScrollEnabled = true;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        userScrolling = true;
                        autoScrollEnabled = false;
                        break;
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);

    }

    private class ScrollHandler extends Handler {
        WeakReference<FloorStyle11Holder> holderRef;

        public ScrollHandler(FloorStyle11Holder holder) {
            holderRef = new WeakReference<>(holder);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            FloorStyle11Holder holder = holderRef.get();
            if (holder.userScrolling) {// 手滑中,优先处理手滑
                // After a drag, arg1 replaces the index and both flags reset, so the next tick
                // resumes from the user's position. Timer messages carry arg1 0, which is read
                // only when userScrolling is set.
                holder.currentPosition = msg.arg1;
                holder.userScrolling = false;
                holder.autoScrollEnabled = true;
            }

            // With 4 items, currentPosition 3 meets count - 1 and becomes -1. The pre-increment
            // then scrolls to 0, so the gallery loops back to the start.
            int count = imgAdapter.getItemCount();
            if (currentPosition >= count - 1) {
                holder.currentPosition = -1;
            }

            holder.recyclerView.smoothScrollToPosition(++holder.currentPosition);
        }
    }

    /**
     * Loads one image per product from item_recycel_image and opens that product's link on tap.
     */
    public class ImgAdapter extends BaseQuickAdapter<CommonProductBean, BaseViewHolder> {
        public ImgAdapter(@Nullable List<CommonProductBean> data) {
            super(R.layout.item_recycel_image, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, CommonProductBean commonBean) {
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            List<CommonProductBean> datas = getData();
            // Binding happens here instead of in convert. The modulo keeps the index inside the
            // list for any adapter position.
            CommonProductBean item = datas.get(position % datas.size());
            ImageView imageView = holder.getView(R.id.imageView);
            GlideImageLoader.loadPlain(item.getImagePath(), imageView);
            //点击Item跳转
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click routes the link of the item captured when the row was bound,
                    // using the holder's context.
                    new Router.RouterBuilder().setLink(item.getLink()).setContext(FloorStyle11Holder.this.context).navigate();
                }
            });
        }

        @Override
        public int getItemCount() {
            return getData().size();
        }
    }
}
