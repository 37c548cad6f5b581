package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x: a layout that holds one content view between a header and a
 * footer. Pulling the content past the header height and releasing (or autoRefresh) refreshes and
 * calls the refresh listener; pulling up at the end of the content (or reaching it, with auto load
 * more) loads more and calls the load-more listener. finishRefresh/finishLoadMore close them.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int ANIMATION_DURATION = 250;

    protected final boolean horizontal;
    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private View contentView;
    private RefreshState state = RefreshState.None;
    private int spinner;
    private float headerHeightDp = 100;
    private float footerHeightDp = 60;
    private float dragRate = 0.5f;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean enableLoadMoreSet = false;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData = false;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiPurposeListener;
    private final int touchSlop;
    private float downX;
    private float downY;
    private int dragStartSpinner;
    private boolean dragging;
    private ValueAnimator animator;
    private RecyclerView watchedList;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, false);
    }

    protected SmartRefreshLayout(Context context, AttributeSet attrs, boolean horizontal) {
        super(context, attrs);
        this.horizontal = horizontal;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClipToPadding(false);
        setClipChildren(true);
    }

    // ---- children -------------------------------------------------------------------------

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && refreshHeader == null) {
                refreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && refreshFooter == null) {
                refreshFooter = (RefreshFooter) child;
                if (!enableLoadMoreSet) {
                    enableLoadMore = true;
                }
            } else if (contentView == null) {
                contentView = child;
            }
        }
        watchContent();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (contentView == null && !(child instanceof RefreshInternal)) {
            contentView = child;
            watchContent();
        }
    }

    @Override
    public RefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader.getView());
        }
        refreshHeader = header;
        addView(header.getView(), 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    @Override
    public RefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (refreshFooter != null) {
            removeView(refreshFooter.getView());
        }
        refreshFooter = footer;
        if (!enableLoadMoreSet) {
            enableLoadMore = true;
        }
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.setNoMoreData(noMoreData);
        return this;
    }

    /**
     * With auto load more, a RecyclerView content starts loading when it is scrolled to its end.
     */
    private void watchContent() {
        if (!(contentView instanceof RecyclerView) || watchedList == contentView) {
            return;
        }
        watchedList = (RecyclerView) contentView;
        watchedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if ((horizontal ? dx : dy) > 0 && enableAutoLoadMore && canLoadMore()
                        && !canScrollForward(recyclerView)) {
                    startLoadMore();
                }
            }
        });
    }

    // ---- measure / layout -----------------------------------------------------------------

    private int headerHeight() {
        return dp(headerHeightDp);
    }

    private int footerHeight() {
        return dp(footerHeightDp);
    }

    private int dp(float dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int wSpec;
            int hSpec;
            if (child == contentView) {
                wSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
                hSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
                child.measure(wSpec, hSpec);
                contentWidth = child.getMeasuredWidth();
                contentHeight = child.getMeasuredHeight();
                continue;
            }
            int edge = isHeader(child) ? headerHeight() : footerHeight();
            if (horizontal) {
                wSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                        : lp.width == LayoutParams.MATCH_PARENT && width > 0
                        ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(edge, MeasureSpec.EXACTLY);
                hSpec = getChildMeasureSpec(heightMeasureSpec, 0, LayoutParams.MATCH_PARENT);
            } else {
                wSpec = getChildMeasureSpec(widthMeasureSpec, 0, LayoutParams.MATCH_PARENT);
                hSpec = lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : lp.height == LayoutParams.MATCH_PARENT && height > 0
                        ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(edge, MeasureSpec.EXACTLY);
            }
            child.measure(wSpec, hSpec);
        }
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == contentView) {
                child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
            } else if (isHeader(child)) {
                if (horizontal) {
                    child.layout(-w, 0, 0, h);
                } else {
                    child.layout(0, -h, w, 0);
                }
            } else if (horizontal) {
                child.layout(width, 0, width + w, h);
            } else {
                child.layout(0, height, w, height + h);
            }
        }
        applySpinner();
    }

    private boolean isHeader(View child) {
        return refreshHeader != null && refreshHeader.getView() == child;
    }

    // ---- touch ----------------------------------------------------------------------------

    private boolean canScrollBack(View view) {
        return view != null && canScroll(view, -1, downX - view.getLeft() - view.getTranslationX(),
                downY - view.getTop() - view.getTranslationY());
    }

    private boolean canScrollForward(View view) {
        return view != null && canScroll(view, 1, downX - view.getLeft() - view.getTranslationX(),
                downY - view.getTop() - view.getTranslationY());
    }

    /** Whether the view, or a shown view within it under the touch point, can scroll that way (as the library's boundary check). */
    private boolean canScroll(View view, int direction, float x, float y) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (horizontal ? view.canScrollHorizontally(direction) : view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()
                        && canScroll(child, direction, cx, cy)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean canLoadMore() {
        return enableLoadMore && !noMoreData && state == RefreshState.None && contentView != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isEnabled() && checkDragStart(ev);
    }

    /**
     * Records the down point, and on a move past the touch slop along the layout's axis starts a
     * drag when the content cannot scroll that way and refresh (pull back) or load more (pull
     * forward) is possible.
     */
    private boolean checkDragStart(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                dragStartSpinner = spinner;
                break;
            case MotionEvent.ACTION_MOVE:
                float main = horizontal ? ev.getX() - downX : ev.getY() - downY;
                float cross = horizontal ? ev.getY() - downY : ev.getX() - downX;
                if (!dragging && Math.abs(main) > touchSlop && Math.abs(main) > Math.abs(cross)) {
                    boolean idle = state == RefreshState.None;
                    if (main > 0 && enableRefresh && idle && !canScrollBack(contentView)) {
                        dragging = true;
                    } else if (main < 0 && canLoadMore() && !canScrollForward(contentView)) {
                        dragging = true;
                    }
                    if (dragging) {
                        downX = ev.getX();
                        downY = ev.getY();
                        cancelAnimator();
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        if (!dragging) {
            checkDragStart(ev);
            return true;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float main = horizontal ? ev.getX() - downX : ev.getY() - downY;
                // The spinner follows the finger linearly at dragRate and then stops at the limit
                // below. The library damps the pull instead, so the header moves less and less per
                // finger move as it nears its maximum drag height.
                int target = Math.round(dragStartSpinner + main * dragRate);
                if (target > 0 && !enableRefresh) {
                    target = 0;
                } else if (target < 0 && !canLoadMoreWhileDragging()) {
                    target = 0;
                }
                target = Math.max(-footerHeight() * 2, Math.min(maxDragHeight(), target));
                moveSpinner(target, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                onReleased();
                return true;
            default:
                return true;
        }
    }

    private boolean canLoadMoreWhileDragging() {
        return enableLoadMore && !noMoreData && contentView != null;
    }

    private int maxDragHeight() {
        if (refreshHeader instanceof TwoLevelHeader && ((TwoLevelHeader) refreshHeader).isEnableTwoLevel()) {
            return Math.round(headerHeight() * ((TwoLevelHeader) refreshHeader).getMaxRate());
        }
        return Math.round(headerHeight() * 2.5f);
    }

    private void onReleased() {
        if (refreshHeader instanceof TwoLevelHeader && state == RefreshState.ReleaseToTwoLevel) {
            TwoLevelHeader twoLevel = (TwoLevelHeader) refreshHeader;
            if (twoLevel.openTwoLevel(this)) {
                setState(RefreshState.TwoLevel);
                animateSpinner(getHeight(), null);
            } else {
                setState(RefreshState.None);
                animateSpinner(0, null);
            }
        } else if (state == RefreshState.ReleaseToRefresh) {
            startRefresh(true);
        } else if (state == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else if (state == RefreshState.PullDownToRefresh || state == RefreshState.PullUpToLoad) {
            animateSpinner(0, () -> setState(RefreshState.None));
        } else {
            animateSpinner(stateSpinner(), null);
        }
    }

    private int stateSpinner() {
        if (state == RefreshState.Refreshing) {
            return headerHeight();
        }
        if (state == RefreshState.Loading) {
            return -footerHeight();
        }
        return 0;
    }

    // ---- spinner --------------------------------------------------------------------------

    private void moveSpinner(int value, boolean isDragging) {
        spinner = value;
        applySpinner();
        if (isDragging) {
            if (value > 0) {
                if (refreshHeader instanceof TwoLevelHeader
                        && ((TwoLevelHeader) refreshHeader).isEnableTwoLevel()
                        && value >= headerHeight() * ((TwoLevelHeader) refreshHeader).getFloorRate()) {
                    setState(RefreshState.ReleaseToTwoLevel);
                } else {
                    setState(value >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                }
            } else if (value < 0) {
                setState(-value >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            } else {
                setState(RefreshState.None);
            }
        }
        // Only header moves are reported, and only to the multi-purpose listener. The library also
        // reports footer moves through onFooterMoving and tells the header and footer views
        // themselves of every move, which this stub never does.
        if (value >= 0 && multiPurposeListener != null) {
            int hh = headerHeight();
            multiPurposeListener.onHeaderMoving(refreshHeader, isDragging, hh == 0 ? 0 : value / (float) hh,
                    value, hh, maxDragHeight());
        }
    }

    private void applySpinner() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (horizontal) {
                child.setTranslationX(spinner);
            } else {
                child.setTranslationY(spinner);
            }
        }
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void animateSpinner(int target, Runnable end) {
        cancelAnimator();
        if (spinner == target) {
            if (end != null) {
                end.run();
            }
            return;
        }
        animator = ValueAnimator.ofInt(spinner, target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                moveSpinner(target, false);
                if (end != null) {
                    end.run();
                }
            }
        });
        animator.start();
    }

    // ---- states ---------------------------------------------------------------------------

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, oldState, newState);
        }
        if (refreshFooter != null) {
            refreshFooter.onStateChanged(this, oldState, newState);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, oldState, newState);
        }
    }

    /**
     * Header and footer views learn of a refresh only through onStateChanged here. The library
     * also calls their start hook (onStartAnimator) so they can run their own animation while
     * refreshing.
     */
    private void startRefresh(boolean notify) {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight(), null);
        if (notify) {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
            if (multiPurposeListener != null) {
                multiPurposeListener.onRefresh(this);
            }
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(refreshFooter == null ? 0 : -footerHeight(), null);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The success flag is ignored and the header slides away at once. The library passes it to the
     * header's onFinish, which can show the result, and waits the time onFinish returns before
     * closing.
     */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing || state == RefreshState.PullDownToRefresh
                || state == RefreshState.ReleaseToRefresh || state == RefreshState.TwoLevel) {
            setState(RefreshState.RefreshFinish);
            animateSpinner(0, () -> setState(RefreshState.None));
        }
        return this;
    }

    /**
     * This closes at once, and the footer's onFinish is never called. The library first lets the
     * footer show the result and waits the time that call returns.
     */
    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading || state == RefreshState.PullUpToLoad
                || state == RefreshState.ReleaseToLoad) {
            setState(RefreshState.LoadFinish);
            animateSpinner(0, () -> setState(RefreshState.None));
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0, ANIMATION_DURATION, dragRate, false);
    }

    /**
     * The duration and dragRate arguments are ignored: the spinner always moves to the header
     * height in the fixed 250 ms animation. The library uses these arguments for the time and
     * height of its pull-down animation.
     */
    @Override
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        Runnable start = () -> {
            if (state == RefreshState.None && enableRefresh) {
                startRefresh(!animationOnly);
            }
        };
        if (delayed > 0) {
            postDelayed(start, delayed);
        } else {
            start.run();
        }
        return true;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return state;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    // ---- settings -------------------------------------------------------------------------

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        headerHeightDp = dp;
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout setDragRate(float rate) {
        dragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMoreSet = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (refreshFooter != null) {
            refreshFooter.setNoMoreData(noMoreData);
        }
        if (noMoreData && state == RefreshState.Loading) {
            finishLoadMore();
        }
        return this;
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || !enableLoadMoreSet;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }
}
