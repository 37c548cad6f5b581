/*
 * Reports an export's outcome and file, and its progress as a value out of max.
 */
package app.player;

import java.io.File;

public interface ExportCallback {
    void result(boolean result, File file);

    void onProgress(int progress, int max);
}
