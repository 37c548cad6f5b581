/*
 * Connects the search box to SearchPresenter. Every text change trims the text and stores it as
 * keyword. When the text is not empty, the fragment asks for stores, or for places in
 * searchCityId, depending on byCity, and showSearch swaps the pager for the result list. The
 * presenter answers through onSucc for the store search and onSearchCityResult for the city
 * search. Both callbacks drop answers that arrive once the box is empty, once the search type no
 * longer matches, or once the fragment is gone. chooseType and the city picker's result both rerun
 * search with the current keyword.
 */
package com.ch999.topic.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.baseres.BaseFragment;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.topic.R;
import com.ch999.topic.adapter.StoreSearchAdapter;
import com.ch999.topic.databinding.TopicNearbystoresBinding;
import com.ch999.topic.model.SearchCityBean;
import com.ch999.topic.model.StoreSearchData;
import com.ch999.topic.persenter.SearchPresenter;
import com.ch999.util.BaseData;

import java.util.ArrayList;
import java.util.List;

import search.CitySearchView;

/**
 * 附近门店：门店列表（TopicNearStoreFragment）在分页里；搜索框输入时按门店名称/地址联想门店，
 * 点击结果打开门店详情，清空输入回到列表。搜索类型（choose_type 弹出的城市/门店）选城市时，
 * 在城市名（tv_cityname，默认当前城市）所示城市内搜地点（SearchPresenter.searchCity），结果带地址；
 * 点城市名打开城市选择（不改当前城市），选中的城市用于城市搜索。
 */
public class TopciNearByStoreFragment extends BaseFragment implements CitySearchView, StoreSearchAdapter.StoreClickListener {

    /**
     * Argument of the city picker (TopicAllCityFragment): false keeps the picked city out of the
     * stored current city.
     */
    public static final String KEY_UPDATE_CITY_INFO = "updateCityInfo";

