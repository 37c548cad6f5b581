/*
 * Drives a three-level region picker (province, city, district) with hot-city, recent-history and
 * GPS-located shortcuts, and hands the chosen district back to the hosting activity. onCreateView
 * inflates the layout and calls initData, which reads the arguments, builds the history grid from
 * stored CityData records and posts initLocation. initLocation starts the presenters whose
 * callbacks fill the grids: isSucc gets hot cities, onSucc gets the region tree and succs gets the
 * located area. The index fields mPid, mZid and mDid point into mAllCityList and must be set in
 * that order. Every selection path calls saveSelectedCity and then finishWithCity.
 */
package com.ch999.topic.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.BaseResultCallback;
import com.ch999.baseres.permission.PermissionRequest;
import com.ch999.commonModel.ProvinceData;
import com.ch999.commonUI.MyGridView;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.RxTools.location.LocationCallback;
import com.ch999.jiujibase.RxTools.location.LocationHelper;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.jiujibase.util.PolicyAgreementManager;
import com.ch999.statistics.Statistics;
import com.ch999.topic.R;
import com.ch999.topic.TopicNearInfo;
import com.ch999.topic.adapter.TopicAllCityRecyclerAdapter;
import com.ch999.topic.adapter.CityListAdapter;
import com.ch999.topic.adapter.HotCityAdapter;
import com.ch999.topic.adapter.HistoryCityAdapter;
import com.ch999.topic.model.CityData;
import com.ch999.topic.model.HotClitys;
import com.ch999.topic.model.iterface.SubmitInterFace;
import com.ch999.topic.model.iterface.TopicLocatInterface;
import com.ch999.topic.persenter.CityListPresenter;
import com.ch999.topic.persenter.TopicLocatPresenter;
import com.ch999.util.CookieTools;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.LocationInfo;

