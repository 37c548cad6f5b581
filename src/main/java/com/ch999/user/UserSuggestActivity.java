package com.ch999.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivitySuggestBinding;

/**
 * 按类名承载用户模块的单个页面（如意见反馈，见 {@link com.ch999.user.util.UserFragmentTags}）。
 */
public class UserSuggestActivity extends PririlixBaseActivity {

    private static final String EXTRA_FRAGMENT = "fragmentName";

    public static void launch(Context context, String fragmentName) {
        Intent intent = new Intent(context, UserSuggestActivity.class);
        intent.putExtra(EXTRA_FRAGMENT, fragmentName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySuggestBinding binding = ActivitySuggestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        if (getSupportFragmentManager().findFragmentById(R.id.fl_suggest) == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_suggest, fragment)
                    .commitNow();
        }
    }

    @Override
    public void refreshView() {
    }
}
