package ch999.app.UI.View;

import android.os.Bundle;
import android.text.TextUtils;

import ch999.app.UI.databinding.ActivityExtrasBinding;

import com.ch999.jiujibase.view.PririlixBaseActivity;

/**
 * 网页页面（隐私政策等链接，同意隐私政策之前也可打开）：extra "url"（或 Intent 的 data）是网址，
 * extra "title" 是标题。
 */
public class ExtrasActivity extends PririlixBaseActivity {

    private ActivityExtrasBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExtrasBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        setUp();
        loadData();
    }

    @Override
    public void findViewById() {
    }

    @Override
    public void setUp() {
        String title = getIntent().getStringExtra("title");
        binding.toolbar.setBackTitle("");
        binding.toolbar.setMainTitle(title == null ? "" : title);
        binding.toolbar.setRightTitle("");
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void loadData() {
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url) && getIntent().getData() != null) {
            url = getIntent().getData().toString();
        }
        if (!TextUtils.isEmpty(url)) {
            binding.webViewContent.loadUrl(url);
        }
    }
}
