/*
 * Shows the user's credit quota, the next assessment date and a list of certification items.
 * onCreate sets context first, because findViewById reads display metrics through it. It then
 * registers on the Otto bus and runs setUp, which makes a CreditPresenter and loads. showCredit
 * stores the data and calls refreshView, while onFail logs the message and shows the error layer.
 * Bus events from certification steps reload the data behind a progress dialog, and the bus
 * registration is undone in onDestroy.
 */
package com.ch999.finance.view;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.finance.CreditView;

import com.ch999.View.MDToolbar;
import com.ch999.finance.R;
import com.ch999.finance.adapter.CreditAdapter;
import com.ch999.finance.data.CreditData;
import com.ch999.finance.presenter.CreditPresenter;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

public class CreditManageActivity extends PririlixBaseActivity implements CreditView, LoadingCallbacks.OnRepeatListener{

	private Context context;
	private LoadingLayout loadingLayout;
	private ImageView topBackground;
	private TextView amountView;
	private TextView timeView;
	private RecyclerView actionList;
	private CreditAdapter adapter;
	private MDToolbar toolbar;
	private CreditPresenter presenter;
	/**
	 * Null until the first showCredit; refreshView treats null as a request to load instead of
	 * drawing.
	 */
	private CreditData creditData;

	@Override
	public void showCredit(CreditData creditData) {
		// Closes the progress dialog that subPos shows before reloading; the check skips this when
		// no dialog exists.
		if (dialog != null) {
			dialog.dismiss();
		}
		loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
		this.creditData = creditData;
		refreshView();
	}

	@Override
	public void findViewById() {
		loadingLayout = findViewById(R.id.loading_layout);
		loadingLayout.init();
		loadingLayout.setOnLoadingRepeatListener(this);
		loadingLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_LOADING);
				setUp();
			}
		});

		topBackground = findViewById(R.id.iv_top_bg);
		// header height is 40% of the screen width
		int width = context.getResources().getDisplayMetrics().widthPixels;
		// For example, a 1080-pixel-wide screen gives a 432-pixel header; the int cast drops any
		// fraction.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (width*0.4));
		topBackground.setLayoutParams(params);
		topBackground.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

			}
		});
		amountView = findViewById(R.id.tv_amount);
		timeView = findViewById(R.id.tv_time);
		actionList = findViewById(R.id.action_list);

		toolbar = findViewById(R.id.toolbar);
		toolbar.setBackTitle("");
		toolbar.setRightTitle("");
		toolbar.setMainTitle("信用管理");
		toolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
			@Override
			public void onBackClick() {
				finish();
			}

			@Override
			public void onRightClick() {

			}
		});
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_credit_manage);

		context = this;

		findViewById();
		// Paired with the unregister in onDestroy; while registered, subPos receives BusEvent
		// posts.
		BusProvider.getInstance().register(this);
		setUp();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BusProvider.getInstance().unregister(this);
		HttpManager httpManager = new HttpManager();
		httpManager.cancel(this);
	}

	@Override
	public void onFail(String msg) {
		Logger.log("CreditManageActivity:===" + msg);
		loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
	}

	@Override
	public void refreshView() {
		if (creditData == null) {
			presenter.loadCredit();
			return;
		}

		// getTotalQuota is passed straight to setText, and the adapter is rebuilt from the
		// certification items on each refresh.
		amountView.setText(creditData.getTotalQuota());
		timeView.setText(String.format("下次评估时间：%s", creditData.getNextDate()));
		actionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		adapter = new CreditAdapter(context, creditData.getCertificationItems());
		actionList.setAdapter(adapter);
	}

	@Override
	public void setUp() {
		// Each call, including a retry from the loading layout tap, builds a fresh presenter
		// before loading.
		presenter = new CreditPresenter(context, this);
		presenter.loadCredit();
	}

	// reloads the credit data when a certification step reports back over the bus
	@Subscribe
	public void subPos(BusEvent event) {
		// Type 110046 carries a Uri whose task_id query parameter becomes the presenter's credit
		// id before the reload. Type 110045 reloads with whatever id the presenter already holds.
		// Other types are ignored.
		if (event.getType() == 110046) {
			Uri uri = (Uri) event.getData();
			String creditId = uri.getQueryParameter("task_id");
			uri.getQueryParameter("all_submit");
			presenter.setCreditId(creditId);
			dialog.show();
			presenter.loadCredit();
		}else if (event.getType() == 110045) {
			dialog.show();
			presenter.loadCredit();
		}
	}

	@Override
	public void onRepeat() {

	}

	@Override
	public void onRepeatEmpty() {

	}
}
