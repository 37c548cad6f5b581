/*
 * Builds the user center screen and keeps it in step with the login state. onCreateView puts
 * everything in one four-column RecyclerView: the user card is the header of AccountAdapter, the
 * order and other menu entries are its items, and a staff list is its footer. Each time the
 * fragment is resumed or shown again, refresh does one of two things. For a logged-in user it asks
 * UserCenterPresenter for the center data and the medal; for a guest it clears everything. The
 * presenter answers through the UserCenterCallback methods. onExtraData fills the card and the
 * menu and then requests recommendations, whose products are appended after the menu and whose
 * guide dialog opens at most once per fragment instance.
 */
package com.ch999.user.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.user.UserSettingActivity;
import com.ch999.user.adapter.AccountAdapter;
import com.ch999.user.adapter.ServiceStaffAdapter;
import com.ch999.user.adapter.UserCenterGridAdapter;
import com.ch999.user.databinding.DialogUserGuideBinding;
import com.ch999.user.databinding.FragmenNewUserBinding;
import com.ch999.user.databinding.ItemUserCenterUserInfoBinding;
import com.ch999.user.model.NewUserCenterData;
import com.ch999.user.model.UserCenterMedalData;
import com.ch999.user.model.UserCenterMenuChildStyleData;
import com.ch999.user.model.UserCenterRecommendBean;
import com.ch999.user.presenter.UserCenterPresenter;
import com.ch999.user.request.UserCenterCallbacks;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的（用户中心）：首页第五个 Tab 与路由 "user" 的页面。顶部用户卡片（头像、昵称、资产栏），
 * 下面是订单栏与其他功能格；未登录时卡片提示登录，点击进入登录页。
 */
public class UserCenterFragment extends BaseFragment implements UserCenterCallbacks.UserCenterCallback {

