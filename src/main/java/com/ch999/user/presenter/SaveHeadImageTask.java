/*
 * Downloads the WeChat avatar from the URL in the presenter's wxData with Glide on a background
 * thread, saves it as a PNG in the app cache directory, and on the main thread passes that file to
 * the presenter's uploadAvatar. The task reaches the presenter and Context through
 * WeChatUserInfoCallback's loginCallback. It stores both the bitmap and the file on the presenter,
 * so doInBackground must run before onPostExecute can read avatarFile.
 */
package com.ch999.user.presenter;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;
import com.gardevex.mylib.Tools.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.concurrent.ExecutionException;

class SaveHeadImageTask extends AsyncTask<Void, Void, Boolean> {
    final WeChatUserInfoCallback userInfoCallback;

    SaveHeadImageTask(WeChatUserInfoCallback userInfoCallback) {
        this.userInfoCallback = userInfoCallback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            // submit(480, 800).get() blocks this worker thread until Glide has decoded the image
            // for a 480x800 target. An ExecutionException returns false, so no file is created and
            // no upload follows.
            userInfoCallback.loginCallback.presenter.avatarBitmap = Glide.with(userInfoCallback.loginCallback.appContext).asBitmap().load(userInfoCallback.loginCallback.presenter.wxData.getHeadimgurl()).submit(480, 800).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt flag, then continues to the file step instead of returning.
            // avatarBitmap keeps whatever it held before.
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            e.printStackTrace();
            return false;
        }

        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache directory is the fallback.
        File dir = userInfoCallback.loginCallback.appContext.getExternalCacheDir();
        if (dir == null)
            dir = userInfoCallback.loginCallback.appContext.getCacheDir();
        if(!dir.exists())
            dir.mkdirs();
        // The name is the current epoch milliseconds plus .jpg, so two runs in the same
        // millisecond would write to the same file.
        userInfoCallback.loginCallback.presenter.avatarFile = new File(dir, new Date().getTime() + ".jpg");

        try (FileOutputStream out = new FileOutputStream(userInfoCallback.loginCallback.presenter.avatarFile)) {
            // PNG是无损的
            if (userInfoCallback.loginCallback.presenter.avatarBitmap != null
                    && !userInfoCallback.loginCallback.presenter.avatarBitmap.isRecycled()) {
                // Android ignores the quality value 85 for PNG. A null or recycled bitmap skips
                // this call, which leaves an empty file that is still flushed and closed.
                userInfoCallback.loginCallback.presenter.avatarBitmap.compress(Bitmap.CompressFormat.PNG, 85, out);
            }
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns true even if the write failed.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean read) {
        super.onPostExecute(read);

        // Upload runs only when the head image download succeeded.
        if(read != null && read && !StringUtils.isEmpty(userInfoCallback.loginCallback.presenter.avatarFile.getPath())) {
            userInfoCallback.loginCallback.presenter.uploadAvatar(userInfoCallback.loginCallback.appContext, userInfoCallback.loginCallback.presenter.avatarFile);

        }
    }
}
