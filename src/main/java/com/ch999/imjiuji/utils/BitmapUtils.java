/*
 * Converts drawables and drawable resources to bitmaps, and maps EXIF orientation codes to
 * rotation angles. resourceToBitmap loads a resource, unwraps it through drawableToBitmap, then
 * copies the result. The class keeps no state.
 */
package com.ch999.imjiuji.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;

public class BitmapUtils {
	/**
	 * Plain holder for two ints, with public fields that stay mutable after construction.
	 */
	public static class IntPair {
		public int first = 0;
		public int second = 0;

		public IntPair(int f, int s) {
			this.first = f;
			this.second = s;
		}
	}

	/**
	 * 将Drawable转化为Bitmap，不是BitmapDrawable时返回null
	 * 
	 * @param drawable
	 */
	public static final Bitmap drawableToBitmap(Drawable drawable) {
		if (drawable == null) {
			return null;
		} else if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		return null;
	}

	/**
	 * 将指定id的图片转化为Bitmap
	 * 
	 * @param r
	 * @param resId
	 */
	public static final Bitmap resourceToBitmap(Resources r, int resId) {
		Drawable drawable = r.getDrawable(resId);
		Bitmap bitmap = drawableToBitmap(drawable);
		// The resource must resolve to a BitmapDrawable, because drawableToBitmap returns null
		// otherwise and copy would then throw NullPointerException. The copy is a new RGB_565
		// bitmap with no alpha channel, and it is immutable because of the false argument.
		return bitmap.copy(Bitmap.Config.RGB_565, false);
	}

	public static float exifOrientationToDegrees(int exifOrientation) {
		// Any code other than the three rotations maps to 0, including normal, undefined, flip and
		// transpose codes.
		if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
			return 90;
		} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
			return 180;
		} else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
			return 270;
		}
		return 0;
	}

}
