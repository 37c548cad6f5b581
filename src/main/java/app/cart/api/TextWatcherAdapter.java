/*
 * Gives empty beforeTextChanged and afterTextChanged, so subclasses need to implement only
 * onTextChanged.
 */
package app.cart.api;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
