/*
 * Finds the newest non-empty image in external media storage and returns its content Uri only if
 * it was modified in the last 30 seconds and differs from the Uri returned before. The last
 * returned Uri string is stored in ImCacheUtil under "lastPicPath", so repeated calls for the same
 * image give null after the first.
 */
package com.torvinor.bauhinia.tools;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ch999.im.imui.utils.ImCacheUtil;

public class GetImgUtils {

    /**
     * Throwing here stops any instance from being made, even by reflection.
     */
    private GetImgUtils() {
        throw new IllegalStateException("Utility class");
    }

    public static Uri getLastPic(Context context) {
        ContentResolver cr = context.getContentResolver();
        String where = MediaStore.Images.Media.SIZE + ">0";
        String orderBy = MediaStore.Images.Media.DATE_MODIFIED + " DESC";

        Cursor cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, where, null, orderBy);
        try {

        // Only the first row, the newest by modification time, is checked.
        if (cursor.moveToNext()) {
            // DATE_MODIFIED is in seconds but this value is in milliseconds, so the check
            // multiplies by 1000; for example, an image modified 20 s ago gives 20000 < 30000 and
            // qualifies.
            long date = System.currentTimeMillis();

                int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                Uri uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
                //一次修改时间
                long content = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_MODIFIED));
                //如果最新时间在30秒内
                if (date - content * 1000 < 30000) {
                    String lastPicPathAgain = ImCacheUtil.get("lastPicPath");
                    if (uri == null) return null;
                    if (uri.toString().equals(lastPicPathAgain)) return null;
                    ImCacheUtil.put("lastPicPath", uri.toString());
                    return uri;
                }

        }
        return null;
        } finally {
            // Closes the cursor on every return path.
            cursor.close();
        }
    }

}