    private TopicNearbystoresBinding binding;
    private SearchPresenter searchPresenter;
    private StoreSearchAdapter searchAdapter;
    /**
     * The last trimmed text. An empty value means list mode, and the callbacks check it before
     * showing anything.
     */
    private String keyword = "";
    /**
     * When true, the fragment searches places in searchCityId; when false, it searches stores. The
     * value is read both when a request is sent and when an answer comes back.
     */
    private boolean byCity = false;
    private static final int REQUEST_CITY = 0x0867;
    /**
     * The city id used by the city search, held as a string. It starts as the stored current city
     * and follows the picker's result.
     */
    private String searchCityId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TopicNearbystoresBinding.inflate(inflater, container, false);
        // The presenter is created before initViews because the listeners attached there use it.
        searchPresenter = new SearchPresenter(this);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // The pager holds a single TopicNearStoreFragment in this fragment's child manager, so the
        // strip shows one title.
        binding.itemViewFlipper.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new TopicNearStoreFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(R.string.topic_tab_nearby);
            }
        });
        binding.pagerStrip.setViewPager(binding.itemViewFlipper);

        // The adapter starts empty with the current keyword; each search updates the list and the
        // keyword together.
        searchAdapter = new StoreSearchAdapter(getContext(), new ArrayList<>(), keyword, this);
        binding.searchRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.searchRecycle.setAdapter(searchAdapter);
        binding.addressCenterTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, whether from typing or from setText, so each change sends
                // its own request.
                search(s.toString().trim());
            }
        });
        // Clearing the text fires the watcher, whose empty search brings the list back; both
        // buttons rely on that.
        binding.btnClear.setOnClickListener(v -> binding.addressCenterTx.setText(""));
        binding.tvSearchCancel.setOnClickListener(v -> binding.addressCenterTx.setText(""));
        binding.ivReturn.setOnClickListener(v -> requireActivity().finish());
        BaseData info = BaseInfo.getInstance(getContext()).getInfo();
        // The city search starts in the user's current city. String.valueOf gives the id the same
        // string form the picker returns.
        searchCityId = String.valueOf(info.getCityId());
        binding.tvCityname.setText(info.getCityName());
        // The picker gets key 1 and the update flag false, so a choice here does not change the
        // stored current city; the choice comes back in onActivityResult.
        binding.tvCityname.setOnClickListener(v -> startActivityForResult(new Intent(getContext(), AllCityActivity.class)
                .putExtra("key", 1).putExtra(KEY_UPDATE_CITY_INFO, false), REQUEST_CITY));
        // Each tap on the type label toggles the popup between visible and gone.
        binding.chooseType.setOnClickListener(v -> binding.popLayout.getRoot().setVisibility(
                binding.popLayout.getRoot().getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.popLayout.chooseByCity.setOnClickListener(v -> chooseType(true));
        binding.popLayout.chooseByStore.setOnClickListener(v -> chooseType(false));
        // Starts in store mode. With the empty keyword this only sets the labels and hides the
        // popup, because search returns at once.
        chooseType(false);
    }

    /** 选择搜索类型，收起弹窗，并按新类型重搜当前输入。 */
    private void chooseType(boolean city) {
        byCity = city;
        binding.chooseType.setText(city ? R.string.topic_search_type_city : R.string.topic_search_type_store);
        binding.addressCenterTx.setHint(city ? R.string.topic_search_city_hint : R.string.topic_search_store_hint);
        binding.popLayout.ivCity.setVisibility(city ? View.VISIBLE : View.INVISIBLE);
        binding.popLayout.ivStore.setVisibility(city ? View.INVISIBLE : View.VISIBLE);
        binding.popLayout.getRoot().setVisibility(View.GONE);
        // Reruns the stored keyword, so switching type refreshes the results without retyping.
        search(keyword);
    }

    /** An empty box sends nothing and brings the store list back. */
    private void search(String word) {
        keyword = word;
        if (word.isEmpty()) {
            // The old results are cleared, so the next search does not start with them on screen.
            searchAdapter.updateData(new ArrayList<>(), word);
            showSearch(false);
            return;
        }
        // The result layer shows before the answer arrives; tvTips stays hidden until showResult
        // or onFail sets it.
        showSearch(true);
        if (byCity) {
            searchPresenter.searchCity(getContext(), searchCityId, word);
        } else {
            searchPresenter.searchStore(getContext(), word);
        }
    }

    private void showSearch(boolean searching) {
        binding.addressSearchLayout.setVisibility(searching ? View.VISIBLE : View.GONE);
        binding.btnClear.setVisibility(searching ? View.VISIBLE : View.GONE);
        binding.tvSearchCancel.setVisibility(searching ? View.VISIBLE : View.GONE);
        binding.searchBar.setVisibility(searching ? View.GONE : View.VISIBLE);
        binding.itemViewFlipper.setVisibility(searching ? View.GONE : View.VISIBLE);
        // The no-result tip is hidden on every switch; only showResult and onFail show it.
        binding.tvTips.setVisibility(View.GONE);
    }

    /** 城市选择的结果：用于城市搜索，并按它重搜当前输入。 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the city unchanged.
        if (requestCode == REQUEST_CITY && resultCode == Activity.RESULT_OK && data != null) {
            // cityId comes back as a string, matching searchCityId.
            searchCityId = data.getStringExtra("cityId");
            binding.tvCityname.setText(data.getStringExtra("cityName"));
            // Picking a city switches to the city search, which reruns the current keyword there;
            // with an empty box nothing is sent.
            chooseType(true);
        }
    }

    @Override
    public void onSucc(Object result) {
        // A store answer is ignored if the fragment is gone, the box was emptied, or the type
        // changed to city in the meantime.
        if (!isAlive() || keyword.isEmpty() || byCity) {
            return;
        }
        // Store results arrive as StoreSearchData whose list holds SearchCityBean items, so both
        // searches share showResult and the adapter.
        showResult(((StoreSearchData) result).getList());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSearchCityResult(Object result) {
        if (!isAlive() || keyword.isEmpty() || !byCity) {
            return;
        }
        // Unchecked cast: the city search result is taken to be a list of SearchCityBean.
        showResult((List<SearchCityBean>) result);
    }

    private void showResult(List<SearchCityBean> found) {
        searchAdapter.updateData(found, keyword);
        // The tip shows for a null or empty list, for example a search with no match.
        binding.tvTips.setVisibility(found == null || found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFail(String msg) {
        // A failure only shows the tip; the earlier results stay in the adapter.
        if (isAlive()) {
            binding.tvTips.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStoreClick(int index, SearchCityBean store) {
        // a place of the city search has no page of its own in the code
        if (!store.isStore()) {
            return;
        }
        Bundle bundle = new Bundle();
        // The store detail route takes the id as a string inside the bundle.
        bundle.putString("id", store.getId());
        UrlNavigator.INSTANCE.openUrlWithParams(getContext(), RouterPaths.STORE_DETAIL, bundle);
    }
}
