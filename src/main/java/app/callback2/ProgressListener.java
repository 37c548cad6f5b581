package app.callback2;

/**
 * Transfer lifecycle callbacks; without a known total size, progress percentages cannot be
 * computed.
 */
public interface ProgressListener {
	/**
	 * 当前进度
	 *
	 * @param progress 进度：0到100 （有可能拿不到总长度无法算出百分比）
	 */
	void onProgress(float progress);

	/**
	 * 请求成功文件总长度，比如拿到文件总长度计算下载速度，如果拿不到总长度可以忽略(在{@link #onProgress(float progress)}前回调)
	 *
	 * @param totalSize 文件总长度，byte字节为单位
	 */
	void onTotalSize(long totalSize);

	/**
	 * 请求开始
	 */
	void onStart();

	/**
	 * 请求暂停
	 */
	void onPause();

	/**
	 * 从指定位置开始请求
	 */
	void onSeek(long progress);

	/**
	 * 请求停止
	 */
	void onStop();
}
