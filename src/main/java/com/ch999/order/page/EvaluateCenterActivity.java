/*
 * Shows the review-center variant of the order list, reusing the parent screen's setup, popup and
 * pager logic. It builds one evaluate-mode page per tab and loads orders through the presenter's
 * plain order call instead of the search call.
 */
package com.ch999.order.page;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.annotation2.PageRoute;

import com.ch999.order.fragment.MyOrderFragment;
import com.ch999.order.model.bean.NewMyOrderData;

import java.util.ArrayList;
import java.util.List;

@PageRoute(value = "https://m.shop.example/member/order/evaluate-center", stringParams = "tab")
public class EvaluateCenterActivity extends MyOrderActivity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Assigned only after the parent onCreate has already run setUp and its first load, so it
		// affects later steps such as the tracking path and the onResume viewType (7 for this
		// value).
		businessType = "evaluate_center";
	}

	@Override
	public List<MyOrderFragment> createFragments() {

		FragmentManager fm = this.getSupportFragmentManager();
		List<MyOrderFragment> fragments=new ArrayList<>();
		for (int i = 0; i < orderData.getTabs().size(); i++) {
			// A fragment already registered under this fixed tag is reused unchanged and gets none
			// of the arguments below.
			MyOrderFragment fragment = (MyOrderFragment) fm.findFragmentByTag("tag.MyOrderFragment");
			if (fragment == null) {
				fragment = new MyOrderFragment();
				Bundle bundle = new Bundle();
				bundle.putBoolean("isEvaluate",true);
				bundle.putInt("orderType", orderData.getTabs().get(i).getTabVal());
				fragment.setArguments(bundle);
			}
			fragments.add(fragment);
		}
		return fragments;
	}

	@Override
	public void loadData() {
		presenter.loadMyOrders(appContext, orderType, 1, 20);
	}
}
