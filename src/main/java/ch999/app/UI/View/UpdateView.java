/*
 * Declares callbacks, on top of BaseResultCallback, for showing update details, an update result,
 * a message or an error.
 */
package ch999.app.UI.View;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.jiujibase.model.UpdateBean;

public interface UpdateView extends BaseResultCallback {
    void showUpdate(String versionName, String updateContent, String url, int fileSize);
    void showUpdateResult(boolean success, UpdateBean data);
    void showMessage(String message);
    void showError(String errorMsg);
}
