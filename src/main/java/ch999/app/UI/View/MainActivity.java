/*
 * Runs the app's main screen. It waits for the privacy-policy result, then selects a tab, shows
 * either the first-run guide or the splash ad, and starts the presenter's loads. Tabs are parallel
 * view arrays matched by index to TAB_FRAGMENTS. Fragments are made once, kept in fragments[] and
 * in the fragment manager under their class name as tag, and switched by hide and show. A
 * main-thread handler drives the splash countdown, and event-bus messages update the counters and
 * close the splash.
 */
package ch999.app.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import ch999.app.UI.Adapter.ViewPageAdapter;
import ch999.app.UI.Presenter.MainPresenter;
import ch999.app.UI.R;
import ch999.app.UI.databinding.ActivityMainBinding;
import ch999.app.UI.databinding.ActivityUpgradeBinding;

import com.ch999.jiujibase.PririlixBaseApplication;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.model.UpdateBean;
import com.ch999.jiujibase.util.PolicyAgreementManager;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.jiujibase.view.RoundButton;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.github.mzule.activityrouter.router.Routers;
import com.squareup.otto.Subscribe;

import java.util.Arrays;

import config.AppConfig;
import kotlin.Unit;

/**
 * 首页框架：隐私政策 → 首次启动引导页 / 启动广告 → 五个底部 Tab。
 * Each tab shows the fragment of its module, made by class name, so a tab whose module is not in
 * the build stays empty. The extra "index" picks the tab (0 home … 4 mine); the cart's route the cart tab.
 */
public class MainActivity extends PririlixBaseActivity implements UpdateView, View.OnClickListener {

    /** The fragment of each tab. */
    private static final String[] TAB_FRAGMENTS = {
            "com.ch999.home.view.HomeFragment",
            "com.ch999.product.view.fragment.ProductCategoryFragment",
            "com.ch999.topic.view.fragment.TopicNearStoreFragment",
            "com.ch999.cart.view.CartInfoFragment",
            "com.ch999.user.view.UserCenterFragment"
    };
    /**
     * Settings key that records that the guide's start button was tapped; once it is true, the
     * guide is not shown again.
     */
    private static final String GUIDE_SHOWN = "main_guide_shown";

    private ActivityMainBinding binding;
    private MainPresenter presenter;
    private View[] tabs;
    private ImageView[] tabIcons;
    private TextView[] tabTexts;
    /**
     * Cache of the tab fragments by index. An entry stays null while its tab has never been shown
     * or its class is absent.
     */
    private final Fragment[] fragments = new Fragment[TAB_FRAGMENTS.length];
    /**
     * -1 means no tab yet. This lets the first selectTab hide fragments the manager restored, and
     * any valid index differs from it.
     */
    private int currentIndex = -1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int advSecondsLeft;
    private Dialog updateDialog;

