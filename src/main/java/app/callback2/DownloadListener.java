package app.callback2;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Reports a download outcome: file received, file post-processed, or failure.
 */
public interface DownloadListener {
	/**
	 * 请求成功
	 *
	 * @param successFile 成功后的文件
	 */
	void onSuccess(@NonNull File successFile);

	/**
	 * 保存成功，比如转成bitmap等之类操作
	 */
	void onSaved(@NonNull File successFile);

	/**
	 * 请求失败
	 */
	void onError(int code, String msg, Throwable e);
}
