/*
 * A standalone JSON callback for the welcome-info request that reports through the given
 * presenter's view. Errors pass the exception's localized message to showError, and success casts
 * the result to a string for showMessage, logging each outcome. It reads MainPresenter's
 * package-private view field, so it must stay in that package.
 */
package ch999.app.UI.Presenter;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.Logger;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

class OldWelcomeInfoCallback extends JsonResponseCallback<String> {
    final MainPresenter presenter;

    OldWelcomeInfoCallback(MainPresenter presenter, Context context, BaseHttpCallback callback) {
        super(context, callback);
        this.presenter = presenter;
    }

    @Override
    public void onError(@NotNull Call call, @NotNull Exception e, int id) {
        Logger.log("jchat->getWelcomeInfoOldFail:" + e.getLocalizedMessage());
        presenter.view.showError(e.getLocalizedMessage());
    }

    @Override
    public void onSucc(@NotNull Object result, @Nullable String resultNote, @Nullable String fullResult, int id) {
        Logger.log("jchat->getWelcomeInfoOldSucc:" + resultNote);
        presenter.view.showMessage((String) result);
    }
}
