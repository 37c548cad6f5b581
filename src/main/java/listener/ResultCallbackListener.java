package listener;

import com.luck.picture.lib.listener.OnResultCallbackListener;

/**
 * Hears what the picture selector picked (onResult) or that it was closed without a pick.
 */
public interface ResultCallbackListener<T> extends OnResultCallbackListener<T> {
}
