/*
 * Lists the app's permission entries in a RecyclerView and rebuilds the whole list every time the
 * screen resumes. That way, returning from system or in-app settings shows the current state. Each
 * entry carries a key, icon, title, description, route and on flag. The four manifest permissions
 * and notifications are built with an empty route and false. Only the clipboard entry has a route
 * and takes its flag from the saved switch.
 */
package com.ch999.user.view;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.R;
import com.ch999.user.adapter.PermissionInfoAdapter;
import com.ch999.user.databinding.ActivityPermissionMaBinding;
import com.ch999.user.model.PermissionInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统权限管理（路由 app/native/permissionPage）：相机、通讯录、位置、麦克风、通知与剪切板读取，
 * 每项显示是否已开启，点击去设置。回到本页时重新检查。
 */
public class PermissionsManagementActivity extends PririlixBaseActivity implements MDToolbar.MenuClickListener {

    private ActivityPermissionMaBinding binding;
    /**
     * Created with the activity so setUp can attach it and refreshView can replace its rows.
     */
    private final PermissionInfoAdapter adapter = new PermissionInfoAdapter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPermissionMaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle("系统权限管理");
        binding.toolbar.setOnMenuClickListener(this);
        binding.permissionRv.setLayoutManager(new LinearLayoutManager(this));
        binding.permissionRv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is built here rather than in onCreate; onResume also runs after the first
        // onCreate, so it is built on first open too.
        refreshView();
    }

    @Override
    public void refreshView() {
        // The short app name fills the placeholder in each permission description string.
        String appName = getString(R.string.comp_pririlix_short_name);
        List<PermissionInfoEntity> items = new ArrayList<>();
        items.add(new PermissionInfoEntity(Manifest.permission.CAMERA, R.mipmap.default_log, "相机",
                getString(R.string.permission_camera_desc, appName), "", false));
        items.add(new PermissionInfoEntity(Manifest.permission.READ_CONTACTS, R.mipmap.default_log, "通讯录",
                getString(R.string.permission_read_contact_desc, appName), "", false));
        items.add(new PermissionInfoEntity(Manifest.permission.ACCESS_FINE_LOCATION, R.mipmap.default_log, "位置",
                getString(R.string.permission_location_desc, appName), "", false));
        items.add(new PermissionInfoEntity(Manifest.permission.RECORD_AUDIO, R.mipmap.default_log, "麦克风",
                getString(R.string.permission_record_audio_desc, appName), "", false));
        // The notification row uses the adapter's own key instead of a manifest permission.
        items.add(new PermissionInfoEntity(PermissionInfoAdapter.MSG_PERMISSION, R.mipmap.default_log, "通知",
                "接收订单、物流与优惠消息", "", false));
        // 剪切板读取是应用内开关（ClipBoardActivity 保存），状态取开关本身
        items.add(new PermissionInfoEntity("", R.mipmap.default_log, "剪切板",
                "识别剪切板中的商品链接", "app/native/clipBoardPage", SPUtils.getInstance().getBoolean("clipBoardSet", true)));
        // setList replaces all rows with the six freshly built entries.
        adapter.setList(items);
    }

    @Override
    public void onBackClick() {
        finish();
    }
}
