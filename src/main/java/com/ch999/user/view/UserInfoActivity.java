/*
 * Shows the logged-in user's profile and hands changes off to other screens. setUp wires each row.
 * Nickname, birthday and email open the update route with the field's key, label and current
 * value, the face row opens the avatar route, and sex is chosen in a dialog and saved here.
 * onResume reloads the profile through UserRequest.getMyInfo every time, so values changed on
 * another screen appear on return. info holds the last loaded profile for refreshView and the row
 * clicks.
 */
package com.ch999.user.view;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.databinding.ActivityUserInfoBinding;
import com.ch999.user.databinding.DialogInfoChooseSexBinding;
import com.ch999.user.model.UserMyInfoData;
import com.ch999.user.request.UserRequest;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;

import okhttp3.Call;

/**
 * 个人资料：头像（点按进入更换头像）、用户名、昵称、性别、生日、手机、邮箱。昵称、生日、邮箱进入修改页，性别在弹窗中选择；
 * 每次回到本页重新读取资料。
 */
public class UserInfoActivity extends PririlixBaseActivity implements MDToolbar.MenuClickListener {

    private ActivityUserInfoBinding binding;
    private final UserRequest request = new UserRequest();
    /**
     * Null until the first getMyInfo succeeds; until then the edit rows pass an empty current
     * value.
     */
    private UserMyInfoData info;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle("个人资料");
        binding.toolbar.setOnMenuClickListener(this);
        binding.rlNicknameLayout.setOnClickListener(v -> edit("nickName", "昵称", info == null ? "" : info.getNickName()));
        binding.rlBirthdayLayout.setOnClickListener(v -> edit("birthday", "生日", info == null ? "" : info.getBirthday()));
        binding.rlEmailLayout.setOnClickListener(v -> edit("email", "邮箱", info == null ? "" : info.getEmail()));
        binding.rlSexLayout.setOnClickListener(v -> chooseSex());
        binding.rlFaceLayout.setOnClickListener(v -> new Router.RouterBuilder().setUrl("upimage").setContext(this).go());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate reads the profile again each time an edit or avatar
        // screen finishes.
        loadData();
    }

    @Override
    public void loadData() {
        request.getMyInfo(this, new JsonResponseCallback<UserMyInfoData>(this, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(UserInfoActivity.this, e.getMessage());
            }

            @Override
            public void onSucc(Object response, String extraData, String extraMsg, int requestCode) {
                // The response replaces info as a whole, then every view is redrawn from it.
                info = (UserMyInfoData) response;
                refreshView();
            }
        });
    }

    @Override
    public void refreshView() {
        // Before the first successful load there is nothing to show, and the layout keeps its
        // default text.
        if (info == null) {
            return;
        }
        GlideImageLoader.load(info.getAvatar(), binding.civFace);
        binding.tvUserName.setText(info.getUserName());
        binding.tvNickname.setText(info.getNickName());
        // Empty fields get placeholder text: sex and birthday show 未设置, email 未绑定 and real name
        // 未认证. Nickname and mobile are shown as they come, even when empty.
        binding.tvSex.setText(TextUtils.isEmpty(info.getSex()) ? "未设置" : info.getSex());
        binding.tvBirthday.setText(TextUtils.isEmpty(info.getBirthday()) ? "未设置" : info.getBirthday());
        binding.tvPhone.setText(info.getMobile());
        binding.tvEmail.setText(TextUtils.isEmpty(info.getEmail()) ? "未绑定" : info.getEmail());
        binding.tvRealName.setText(TextUtils.isEmpty(info.getRealName()) ? "未认证" : info.getRealName());
    }

    private void edit(String key, String title, String value) {
        // The extra names key, title and value are the ones UserInfoUpdateActivity reads; key
        // becomes the JSON field it submits.
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putString("title", title);
        bundle.putString("value", value);
        new Router.RouterBuilder().setUrl("userInfo/Update").setBundle(bundle).setContext(this).go();
    }

    private void chooseSex() {
        Dialog dialog = new Dialog(this);
        DialogInfoChooseSexBinding sex = DialogInfoChooseSexBinding.inflate(getLayoutInflater());
        sex.tvSelectMan.setText("男");
        sex.tvSelectWoman.setText("女");
        sex.tvSelectCancel.setText("取消");
        // Both choices save at once; only cancel closes the dialog without a request.
        sex.tvSelectMan.setOnClickListener(v -> saveSex(dialog, "男"));
        sex.tvSelectWoman.setOnClickListener(v -> saveSex(dialog, "女"));
        sex.tvSelectCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(sex.getRoot());
        dialog.show();
    }

    private void saveSex(Dialog dialog, String sex) {
        // The dialog closes before the request, so a failure shows only a toast and the sex row
        // keeps its old text.
        dialog.dismiss();
        JSONObject json = new JSONObject();
        // Only the sex field is sent, e.g. {"sex":"男"}; on success the whole profile is reloaded
        // rather than patched locally.
        json.put("sex", sex);
        request.updateMyInfo(this, json.toJSONString(), new JsonResponseCallback<String>(this, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(UserInfoActivity.this, e.getMessage());
            }

            @Override
            public void onSucc(Object response, String extraData, String extraMsg, int requestCode) {
                loadData();
            }
        });
    }

    @Override
    public void onBackClick() {
        finish();
    }
}
