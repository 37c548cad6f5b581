/*
 * Subclasses hand their binding's inflate function to the constructor, and onCreate runs it once
 * per creation, before the subclass hooks.
 */
package com.ch999.topic.view;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.PririlixBaseActivity;

import kotlin.jvm.functions.Function1;

/**
 * A topic screen drawn from its binding: inflates it, shows it, then finds its views and sets it up;
 * {@link #initToolbar} gives the toolbar its title, no right title, and back closes the screen.
 */
public abstract class TopicBindingActivity<B extends ViewBinding> extends PririlixBaseActivity {

    private final Function1<LayoutInflater, B> inflate;
    /**
     * Null until onCreate; subclass code that reads it earlier gets null.
     */
    protected B binding;

    protected TopicBindingActivity(Function1<LayoutInflater, B> inflate) {
        this.inflate = inflate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before findViewById and setUp so that both can read binding; setContentView
        // comes first so the views are attached when they are looked up.
        binding = inflate.invoke(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById();
        setUp();
    }

    protected void initToolbar(MDToolbar toolbar, String title) {
        toolbar.setMainTitle(title);
        // Sets the right title to an empty string so that none shows.
        toolbar.setRightTitle("");
        toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }
}
