package app.callback2;

import android.widget.ImageView;

import java.io.File;

/**
 * Lets callers plug in their own way of displaying a local image file.
 */
public interface ImageLoader {
	/**
	 * 加载图片
	 *
	 * @param file  图片文件
	 * @param imageView 需要加载的ImageView
	 */
	void load(File file, ImageView imageView);
}
