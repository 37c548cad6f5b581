/*
 * Drives a horizontal strip of date tabs and tracks which tab is selected. When the adapter is
 * attached it installs its own layout manager and keeps the RecyclerView for centering. setBeans
 * clears the selection and starts findTodayIndex, which works in the background: it formats
 * product start times and finds the first tab marked today, then after 500ms on the main thread it
 * selects, redraws and scrolls to that tab. Clicks, selectIndex and that result all update
 * currentIndex and lastIndex, and notifyCurrentChanged redraws only those two rows, which
 * onBindViewHolder styles by comparing against currentIndex.
 */
package com.ch999.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.R;
import com.ch999.home.model.bean.QiangGouBean;
import com.ch999.home.model.bean.QiangGouProductBean;
import com.ch999.jiujibase.view.LinearLayoutPagerManager;
import com.gardevex.mylib.CommonUtil2;
import com.gardevex.mylib.Tools.Logger;

import callback.Supplier;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class QiangGouDateAdapter extends RecyclerView.Adapter<QiangGouDateAdapter.ViewHolder> {

    /**
     * Tab sizes come from the screen width. On a 1080px screen the height is (int)(119.88)=119,
     * the width is (int)(1080/5.5)=196, and the day label width is (int)(152.28)=152. The
     * dp2px(…,0) term adds nothing.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView day;
        TextView status;

        public ViewHolder(View view) {
            super(view);
            int width = CommonUtil2.getScreenWidth(context);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = (int) (width * 0.111 + DensityUtils.dp2px(context, 0));
            layoutParams.width = (int) (width / 5.5f);
            LinearLayout.LayoutParams daytextParam = (LinearLayout.LayoutParams) (day = view.findViewById(R.id.qianggou_date_day)).getLayoutParams();
            daytextParam.width = (int) (width * 0.141);
            status = view.findViewById(R.id.qianggou_date_status);
        }
    }

    /**
     * A value of -1 means no tab is selected. lastIndex keeps the previous selection so that its
     * row can be redrawn without highlight.
     */
    private int currentIndex = -1;

    private int lastIndex = -1;

    private Context context;
    private RecyclerView recyclerView;
    private List<QiangGouBean> beans;
    /**
     * When silent is true, programmatic selections (today detection and selectIndex) do not call
     * the listener. Tab clicks still call it.
     */
    private boolean silent = false;
    private Rect visibleRect = new Rect();
    private Supplier selectCallback;
    private Subscription subscription;
    private int horizontalPadding = 0;
    private LinearLayoutManager layoutManager;
    private OnTabSelectedListener listener;


    public interface OnTabSelectedListener {
        void onTabSelected(QiangGouBean qiangGouBean, int position);
    }

    public QiangGouDateAdapter(Context context, boolean silent) {
        this.context = context;
        this.silent = silent;
    }

    /**
     * A visible tab can be centered right away. Otherwise the list first scrolls the tab into
     * view, and centering waits 100ms so the tab's view exists for findViewByPosition.
     */
    private void scrollToIndex(int index) {
        if (isVisible(index)) {
            centerOnPosition(index);
        } else {
            recyclerView.scrollToPosition(index);
            recyclerView.postDelayed(() -> centerItem(index), 100);
        }
    }

    private boolean isVisible(int index) {
        int first = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        return index <= last && index >= first;
    }

    private void centerItem(int index) {
        centerOnPosition(index);

    }

    private void onTabClicked(int position, QiangGouBean item, View v) {
        // The select callback fires on every click. The selection itself only changes when a tab
        // listener is set. The order is: center, update the indices, redraw, then notify the
        // listener.
        if (selectCallback != null) selectCallback.invoke();
        if (listener != null) {
            centerOnPosition(position);
            lastIndex = currentIndex;
            currentIndex = position;
            notifyCurrentChanged();
            listener.onTabSelected(item, position);
        }

    }

    private void notifyCurrentChanged() {
        Logger.log("qianggou->notifyChange:lastIndex" + lastIndex + "currentIndex:" + currentIndex);
        // Range checks skip the -1 "none" value and any index left stale after the list shrank.
        if (lastIndex > -1 && lastIndex < getItemCount())
            notifyItemChanged(lastIndex);
        if (currentIndex > -1 && currentIndex < getItemCount())
            notifyItemChanged(currentIndex);
    }

    public void findTodayIndex() {
        // Any pending search is cancelled first, so only the result for the latest setBeans
        // reaches the main thread.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
                if (beans != null && beans.size() > 0) {
                    for (QiangGouBean item : beans) {
                        if (item.products != null) {
                            for (QiangGouProductBean productItem : item.products) {
                                // startTime is treated as an offset in seconds from now. For
                                // example, 3600 formats the local time one hour ahead as HH:mm.
                                // The beans are changed in place, off the main thread.
                                long timestamp = System.currentTimeMillis() + (productItem.getStartTime() * 1000L);
                                productItem.setStartTimeStr(sf.format(new Date(timestamp)));
                            }
                        }
                    }
                    // Only the first tab marked today is emitted. If there is none, nothing is
                    // emitted and the selection stays at -1.
                    for (int i = 0; i < beans.size(); ++i) {
                        if (beans.get(i).tab.isToday) {
                            subscriber.onNext(i);
                            break;
                        }
                    }
                }
                subscriber.onCompleted();
            }
        }).delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    // This runs on the main thread after the 500ms delay. lastIndex is not updated
                    // here, because setBeans has already redrawn every row.
                    @Override
                    public void call(Integer index) {
                        currentIndex = index;
                        Logger.log("qianggou->checkPosition:curindex" + currentIndex);
                        notifyCurrentChanged();
                        if (listener != null && !silent)
                            listener.onTabSelected(beans.get(index), index);
                        scrollToIndex(index);
                    }
                }, new Action1<Throwable>() {
                    // Errors from the search are ignored, which leaves the selection unchanged.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }


    public void recenterCurrent() {
        scrollToIndex(currentIndex);
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The status line of today's tab is always red and bold. Other tabs color their status by
        // its text only when they are selected, and use font_sub otherwise.
        QiangGouBean item = beans.get(position);
        holder.day.setText(item.tab.title);
        holder.status.setText(item.tab.description);
        if (item.tab.isToday) {
            holder.status.setTextColor(context.getResources().getColor(R.color.es_red1));
            holder.status.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置粗体
        } else {
            if (position == currentIndex) {
                if (item.tab.description.equals("已结束")) {
                    holder.status.setTextColor(context.getResources().getColor(R.color.dark));
                } else if (item.tab.description.equals("即将开始")) {
                    holder.status.setTextColor(Color.parseColor("#2ac57f"));
                } else {
                    holder.status.setTextColor(context.getResources().getColor(R.color.font_sub));
                }
            } else {
                holder.status.setTextColor(context.getResources().getColor(R.color.font_sub));
            }
            holder.status.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // The selected tab's day gets a background chosen in this order: red for today, black for
        // an ended tab, green for anything else. Its text is white and bold. Unselected tabs clear
        // the background.
        if (position == currentIndex) {
            if (item.tab.isToday) {
                holder.day.setBackground(context.getResources().getDrawable(R.drawable.shape_qianggou_corner_red));
            } else if (item.tab.description.equals("已结束")) {
                holder.day.setBackground(context.getResources().getDrawable(R.drawable.shape_qianggou_corner_black));
            } else {
                Logger.log("qianggou->cuuentIndex:"+currentIndex+"  isToday:"+item.tab.isToday+" description:"+item.tab.description);
                holder.day.setBackground(context.getResources().getDrawable(R.drawable.shape_qianggou_corner_green));
            }
            holder.day.setTextColor(context.getResources().getColor(R.color.es_w));
            holder.day.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.status.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.day.setBackground(null);
            holder.day.setTextColor(context.getResources().getColor(R.color.dark));
            holder.day.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // Today's status keeps the bold face set above even when that tab is not selected.
            if (!item.tab.isToday)
                holder.status.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        // The position is captured at bind time, so it stays correct only until the data changes
        // and the rows are rebound.
        holder.itemView.setOnClickListener(v -> onTabClicked(position, item, v));
    }

    @Override
    public QiangGouDateAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_qianggou_date, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Needs onAttachedToRecyclerView to have run first. The offset centers the tab: with a 1080px
     * visible width and a 196px tab, it is (1080-196)/2=442. If the tab has no laid-out view, the
     * resulting exception is caught and nothing scrolls.
     */
    public void centerOnPosition(int index) {
        if (recyclerView == null) return;
        if (layoutManager == null) return;
        try {
            View targetView = layoutManager.findViewByPosition(index);
            recyclerView.getGlobalVisibleRect(visibleRect);
            int padding = (visibleRect.right - visibleRect.left - targetView.getWidth()) / 2;
            layoutManager.scrollToPositionWithOffset(index, padding);
        } catch (Exception e) {

        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Out-of-range indices are ignored. This method changes the highlight and may notify the
     * listener, but it never scrolls.
     */
    public void selectIndex(int index) {
        if (index > -1 && index < getItemCount()) {
            lastIndex = currentIndex;
            currentIndex = index;
            if (listener != null && !silent)
                listener.onTabSelected(beans.get(index), index);
            notifyCurrentChanged();
        }
    }

    public void setHorizontalPaddingEnabled(boolean enabled) {
        // The padding is 10dp when enabled and 0 otherwise. Within this adapter it is only read
        // through getHorizontalPadding.
        horizontalPadding = enabled ? DensityUtils.dp2px(context, 10) : 0;

    }

    public void setSelectCallback(Supplier selectCallback) {
        this.selectCallback = selectCallback;
    }

    /**
     * The selection is reset before the redraw so that no stale highlight shows. Today's tab is
     * then picked asynchronously by findTodayIndex.
     */
    public void setBeans(List<QiangGouBean> beans) {
        this.beans = beans;
        currentIndex = -1;
        notifyDataSetChanged();
        findTodayIndex();
    }

    @Override
    public int getItemCount() {
        return beans != null ? beans.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The adapter replaces whatever layout manager the RecyclerView had with a horizontal
        // pager manager. It keeps both the manager and the RecyclerView, because the visibility
        // checks and centering code use them.
        layoutManager = new LinearLayoutPagerManager(context, RecyclerView.HORIZONTAL, false, 4f);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        this.recyclerView = recyclerView;
    }
}
