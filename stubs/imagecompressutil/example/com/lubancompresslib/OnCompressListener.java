package imagecompressutil.example.com.lubancompresslib;

import android.net.Uri;

import java.util.List;

/**
 * Replacement for the image-compress library (not served by the registry): told the compressed
 * image, or a message when compressing failed.
 */
public interface OnCompressListener {

    void onSuccess(Uri file);

    void onSuccessList(List<Uri> files);

    void error(String msg);
}
