/*
 * Shows the member's payment QR code and a list of nearby shops. setUp builds the list, creates
 * NearShopPresenter over QrCodeApi, then asks it for shops by location and for nearby shops. Shop
 * lists arrive in showShops. The member code arrives through showShopError, which renders it as
 * text and as a QR image.
 */
package com.ch999.finance.view;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.finance.NearShopContract;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import com.alibaba.fastjson.JSON;
import com.ch999.finance.R;
import com.ch999.finance.common.RecyclerViewAdapterCommon;
import com.ch999.finance.common.RecyclerViewHolderCommon;
import com.ch999.finance.data.NearShopData;
import com.ch999.finance.presenter.NearShopPresenter;

import finance.api.QrCodeApi;

import java.util.List;

/**
 * 描述：会员付款码与附近门店
 */
public class NearShopActivity extends FinanceBaseActivity implements NearShopContract.NearShopView {
    private NearShopContract.NearShopPresenter presenter;
    private ShopAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_near_shop);
        setUp();
    }

    @Override
    public void setUp() {
        RecyclerView list = findViewById(R.id.rv_near_shop);
        adapter = new ShopAdapter();
        setUpList(list, adapter);
        new NearShopPresenter(this, new QrCodeApi());
        // The two requests start back to back, and nothing here waits between them.
        presenter.loadShopsByLocation(this);
        presenter.loadNearShops(this);
    }

    @Override
    public void setPresenter(NearShopContract.NearShopPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showShops(List<NearShopData> shops) {
        adapter.setData(shops);
    }

    /** The member QR code's answer, as the presenter hands it on (the whole answer). */
    @Override
    public void showShopError(String err) {
        // err is parsed as a JSON object and its data field taken as the member code, which is
        // null when the field is missing. The QR bitmap is encoded at 320 pixels per side.
        String code = JSON.parseObject(err).getString("data");
        ((TextView) findViewById(R.id.tv_member_code)).setText(code);
        ((ImageView) findViewById(R.id.iv_member_qr)).setImageBitmap(QRCodeEncoder.syncEncodeQRCode(code, 320));
    }

    private class ShopAdapter extends RecyclerViewAdapterCommon<NearShopData> {
        @Override
        protected void initLayout() {
            setLayout(R.layout.item_finance_row);
        }

        @Override
        protected void bindView(RecyclerViewHolderCommon holder, NearShopData shop, int position) {
            ((TextView) holder.getView(R.id.tv_row_title)).setText(shop.getName() + "  " + shop.getAddress());
            ((TextView) holder.getView(R.id.tv_row_value)).setText(shop.getDistance());
        }

        /**
         * Rows have no tap action.
         */
        @Override
        protected void bindEvent(RecyclerViewHolderCommon holder, NearShopData shop, int position) {
        }
    }
}
