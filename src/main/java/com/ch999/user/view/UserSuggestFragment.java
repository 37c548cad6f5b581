/*
 * Shows a feedback form. onCreateView inflates the layout and wires the toolbar and the submit
 * button. submit reads the two text fields, refuses empty content with a toast, and otherwise
 * sends the content and contact through UserRequest. A failed request toasts the exception's
 * message. A successful one, if the fragment is still alive, thanks the user and finishes the
 * hosting activity, as the toolbar's back button also does.
 */
package com.ch999.user.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.ToastUtil;
import com.ch999.user.databinding.FragmentSuggestBinding;
import com.ch999.user.request.UserRequest;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.baselib.http.callback.HttpCallback;

import okhttp3.Call;

/**
 * 意见反馈：填写反馈内容与联系方式后提交。
 */
public class UserSuggestFragment extends BaseFragment implements MDToolbar.MenuClickListener {

    /**
     * Set in onCreateView; submit reads both text fields through it, so it relies on the view
     * having been created, which holds because the button that calls submit is wired there.
     */
    private FragmentSuggestBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSuggestBinding.inflate(inflater, container, false);
        binding.toolbar.setMainTitle("意见反馈");
        binding.toolbar.setOnMenuClickListener(this);
        binding.btnSuggestSubmit.setText("提交");
        binding.btnSuggestSubmit.setOnClickListener(v -> submit());
        return binding.getRoot();
    }

    private void submit() {
        String content = binding.etSuggestContent.getText().toString().trim();
        // Content is trimmed first, so input of only spaces counts as empty, and no request is
        // sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(getContext(), "请填写您的意见或建议");
            return;
        }
        // The contact is trimmed but never checked, so an empty contact is still sent along with
        // valid content.
        new UserRequest().submitOpinion(requireActivity(), content, binding.etSuggestContact.getText().toString().trim(),
                new HttpCallback<String>(new BaseHttpCallback()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.show(getContext(), e.getMessage());
                    }

                    @Override
                    public void onSucc(Object response, String extraData, String extraMsg, int requestCode) {
                        // 结果可能在用户离开本页之后才回来
                        if (!isAlive()) return;
                        ToastUtil.show(getContext(), "感谢您的反馈");
                        requireActivity().finish();
                    }
                });
    }

    @Override
    public void onBackClick() {
        requireActivity().finish();
    }

    @Override
    public void onRightClick() {
    }
}
