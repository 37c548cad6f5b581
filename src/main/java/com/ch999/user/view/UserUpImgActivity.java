/*
 * Lets the user pick or take a new avatar and uploads it. The selection sheet starts the gallery
 * or the camera for a result. onActivityResult writes the returned image to a JPEG in the cache
 * directory and passes the file to UserCenterPresenter.uploadAvatar. The presenter reports back
 * through onDataResult or onDataError, and both close the progress dialog opened before the
 * upload.
 */
package com.ch999.user.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.DialogUserInfoSelectHeadBinding;
import com.ch999.user.presenter.UserCenterPresenter;
import com.ch999.user.request.UserCenterCallbacks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 更换头像（路由 upimage，个人资料页的头像一栏打开）：从相册选图或拍照，先上传图片再设为头像
 * （{@link UserCenterPresenter#uploadAvatar}）；成功后回到资料页。
 */
public class UserUpImgActivity extends PririlixBaseActivity implements UserCenterCallbacks.DataCallback {

    /**
     * Request codes that tell the two result sources apart in onActivityResult.
     */
    private static final int REQUEST_ALBUM = 1;
    private static final int REQUEST_CAMERA = 2;

    private DialogUserInfoSelectHeadBinding binding;
    private UserCenterPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogUserInfoSelectHeadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new UserCenterPresenter(this);
        setUp();
    }

    @Override
    public void setUp() {
        binding.tvSelectAlbum.setText("从相册选择");
        binding.tvSelectCamera.setText("拍照");
        binding.tvSelectCancel.setText("取消");
        binding.tvSelectAlbum.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM));
        binding.tvSelectCamera.setOnClickListener(v -> startActivityForResult(
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA));
        binding.tvSelectCancel.setOnClickListener(v -> finish());
    }

    @Override
    public void refreshView() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or shot, or a result without an intent, leaves the sheet open with
        // nothing changed.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // A millisecond timestamp names the file, so each attempt writes to a new cache file.
        File file = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
        // The stream closes at the end of this block, so the file is complete before the upload
        // begins.
        try (OutputStream out = new FileOutputStream(file)) {
            // A gallery result gives a content URI, whose bytes are copied unchanged. A camera
            // result without an output URI carries a small Bitmap under the data extra, which is
            // saved as JPEG at quality 90.
            if (requestCode == REQUEST_ALBUM && data.getData() != null) {
                copy(data.getData(), out);
            } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                // Any other case, such as a camera result without a Bitmap, stops here and nothing
                // is uploaded.
                return;
            }
        } catch (Exception e) {
            ToastUtil.show(context, "图片读取失败");
            return;
        }
        dialog.show();
        presenter.uploadAvatar(context, file);
    }

    private void copy(Uri uri, OutputStream out) throws Exception {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read signals the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    /** The new avatar is set: back to the profile, which reads it again. */
    @Override
    public void onDataResult(Object data) {
        dialog.dismiss();
        ToastUtil.show(context, "头像已更换");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onDataError(String message) {
        dialog.dismiss();
        // The sheet stays open after an error, so the user can choose another picture.
        ToastUtil.show(context, message);
    }
}
