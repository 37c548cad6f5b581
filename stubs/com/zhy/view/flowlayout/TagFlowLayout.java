package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for hongyang FlowLayout: a FlowLayout filled from a TagAdapter. Tapping a tag tells the
 * OnTagClickListener and toggles its selection (view.setSelected, which drives the tag's selector
 * background); with max_select 1 a tap moves the selection. The max_select attribute is read by
 * name when the app declares it; -1 (no limit) otherwise.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private int selectedMax = -1;
    private final Set<Integer> selectedView = new HashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int id = context.getResources().getIdentifier("max_select", "attr", context.getPackageName());
        if (attrs != null && id != 0) {
            TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{id});
            selectedMax = ta.getInt(0, -1);
            ta.recycle();
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this);
        selectedView.clear();
        changeAdapter();
    }

    @Override
    public void onChanged() {
        selectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        removeAllViews();
        TagAdapter raw = adapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = raw.getView(this, i, raw.getItem(i));
            tag.setDuplicateParentStateEnabled(false);
            addView(tag);
            if (preChecked.contains(i)) {
                tag.setSelected(true);
                selectedView.add(i);
            }
            final int position = i;
            tag.setOnClickListener(v -> onTagClick(v, position));
        }
    }

    private void onTagClick(View view, int position) {
        if (view.isSelected()) {
            view.setSelected(false);
            selectedView.remove(position);
        } else if (selectedMax == 1 && selectedView.size() == 1) {
            int previous = selectedView.iterator().next();
            getChildAt(previous).setSelected(false);
            selectedView.clear();
            view.setSelected(true);
            selectedView.add(position);
        } else if (selectedMax < 0 || selectedView.size() < selectedMax) {
            view.setSelected(true);
            selectedView.add(position);
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }
}
