/*
 * Shows one message type's do-not-disturb switch, starting from the noDisturb extra. Each change
 * the user makes goes straight to MsgSettingPresenter.changeNoDisturb with the itemType extra. The
 * presenter answers through NoDisturbView: on success a toast reports the switch's current state,
 * and on failure the switch is flipped back. The reverting flag is shared between the change
 * listener and onNoDisturbError, so that flip back sends no second request.
 */
package com.ch999.msgcenter.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.jiujibase.R;
import com.ch999.msgcenter.presenter.MsgSettingPresenter;
import com.ch999.msgcenter.presenter.NoDisturbView;

/**
 * 一种消息的免打扰设置（路由 MsgNoDisturbSetting，itemType、noDisturb）：开关改动即保存，
 * 保存失败时开关回到原来的状态。
 */
public class NoDisturbSettingActivity extends PririlixBaseActivity
        implements NoDisturbView, MDToolbar.MenuClickListener {

    private SwitchCompat noDisturbSwitch;
    private MsgSettingPresenter presenter;
    private int itemType;
    /**
     * True only while onNoDisturbError flips the switch in code; the change listener skips the
     * save then.
     */
    private boolean reverting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_disturb_setting);
        // A missing extra gives 0, which is then sent as the type.
        itemType = getIntent().getIntExtra("itemType", 0);
        presenter = new MsgSettingPresenter(this, this);
        setUp();
    }

    @Override
    public void setUp() {
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setMainTitle("消息设置");
        toolbar.setOnMenuClickListener(this);
        noDisturbSwitch = findViewById(R.id.switch_no_disturb);
        // Set before the listener is attached, so showing the saved state does not trigger a save.
        noDisturbSwitch.setChecked(getIntent().getBooleanExtra("noDisturb", false));
        noDisturbSwitch.setOnCheckedChangeListener((button, checked) -> {
            if (!reverting) {
                presenter.changeNoDisturb(checked, itemType);
            }
        });
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onNoDisturbChanged(String msg) {
        ToastUtil.show(this, noDisturbSwitch.isChecked() ? "已开启免打扰" : "已关闭免打扰");
    }

    @Override
    public void onNoDisturbError(String msg) {
        ToastUtil.show(this, msg);
        // 回到保存前的状态，不再发请求
        reverting = true;
        // Assumes the switch still shows the value that failed; inverting it restores the value
        // from before the tap.
        noDisturbSwitch.setChecked(!noDisturbSwitch.isChecked());
        reverting = false;
    }

    @Override
    public void onBackClick() {
        finish();
    }
}
