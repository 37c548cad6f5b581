/*
 * Shows a year-grouped list of capital authorisations inside a LoadingLayout. onCreate inflates
 * the layout and wires the views in findViewById. It then runs setUp, which builds a
 * CapitalPresenter with this activity as its view and starts loading. Results arrive through
 * showCapitalList or showCapitalError, which choose the loading layer; a non-empty list goes on to
 * refreshView to build the rows. The context field is set only in setUp, so everything that uses
 * it must run after that first call. Tapping the loading layout shows the loading layer and runs
 * setUp again.
 */
package com.ch999.finance.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.finance.CapitalView;

import app.annotation2.PageRoute;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.finance.R;
import com.ch999.finance.adapter.CapitalAdapter;
import com.ch999.finance.data.CapitalData;
import com.ch999.finance.presenter.CapitalPresenter;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.baselib.http.HttpManager;

import finance.api.TaggedValue;

import java.util.ArrayList;
import java.util.List;

@PageRoute("https://credit.example/m/instalmentauthorization")
public class CapitalManageActivity extends PririlixBaseActivity implements CapitalView, LoadingCallbacks.OnRepeatListener {

	private LoadingLayout loadingLayout;
	private MDToolbar toolbar;
	private CapitalPresenter presenter;
	private RecyclerView recyclerView;
	private CapitalAdapter adapter;
	private Context context;
	/**
	 * Starts empty and is replaced wholesale by each showCapitalList call; refreshView reads
	 * whatever list is held here.
	 */
	private List<CapitalData> capitals = new ArrayList<>();


	@Override
	public void onRepeat() {

	}

	@Override
	public void onRepeatEmpty() {

	}

	@Override
	public void showCapitalList(List<CapitalData> capitals) {
		this.capitals = capitals;
		// layer 1 shows the empty view, layer 4 the content
		if (capitals.size() == 0) {
			loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_EMPTY);
			return;
		}
		loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
		refreshView();
	}

	@Override
	public void showCapitalError(String msg) {
		loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
		ToastUtil.show(context, msg);
	}

	@Override
	public void findViewById() {
		recyclerView = findViewById(R.id.capital_list);
		loadingLayout = findViewById(R.id.loading_layout);
		toolbar = findViewById(R.id.toolbar);
		loadingLayout.init();
		loadingLayout.setOnLoadingRepeatListener(this);
		loadingLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_LOADING);
				setUp();
			}
		});
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_capital_manage);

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
	public void refreshView() {
		// flatten into rows: type 0 is a year header, type 1 an item of that year
		List<TaggedValue> capitalArrayList = new ArrayList<>();
		TaggedValue object;
		TaggedValue item;
		for (CapitalData capitalData : capitals) {
			object = new TaggedValue(0, capitalData.getYear());
			capitalArrayList.add(object);
			for (CapitalData.ItemsBean itemsBean : capitalData.getItems()) {
				item = new TaggedValue(1, itemsBean);
				capitalArrayList.add(item);
			}
		}

		// Each refresh builds a new layout manager and adapter from the flattened rows, so the
		// list is redrawn from scratch rather than updated. For example, two years holding two
		// items and one item yield five rows: header, item, item, header, item.
		recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		adapter = new CapitalAdapter(context, capitalArrayList);
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void setUp() {
		// Must stay ahead of any call that uses context, since showCapitalError and refreshView
		// both pass it on.
		context = this;
		presenter = new CapitalPresenter(this, this);
		presenter.loadCapitals();

		// The toolbar is set up again on every retry, along with the reload.
		toolbar.setBackTitle("");
		toolbar.setRightTitle("");
		toolbar.setMainTitle("资金授权");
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
}
