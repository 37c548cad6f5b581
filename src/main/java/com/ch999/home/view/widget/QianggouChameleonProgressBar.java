/*
 * A ChameleonProgressBar that also takes progress as a whole number.
 */
package com.ch999.home.view.widget;

import android.content.Context;

/**
 * The sold-share bar of a flash-sale product row: the home's chameleon bar, set in whole percent.
 */
public class QianggouChameleonProgressBar extends ChameleonProgressBar {

    public QianggouChameleonProgressBar(Context context) {
        super(context);
    }

    public void setProgress(int progress) {
        // The float cast picks the parent's overload; without it, this method would call itself
        // forever.
        setProgress((float) progress);
    }

    /** Back to an empty bar. */
    public void resetProgress() {
        reset();
    }
}
