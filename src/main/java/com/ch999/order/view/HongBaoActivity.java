/*
 * Shows one red packet from an order. onCreate reads the order and the packet from serializable
 * extras. setUp wires the button and calls refreshView, which fills in the amount, the button
 * state and up to two tip lines from the order. The page makes no request of its own, and the
 * button only shows a toast.
 */
package com.ch999.order.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.databinding.TopicHomebaoBinding;
import com.ch999.order.model.bean.NewOrderData;

import java.util.List;

/**
 * The red packet that came with a product of an order. The order detail hands over the order
 * ("data"), the packet ("basket_entity") and the product ("basket"); the page shows the packet's
 * amount and the order's red-packet tips. A packet is taken through WeChat, which this build
 * does not have, so the button says so.
 */
public class HongBaoActivity extends PririlixBaseActivity {

    private TopicHomebaoBinding binding;
    private NewOrderData orderData;
    private NewOrderData.OrderRecordBean.RedPacketBean packet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TopicHomebaoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Either extra may be absent; refreshView null-checks both before using them.
        orderData = (NewOrderData) getIntent().getSerializableExtra("data");
        packet = (NewOrderData.OrderRecordBean.RedPacketBean) getIntent().getSerializableExtra("basket_entity");
        setUp();
    }

    @Override
    public void setUp() {
        binding.btnGet.setOnClickListener(v -> ToastUtil.show(context, "微信不可用"));
        refreshView();
    }

    @Override
    public void refreshView() {
        if (packet != null) {
            binding.tvHongbao.setText("¥" + packet.getAmount());
            // A packet already taken can't be taken again.
            binding.btnGet.setEnabled(packet.getIsreceive() == 0);
        }
        // A null order, null tips or a null tip list all end as null tips, which leaves the first
        // line empty and hides the second.
        List<String> tips = orderData == null || orderData.getTips() == null ? null : orderData.getTips().getRedPacketTip();
        binding.tvDesc.setText(tips != null && tips.size() > 0 ? tips.get(0) : "");
        // The second line shows only when a second, non-empty tip exists; e.g. tips ["a", ""]
        // shows "a" and hides line two.
        boolean second = tips != null && tips.size() > 1 && !TextUtils.isEmpty(tips.get(1));
        binding.tvDesc2.setVisibility(second ? View.VISIBLE : View.GONE);
        if (second) {
            binding.tvDesc2.setText(tips.get(1));
        }
    }
}
