/*
 * Shows a web page with a title in the toolbar. setUp fills the toolbar from the intent, then
 * loadData picks the URL and loads it. Every link the page follows passes through the mini-program
 * launcher first.
 */
package ch999.app.UI.View;

import android.os.Bundle;
import android.text.TextUtils;

import ch999.app.UI.View.help.WxMiniProgramLauncher;
import ch999.app.UI.databinding.ActivityExtrasBinding;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 网页页面（隐私政策等链接，同意隐私政策之前也可打开）：extra "url"（或 Intent 的 data）是网址，
 * extra "webViewTitle" 是标题；路由未认领的网址在此打开。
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
        String title = getIntent().getStringExtra("webViewTitle");
        binding.toolbar.setBackTitle("");
        // A missing title shows as an empty toolbar title rather than null.
        binding.toolbar.setMainTitle(title == null ? "" : title);
        binding.toolbar.setRightTitle("");
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void loadData() {
        String url = getIntent().getStringExtra("url");
        // The data URI is used only when the "url" extra is empty or absent.
        if (TextUtils.isEmpty(url) && getIntent().getData() != null) {
            url = getIntent().getData().toString();
        }
        // a page's WeChat mini-program link is handed to WeChat; other links load here
        binding.webViewContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Returning the launcher's result means a link it handled is not loaded here,
                // while false lets the web view load the link itself.
                return WxMiniProgramLauncher.launchMiniProgram(ExtrasActivity.this, link);
            }
        });
        // With neither source present, the page shows only its toolbar.
        if (!TextUtils.isEmpty(url)) {
            binding.webViewContent.loadUrl(url);
        }
    }
}
