/*
 * Sets this phone up as a store's demo machine. setUp fills the store name, ppid and machine type
 * from the launching intent or from what ShowPlayHelper already holds. submit checks the store id
 * and ppid before asking the presenter to verify the phone. The answer arrives in onPlayVerified,
 * which writes store, area, ppid, machine type, device id and version flag into ShowPlayHelper,
 * opens the demo screen and closes this page; failures only toast.
 */
package com.ch999.product.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.data.GoodsInfoApp;
import com.ch999.product.data.ShowPlayVerifyBean;
import com.ch999.product.databinding.ActivityShowplaysettingBinding;
import com.ch999.product.helper.ShowPlayHelper;
import com.ch999.product.presenter.ShowPlayPresenter;

import product.contract.GoodsInfoListener;

/**
 * 真机演示设置页（路由 showplaysetting, opened by a scanned store code with its storesName and dpId）:
 * the store, the product (ppid) this demo phone shows and whether it is a new or a second-hand
 * machine; the store checks the phone in, and the demo screen opens.
 */
public class ShowPlaySettingActivity extends PririlixBaseActivity implements GoodsInfoListener {

    /** The machine types sent as the verification's type and kept for the product info. */
    static final String TYPE_NEW = "1";
    static final String TYPE_SECOND = "2";

    private ActivityShowplaysettingBinding binding;
    private ShowPlayPresenter presenter;
    private String dpId;
    /**
     * Starts as a new machine and is switched in setUp when ShowPlayHelper holds the second-hand
     * type.
     */
    private String machineType = TYPE_NEW;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowplaysettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new ShowPlayPresenter(this, this);
        setUp();
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle("演示机设置");
        binding.toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        dpId = getIntent().getStringExtra("dpId");
        // A scanned store id wins; without one the store set up before is kept, and submit stops
        // when neither exists.
        if (TextUtils.isEmpty(dpId)) {
            dpId = ShowPlayHelper.INSTANCE.getShopId();
        }
        String storesName = getIntent().getStringExtra("storesName");
        // The label falls back to the stored area name when no store name came in.
        binding.shopname.setText(TextUtils.isEmpty(storesName) ? ShowPlayHelper.INSTANCE.getArea() : storesName);
        binding.ppid.setText(ShowPlayHelper.INSTANCE.getPpid());
        if (TYPE_SECOND.equals(ShowPlayHelper.INSTANCE.getMachineType())) {
            machineType = TYPE_SECOND;
        }
        binding.llMachineNew.setOnClickListener(v -> chooseType(TYPE_NEW));
        binding.llMachineSecond.setOnClickListener(v -> chooseType(TYPE_SECOND));
        // Applied once here so the check marks match machineType before any tap.
        chooseType(machineType);
        binding.btnOk.setOnClickListener(v -> submit());
    }

    @Override
    public void refreshView() {
    }

    private void chooseType(String type) {
        machineType = type;
        // For either known type exactly one of the two marks is selected.
        binding.ivNewCheck.setSelected(TYPE_NEW.equals(type));
        binding.ivSecondCheck.setSelected(TYPE_SECOND.equals(type));
    }

    private void submit() {
        if (TextUtils.isEmpty(dpId)) {
            ToastUtil.show(this, "请先扫描门店二维码");
            return;
        }
        if (TextUtils.isEmpty(binding.ppid.getText().toString().trim())) {
            ToastUtil.show(this, "请输入商品ppid");
            return;
        }
        // The Android ID is sent as both device identifiers, and onPlayVerified later stores it as
        // the imei.
        String uuid = DeviceUtils.getAndroidID();
        presenter.verifyShowPlay(uuid, uuid, "", "", Build.MODEL, machineType, dpId);
    }

    @Override
    public void onError(Exception e) {
        ToastUtil.show(this, e.getMessage());
    }

    @Override
    public void onPlayVerified(ShowPlayVerifyBean bean) {
        ShowPlayHelper.INSTANCE.setShopId(dpId);
        ShowPlayHelper.INSTANCE.setArea(bean.getArea());
        // The ppid is read from the field again when the answer arrives, so the value stored is
        // the text shown at that moment, trimmed.
        ShowPlayHelper.INSTANCE.setPpid(binding.ppid.getText().toString().trim());
        ShowPlayHelper.INSTANCE.setMachineType(machineType);
        ShowPlayHelper.INSTANCE.setImei(DeviceUtils.getAndroidID());
        ShowPlayHelper.INSTANCE.setNewVersion(bean.isNewVersion());
        // The demo screen opens only after every value is written, so it reads the new settings
        // from ShowPlayHelper.
        ShowPlayHelper.INSTANCE.openShowPlay(this, false, null, false);
        finish();
    }

    @Override
    public void onGoodsInfoLoaded(GoodsInfoApp app) {
    }
}
