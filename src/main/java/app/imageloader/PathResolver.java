/*
 * Maps a path to another path String, given an Android Context.
 */
package app.imageloader;

import android.content.Context;

public interface PathResolver {
    String resolvePath(Context context, String path);
}
