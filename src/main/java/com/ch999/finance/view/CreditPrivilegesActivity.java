/*
 * Lists the credit privileges returned by a CreditPrivilegePresenter, using the generic
 * BaseResultCallback so the result arrives as an Object in onSucc. onCreate sets context, wires
 * the toolbar and loading layout in findViewById, then setUp creates the presenter and loads.
 * onSucc picks the content or empty layer and draws the list. onFail shows the error layer, and
 * tapping the loading layout reruns setUp.
 */
package com.ch999.finance.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseResultCallback;
import com.ch999.finance.R;
import com.ch999.finance.adapter.CreditPrivilegesAdapger;
import com.ch999.finance.data.CreditPrivilegesData;
import com.ch999.finance.presenter.CreditPrivilegePresenter;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.baselib.http.HttpManager;

import java.util.List;

public class CreditPrivilegesActivity extends PririlixBaseActivity implements BaseResultCallback, LoadingCallbacks.OnRepeatListener {

	private Context context;
	private MDToolbar toolbar;
	private LoadingLayout loadingLayout;
	private RecyclerView recyclerView;
	private CreditPrivilegePresenter presenter;
	private CreditPrivilegesAdapger adapter;
	/**
	 * Null until onSucc; refreshView draws nothing while it is null.
	 */
	private List<CreditPrivilegesData.DataBean> privileges;

	@Override
	public void onRepeat() {

	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onRepeatEmpty() {

	}

	@Override
	public void findViewById() {
		toolbar = findViewById(R.id.toolbar);
		loadingLayout = findViewById(R.id.loading_layout);
		recyclerView = findViewById(R.id.credit_list);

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

		toolbar.setBackTitle("");
		toolbar.setRightTitle("");
		toolbar.setMainTitle("信用特权");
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
		setContentView(R.layout.activity_credit_privileges);

		// Set before setUp, which hands context to the presenter, and before refreshView builds
		// the adapter with it.
		context = this;

		findViewById();
		setUp();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		HttpManager httpManager = new HttpManager();
		httpManager.cancel(this);
	}

	@Override
	public void onFail(String msg) {
		loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
	}

	@Override
	public void refreshView() {
		if (privileges != null) {
			// A new layout manager and adapter are built on each refresh from the current
			// privileges list.
			recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
			adapter = new CreditPrivilegesAdapger(context, privileges);
			recyclerView.setAdapter(adapter);
		}
	}

	@Override
	public void setUp() {
		presenter = new CreditPrivilegePresenter(context, this);
		presenter.loadPrivileges();
	}

	@Override
	public void onSucc(Object result) {
		loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
		// The cast requires the result to be a CreditPrivilegesData; any other type throws
		// ClassCastException here.
		privileges = ((CreditPrivilegesData)result).getData();
		// The content layer is set first and then overridden with the empty layer when the list
		// has no entries, so an empty result never reaches refreshView.
		if (privileges.size() == 0) {
			loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_EMPTY);
			return;
		}
		refreshView();
	}
}
