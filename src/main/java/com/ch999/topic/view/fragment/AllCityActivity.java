/*
 * Hosts the city picker: on first creation it copies the launching intent's extras into the
 * arguments of a new TopicAllCityFragment and places it in the city_fragment container. The
 * toolbar's back button closes the page without a result.
 */
package com.ch999.topic.view.fragment;

import android.os.Bundle;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.topic.R;
import com.ch999.topic.databinding.ActivityAllcityBinding;
import com.ch999.util.FullScreenUtils;

/**
 * The city picker page (routes "AllCity" and "citySelect"). Its extras ("key": who asks, 8 for a
 * pick that only goes back to the caller, 9 from the home screen; "optimize"; the update-city flag)
 * are the arguments of the {@link TopicAllCityFragment} it hosts. The fragment ends the page with
 * RESULT_OK and the extras "cityId" (a string), "cityName" and "type".
 */
public class AllCityActivity extends PririlixBaseActivity {

    private ActivityAllcityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllcityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // context is a field of the base activity, and it is set before the fragment is added.
        context = this;
        FullScreenUtils.setFullScreenDefault(this, binding.fakeStatusBar, true);
        findViewById();
        // On a restore the fragment manager brings the fragment back with its arguments, so a new
        // one is made only on first creation.
        if (savedInstanceState == null) {
            setUp();
        }
    }

    @Override
    public void findViewById() {
        binding.toolbar.setMainTitle("选择城市");
        binding.toolbar.setBackTitle("");
        binding.toolbar.setRightTitle("");
        binding.toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    @Override
    public void setUp() {
        // The fragment reads its arguments without a null check, so a page opened without extras
        // still hands it an empty bundle.
        Bundle args = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        TopicAllCityFragment fragment = new TopicAllCityFragment();
        fragment.setArguments(args);
        // Using replace rather than add leaves exactly one picker in city_fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.city_fragment, fragment).commit();
    }

    @Override
    public void refreshView() {
    }
}
