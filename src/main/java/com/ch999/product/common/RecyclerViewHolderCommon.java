/*
 * View holder that caches child view lookups by id. It carries a header flag, which the adapter
 * sets when the holder is created, and a checked flag that stays with the holder across rebinds
 * rather than with any item.
 */
package com.ch999.product.common;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.util.CommonUtils;

public class RecyclerViewHolderCommon extends RecyclerView.ViewHolder {


    private boolean                 headerFlag;
    private boolean checked = false;
    private final SparseArray< View > viewCache = new SparseArray<>();

    public RecyclerViewHolderCommon(View itemView) {
        super(itemView);
    }

    public <V extends View> V getView(@IdRes int viewId) {
        // The first lookup of an id runs findViewById and later ones reuse it. An id that is not
        // found stays null and is searched again each time. The cast is unchecked.
        View view = viewCache.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return (V) view;
    }

    public <T extends View> T getItemView() {
        return (T) itemView;
    }

    public boolean getHeaderFlag() {
        return headerFlag;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns this so it chains onto construction.
     */
    public RecyclerViewHolderCommon setHeaderFlag(Boolean headerFlags) {
        headerFlag = headerFlags;
        return this;
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        // Goes through CommonUtils.setDebouncedClickListener, whereas the long-click listener is
        // set directly.
        CommonUtils.setDebouncedClickListener(itemView, onClickListener);
    }

    public void setLongClickListener(View.OnLongClickListener onLongClickListener) {
        itemView.setOnLongClickListener(onLongClickListener);
    }
}
