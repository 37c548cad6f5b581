package listener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 列表项点击回调：a tap on an item of a quick adapter.
 */
public interface ItemClickCallback extends OnItemClickListener {
}
