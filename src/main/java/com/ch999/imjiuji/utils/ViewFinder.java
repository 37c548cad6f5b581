/*
 * Looks up child views by id and caches each result in a SparseArray kept as the parent view's
 * tag, so repeated lookups on a reused row skip findViewById.
 */
package com.ch999.imjiuji.utils;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {

	@SuppressWarnings("unchecked")
	public static <T extends View> T findViewCached(View convertView,
			int resId) {
		SparseArray<View> cacheView;
		// The tag must be empty or already hold this cache, since any other tag object makes the
		// cast throw ClassCastException. A null lookup result is stored but found again on each
		// call, because get returns null for it.
		Object obj = convertView.getTag();
		if (obj == null) {
			cacheView = new SparseArray<View>();
			convertView.setTag(cacheView);
		} else {
			cacheView = (SparseArray<View>) obj;
		}
		View childView = cacheView.get(resId);
		if (childView == null) {
			childView = convertView.findViewById(resId);
			cacheView.put(resId, childView);
		}

		return (T) childView;

	}

}