    private final Runnable advTick = new Runnable() {
        @Override
        public void run() {
            // Decrements before checking. A count of 3 shows "2s" after one second and "1s" after
            // two, and closes the ad after three.
            advSecondsLeft--;
            if (advSecondsLeft <= 0) {
                closeAdv();
            } else {
                binding.tvAdvSkipTimer.setText(advSecondsLeft + "s");
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;
        presenter = new MainPresenter(this, this);
        findViewById();
        setUp();
        // Registered before the policy check, so counter and splash events are caught from the
        // start.
        BusProvider.getInstance().register(this);
        // 未同意隐私政策前什么都不做；同意（或不同意但继续）后再进入首页
        new PolicyAgreementManager(this, proceed -> {
            // The callback's proceed value is not read: onPolicyResult checks the stored agreement
            // itself.
            onPolicyResult();
            return Unit.INSTANCE;
        }).ensureAgreed();
    }

    @Override
    public void findViewById() {
        tabs = new View[]{binding.llTab_1, binding.llTab_2, binding.llTab_3, binding.llTab_4, binding.llTab_5};
        tabIcons = new ImageView[]{binding.ivTab_1, binding.ivTab_2, binding.ivTab_3, binding.ivTab_4, binding.ivTab_5};
        tabTexts = new TextView[]{binding.tvTab_1, binding.tvTab_2, binding.tvTab_3, binding.tvTab_4, binding.tvTab_5};
    }

    @Override
    public void setUp() {
        for (View tab : tabs) {
            tab.setOnClickListener(this);
        }
        binding.btnSkip.setOnClickListener(this);
        binding.ivAdv.setOnClickListener(this);
        binding.imgAdv.setOnDetialClickListener(this);
        binding.ivGuide.setOnClickListener(this);
        hideSplash();
        binding.viewpageReLayout.setVisibility(View.GONE);
        refreshView();
    }

    /** The cart and message counters. */
    @Override
    public void refreshView() {
        showCount(binding.tvHomeCartCount, getSharedPreferences("CART", Context.MODE_PRIVATE).getInt("cartNum", 0));
        showCount(binding.tvHomeMsgCount, AppConfig.getInt("msgCount", 0));
    }

    @Override
    public void loadData() {
        presenter.checkUpdate(this);
        presenter.reportCookieConfig(this);
        presenter.loadWelcomeInfo();
        presenter.syncPrivateServicePolicy(this);
    }

    /** After the policy dialog (or at once when it was agreed before); "disagree but continue" only browses. */
    private void onPolicyResult() {
        // Tab selection comes before the agreement check, so it happens in both outcomes.
        selectTab(tabOf(getIntent()));
        if (!PolicyAgreementManager.isAgreed()) {
            return;
        }
        // On the first run the guide shows instead of the splash ad. Later the ad is requested
        // only while firstLaunch is still true, and clearing it below keeps another MainActivity
        // in the same process from asking again.
        if (!AppConfig.getBoolean(GUIDE_SHOWN, false)) {
            showGuide();
        } else if (PririlixBaseApplication.firstLaunch) {
            presenter.loadSplashData();
        }
        PririlixBaseApplication.firstLaunch = false;
        loadData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent. Tabs switch only when the
        // intent names one, so an unrelated intent keeps the current tab.
        setIntent(intent);
        if (intent.hasExtra("index") || intent.hasExtra(Routers.KEY_RAW_URL)) {
            selectTab(tabOf(intent));
        }
    }

    /** The tab of the extra "index"; the cart's route opens the cart tab. */
    private static int tabOf(Intent intent) {
        // Worked cases: "index" 2 gives 2 whatever the URL, no index with the cart route gives 3,
        // and no index otherwise gives 0. An out-of-range index such as 7 passes through, and
        // selectTab ignores it.
        return intent.getIntExtra("index", RouterPaths.CART.equals(intent.getStringExtra(Routers.KEY_RAW_URL)) ? 3 : 0);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (v == tabs[i]) {
                selectTab(i);
                return;
            }
        }
        if (v == binding.btnSkip) {
            closeAdv();
        } else if (v == binding.ivAdv || v == binding.imgAdv.getRippleBt() || v == binding.imgAdv.getTransparentBgV()) {
            // The link is read from the tag before closeAdv hides the ad. The ripple and
            // transparent views of the ad widget count as ad clicks too.
            String link = (String) binding.ivAdv.getTag();
            closeAdv();
            UrlNavigator.INSTANCE.openUrl(this, link);
        } else if (v == binding.ivGuide) {
            // Marks the guide done, hides it and posts event 10089, as closeAdv does for an ad
            // that was showing.
            AppConfig.putBoolean(GUIDE_SHOWN, true);
            binding.viewpageReLayout.setVisibility(View.GONE);
            BusProvider.getInstance().post(new BusEvent(10089));
        }
    }

    /** Shows tab index (0..4) and hides the others; a tab without its module shows nothing. */
    public void selectTab(int index) {
        // Invalid indexes and the current tab are ignored, so tapping the shown tab again does
        // nothing.
        if (index < 0 || index >= tabs.length || index == currentIndex) {
            return;
        }
        for (int i = 0; i < tabs.length; i++) {
            tabIcons[i].setSelected(i == index);
            tabTexts[i].setSelected(i == index);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0 && fragments[currentIndex] != null) {
            transaction.hide(fragments[currentIndex]);
        }
        // Runs only on the first selection. After recreation the manager has re-added earlier tab
        // fragments under their class-name tags, and all but the chosen one are hidden here so
        // they don't overlap.
        for (int i = 0; currentIndex < 0 && i < TAB_FRAGMENTS.length; i++) {
            Fragment restored = getSupportFragmentManager().findFragmentByTag(TAB_FRAGMENTS[i]);
            if (i != index && restored != null) {
                transaction.hide(restored);
            }
        }
        Fragment fragment = tabFragment(index);
        if (fragment != null) {
            // A fragment made before is only shown again, keeping its state. A new one is added
            // with its class name as tag, so tabFragment and the loop above can find it after
            // recreation.
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.content, fragment, TAB_FRAGMENTS[index]);
            }
        }
        // A commit after the state was saved does not throw here; the change may then be lost if
        // the activity is restored.
        transaction.commitAllowingStateLoss();
        currentIndex = index;
    }

    private Fragment tabFragment(int index) {
        if (fragments[index] == null && TAB_FRAGMENTS[index] != null) {
            fragments[index] = getSupportFragmentManager().findFragmentByTag(TAB_FRAGMENTS[index]);
        }
        if (fragments[index] == null && TAB_FRAGMENTS[index] != null) {
            try {
                fragments[index] = getSupportFragmentManager().getFragmentFactory()
                        .instantiate(getClassLoader(), TAB_FRAGMENTS[index]);
                // A tab's page starts with no options of its own.
                fragments[index].setArguments(new Bundle());
            } catch (Fragment.InstantiationException e) {
                // The entry stays null, so the tab shows nothing and the next selection tries
                // again.
                Logger.log("main tab " + index + ": " + TAB_FRAGMENTS[index] + " is not in this build");
            }
        }
        return fragments[index];
    }

    private void showGuide() {
        binding.viewpageReLayout.setVisibility(View.VISIBLE);
        // Each page gets one indicator point, with the first point selected.
        final int[] guides = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3};
        binding.ViewFlipper1.setAdapter(new ViewPageAdapter(Arrays.asList(guides[0], guides[1], guides[2]), this));
        binding.viewFlipper1Points.removeAllViews();
        for (int i = 0; i < guides.length; i++) {
            ImageView point = new ImageView(this);
            point.setImageResource(R.drawable.guide_point);
            point.setSelected(i == 0);
            point.setPadding(8, 0, 8, 0);
            binding.viewFlipper1Points.addView(point);
        }
        binding.ivGuide.setVisibility(View.GONE);
        binding.ViewFlipper1.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < binding.viewFlipper1Points.getChildCount(); i++) {
                    binding.viewFlipper1Points.getChildAt(i).setSelected(i == position);
                }
                // 最后一页显示“立即体验”
                binding.ivGuide.setVisibility(position == guides.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /** 启动广告（loadSplashData 的结果）：图片、链接、倒计时秒数。 */
    @Override
    public void showUpdate(String img, String video, String link, int countDown) {
        // With no image or a closing activity there is no ad: the splash views stay hidden and
        // nothing counts down.
        if (TextUtils.isEmpty(img) || isFinishing()) {
            return;
        }
        // The link rides on the image's tag for onClick. The detail widget with its ripple shows
        // only when there is a link.
        binding.ivAdv.setTag(link);
        binding.ivAdv.setVisibility(View.VISIBLE);
        GlideImageLoader.load(img, binding.ivAdv);
        if (!TextUtils.isEmpty(link)) {
            binding.imgAdv.setVisibility(View.VISIBLE);
            binding.imgAdv.getSkipBt().setVisibility(View.GONE);
            binding.imgAdv.scheduleRun();
        }
        // Falls back to 3 seconds when the count is 0 or negative. A count of 5 shows "5s" and
        // closes after five ticks.
        advSecondsLeft = countDown > 0 ? countDown : 3;
        binding.tvAdvSkipTimer.setText(advSecondsLeft + "s");
        binding.btnSkip.setVisibility(View.VISIBLE);
        handler.postDelayed(advTick, 1000);
    }

    private void closeAdv() {
        handler.removeCallbacks(advTick);
        // Read before hideSplash hides the skip button. The event goes out only when an ad was
        // showing. Since onPostEvent answers 10089 with closeAdv, the second call finds the button
        // hidden and posts nothing, which ends the loop.
        boolean shown = binding.btnSkip.getVisibility() == View.VISIBLE;
        hideSplash();
        if (shown) {
            // the splash is gone: the home page may locate and load the user's card (as after a failed ad)
            BusProvider.getInstance().post(new BusEvent(10089));
        }
    }

    private void hideSplash() {
        binding.ivAdv.setVisibility(View.GONE);
        binding.ivAdv1.setVisibility(View.GONE);
        binding.adv_scroll.setVisibility(View.GONE);
        binding.imgAdv.setVisibility(View.GONE);
        binding.videoAdvContainer.setVisibility(View.GONE);
        binding.btnSkip.setVisibility(View.GONE);
    }

    @Override
    public void showUpdateResult(boolean success, UpdateBean data) {
        // The dialog needs a successful check, data that asks for an update, and a live activity.
        if (!success || data == null || !data.isNeedUpdate() || isFinishing()) {
            return;
        }
        ActivityUpgradeBinding upgrade = ActivityUpgradeBinding.inflate(getLayoutInflater());
        upgrade.versionName.setText("V" + data.getVersionName());
        upgrade.betaUpgradeFeature.setText(data.getContent());
        // A forced update has no cancel button, cannot be cancelled with back or outside taps, and
        // stays open after confirm, so the user can only go to the download.
        upgrade.betaBtnCancel.setVisibility(data.isForce() ? View.GONE : View.VISIBLE);
        updateDialog = new Dialog(this);
        updateDialog.setContentView(upgrade.getRoot());
        updateDialog.setCancelable(!data.isForce());
        upgrade.betaBtnCancel.setOnClickListener(v -> updateDialog.dismiss());
        upgrade.betaConfirmButton.setOnClickListener(v -> {
            // 交给系统下载安装包
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getUrl())));
            if (!data.isForce()) {
                updateDialog.dismiss();
            }
        });
        updateDialog.show();
    }

    @Override
    public void showMessage(String message) {
        // 客服欢迎语配置：聊天页自己读取，这里只记录
        Logger.log("main->welcome config loaded");
    }

    @Override
    public void showError(String errorMsg) {
        Logger.log("main->" + errorMsg);
    }

    @Override
    public void onSucc(Object response) {
    }

    @Override
    public void onFail(String error) {
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        // 10030 carries the new cart count as an Integer and shows it directly. 10031 only signals
        // a change, so the message count is reread from the config.
        if (event.getAction() == 10030 && event.getObject() instanceof Integer) {
            showCount(binding.tvHomeCartCount, (Integer) event.getObject());
        } else if (event.getAction() == 10031) {
            showCount(binding.tvHomeMsgCount, AppConfig.getInt("msgCount", 0));
        } else if (event.getAction() == 10089) {
            // 启动广告加载失败
            closeAdv();
        }
    }

    private static void showCount(RoundButton counter, int count) {
        counter.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // For 0 the counter hides, 7 shows "7", and 120 shows "99+".
        counter.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    protected void onDestroy() {
        // Clears every pending post including advTick, leaves the event bus and closes the dialog,
        // so its window does not outlive the activity.
        handler.removeCallbacksAndMessages(null);
        BusProvider.getInstance().unregister(this);
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        super.onDestroy();
    }
}
