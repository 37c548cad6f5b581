/*
 * Shows and edits the user's credit profile: contact fields and address from one load, the next
 * repayment from another, and an area picked in three dialogs. All credit presenter results arrive
 * in onSuccess or onError with the flag given on the call, which tells a profile load, a province
 * list and a save apart. Saving needs a county chosen through pickArea, whose ids are kept in
 * areaCodes, and a non-empty address. The change-phone row opens PhoneVerifyActivity.
 */
package com.ch999.finance.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ch999.commonModel.ProvinceData;
import com.ch999.commonUI.ToastUtil;
import com.ch999.finance.R;
import com.ch999.finance.data.RepaymentsEntity;
import com.ch999.finance.data.UserCreditInfoEntity;
import com.ch999.finance.databinding.ActivityPersonalInfoBinding;
import com.ch999.finance.presenter.CreditInfoPresenter;
import com.ch999.finance.presenter.RepaymentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：个人信用资料：联系人、所在地区与详细地址，下期还款；分期手机号由此更换
 */
public class PersonalInfoActivity extends FinanceBaseActivity implements CreditInfoPresenter.CreditView, RepaymentPresenter.RepaymentCallback {
    /**
     * Request flags echoed back by the presenter so onSuccess can pick a branch; any flag other
     * than FLAG_INFO and FLAG_AREA, such as FLAG_SAVE, is shown as a toast.
     */
    private static final int FLAG_INFO = 1;
    private static final int FLAG_AREA = 2;
    private static final int FLAG_SAVE = 3;

    private ActivityPersonalInfoBinding binding;
    private CreditInfoPresenter presenter;
    /** the chosen province, city and county ids */
    private final String[] areaCodes = new String[3];

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonalInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        setUpToolbar(binding.toolbar, "个人信息");
        presenter = new CreditInfoPresenter(this, this);
        // Each tap reloads the province tree and restarts the three-step pick from the province.
        binding.llArea.setOnClickListener(v -> presenter.loadProvinces(FLAG_AREA));
        binding.llChangemoble.setOnClickListener(v -> startActivity(new Intent(this, PhoneVerifyActivity.class)));
        binding.tvSave.setOnClickListener(v -> {
            String address = binding.etAddress.getText().toString().trim();
            // Only the county slot is checked because pickArea writes all three slots together
            // once a county is tapped, so a set county means province and city are set too.
            if (areaCodes[2] == null) {
                ToastUtil.show(this, "请选择所在地区");
                return;
            }
            if (address.isEmpty()) {
                ToastUtil.show(this, "请填写详细地址");
                return;
            }
            // The area text sent is the label built by pickArea, that is the province, city and
            // county names joined by single spaces.
            presenter.submitCreditInfo(FLAG_SAVE, binding.tvArea.getText().toString(), address, areaCodes[0], areaCodes[1], areaCodes[2]);
        });
        presenter.loadCreditInfo(FLAG_INFO);
        // The repayment presenter is not stored; its result comes back through onRepaymentSuccess
        // or onRepaymentFailure, not onSuccess, even though FLAG_INFO is reused here.
        new RepaymentPresenter(this, this).loadRepayments(FLAG_INFO);
    }

    @Override
    public void onSuccess(int flag, Object data) {
        if (flag == FLAG_INFO) {
            UserCreditInfoEntity info = (UserCreditInfoEntity) data;
            binding.tvNickname.setText(info.getContactName());
            binding.tvIdcard.setText(info.getCompany());
            binding.tvPhone.setText(info.getContactMobile());
            binding.etAddress.setText(info.getAddress());
        } else if (flag == FLAG_AREA) {
            pickArea((List<ProvinceData>) data);
        } else {
            ToastUtil.show(this, String.valueOf(data));
        }
    }

    @Override
    public void onError(int flag, String msg) {
        ToastUtil.show(this, msg);
    }

    /** Province, then city, then county, each from the one chosen before. */
    private void pickArea(List<ProvinceData> provinces) {
        List<String> names = new ArrayList<>();
        for (ProvinceData p : provinces) {
            names.add(p.getName());
        }
        // Each tap opens the next dialog from inside the previous dialog's callback, using the
        // tapped index on the same list the names came from. Closing a dialog without tapping
        // leaves areaCodes and the label unchanged; a completed pick replaces all three ids.
        choose(names, i -> {
            ProvinceData province = provinces.get(i);
            List<String> cities = new ArrayList<>();
            for (ProvinceData.ChildrenBeanX c : province.getChildren()) {
                cities.add(c.getName());
            }
            choose(cities, j -> {
                ProvinceData.ChildrenBeanX city = province.getChildren().get(j);
                List<String> counties = new ArrayList<>();
                for (ProvinceData.ChildrenBeanX.ChildrenBean c : city.getChildren()) {
                    counties.add(c.getName());
                }
                choose(counties, k -> {
                    ProvinceData.ChildrenBeanX.ChildrenBean county = city.getChildren().get(k);
                    areaCodes[0] = String.valueOf(province.getId());
                    areaCodes[1] = String.valueOf(city.getId());
                    areaCodes[2] = String.valueOf(county.getId());
                    binding.tvArea.setText(province.getName() + " " + city.getName() + " " + county.getName());
                });
            });
        });
    }

    private interface Chosen {
        void on(int which);
    }

    private void choose(List<String> names, Chosen chosen) {
        new AlertDialog.Builder(this)
                .setItems(names.toArray(new String[0]), (d, which) -> chosen.on(which))
                .show();
    }

    @Override
    public void onRepaymentSuccess(int type, Object data) {
        RepaymentsEntity next = (RepaymentsEntity) data;
        ((TextView) findViewById(R.id.tv_repayment)).setText("下期还款 " + next.getDate() + "  " + getString(R.string.priceicon) + next.getAmount() + "  " + next.getStatus());
    }

    @Override
    public void onRepaymentFailure(int type, String res) {
        ToastUtil.show(this, res);
    }
}
