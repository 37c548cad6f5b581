/*
 * Lists the orders billed in one month, taking the year and month from the launching Intent under
 * YEAR_EXTRA and MONTH_EXTRA. onCreate wires the views, then setUp creates the
 * ConsumePaymentPresenter, which installs itself through setPresenter, and builds the list
 * adapter. Only after that does onCreate ask the presenter to submitPayment, so both the presenter
 * and the adapter exist before any result arrives. A result fills the adapter and shows the
 * content layer, while an error shows the error layer with its message. Tapping a row opens
 * PaymentDetailActivity for that order.
 */
package com.ch999.finance.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.finance.ConsumePaymentContract;

import com.ch999.View.MDToolbar;
import com.ch999.finance.R;
import com.ch999.finance.common.RecyclerViewAdapterCommon;
import com.ch999.finance.common.RecyclerViewHolderCommon;
import com.ch999.finance.data.ConsumePaymentEntity;
import com.ch999.finance.presenter.ConsumePaymentPresenter;
import com.ch999.finance.util.ColorSpanUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.baselib.http.HttpManager;

import finance.api.ConsumePaymentApi;

public class ConsumePaymentActivity extends PririlixBaseActivity implements ConsumePaymentContract.ConsumePaymentView, LoadingCallbacks.OnRepeatListener {

	private MDToolbar toolbar;
	private LoadingLayout loadingLayout;
	private RecyclerView recyclerView;
	private ConsumePaymentListAdapter adapter;

	private ConsumePaymentContract.ConsumePaymentPresenter presenter;

	/**
	 * These are Intent keys that a caller must fill with string values; both are read with
	 * getStringExtra, so a missing key yields null.
	 */
	public static final String YEAR_EXTRA = "year";
	public static final String MONTH_EXTRA = "month";

	@Override
	public void onRepeat() {
	}

	@Override
	public void refreshView() {
	}

	@Override
	public void showConsumePayment(ConsumePaymentEntity entity) {
		// Hands the entity's orders to the adapter before revealing the content layer.
		adapter.setData(entity.getOrders());
		loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
	}

	@Override
	public void showConsumePaymentError(String err) {
		loadingLayout.showLayerMessage(LoadingLayout.LAYER_ERROR, err, "", Gravity.CENTER);
	}

	@Override
	public void onRepeatEmpty() {

	}

	@Override
	public void setPresenter(ConsumePaymentContract.ConsumePaymentPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void findViewById() {
		toolbar = findViewById(R.id.toolbar);
		loadingLayout = findViewById(R.id.loading_layout);
		recyclerView = findViewById(R.id.payment_list);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_month_payment);

		findViewById();
		setUp();

		presenter.submitPayment(getIntent().getStringExtra(YEAR_EXTRA), getIntent().getStringExtra(MONTH_EXTRA));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		HttpManager httpManager = new HttpManager();
		httpManager.cancel(this);
	}

	@Override
	public void setUp() {
		// the presenter hands itself back through setPresenter
		new ConsumePaymentPresenter(context, this, new ConsumePaymentApi(this));

		loadingLayout.init();
		loadingLayout.setOnLoadingRepeatListener(this);

		toolbar.setBackTitle("");
		toolbar.setRightTitle("");
		// With no MONTH_EXTRA the title starts with the text null, because string concatenation
		// turns a null into that word.
		toolbar.setMainTitle(getIntent().getStringExtra(MONTH_EXTRA) + "月账单");
		toolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
			@Override
			public void onBackClick() {
				finish();
			}

			@Override
			public void onRightClick() {

			}
		});

		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		adapter = new ConsumePaymentListAdapter();
		recyclerView.setAdapter(adapter);
	}

	/**
	 * This is an inner class so that bindView and bindEvent can call the activity's getString,
	 * getResources and startActivity directly.
	 */
	private class ConsumePaymentListAdapter extends RecyclerViewAdapterCommon<ConsumePaymentEntity.OrdersBean> {

		@Override
		protected void initLayout() {
			setLayout(R.layout.item_payment_list);
		}

		@Override
		protected void bindView(RecyclerViewHolderCommon holder, ConsumePaymentEntity.OrdersBean orderBean, int position) {
			TextView amount = (TextView) holder.getView(R.id.amount);
			TextView date = (TextView) holder.getView(R.id.left_date);
			TextView product = (TextView) holder.getView(R.id.product);
			TextView paymentDetail = (TextView) holder.getView(R.id.payment_detail);

			amount.setText("订单号：" + orderBean.getPlatOrderNo());
			date.setText(getString(R.string.priceicon) + orderBean.getAmount());
			product.setText("商品：" + orderBean.getPlatGoodsName());

			// Only status code 2 shows the paid/total progress text; every other code shows the
			// fixed label.
			if (orderBean.getStatusCode() == 2) {
				// colour the paid-periods part of the status text
				String paymentDetailText = orderBean.getStatusCodeDes() + " " + orderBean.getPayedPeriods() + "/" + orderBean.getPeriodsCode();
				// Worked example: for des + " 3/12" where des ends in 中, the span starts just
				// after that character, at the space, and stops at the index of the slash, so it
				// covers the paid-periods count. If des holds no 中, indexOf gives -1 and the span
				// starts at 0.
				paymentDetail.setText(ColorSpanUtil.highlight(paymentDetailText, getResources().getColor(R.color.es_r),
					paymentDetailText.indexOf("中") + 1,
					paymentDetailText.indexOf("/")));
			} else {
				paymentDetail.setText("已还清");
			}
		}

		@Override
		protected void bindEvent(RecyclerViewHolderCommon holder, ConsumePaymentEntity.OrdersBean orderBean, int position) {
			holder.setOnItemClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(ConsumePaymentActivity.this, PaymentDetailActivity.class);
					// The detail screen is keyed only by the order id, passed under the order_id
					// extra.
					intent.putExtra("order_id", orderBean.getId());
					startActivity(intent);
				}
			});
		}
	}
}
