/*
 * Creates the page's ViewModel through ViewModelProvider with the activity as owner. A recreated
 * activity therefore gets the same model back, and attaches itself to it again each time.
 */
package com.ch999.jiujibase.aacBase;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.ch999.jiujibase.view.PririlixBaseActivity;

/**
 * 带 ViewModel 的页面基类：{@link #viewModel} 是 {@link #getViewModelClass()} 的实例，在
 * {@code super.onCreate} 之后可用。The model survives a configuration change, and this page is
 * attached to it as the view its results go to.
 */
public abstract class BaseAACActivity<VM extends BaseViewModel> extends PririlixBaseActivity {

    protected VM viewModel;

    /** The class of this page's ViewModel. */
    public abstract Class<VM> getViewModelClass();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModel is null before this line, so code run from super.onCreate must not use it.
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        // Runs on every creation, rotation included, so the model's onInit and observe hooks run
        // again for the new page.
        viewModel.attachView(this);
    }
}
