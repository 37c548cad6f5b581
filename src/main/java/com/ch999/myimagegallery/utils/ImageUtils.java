/*
 * Picture helpers for the gallery: a shared placeholder drawable and a normaliser for picture
 * addresses.
 */
package com.ch999.myimagegallery.utils;

import android.net.Uri;

import com.ch999.myimagegallery.R;

import java.io.File;

public class ImageUtils {

    /**
     * Shown while a picture loads.
     */
    public static int placeholderRes = R.drawable.gallery_placeholder;

    /**
     * The address the picture is loaded from: a picture on this device (a path) becomes a file
     * uri; a network address is kept, without surrounding blanks.
     */
    public static String getImageUrl(String url) {
        if (url == null) {
            // Null gives an empty string, never null.
            return "";
        }
        url = url.trim();
        if (url.startsWith("/")) {
            return Uri.fromFile(new File(url)).toString();
        }
        return url;
    }
}
