package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Implementers must also handle plain clicks, since this extends ItemClickListener.
 */
public interface ItemLongClickListener extends ItemClickListener {
	/**
	 * 长按Item事件
	 *
	 * @param holder 当前ViewHolder
	 */
	void onItemLongClick(RecyclerView.ViewHolder holder);
}
