/*
 * Confirms a scan-to-login request reached through a page route. setUp copies the query parameters
 * of the routed URL into loginParams and fetches display data that sets the texts, image and
 * buttons. The login button sends those parameters through confirmLogin; success shows a
 * non-cancellable dialog whose confirm closes the page, and failure shows the error message.
 * onResume starts a login check on the first resume when no user id is stored, and on later
 * resumes closes the page if there is still none.
 */
package com.ch999.user.authorization;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import authapi.AuthorizationLoginApi;
import app.annotation2.PageRoute;

import com.ch999.View.LoadingDialog;
import com.ch999.View.MDToolbar;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.R;
import com.ch999.user.authorization.model.ScanningBackgroundData;
import com.github.mzule.activityrouter.router.Routers;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@PageRoute("https://m.shop.example/account/pc-login")
public class AuthorizationLoginActivity extends PririlixBaseActivity implements View.OnClickListener {

    private Context activityContext;
    private MDToolbar toolbar;
    private TextView headContent;
    private Button loginButton, cancelButton;
    private ImageView invalidImage;
    private TextView explainText;

    /**
     * Filled once in setUp from the routed URL's query string and sent as is on confirm.
     */
    private Map<String,String> loginParams = new HashMap<>();
    private AuthorizationLoginApi loginApi;
    private LoadingDialog loadingDialog;
    /**
     * Blocks repeat submits while a request is in flight; both callbacks clear it.
     */
    private boolean loggingIn;
    private boolean firstResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authorization_login);
        activityContext = this;
        findViewById();
        setUp();
    }

    /**
     * The result is ignored here; login state is read again in checkLoginOnResume on the next
     * resume.
     */
    private static void onLoginStatusChecked(Boolean isLoggedIn) {
    }

    private void submitLogin() {
        if (loggingIn) {
            return;
        }
        loggingIn = true;
        loadingDialog.show();

        loginApi.confirmLogin(activityContext, loginParams, new JsonResponseCallback<String>(activityContext, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object object, @Nullable String extraData, @Nullable String msg, int status) {
                loggingIn = false;
                loadingDialog.dismiss();
                // The dialog cannot be dismissed by back or an outside touch, so only its button
                // closes it, and that finishes the activity.
                BottomDialog dialog = ToastUtil.showAlertDialog(activityContext, "温馨提示", "登录成功", "确定", false, (dialogInterface, which) -> onConfirm(dialogInterface, which));
                if (dialog != null) {
                    Dialog systemDialog = dialog.getDialog();
                    systemDialog.setCancelable(false);
                    systemDialog.setCanceledOnTouchOutside(false);
                }
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int status) {
                loggingIn = false;
                loadingDialog.dismiss();
                ToastUtil.showToast(activityContext,exception.getMessage());
            }

            private void onConfirm(DialogInterface dialog, int which) {
                finish();
            }
        });
    }

    private void bindBackground(ScanningBackgroundData data) {
        if(data != null) {
            headContent.setText(data.getHeadContent());
            toolbar.setMainTitle(data.getTitle());

            GlideImageLoader.load(data.getImagePath(),invalidImage);

            explainText.setText(data.getExplain());

            List<ScanningBackgroundData.BtnsBean> buttons = data.getBtns();
            // No buttons hides both; one shows only the login button with that text; with two or
            // more the first labels login, the second labels cancel, and the rest are ignored.
            if ( buttons == null || buttons.size() < 1){
                cancelButton.setVisibility(View.GONE);
                loginButton.setVisibility(View.GONE);
                return;
            }

            if (buttons.size() < 2){
                cancelButton.setVisibility(View.GONE);
                loginButton.setVisibility(View.VISIBLE);
                ScanningBackgroundData.BtnsBean btnBean = buttons.get(0);
                loginButton.setText(btnBean.getText());
            }else{
                cancelButton.setVisibility(View.VISIBLE);
                loginButton.setVisibility(View.VISIBLE);
                ScanningBackgroundData.BtnsBean loginBean = buttons.get(0);
                ScanningBackgroundData.BtnsBean cancelBean = buttons.get(1);
                loginButton.setText(loginBean.getText());
                cancelButton.setText(cancelBean.getText());
            }
        }
    }

    private void loadBackground() {
        loginApi.fetchBackgroundData(activityContext, new JsonResponseCallback<ScanningBackgroundData>(activityContext,new BaseHttpCallback()){

            @Override
            public void onSucc(@NotNull Object object, @Nullable String extraData, @Nullable String msg, int status) {
                // The success payload is cast to the display data; bindBackground ignores a null
                // result.
                ScanningBackgroundData data = (ScanningBackgroundData) object;
                bindBackground(data);
            }

            // Failures are ignored, leaving the layout defaults and the toolbar title set in
            // findViewById.
            @Override
            public void onError(@NotNull Call call, @NotNull Exception exception, int status) {

            }
        });
    }

    private void checkLoginOnResume() {
        String userId = BaseInfo.getInstance(context).getInfo().getUserId();
        // The first resume comes right after onCreate; later resumes, such as returning from a
        // login page, close the activity while the user id is still empty.
        if(firstResume) {
            firstResume= false;
            if(StringUtils.isEmpty(userId)) {
                BaseInfo.getInstance(activityContext)
                        .checkLogin()
                        .subscribe(isLoggedIn -> onLoginStatusChecked(isLoggedIn));
            }
        } else {
            // 返回页面时仍未登录则关闭
            if (StringUtils.isEmpty(userId)) {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkLoginOnResume();
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void findViewById() {
        toolbar = findViewById(R.id.toolbar);
        toolbar.getRightTitleView().setVisibility(View.GONE);
        toolbar.setMainTitle("授权登录");
        toolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }
        });

        headContent = findViewById(R.id.tv_delivery_speed);

        loginButton = findViewById(R.id.btn_user_login);
        loginButton.setOnClickListener(this);

        cancelButton = findViewById(R.id.btn_user_cancel_login);
        cancelButton.setOnClickListener(this);

        invalidImage = findViewById(R.id.iv_invalid);

        explainText = findViewById(R.id.tv_explain);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_user_login) {
            submitLogin();
        } else if (id == R.id.btn_user_cancel_login) {
            finish();
        }
    }

    @Override
    public void setUp() {
        loginApi = new AuthorizationLoginApi();
        loadingDialog = new LoadingDialog(activityContext);

        // A missing URL extra makes Uri.parse throw, which is caught and leaves loginParams empty;
        // non-hierarchical URIs contribute no parameters.
        try {
            // 将扫码链接中的参数作为登录参数
            Uri uri = Uri.parse(getIntent().getStringExtra(Routers.KEY_RAW_URL));
            Set<String> paramName = uri.isHierarchical() ? uri.getQueryParameterNames() : new HashSet<>();
            for (String s : paramName) {
                // For a repeated name getQueryParameter returns the first value, so later
                // duplicates are dropped.
                String paramValue = uri.getQueryParameter(s);
                loginParams.put(s, paramValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        loadBackground();
    }
}
