/*
 * Resolves and creates app storage directories, clears caches, and converts between files, file or
 * content URIs and MediaStore image entries, besides starting APK installs and naming images. Most
 * path methods place files under a subdirectory named by the shared folderName, and choose between
 * shared external, app-specific external and internal storage from the storage state.
 * getStoragePath, and the storage-file and cache-clearing helpers built on it, can read the
 * context stored by init, so init must run first. Directory paths built here end with a slash so a
 * file name is appended directly, and most methods create their folder with mkdirs before
 * returning.
 */
package com.gardevex.mylib.utils;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.RxTools.cache.CacheManager;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;

import imageloader.libin.com.images.loader.ImageLoader;

import java.io.File;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class FileUtils {
    /**
     * Set only by init; getStoragePath hands it to getFilesPath when scoped storage or unmounted
     * storage routes there.
     */
    private static Context appContext;
    /**
     * Shared subdirectory name for every storage, cache and files path; init may replace it, which
     * moves where later calls look but leaves existing files where they are.
     */
    public static String folderName = "appdata";

    /**
     * Returns the cache folder with str appended, e.g. "img.jpg" gives "<cache
     * dir>/appdata/img.jpg" under the default name; the folder is created if missing, the file
     * itself is not.
     */
    public static String getCachePath(Context context, String str) {
        String cacheFolderPath;
        // External cache is used when storage is mounted or when it is not removable.
        // A null external cache dir falls back to the internal cache dir.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null && ("mounted".equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable())) {
            cacheFolderPath = externalCacheDir.getPath() + "/" + folderName + "/";
        } else {
            cacheFolderPath = context.getCacheDir().getPath() + "/" + folderName + "/";
        }
        File cacheFolder = new File(cacheFolderPath);
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs();
        }
        return cacheFolderPath + str;
    }

    /**
     * Relies on getExternalFilesDir returning a directory; unlike getFilesPath it has no internal
     * fallback.
     */
    public static String getExternalFilesPath(Context context) {
        String externalFilesPath = context.getExternalFilesDir(folderName).getAbsolutePath() + "/";
        File f = new File(externalFilesPath);
        if (!f.exists()) {
            f.mkdirs();
        }
        return externalFilesPath;
    }

    /**
     * Uses internal files only when external storage is both unmounted and removable, or when the
     * external files dir is unavailable; every branch ends in a folderName subdirectory, since
     * getExternalFilesDir(folderName) already names it.
     */
    public static String getFilesPath(Context context, String str) {
        String filePath;
        if (!"mounted".equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            filePath = context.getFilesDir().getPath() + "/" + folderName + "/";
        } else {
            File ff = context.getExternalFilesDir(folderName);
            if (ff != null) {
                filePath = ff.getPath() + "/";
            } else {
                filePath = context.getFilesDir().getPath() + "/" + folderName + "/";
            }
        }
        File f = new File(filePath);
        if (!f.exists()) {
            f.mkdirs();
        }
        return filePath + str;
    }

    /**
     * App-private files root without folderName; the system keeps it in place, so it is not
     * created here.
     */
    public static String getInternalFilesPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/";
    }

    /**
     * With scoped storage or no mounted card the app-specific files folder is used; otherwise a
     * folderName folder at the root of shared external storage.
     */
    public static String getStoragePath() {
        String newPath;
        if (StringUtils.isScopedStorage() || !isSdCardMounted()) {
            newPath = getFilesPath(appContext, "");
        } else {
            newPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + folderName + "/";
        }
        if (newPath != null) {
            File newPathFile = new File(newPath);
            if (!newPathFile.exists()) {
                newPathFile.mkdirs();
            }
        }
        return newPath;
    }

    /**
     * Joins the storage folder and str, e.g. "log.txt" becomes "<storage>/appdata/log.txt".
     */
    public static String getStorageFilePath(String str) {
        String basicPath = getStoragePath();
        if (basicPath != null) {
            return basicPath + str;
        }
        return basicPath;
    }

    /**
     * Clears in-memory images, the HTTP and CacheManager caches, both cache directories and the
     * files under the storage folder; only files are removed, folders stay.
     */
    public static void clearCache(Context context) {
        ImageLoader.clearMemoryCache();
        new HttpManager().clearCache();
        CacheManager.get(context).clear();
        // getExternalCacheDir can return null, which deleteRecursively ignores.
        deleteRecursively(context.getCacheDir());
        deleteRecursively(context.getExternalCacheDir());
        clearDefaultCache();
    }

    private static void clearDefaultCache() {
        // getStoragePath recreates the folder if it is missing, so the exists check rarely fails
        // and canWrite decides.
        String path = getStoragePath();
        File folder = new File(path);
        if (folder.exists() && folder.canWrite()) {
            deleteRecursively(folder);
        }
    }

    // Deletes the writable files below the folder; the directories themselves stay
    private static void deleteRecursively(File file) {
        if (file != null && file.exists() && file.isDirectory()) {
            // listFiles returns null when the directory cannot be read, which ends the walk at
            // this level.
            if (file.listFiles() == null) {
                return;
            }
            for (File f : file.listFiles()) {
                if (f.isDirectory()) {
                    deleteRecursively(f);
                } else if (f.exists() && f.canWrite()) {
                    // Unwritable files are skipped without notice.
                    f.delete();
                }
            }
        }
    }

    /**
     * Reads the "_data" column of the first row; the URI must resolve to a provider that returns
     * at least one row holding that column.
     */
    public static String getDataColumnPath(Context context, Uri uri) {
        String[] projection = {"_data"};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(projection[0]);
        String path = cursor.getString(columnIndex);
        cursor.close();
        return path;
    }

    /**
     * A file URI gives its path, a content URI the provider's "_data" column; any other URI its
     * path unchanged.
     */
    public static String getRealPath(Context context, Uri uri) {
        String path = uri.getPath();
        if ("file".equals(uri.getScheme())) {
            return path;
        }
        if ("content".equals(uri.getScheme())) {
            return getDataColumnPath(context, uri);
        }
        return path;
    }

    public static Uri getMediaUri(Context context, File file) {
        String filePath = file.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_id"}, "_data=? ", new String[]{filePath}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex("_id"));
            cursor.close();
            Uri uri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(uri, "" + id);
        } else if (file.exists()) {
            if (cursor != null) {
                cursor.close();
            }
            ContentValues values = new ContentValues();
            values.put("_data", filePath);
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
    }

    /**
     * A null folder name keeps the current one; the context is stored before getStoragePath runs
     * because that call may need it.
     */
    public static void init(Context context, String newFolderName) {
        if (newFolderName != null) {
            folderName = newFolderName;
        }
        appContext = context;
        String storagePath = getStoragePath();
        if (storagePath != null) {
            File storageFile = new File(storagePath);
            if (!storageFile.exists()) {
                storageFile.mkdirs();
            }
        }
    }

    /**
     * "mounted" is the value of Environment.MEDIA_MOUNTED.
     */
    public static boolean isSdCardMounted() {
        return "mounted".equals(Environment.getExternalStorageState());
    }

    public static void installApk(File file, Context context) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // FLAG_ACTIVITY_NEW_TASK is needed to start from a non-activity context.
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the provider URI.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileProvider" and must match a provider
            // declared in the manifest, or getUriForFile throws.
            Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            // Below Android N a plain file URI is handed to the installer.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    public static String createImageFileName() {
        // The quoted img is literal text, so names are img_ followed by 14 digits from year to
        // second, then .jpg; two calls within one second give the same name.
        String timeStamp = new SimpleDateFormat("'img'_yyyyMMddHHmmss").format(new Date());
        return timeStamp + ".jpg";
    }

    public static File uriToFile(Context context, Uri uri) {
        File file = null;
        try {
            // java.net.URI throws on a malformed string; that exception is caught below, logged,
            // and null returned.
            if ("file".equals(uri.getScheme())) {
                file = new File(new URI(uri.toString()));
            } else if ("content".equals(uri.getScheme())) {
                // A content URI maps to its "_data" path; a null cursor, an empty result or any
                // other scheme leaves file null.
                Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int idx = cursor.getColumnIndexOrThrow("_data");
                        if (idx > -1) {
                            file = new File(cursor.getString(idx));
                        }
                    }
                    cursor.close();
                }
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
        return file;
    }
}