import io.realm.RealmResults;
import io.realm.Sort;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class TopicAllCityFragment extends BaseFragment implements View.OnClickListener, BaseResultCallback, SubmitInterFace, TopicLocatInterface, LoadingCallbacks.OnRepeatListener {

    //从setting回调
    private static final int locationSettingsRequestCode = 2150;

    /**
     * Set in onCreateView before initViews runs, because every view lookup goes through it.
     */
    private View rootView;
    /**
     * Underline markers under the three level titles. The handlers make the active level's marker
     * visible and the others invisible.
     */
    private TextView lineTextView1;
    private TextView lineTextView2;
    private TextView lineTextView3;
    /**
     * Grid of up to four recently chosen cities, filled in initData from stored CityData records.
     */
    private MyGridView historyCityGrid;

    /**
     * Hot-city grid. isSucc fills it with at most six entries.
     */
    private MyGridView topAreaGrid;
    /**
     * Province, city and district grids, in that order. The tab handlers and select listeners show
     * one of them and hide the other two.
     */
    private RecyclerView gridView2;
    private RecyclerView gridView3;
    private RecyclerView gridView4;
    /**
     * Display layer 2 is set by fail and onFail, and tapping the layout while it shows layer 2
     * reruns initData. onSucc switches to layer 4 once the grids are built.
     */
    private LoadingLayout loadingLayout;
    /**
     * Level titles for province, city and district. Each shows either the selected name or the
     * placeholder prompt.
     */
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    /**
     * Row holding the GPS-located district. It is hidden when location is off, permission is
     * denied, the policy is not agreed, or the lookup returns no county.
     */
    private LinearLayout ll_current;
    private TextView current_city;
    /**
     * initPresenters assigns this field twice, so it keeps only the province-list presenter.
     */
    private CityListPresenter cityDataPresenter;

    /**
     * Replaced as a whole by the list that isSucc receives.
     */
    private List<HotClitys> hotClity = new ArrayList<>();
    /**
     * Region tree: provinces, whose getChildren are cities, whose getChildren are districts. All
     * position lookups and id searches walk this list, and it stays empty until onSucc.
     */
    private List<ProvinceData> mAllCityList = new ArrayList<>();

    /**
     * Built in onSucc over the same tree at levels 1, 2 and 3. The level-2 and level-3 adapters
     * are refreshed with the parent indices when a parent level is chosen.
     */
    private TopicAllCityRecyclerAdapter adapter1;
    private TopicAllCityRecyclerAdapter adapter2;
    private TopicAllCityRecyclerAdapter adapter3;

    private HotCityAdapter topAreaAdapter;

    private HistoryCityAdapter historyCityAdapter;
    private ImageView location_image;
    private Context mContext;

    /**
     * Kept in fields so defaultSelectCity can replay province and city selections as if they had
     * been tapped.
     */
    private TopicAllCityRecyclerAdapter.OnCitySelectListener onGridView1Listener;
    private TopicAllCityRecyclerAdapter.OnCitySelectListener onGridView2Listener;

    private TopicAllCityRecyclerAdapter.OnCitySelectListener onGridView3Listener;

    /**
     * Positions in the tree, not region ids. mPid indexes mAllCityList, mZid indexes that
     * province's cities and mDid indexes that city's districts. For example, tapping the second
     * province and then its third city gives mPid=1 and mZid=2.
     */
    private int mPid = 0;
    private int mZid = 0;
    private int mDid = 0;

    /**
     * Parallel lists of city names (Value) and city ids as strings (Key) read from storage. The
     * New pair backs the history adapter and its click handler, so both lists in a pair must stay
     * the same length.
     */
    private List<String> historyCityStringValueList = new ArrayList<>();
    private List<String> historyCityStringNewValueList = new ArrayList<>();
    private List<String> historyCityStringKeyList = new ArrayList<>();
    private List<String> historyCityStringKeyNewList = new ArrayList<>();

    /**
     * Area from the reverse lookup in succs. It stays null until then, and a tap on the
     * current-city row does nothing while it is null.
     */
    private LocationCity.AreaBean gpsArea;
    /**
     * Read from the "key" argument and 0 when absent. Value 8 skips all persistence in
     * saveSelectedCity and skips seeding history. Value 9 also skips seeding, but saves the
     * located county to history in succs.
     */
    private int mKey;
    /**
     * Read from the arguments with a default of 1 and passed to loadProvinces.
     */
    private int optimize = 1;
    /**
     * District id that defaultSelectCity preselects. initData overwrites it with the newest
     * history entry, and succs overwrites it with the located county when mKey is 9.
     */
    private int preSetCityId = 530102;
    private String mLatitude, mLongitude;
    private BusEvent busEvent;
    private String lastCityName;
    private TopicLocatPresenter locationPresenter;
    /**
     * Set true in onCreateView. onSucc builds the grids only while it is true and then clears it,
     * so only the first region tree delivered after the view is created is used.
     */
    private boolean isLoading;

    public void onLoadingRepeat() {

    }

    public void onRequestStart() {

    }

    public void onRequestFinish() {

    }

    @Override
    public void loadData() {

    }


    @Override
    public void isFail(String msg) {

    }

    @Override
    public void fail(String msg) {
        // Hides the located-city row and switches the loading layout to layer 2, where a tap
        // retries through initData.
        ll_current.setVisibility(View.GONE);
        loadingLayout.setDisplayViewLayer(2);
    }

    @Override
    public void isSucc(Object object) {
        // Hot-city list from the presenter. When it is empty, the grid keeps any previous adapter.
        hotClity = (List<HotClitys>) object;
        if (hotClity.isEmpty()) {
            return;
        }
        // Trims the list to its first six entries. After each removal, i steps back onto the
        // element that shifted into its slot. For example, with 8 items, index 6 is removed, i
        // returns to 6, and the former item 7 is then removed, leaving six.
        for (int i = 0; i < hotClity.size(); i++) {
            if (i > 5) {
                hotClity.remove(i);
                i--;
            }
        }
        topAreaAdapter = new HotCityAdapter(hotClity, mContext);
        topAreaGrid.setAdapter(topAreaAdapter);
        // Adapter type 2 sets the grid height to the height of its first item. The non-empty check
        // above guarantees that item exists.
        measureGridHeight(topAreaGrid, 2);
    }

    /**
     * Runs from a post in initData, so it checks isAlive first. The presenters start regardless of
     * the policy state; actual location lookup only starts when the policy is agreed and a
     * provider is enabled.
     */
    private void initLocation() {
        if (!isAlive()) {
            return;
        }
        initPresenters();
        if (PolicyAgreementManager.isAgreed()) {
            // When no provider is on, isLocationEnabled has already shown the settings dialog. The
            // row stays hidden until the user returns from settings.
            if (!isLocationEnabled()) {
                ll_current.setVisibility(View.GONE);
                location_image.setVisibility(View.GONE);
                current_city.setText("定位中");
                return;
            }
            // The permission result arrives asynchronously in onLocationPermissionResult.
            new PermissionRequest(getActivity()).request(REQUEST_ACCESS_LOCATION_PERMISSION, granted -> onLocationPermissionResult(granted));
        } else {
            ll_current.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true if either the GPS or the network provider is enabled. Otherwise it shows the
     * settings dialog as a side effect and returns false.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            showLocationSettingDialog();
            return false;
        }
        return true;
    }

    private void showLocationSettingDialog() {
        // 开启设置界面,手动打开手机定位
        ViewDialogHelper.showLocationEnableDialog(context, (dialog, which) -> onLocationSettingDialogClick(dialog, which));
    }

    /**
     * Button index 0 opens the system location settings for a result, which leads back to
     * onActivityResult. Any other button leaves the located row hidden with the locating text.
     */
    private void onLocationSettingDialogClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent noLocationIntent = new Intent(
                    Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(noLocationIntent, locationSettingsRequestCode);

        } else {
            ll_current.setVisibility(View.GONE);
            location_image.setVisibility(View.GONE);
            current_city.setText("定位中");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == locationSettingsRequestCode) {
            // Rerunning initData repeats the provider check and restarts location and the
            // presenters.
            initData();
        }
    }

    private void onLocationPermissionResult(boolean granted) {
        if (granted) {
            // Permission granted: starts the location request, which retries on failure.
            requestLocationUpdate();
        } else {
            // 无权限
            ll_current.setVisibility(View.GONE);
            location_image.setVisibility(View.GONE);
            current_city.setText("定位中");
            // Shows the permission-denied tip for location.
            DensityUtils.showPermissionDeniedTip(context, DensityUtils.PERMISSION_LOCATION);
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping a level title returns to that level. Title 1 shows the province grid and hides
        // the city and district titles. Title 2 shows the city grid and hides the district title.
        // Title 3 only switches the grid. The active title is drawn in the accent colour with the
        // regular typeface, the others dark and bold.
        if (v.getId() == R.id.title_1) {
            tv1.setText("请选择");
            gridView2.setVisibility(View.VISIBLE);
            gridView3.setVisibility(View.GONE);
            gridView4.setVisibility(View.GONE);
            tv1.setTextColor(getResources().getColor(R.color.es_r));
            tv2.setTextColor(getResources().getColor(R.color.font_dark));
            tv3.setTextColor(getResources().getColor(R.color.font_dark));
            tv1.setTypeface(Typeface.DEFAULT);
            tv2.setTypeface(Typeface.DEFAULT_BOLD);
            tv3.setTypeface(Typeface.DEFAULT_BOLD);
            lineTextView1.setVisibility(View.VISIBLE);
            lineTextView2.setVisibility(View.INVISIBLE);
            lineTextView3.setVisibility(View.INVISIBLE);
            tv2.setVisibility(View.GONE);

            tv3.setVisibility(View.GONE);
        } else if (v.getId() == R.id.title_2) {
            tv2.setText("请选择");
            gridView3.setVisibility(View.VISIBLE);
            gridView2.setVisibility(View.GONE);
            gridView4.setVisibility(View.GONE);
            tv2.setTextColor(getResources().getColor(R.color.es_r));
            tv1.setTextColor(getResources().getColor(R.color.font_dark));
            tv3.setTextColor(getResources().getColor(R.color.font_dark));
            tv2.setTypeface(Typeface.DEFAULT);
            tv1.setTypeface(Typeface.DEFAULT_BOLD);
            tv3.setTypeface(Typeface.DEFAULT_BOLD);
            lineTextView1.setVisibility(View.INVISIBLE);
            lineTextView2.setVisibility(View.VISIBLE);
            lineTextView3.setVisibility(View.INVISIBLE);
            tv3.setVisibility(View.GONE);

        } else if (v.getId() == R.id.title_3) {
            gridView4.setVisibility(View.VISIBLE);
            gridView2.setVisibility(View.GONE);
            gridView3.setVisibility(View.GONE);
            tv3.setTextColor(getResources().getColor(R.color.es_r));
            tv1.setTextColor(getResources().getColor(R.color.font_dark));
            tv2.setTextColor(getResources().getColor(R.color.font_dark));
            tv3.setTypeface(Typeface.DEFAULT);
            tv1.setTypeface(Typeface.DEFAULT_BOLD);
            tv2.setTypeface(Typeface.DEFAULT_BOLD);

            lineTextView1.setVisibility(View.INVISIBLE);
            lineTextView2.setVisibility(View.INVISIBLE);
            lineTextView3.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.current_city) {
            // Chooses the located county directly as the district, through the same
            // save-and-finish path as a grid selection.
            if (gpsArea != null) {
                saveSelectedCity(gpsArea.getCountyId(), gpsArea.getCountyName());
                finishWithCity("" + gpsArea.getCountyId(), gpsArea.getCountyName());
            }
        } else if (v.getId() == R.id.top_back_img) {
            // Closes the activity without setting a result.
            getActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the layout's root layout params are not applied against a
        // container.
        rootView = inflater.inflate(R.layout.allcity_fragment, null);
        initViews();
        // The loading view stays up until onSucc switches to layer 4 or a failure switches to
        // layer 2.
        loadingLayout.showLoading();
        isLoading = true;
        loadingLayout.setOnLoadingRepeatListener(this);
        initData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("gg=======cityId=4=" + BaseInfo.getInstance(context).getInfo().getCityId() + "==" + BaseInfo.getInstance(context).getInfo().getCityName());
    }


    @Override
    public void onFail(String msg) {
        loadingLayout.setDisplayViewLayer(2);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSucc(Object o) {

        // Requires a non-empty tree whose first province has at least one city, because get(0) on
        // either level throws otherwise.
        if (!isAlive()) {
            return;
        }

        if (!isLoading) {
            return;
        }

        isLoading = false;
        mAllCityList = (List<ProvinceData>) o;
        Logger.log("mAllCityList=====" + mAllCityList.get(0).getName());
        tv1.setText(mAllCityList.get(0).getName());
        lineTextView1.setVisibility(View.VISIBLE);

        // Grids are four columns. The city adapter starts on province 0, and the district adapter
        // uses the current mPid with city 0.
        adapter1 = new TopicAllCityRecyclerAdapter(mAllCityList, mContext, 1);
        gridView2.setLayoutManager(new GridLayoutManager(mContext, 4));
        gridView2.setAdapter(adapter1);


        tv2.setText(mAllCityList.get(0).getChildren().get(0).getName());


        adapter2 = new TopicAllCityRecyclerAdapter(mAllCityList, mContext, 2, 0);
        gridView3.setLayoutManager(new GridLayoutManager(mContext, 4));
        gridView3.setAdapter(adapter2);

        tv3.setText("请选择");


        adapter3 = new TopicAllCityRecyclerAdapter(mAllCityList, mContext, 3, mPid, 0);
        gridView4.setLayoutManager(new GridLayoutManager(mContext, 4));
        gridView4.setAdapter(adapter3);

        // On province selection: stores its position in mPid, reloads the city adapter for it,
        // switches to the city grid and hides the district title until a city is picked.
        onGridView1Listener = new TopicAllCityRecyclerAdapter.OnCitySelectListener() {
            @Override
            public void onSelect(int position) {
                tv1.setText(mAllCityList.get(position).getName());
                tv2.setText("请选择");
                tv2.setVisibility(View.VISIBLE);
                mPid = position;

                adapter2.updateCities(mAllCityList, mContext, 2, mPid);


                gridView3.setVisibility(View.VISIBLE);
                gridView2.setVisibility(View.GONE);

                gridView4.setVisibility(View.GONE);
                tv2.setBackgroundColor(getResources().getColor(R.color.es_w));
                tv2.setTextColor(getResources().getColor(R.color.es_r));
                tv1.setTextColor(getResources().getColor(R.color.font_dark));
                tv3.setTextColor(getResources().getColor(R.color.font_dark));
                tv2.setTypeface(Typeface.DEFAULT);
                tv1.setTypeface(Typeface.DEFAULT_BOLD);
                tv3.setTypeface(Typeface.DEFAULT_BOLD);
                lineTextView1.setVisibility(View.INVISIBLE);
                lineTextView2.setVisibility(View.VISIBLE);

                tv3.setVisibility(View.GONE);

            }
        };

        adapter1.setOnCitySelectListener(onGridView1Listener);

        // On city selection: sets the title. Unless callbackWeiShi is set, it stores mZid, reloads
        // the district adapter for mPid/mZid and switches to the district grid. mZid is only
        // meaningful within the province chosen earlier.
        onGridView2Listener = new TopicAllCityRecyclerAdapter.OnCitySelectListener() {
            @Override
            public void onSelect(int position) {
                tv2.setText(mAllCityList.get(mPid).getChildren().get(position).getName());
                if (callbackWeiShi) {
                    return;
                }
                callbackWeiShi = false;
                tv3.setText("请选择");
                tv3.setVisibility(View.VISIBLE);
                mZid = position;
                adapter3.updateDistricts(mAllCityList, mContext, 3, mPid, mZid);
                gridView4.setVisibility(View.VISIBLE);
                gridView3.setVisibility(View.GONE);
                gridView2.setVisibility(View.GONE);
                lineTextView3.setVisibility(View.VISIBLE);

                lineTextView2.setVisibility(View.INVISIBLE);

                tv3.setTextColor(getResources().getColor(R.color.es_r));
                tv2.setTextColor(getResources().getColor(R.color.font_dark));
                tv1.setTextColor(getResources().getColor(R.color.font_dark));
                tv3.setTypeface(Typeface.DEFAULT);
                tv2.setTypeface(Typeface.DEFAULT_BOLD);
                tv1.setTypeface(Typeface.DEFAULT_BOLD);

            }
        };

        adapter2.setOnCitySelectListener(onGridView2Listener);
        onGridView3Listener = new TopicAllCityRecyclerAdapter.OnCitySelectListener() {
            @Override
            public void onSelect(int position) {
                // District selection is handled in onGridView3Click, which saves the district and
                // finishes.
                onGridView3Click(position);
            }
        };

        adapter3.setOnCitySelectListener(onGridView3Listener);
        // Replays the selection path to preSetCityId so the picker opens on its district grid.
        defaultSelectCity();
        // Layer 4 replaces the loading view once all adapters and listeners are in place.
        loadingLayout.setDisplayViewLayer(4);
    }

    /**
     * When true, the city listener only updates the city title and does not open the district
     * grid.
     */
    boolean callbackWeiShi = false;

    @Override
    public void initViews() {
        // mContext is set from the hosting activity here and used by the adapters and storage
        // helpers.
        mContext = getActivity();
        ll_current = rootView.findViewById(R.id.ll_current_location);

        historyCityGrid = rootView.findViewById(R.id.ll_his);
        current_city = rootView.findViewById(R.id.current_city);
        tv1 = rootView.findViewById(R.id.title_1);
        tv2 = rootView.findViewById(R.id.title_2);
        tv3 = rootView.findViewById(R.id.title_3);
        lineTextView1 = rootView.findViewById(R.id.sheng_line_textview);
        lineTextView2 = rootView.findViewById(R.id.shi_line_textview);
        lineTextView3 = rootView.findViewById(R.id.qu_line_textview);
        topAreaGrid = rootView.findViewById(R.id.top_area);
        gridView2 = rootView.findViewById(R.id.grid_1);
        gridView3 = rootView.findViewById(R.id.grid_2);
        gridView4 = rootView.findViewById(R.id.grid_3);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        location_image = rootView.findViewById(R.id.location_image);
    }

    @Override
    public void succs(Object o) {
        // Reverse-lookup result from TopicLocatPresenter. Only a positive county id shows the
        // located row.
        LocationCity cityJson = (LocationCity) o;
        gpsArea = cityJson.getGpsArea();
        if (null != gpsArea && gpsArea.getCountyId() > 0) {
            ll_current.setVisibility(View.VISIBLE);
            // Stores the located county id under "lastloctionCityId" whatever mKey is.
            BaseInfo.getInstance(context).update("lastloctionCityId", "" + gpsArea.getCountyId());
            current_city.setText(gpsArea.getCountyName());

            // With mKey 9, the located county is written to history and becomes preSetCityId. This
            // affects preselection only if onSucc has not already run defaultSelectCity.
            if (mKey == 9) {
                int cityId = gpsArea.getCountyId();
                String cityName = gpsArea.getCountyName();
                CityData cityData = new CityData();
                cityData.setCityId(cityId);
                cityData.setCityName(cityName);
                cityData.setDate(String.valueOf(System.currentTimeMillis()));
                TopicNearInfo.getInstance(mContext).saveCity(cityData);
                preSetCityId = gpsArea.getCountyId();
            }

        } else {
            ll_current.setVisibility(View.GONE);
        }
    }

    /**
     * Searches every district for the id preSetCityId. On a match it replays the province and city
     * listeners and writes the province, city and district names and ids plus hasShop into
     * BaseInfo. For example, a match at a=2, b=0 leaves mPid=2 and mZid=0 with the district grid
     * shown. The loops do not stop, so if an id repeats, the last match wins.
     */
    private void defaultSelectCity() {
        for (int a = 0; a < mAllCityList.size(); a++) {
            for (int b = 0; b < mAllCityList.get(a).getChildren().size(); b++) {

                for (int c = 0; c < mAllCityList.get(a).getChildren().get(b).getChildren().size(); c++) {
                    if (preSetCityId == mAllCityList.get(a).getChildren().get(b).getChildren().get(c).getId()) {
                        onGridView1Listener.onSelect(a);
                        onGridView2Listener.onSelect(b);
                        tv3.setText("请选择");
                        lineTextView3.setVisibility(View.VISIBLE);
                        tv3.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 300);
                        BaseInfo.getInstance(mContext).update("pname", mAllCityList.get(a).getName());
                        BaseInfo.getInstance(mContext).update("zname", mAllCityList.get(a).getChildren().get(b).getName());
                        BaseInfo.getInstance(mContext).update("dname", mAllCityList.get(a).getChildren().get(b).getChildren().get(c).getName());

                        BaseInfo.getInstance(mContext).update("pid", mAllCityList.get(a).getId() + "");
                        BaseInfo.getInstance(mContext).update("zid", mAllCityList.get(a).getChildren().get(b).getId() + "");
                        BaseInfo.getInstance(mContext).update("did", mAllCityList.get(a).getChildren().get(b).getChildren().get(c).getId() + "");

                        BaseInfo.getInstance(mContext).update("hasShop", mAllCityList.get(a).getChildren().get(b).getChildren().get(c).isHasShop() + "");

                        // cityid and cityname are written only when none is stored yet, so an
                        // existing choice is not overwritten.
                        if (BaseInfo.getInstance(mContext).getInfo().getCityId() == 0) {
                            BaseInfo.getInstance(mContext).update("cityid", preSetCityId + "");
                            BaseInfo.getInstance(mContext).update("cityname", mAllCityList.get(a).getChildren().get(b).getChildren().get(c).getName());
                        }

                    }
                }
            }
        }
    }

    private void onGridView3Click(int position) {
        mDid = position;
        // The title uses the indices, and the id comes from the adapter item at the same position.
        tv3.setText(mAllCityList.get(mPid).getChildren().get(mZid).getChildren().get(mDid).getName());
        ProvinceData.ChildrenBeanX.ChildrenBean entity = (ProvinceData.ChildrenBeanX.ChildrenBean) adapter3.getItem(position);
        saveSelectedCity(entity.getId(), entity.getName());
        finishWithCity("" + entity.getId(), entity.getName());
    }

    /**
     * 返回选中城市并关闭页面
     */
    private void finishWithCity(String cityId, String cityName) {
        // Returns extras type=1 plus cityId as a string and cityName, with RESULT_OK.
        if (mKey != 1 && mKey != 8)
            getActivity().finish();
        Intent intent = new Intent();
        intent.putExtra("type", 1);
        intent.putExtra("cityId", cityId);
        intent.putExtra("cityName", cityName);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    public void requestCityByLocation(String latitude, String longitude) {
        // Creates a new presenter on each call. Its result arrives in succs, or in fail.
        locationPresenter = new TopicLocatPresenter(this, null);
        locationPresenter.locate(mContext, latitude, longitude);
    }

    /**
     * Two presenters are created. The SubmitInterFace cast routes hot cities to isSucc, and the
     * BaseResultCallback cast routes the province tree to onSucc. The casts pick the constructor
     * overload.
     */
    public void initPresenters() {


        cityDataPresenter = new CityListPresenter((SubmitInterFace) this);
        cityDataPresenter.loadHotCities(mContext);

        cityDataPresenter = new CityListPresenter((BaseResultCallback) this);
        cityDataPresenter.loadProvinces(mContext, optimize);


    }

    @Override
    public void initData() {

        // Tapping the loading layout in failure layer 2 reruns the whole initialisation.
        loadingLayout.setOnClickListener(view -> {
            if (loadingLayout.getDisplayViewLayer() == 2) {
                initData();
            }
        });
        initViews();
        // Posted, so initLocation runs after this method has read the arguments, including
        // optimize, which initPresenters passes on.
        current_city.postDelayed(() -> {
            initLocation();
        }, 0);

        Statistics.getInstance().recordCustomView(getActivity(), "TopicAllCityFragment");
        Bundle bundle = getArguments();
        // getArguments must not be null.
        mKey = bundle.getInt("key");
        optimize = bundle.getInt("optimize", 1);
        // Defaults to true, so cityid and cityname in BaseInfo are updated on selection unless the
        // caller passes false.
        updateCityInfo = bundle.getBoolean(TopciNearByStoreFragment.KEY_UPDATE_CITY_INFO, true);
        Logger.log("==mKey===" + mKey);

        current_city.setOnClickListener(this);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);

        // Unless mKey is 8 or 9, the currently stored city is put into history. Its old record is
        // deleted first, so each id keeps one record with the newest date.
        if (BaseInfo.getInstance(context).getInfo() != null && BaseInfo.getInstance(context).getInfo().getCityId() != 0) {
            if (mKey != 9 && mKey != 8) {
                int cityId = BaseInfo.getInstance(context).getInfo().getCityId();
                String cityName = BaseInfo.getInstance(context).getInfo().getCityName();
                CityData oldCityData = TopicNearInfo.getInstance(mContext).findCityById(cityId);
                if (oldCityData != null) {
                    TopicNearInfo.getInstance(mContext).deleteCity(oldCityData);
                }
                CityData cityData = new CityData();
                cityData.setCityId(cityId);
                cityData.setCityName(cityName);
                cityData.setDate(String.valueOf(System.currentTimeMillis()));
                TopicNearInfo.getInstance(mContext).saveCity(cityData);
            }
        }

        // History is sorted newest first. The newest entry becomes preSetCityId, and at most four
        // entries are shown; for example, six records give size 4.
        RealmResults<CityData> cityDataRealmResults = TopicNearInfo.getInstance(mContext).findAll(CityData.class);
        if (cityDataRealmResults != null && cityDataRealmResults.size() > 0) {
            cityDataRealmResults = cityDataRealmResults.sort("date", Sort.DESCENDING);

            lastCityName = cityDataRealmResults.get(0).getCityName();
            preSetCityId = cityDataRealmResults.get(0).getCityId();
            int size = cityDataRealmResults.size() > 4 ? 4 : cityDataRealmResults.size();

            for (int i = 0; i < size; i++) {
                historyCityStringValueList.add(cityDataRealmResults.get(i).getCityName());
                historyCityStringKeyList.add(cityDataRealmResults.get(i).getCityId() + "");
            }

            // For one entry, the loop runs once and adds it. For two or more, each pass replaces
            // the New lists with full copies. Either way, the New lists end up matching the lists
            // read above.
            for (int i = 0; i < historyCityStringValueList.size(); i++) {
                if (historyCityStringValueList.size() >= 4) {
                    historyCityStringNewValueList.clear();
                    historyCityStringKeyNewList.clear();
                    historyCityStringNewValueList.addAll(historyCityStringValueList);
                    historyCityStringKeyNewList.addAll(historyCityStringKeyList);

                } else if (historyCityStringValueList.size() == 1) {
                    historyCityStringNewValueList.add(historyCityStringValueList.get(0));
                    historyCityStringKeyNewList.add(historyCityStringKeyList.get(0));
                } else {
                    historyCityStringNewValueList.clear();
                    historyCityStringKeyNewList.clear();
                    historyCityStringNewValueList.addAll(historyCityStringValueList);
                    historyCityStringKeyNewList.addAll(historyCityStringKeyList);
                }
            }
            historyCityGrid.setVisibility(View.GONE);
            historyCityAdapter = new HistoryCityAdapter(context, historyCityStringNewValueList);
            historyCityGrid.setAdapter(historyCityAdapter);

            historyCityGrid.setOnItemClickListener((parent, view, position, id) -> {

                // The key string is parsed back to an int id for saving. The string form is passed
                // as the result id.
                saveSelectedCity(Integer.parseInt(historyCityStringKeyNewList.get(position)), historyCityStringNewValueList.get(position));
                finishWithCity(historyCityStringKeyNewList.get(position), historyCityStringNewValueList.get(position));

            });

        } else {
            historyCityGrid.setVisibility(View.GONE);
        }


        // Uses the district name from the region tree when its id matches the hot city, and
        // otherwise keeps the hot-city name. The labelled break stops at the first match, and the
        // catch keeps the click working even if a tree lookup throws.
        topAreaGrid.setOnItemClickListener((parent, view, position, id) -> {
            Logger.log("gg========");
            HotClitys clitys = (HotClitys) parent.getItemAtPosition(position);
            String cityName = clitys.getName();

            try {
                f1:
                for (int a = 0; a < mAllCityList.size(); a++) {
                    for (int b = 0; b < mAllCityList.get(a).getChildren().size(); b++) {

                        for (int c = 0; c < mAllCityList.get(a).getChildren().get(b).getChildren().size(); c++) {
                            if (clitys.getId() == mAllCityList.get(a).getChildren().get(b).getChildren().get(c).getId()) {
                                cityName = mAllCityList.get(a).getChildren().get(b).getChildren().get(c).getName();
                                break f1;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            saveSelectedCity(clitys.getId(), cityName);
            finishWithCity("" + clitys.getId(), cityName);

        });

    }

    /**
     * 保存选中城市
     */
    public void saveSelectedCity(int cityId, String cityName) {
        // With mKey 8, nothing is persisted and no event is posted; the caller still finishes with
        // the result.
        if (mKey == 8) {
            return;
        }

        // When updateCityInfo is false, only cityid and cityname are skipped. The region fields,
        // history and event still go through.
        if (updateCityInfo) {
            BaseInfo.getInstance(mContext).update("cityid", cityId + "");
            BaseInfo.getInstance(mContext).update("cityname", cityName);
        }
        // Finds the region path only once the tree is loaded. Before onSucc, the loops find
        // nothing and write nothing.
        saveCityById(cityId);
        // Delete-then-save keeps a single record per city id, whose date is what the history sort
        // in initData orders by.
        CityData oldCityData = TopicNearInfo.getInstance(mContext).findCityById(cityId);
        if (oldCityData != null) {
            TopicNearInfo.getInstance(mContext).deleteCity(oldCityData);
        }
        CityData cityData = new CityData();
        cityData.setCityId(cityId);
        cityData.setCityName(cityName);
        cityData.setDate(String.valueOf(System.currentTimeMillis()));
        TopicNearInfo.getInstance(mContext).saveCity(cityData);
        // Notifies bus subscribers of the chosen city name under action 10013.
        busEvent = new BusEvent();
        busEvent.setAction(10013);
        busEvent.setObject(cityName);
        BusProvider.getInstance().post(busEvent);

    }

    private boolean updateCityInfo;

    /**
     * Never reset, so one fragment instance retries a failed location request at most three times.
     */
    int locationRetryCount = 0;

    private void requestLocationUpdate() {
        LocationHelper.getInstance().requestLocation(getActivity(), false).subscribe(new LocationCallback() {
            @Override
            public void onLocationFailed(Throwable th) {
                // On failure, schedules another requestLocationUpdate after a short delay, up to
                // three times. After that it shows the location-failed tip.
                if (locationRetryCount < 3) {
                    // 延时后重新定位
                    Observer<Long> subscriber = new Observer<Long>() {
                        @Override
                        public void onCompleted() {
                            requestLocationUpdate();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                        }

                        @Override
                        public void onNext(Long then) {

                        }
                    };

                    // interval(0, 1 s) emits 0 immediately and 1 after one second. take(2) then
                    // completes, so onCompleted retries about one second later. The mapped
                    // countdown values 1 and 0 are ignored in onNext.
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                            .take(2)
                            .map(aLong -> 1 - aLong)
                            .doOnSubscribe(() -> {

                            })
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(subscriber);
                    locationRetryCount++;
                } else {
                    DensityUtils.showLocationFailedTip(mContext);
                }
            }


            @Override
            public void onLocationSucceed(LocationInfo locationInfo) {
                Logger.log("===citygps=lat=" + locationInfo.getLatitude() + "==lng===" + locationInfo.getLongitude());
                // Status -1 is treated as no fix. Otherwise the coordinates go to the reverse
                // lookup and are also stored as lat/lng.
                if (locationInfo.getStatus() != -1 && !StringUtils.isEmpty(locationInfo.toString())) {
                    mLatitude = locationInfo.getLatitude() + "";
                    mLongitude = locationInfo.getLongitude() + "";
                    requestCityByLocation(mLatitude, mLongitude);
                    BaseInfo.getInstance(context).update("lat", locationInfo.getLatitude() + "");
                    BaseInfo.getInstance(context).update("lng", locationInfo.getLongitude() + "");
                }
            }
        });
    }

    /**
     * 计算gridview的高度，adapterType 2 为热门城市
     */
    public static int measureGridHeight(GridView gridView, int adapterType) {
        // Type 1 expects a CityListAdapter. It sums every item's height and divides by 3, rounding
        // up; for example, seven 40 px items give 280, and 280 % 3 = 1 gives 94. Any other type
        // expects a HotCityAdapter and uses only the first item's height. It returns 0 without
        // resizing when there is no adapter.
        int totalHeight = 0;
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        if (adapterType == 1) {
            CityListAdapter adapter = (CityListAdapter) gridView
                    .getAdapter();
            if (adapter == null) {
                return 0;
            }
            for (int i = 0; i < adapter.getCount(); i++) { // listAdapter.getCount()返回数据项的数目
                View listItem = adapter.getView(i, null, gridView);
                listItem.measure(0, 0); // 计算子项View 的宽高
                totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
            }
            if (totalHeight % 3 > 0) {
                params.height = totalHeight / 3 + 1;
            } else {
                params.height = totalHeight / 3;
            }
            gridView.setLayoutParams(params);
        } else {
            HotCityAdapter adapter = (HotCityAdapter) gridView.getAdapter();
            if (adapter == null) {
                return 0;
            }
            View listItem = adapter.getView(0, null, gridView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            params.height = listItem.getMeasuredHeight(); // 取第一个子项的高度
            gridView.setLayoutParams(params);
        }
        return params.height;
    }

    /**
     * Request code passed to PermissionRequest for location access.
     */
    private static final int REQUEST_ACCESS_LOCATION_PERMISSION = 4099;

    /**
     * 保存标识
     */
    private void saveCityById(int cityId) {
        // Finds the district with this id and writes its province, city and district names, ids
        // and hasShop flag into BaseInfo. If the policy is not agreed, it returns right after
        // that, ending the search.
        for (int a = 0; a < mAllCityList.size(); a++) {
            for (int b = 0; b < mAllCityList.get(a).getChildren().size(); b++) {

                for (int c = 0; c < mAllCityList.get(a).getChildren().get(b).getChildren().size(); c++) {
                    if (cityId == mAllCityList.get(a).getChildren().get(b).getChildren().get(c).getId()) {
                        BaseInfo.getInstance(mContext).update("pname", mAllCityList.get(a).getName());
                        BaseInfo.getInstance(mContext).update("zname", mAllCityList.get(a).getChildren().get(b).getName());
                        BaseInfo.getInstance(mContext).update("dname", mAllCityList.get(a).getChildren().get(b).getChildren().get(c).getName());

                        BaseInfo.getInstance(mContext).update("pid", mAllCityList.get(a).getId() + "");
                        BaseInfo.getInstance(mContext).update("zid", mAllCityList.get(a).getChildren().get(b).getId() + "");
                        BaseInfo.getInstance(mContext).update("did", mAllCityList.get(a).getChildren().get(b).getChildren().get(c).getId() + "");

                        BaseInfo.getInstance(mContext).update("hasShop", mAllCityList.get(a).getChildren().get(b).getChildren().get(c).isHasShop() + "");


                        //存储到cookie中
                        if (!PolicyAgreementManager.isAgreed()) {
                            return;
                        }
                        // Cookie value: "city=" plus the encoded path
                        // "pid_pname-zid_zname-did_dname-s_flag". For example, ids 1, 2, 3 with
                        // names P, Z, D and a shop give "1_P-2_Z-3_D-s_1".
                        StringBuilder builder = new StringBuilder();
                        builder.append("city=");
                        //UTF-8编码
                        String cityPath = mAllCityList.get(a).getId() + "_" + mAllCityList.get(a).getName()
                                + "-" + mAllCityList.get(a).getChildren().get(b).getId() + "_" + mAllCityList.get(a).getChildren().get(b).getName() + "-" + mAllCityList.get(a).getChildren().get(b).getChildren().get(c).getId() + "_"
                                + mAllCityList.get(a).getChildren().get(b).getChildren().get(c).getName() + "-s_" + (mAllCityList.get(a).getChildren().get(b).getChildren().get(c).isHasShop() ? 1 : 0);
                        try {
                            // URLEncoder applies form encoding over UTF-8 bytes, so non-ASCII
                            // names become %XX sequences and spaces become '+'.
                            builder.append(URLEncoder.encode(cityPath, "UTF-8"));
                            CookieTools.setCookie(context, ".mall.example", builder.toString());
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
