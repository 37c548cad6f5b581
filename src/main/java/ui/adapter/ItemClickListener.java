package ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes the ViewHolder so the handler can read the clicked item's position.
 */
public interface ItemClickListener {
	/**
	 * 点击Item事件
	 *
	 * @param holder       当前ViewHolder
	 */
	void onItemClick(RecyclerView.ViewHolder holder);
}
