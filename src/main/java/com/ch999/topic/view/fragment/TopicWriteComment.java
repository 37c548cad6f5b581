/*
 * Lets the user write a comment on a topic and submit it through CommentPresenter. onCreate sets
 * the layout, binds the views, creates the loading dialog and then calls setUp, which reads the
 * topic id from the launching Intent and wires up the toolbar and the text listener. Tapping the
 * toolbar's right title shows the dialog and submits the typed text. onSucc returns the created
 * comment to the caller and closes the screen. onFail either offers to open the profile page when
 * the server reports a missing nickname, or shows the error as a toast.
 */
package com.ch999.topic.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ch999.View.LoadingDialog;
import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseResultCallback;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.statistics.Statistics;
import com.ch999.topic.R;
import com.ch999.topic.model.TopicCommData;
import com.ch999.topic.persenter.CommentPresenter;
import com.ch999.util.CookieTools;
import com.gardevex.mylib.Routers.Router;

/**
 * 话题评论
 */
public class TopicWriteComment extends PririlixBaseActivity implements TextWatcher, BaseResultCallback, MDToolbar.MenuClickListener {
    private EditText commentEdit;
    private Context activityContext;
    private MDToolbar toolbar;
    /**
     * 传递的话题id
     */
    private String topicId;

    /**
     * 评论的内容
     */
    private String commentText;
    private String defaultTitle = "我有意见";
    /**
     * 评论返回的实体
     */
    private TopicCommData.CommentEntity commentEntity;
    private CommentPresenter commentPresenter;

    private LoadingDialog loadingDialog;


    @Override
    public void findViewById() {
        // Assigned first because the loading dialog, the toasts and the presenter call all use
        // this context.
        activityContext = this;
        commentEdit = findViewById(R.id.et_comment);
        toolbar = findViewById(R.id.toolbar);
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onRightClick() {
        // The dialog opened here is dismissed by both onSucc and onFail, so each submission must
        // end in one of those callbacks.
        loadingDialog.show();
        submitComment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_write_comment);
        findViewById();
        // Must come after findViewById, which sets activityContext.
        loadingDialog = new LoadingDialog(activityContext);

        setUp();
    }

    /**
     * 成功的回调
     */
    @Override
    public void onSucc(Object obj) {
        loadingDialog.dismiss();
        commentEntity = (TopicCommData.CommentEntity) obj;
        ToastUtil.show(activityContext, "评论成功");
        Intent backData = new Intent();
        // The caller receives the comment entity under the "data" key, together with result code
        // 2002.
        backData.putExtra("data", commentEntity);
        setResult(2002, backData);
        finish();
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void refreshView() {

    }

    /**
     * 提交评论
     */
    private void submitComment() {
        // A new presenter is built for each submission, and the text is read straight from the
        // EditText at that moment.
        commentPresenter = new CommentPresenter(this);
        commentText = commentEdit.getText().toString();
        commentPresenter.submitComment(activityContext, topicId, commentText);
    }

    @Override
    public void onFail(String err) {
        loadingDialog.dismiss();
        // Exact string match on the server's message; any other error text falls through to a
        // plain toast.
        if (err.equals("未获取到用户昵称")) {
            DensityUtils.showDialog(context, "温馨提示", "您还未设置用户昵称，请先前往个人中心设置昵称", "去设置", "下次吧", false, (dialog, which) -> openUserInfo(dialog, which), null);
        } else {
            ToastUtil.show(activityContext, err);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        Statistics.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Statistics.getInstance().onStop(this);
    }

    private void openUserInfo(DialogInterface dialog, int which) {
        final Bundle b = new Bundle();
        // Writes the user's city id into a cookie before routing, so the profile web page opens
        // with that value set.
        String city_id = "cityid=" + BaseInfo.getInstance(context).getInfo().getCityId();
        CookieTools.setCookie(context, ".shop.example", city_id);
        b.putString("webViewTitle", "个人信息");
        b.putString("isShare", "1");
        b.putString("shouldjump", "Yes");
        new Router.RouterBuilder().setBundle(b).setUrl("https://m.shop.example/user/myinfo.aspx").setContext(context).go();
    }

    @Override
    public void setUp() {
        toolbar.setBackIcon(R.mipmap.icon_back_black);
        toolbar.setBackTitle("");
        toolbar.setMainTitle(defaultTitle);
        toolbar.setRightTitle("发表");
        toolbar.setMainTitleColor(getResources().getColor(R.color.font_dark));
        toolbar.setRightTitleColor(getResources().getColor(R.color.font_dark));
        // The id is sent as an int extra and turned into a string; if the extra is missing, the id
        // becomes "0".
        topicId = String.valueOf(getIntent().getIntExtra("ID", 0));
        commentEdit.addTextChangedListener(this);
        toolbar.setOnMenuClickListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeps commentText in step with typing, although submitComment reads the field again
        // before sending.
        commentText = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