    private FragmenNewUserBinding binding;
    private ItemUserCenterUserInfoBinding header;
    private UserCenterPresenter presenter;
    private AccountAdapter menuAdapter;
    private UserCenterGridAdapter propertyAdapter;
    private ServiceStaffAdapter staffAdapter;
    /**
     * Set the first time a guide arrives, so later refreshes of the same fragment instance never
     * open the guide dialog again.
     */
    private boolean guideShown;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmenNewUserBinding.inflate(inflater, container, false);
        binding.mlyFunction.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The card is inflated without being attached, because menuAdapter.addHeaderView below
        // places it as the list's header.
        header = ItemUserCenterUserInfoBinding.inflate(inflater, binding.mlyFunction, false);
        presenter = new UserCenterPresenter(this, null);
        propertyAdapter = new UserCenterGridAdapter(getContext(), this, null, null);
        header.userInfoBinding.mgvMyAccount.setAdapter(propertyAdapter);
        // A tap on an asset looks up its PropertyBean by grid position and routes to its link;
        // openLink ignores an empty link.
        header.userInfoBinding.mgvMyAccount.setOnItemClickListener((parent, view, position, id) ->
                openLink(((NewUserCenterData.PropertyBean) propertyAdapter.getItem(position)).getLink()));
        menuAdapter = new AccountAdapter(getContext(), this);
        menuAdapter.addHeaderView(header.getRoot());
        binding.mlyFunction.setAdapter(menuAdapter);
        RecyclerView staffList = new RecyclerView(requireContext());
        staffAdapter = new ServiceStaffAdapter();
        staffList.setAdapter(staffAdapter);
        menuAdapter.addFooterView(staffList);
        // onMedalData stores the medal's link as this view's tag; before any medal arrives the tag
        // is null, and openLink then does nothing.
        header.userInfoBinding.tvUserMedal.setOnClickListener(v -> openLink((String) v.getTag()));
        // A tap on the card only matters for a guest, who is sent to the login route; a tap from a
        // logged-in user does nothing.
        header.userInfoBinding.getRoot().setOnClickListener(v -> {
            if (!isLogin()) {
                new Router.RouterBuilder().setUrl(RouterPaths.LOGIN).setContext(getContext()).go();
            }
        });
        binding.ivSetting1.setOnClickListener(v -> startActivity(new Intent(getContext(), UserSettingActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also fires while the fragment is hidden behind another tab, so a hidden page
        // skips the reload and onHiddenChanged does it when the tab is shown.
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * Login is judged only by a non-empty user id stored in BaseInfo; no server call is made here.
     */
    private boolean isLogin() {
        return !TextUtils.isEmpty(BaseInfo.getInstance(getContext()).getInfo().getUserId());
    }

    /** An asset of the card opens its link, as the menu entries do. */
    private void openLink(String link) {
        if (!TextUtils.isEmpty(link)) {
            new Router.RouterBuilder().setUrl(link).setContext(getContext()).go();
        }
    }

    /** 登录后请求用户中心数据；未登录时显示登录提示并清空资产与功能格。 */
    private void refresh() {
        // binding stays null until onCreateView has run, so refresh does nothing before then.
        if (binding == null) {
            return;
        }
        if (isLogin()) {
            header.userInfoBinding.tvLoginTips.setVisibility(View.GONE);
            header.userInfoBinding.tvRegisterBtn.setVisibility(View.GONE);
            presenter.loadUserCenterData(getContext());
            presenter.loadMedals(getContext());
        } else {
            // The guest state resets every field that a logged-in load fills, so no name, medal,
            // asset, menu entry or staff entry of a previous user stays on screen after logout.
            header.userInfoBinding.tvUserName.setText("登录/注册");
            binding.tvUserName1.setText("");
            header.userInfoBinding.tvLoginTips.setText("登录后可查看订单、优惠码与会员权益");
            header.userInfoBinding.tvLoginTips.setVisibility(View.VISIBLE);
            header.userInfoBinding.tvRegisterBtn.setText("立即登录");
            header.userInfoBinding.tvRegisterBtn.setVisibility(View.VISIBLE);
            header.userInfoBinding.tvUserMedal.setText("");
            propertyAdapter.updateData(null, null);
            menuAdapter.setList(new ArrayList<>());
            staffAdapter.setList(new ArrayList<>());
        }
    }

    @Override
    public void onExtraData(Object data) {
        NewUserCenterData center = (NewUserCenterData) data;
        if (binding == null || center == null) {
            return;
        }
        NewUserCenterData.UserBean user = center.getUser();
        if (user != null) {
            // An empty nickname falls back to the username: nickname "" and username "u123" show
            // "u123" in both name views.
            String name = TextUtils.isEmpty(user.getNickName()) ? user.getUsername() : user.getNickName();
            header.userInfoBinding.tvUserName.setText(name);
            binding.tvUserName1.setText(name);
            GlideImageLoader.load(user.getAvatar(), header.userInfoBinding.ivUserFace);
        }
        propertyAdapter.updateData(center.getProperty(), null);
        // The menu is rebuilt from scratch on every load. Order entries come first, tagged 1, then
        // the items of every other-menu group in the order received, tagged 3; a null group list
        // or null items are skipped.
        List<UserCenterMenuChildStyleData> items = new ArrayList<>();
        if (center.getOrderMenu() != null && center.getOrderMenu().getItem() != null) {
            for (NewUserCenterData.OrderMenuBean.ItemBean item : center.getOrderMenu().getItem()) {
                items.add(new UserCenterMenuChildStyleData(1, item));
            }
        }
        if (center.getOtherMenu() != null) {
            for (NewUserCenterData.OtherMenuBean menu : center.getOtherMenu()) {
                if (menu.getItems() != null) {
                    for (NewUserCenterData.OtherMenuBean.ItemsBean item : menu.getItems()) {
                        items.add(new UserCenterMenuChildStyleData(3, item));
                    }
                }
            }
        }
        // setList replaces the whole list, dropping products from any earlier recommendation. That
        // is why recommendations are requested only after this point: their products are appended
        // to the fresh menu.
        menuAdapter.setList(items);
        // 推荐商品接在功能格之后
        presenter.loadRecommendations(getContext(), 1);
    }

    /**
     * Runs refresh again: if BaseInfo no longer holds a user id the guest state is shown,
     * otherwise the data is requested again.
     */
    @Override
    public void onFail(String msg) {
        // 鉴权失败：本地登录已失效
        refresh();
    }

    @Override
    public void onThrowable(Throwable throwable) {
        // Passes on only the message text, so a throwable with a null or empty message shows no
        // toast.
        onErrorMessage(throwable.getMessage());
    }

    @Override
    public void onErrorMessage(String msg) {
        // getContext() is null once the fragment is detached, so a late error is dropped instead
        // of shown.
        if (getContext() != null && !TextUtils.isEmpty(msg)) {
            ToastUtil.show(getContext(), msg);
        }
    }

    @Override
    public void onToggle(Boolean result) {
        // As the settings' row does: set a pay password (flag 0) or change the one the user has (flag 1).
        Bundle bundle = new Bundle();
        bundle.putInt("flag", result ? 1 : 0);
        new Router.RouterBuilder().bundle(bundle).url("payPassword").context(getContext()).go();
    }

    /**
     * Left empty: this page takes its data through onExtraData, onMedalData and onRecommendData.
     */
    @Override
    public void onSucc(Object result) {
    }

    @Override
    public void onMedalData(UserCenterMedalData data) {
        // The link travels as the medal view's tag and is read back by its click listener set in
        // onCreateView.
        if (binding != null && data != null) {
            header.userInfoBinding.tvUserMedal.setText(data.getContent());
            header.userInfoBinding.tvUserMedal.setTag(data.getLink());
        }
    }

    @Override
    public void onRecommendData(UserCenterRecommendBean data) {
        if (binding == null || data == null) {
            return;
        }
        // The staff list is replaced, while products are appended one by one after the menu built
        // in onExtraData, each tagged 3 like the other-menu entries.
        staffAdapter.setList(data.getStaff());
        if (data.getProducts() != null) {
            for (NewUserCenterData.OtherMenuBean.ItemsBean item : data.getProducts()) {
                menuAdapter.addData(new UserCenterMenuChildStyleData(3, item));
            }
        }
        // guideShown is set before the dialog opens, so a second recommendation response for the
        // same fragment instance cannot stack another dialog.
        if (data.getGuide() != null && !guideShown) {
            guideShown = true;
            showGuide(data.getGuide());
        }
    }

    /** 新手指引：图片点开其链接，关闭按钮收起。 */
    private void showGuide(NewUserCenterData.OtherMenuBean.ItemsBean guide) {
        Dialog dialog = new Dialog(requireContext());
        DialogUserGuideBinding guideBinding = DialogUserGuideBinding.inflate(getLayoutInflater());
        dialog.setContentView(guideBinding.getRoot());
        GlideImageLoader.load(guide.getImagePath(), guideBinding.ivImg);
        guideBinding.ivImg.setContentDescription(guide.getTitle());
        // Tapping the image closes the dialog and opens its link; with an empty link it only
        // closes.
        guideBinding.ivImg.setOnClickListener(v -> {
            dialog.dismiss();
            openLink(guide.getLink());
        });
        guideBinding.ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * These callbacks are left empty; nothing on this page reacts to them.
     */
    @Override
    public void onLoadStart() {
    }

    @Override
    public void onMedalUpdated(UserCenterMedalData data) {
    }

    @Override
    public void onMessage(String content) {
    }

    @Override
    public void onWarning(String message) {
    }
}
