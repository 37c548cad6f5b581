/*
 * Exposes one ImageEngine for drawing images and one MediaQuery typed to LocalMedia entries.
 */
package app.imageloader;

import com.luck.picture.lib.entity.LocalMedia;

import app.listener.MediaQuery;

public interface ImageComponent {
    ImageEngine getImageEngine();

    MediaQuery<LocalMedia> getMediaQuery();
}
