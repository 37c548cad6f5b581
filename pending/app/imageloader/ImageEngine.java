package app.imageloader;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import app.listener.ImageEventListener;

/**
 * Image loading contract, one method per display spot: plain, gif, grid and folder thumbnails.
 */
public interface ImageEngine {

    /**
     * Load image
     *
     * @param context   Context
     * @param url       Resource URL
     * @param imageView ImageView
     */
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    /**
     * Deprecated in favour of the overload that also takes an ImageEventListener.
     */
    @Deprecated
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView);

    /**
     * Like the plain load, and also able to use a long-image view and report events through the
     * listener.
     */
    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView,
                   ImageEventListener listener);

    void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);


    /**
     * Load grid image
     *
     * @param context   Context
     * @param url       Resource URL
     * @param imageView ImageView
     */
    void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    /**
     * Load folder image
     *
     * @param context   Context
     * @param url       Resource URL
     * @param imageView ImageView
     */
    void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);
}
