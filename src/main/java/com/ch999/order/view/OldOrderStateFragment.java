/*
 * Shows one order's delivery tracking while order dynamics are off: a timeline of delivery steps
 * with their log lines, and contact links below it. onCreateView reads the order id, builds the
 * views in initViews and calls loadData. loadData fetches the delivery detail through
 * OrderInvoiceRequest and fills both adapters in showDeliveryDetail. The attached flag is shared
 * by the callbacks and onDestroyView, so that a response arriving after the view is gone does not
 * touch the binding. The loading layout's retry button calls loadData again.
 */
package com.ch999.order.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.order.adapter.DeliveryLinkAdapter;
import com.ch999.order.adapter.old.DeliveryOldDetailAdapter;
import com.ch999.order.databinding.FragmentOldOrderStateBinding;
import com.ch999.order.model.bean.DeliveryDetailData;
import com.ch999.order.model.request.OrderInvoiceRequest;
import com.ch999.statistics.Statistics;
import com.ch999.util.FullScreenUtils;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

/**
 * The order state page used while order dynamics are switched off: the delivery steps of one
 * order as a timeline (each step with its log lines) and the contact links under it. The
 * arguments carry "orderid" and "orderType".
 */
public class OldOrderStateFragment extends BaseFragment implements MDToolbar.MenuClickListener, LoadingCallbacks.OnRepeatListener {

    private FragmentOldOrderStateBinding binding;
    private DeliveryOldDetailAdapter detailAdapter;
    private DeliveryLinkAdapter linkAdapter;
    private String orderId;
    /**
     * This is true only between onCreateView and onDestroyView. Both request callbacks check it
     * before touching the binding.
     */
    private boolean attached = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentOldOrderStateBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        FullScreenUtils.setFullScreenDefault(getActivity(), binding.fakeStatusBar, true);
        // When there are no arguments, or no "orderid", the id is an empty string. The request
        // still goes out with it.
        orderId = getArguments() == null ? "" : getArguments().getString("orderid", "");
        initViews();
        // The flag is set before loadData so that any answer to that first request is shown.
        attached = true;
        loadData();
        return rootView;
    }

    @Override
    public void initViews() {
        binding.toolbar.setBackTitle("");
        binding.toolbar.setMainTitle("订单跟踪");
        binding.toolbar.setRightVisibility(View.GONE);
        binding.toolbar.setOnMenuClickListener(this);
        // No route points come with the old delivery data, so the map stays hidden.
        binding.mpvOrderstate.setVisibility(View.GONE);
        binding.productId.setText("订单号：" + orderId);
        binding.loadingLayout.setOnLoadingRepeatListener(this);
        detailAdapter = new DeliveryOldDetailAdapter(getActivity());
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setAdapter(detailAdapter);
        linkAdapter = new DeliveryLinkAdapter(getActivity());
        binding.deliverMessageLinks.setNestedScrollingEnabled(false);
        binding.deliverMessageLinks.setLayoutManager(new LinearLayoutManager(context));
        binding.deliverMessageLinks.setAdapter(linkAdapter);
    }

    @Override
    public void loadData() {
        // The loading layer stays until one of the two callbacks switches to the content layer or
        // the error layer.
        binding.loadingLayout.showLoading();
        new OrderInvoiceRequest().getDeliveryDetail(context, orderId,
                new JsonResponseCallback<DeliveryDetailData>(context, new BaseHttpCallback()) {
                    @Override
                    public void onSucc(Object data, @Nullable String msg, @Nullable String desc, int code) {
                        if (attached) {
                            // The answer is cast to DeliveryDetailData, matching the callback's
                            // type parameter.
                            showDeliveryDetail((DeliveryDetailData) data);
                        }
                    }

                    @Override
                    public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                        if (attached) {
                            // The error layer shows the retry button, whose onRepeat runs loadData
                            // again. The toast shows the exception's message.
                            binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
                            ToastUtil.show(context, e.getMessage());
                        }
                    }
                });
    }

    private void showDeliveryDetail(DeliveryDetailData data) {
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        // The timeline gets the order's logistics steps directly, and each step carries its own
        // log lines.
        detailAdapter.setLogistics(data.getOrderLogistics());
        // A null or empty link list hides the links view. The link adapter is then left with what
        // it had before.
        boolean hasLinks = data.getLinks() != null && !data.getLinks().isEmpty();
        binding.deliverMessageLinks.setVisibility(hasLinks ? View.VISIBLE : View.GONE);
        if (hasLinks) {
            linkAdapter.setLinks(data.getLinks());
        }
    }

    @Override
    public void onRepeat() {
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A custom page view is recorded each time the fragment starts, including each return to
        // it.
        Statistics.getInstance().recordCustomView(getActivity(), "OldOrderStateFragment");
    }

    @Override
    public void onBackClick() {
        getActivity().finish();
    }

    @Override
    public void onDestroyView() {
        // Pending requests tied to the context are cancelled first. The flag is then cleared, in
        // case a callback that was already queued still arrives.
        new HttpManager().cancel(context);
        attached = false;
        super.onDestroyView();
    }
}
