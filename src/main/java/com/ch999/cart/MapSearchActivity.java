/*
 * Lets the user choose an address point on a map and returns it to the calling screen. At start it
 * either centres on a "lng,lat" pair passed in the intent or asks for a device location fix. Each
 * camera move then runs a 1000-radius nearby POI search whose filtered results fill the bottom
 * list. A debounced search box runs keyword searches limited to the current city, and a city
 * picker built from a server area tree changes the city and county codes and moves the map by
 * geocoding. Tapping a row, or confirming the selected nearby row, converts the point back from
 * map coordinates and finishes with result code 101.
 */
package com.ch999.cart;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.ch999.View.LoadingDialog;
import com.ch999.View.MDToolbar;
import com.ch999.cart.adapter.NewAddressAdapter;
import com.ch999.commonModel.ProvinceData;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.RxTools.location.LocationCallback;
import com.ch999.jiujibase.RxTools.location.LocationHelper;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.data.MapPoiEntity;
import com.ch999.jiujibase.preseter.LocationPresenter;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.jiujibase.view.SelectCityView;
import com.ch999.lib.map.MapFacade;
import com.ch999.lib.map.core.data.CameraPosition;
import com.ch999.lib.map.core.data.GeocodeQuery;
import com.ch999.lib.map.core.data.GeocodeResult;
import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.LocationBean;
import com.ch999.lib.map.core.data.MapConfig;
import com.ch999.lib.map.core.data.MapPlatform;
import com.ch999.lib.map.core.data.MarkerOptions;
import com.ch999.lib.map.core.data.MyLocationStyle;
import com.ch999.lib.map.core.data.PoiItem;
import com.ch999.lib.map.core.data.PoiResult;
import com.ch999.lib.map.core.data.PoiSearchBound;
import com.ch999.lib.map.core.data.PoiSearchQuery;
import com.ch999.lib.map.core.data.RegeocodeQuery;
import com.ch999.lib.map.core.data.RegeocodeResult;
import com.ch999.lib.map.core.interfaces.CameraChangeListener;
import com.ch999.lib.map.core.interfaces.GeocodeSearchListener;
import com.ch999.lib.map.core.interfaces.Marker2;
import com.ch999.lib.map.core.interfaces.MyLocationChangeListener;
import com.ch999.lib.map.core.interfaces.PoiSearchListener;
import com.ch999.lib.map.core.utils.LocationTracker;
import com.ch999.lib.map.core.utils.MapLoader;
import com.ch999.lib.map.search.PririlixGeocodeSearch;
import com.ch999.lib.map.search.PririlixPoiSearch;
import com.ch999.lib.map.widget.PririlixMapView;
import com.ch999.statistics.Statistics;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.CoordinateUtils;
import com.gardevex.mylib.utils.KeyboardUtils;
import com.gardevex.mylib.utils.LocationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements every listener itself, so map, search, geocoder, presenter and view callbacks all
 * land in this one class and share its fields.
 */
public class MapSearchActivity extends PririlixBaseActivity implements View.OnClickListener, NewAddressAdapter.OnPoiClickListener, PoiSearchListener, GeocodeSearchListener, CameraChangeListener, MyLocationChangeListener, MDToolbar.MenuClickListener, LocationPresenter.LocationView {
    Context mapContext;
    EditText searchEdit;
    ImageView loadingImage;
    ImageView clearButton;
    LinearLayout bottomLayout;
    TextView titleView;
    TextView cancelButton;
    TextView confirmButton;
    RecyclerView suggestionList;
    RecyclerView searchResultList;
    NewAddressAdapter addressAdapter;
    /**
     * Page size for nearby searches; the search methods pass the literal 30 rather than reading
     * this field.
     */
    final int pageSize;
    private String searchKeyword;
    /**
     * Set just before a location-city query whose answer should also fill gpsCountyCode;
     * onLocationLoaded clears it after use.
     */
    private boolean hasLocation;
    /**
     * Set when the city query comes from a map location update, so onLocationLoaded keeps the city
     * and county the user picked and only learns the GPS county.
     */
    private boolean cityLocated;
    double latitude;
    double longitude;
    /**
     * Last device fix, kept apart from latitude/longitude, which follow the picked city; the
     * locate button and distance sorting read these.
     */
    double locationLatitude;
    double locationLongitude;
    String latlngParam;
    /**
     * Pieces of latlngParam split on ",", read as longitude at index 0 and latitude at index 1.
     */
    String[] latlngParts;
    int addressId;
    PririlixGeocodeSearch geocodeSearch;
    LocationInfo currentLocation;
    CameraPosition cameraPosition;
    String cityName;
    private ArrayList<ProvinceData> provinces;
    int pageNum;
    /**
     * Area code of the city used to limit keyword searches and geocoding; on the Tencent platform
     * it holds the city name instead. "0" until a location or city choice fills it.
     */
    String cityCode;
    String countyCode;
    /**
     * County id of the device position; stays empty until a city query with hasLocation set
     * returns, and gates further lookups in onMyLocationChanged.
     */
    String gpsCountyCode;
    PririlixPoiSearch poiSearch;
    List<PoiItem> nearbyPois;
    List<PoiItem> filteredPois;
    private final String poiTypeFilter;
    private final String emptyText;
    final int resultRequestCode;
    private LocationTracker mapHelper;
    private MyLocationStyle locationStyle;
    Marker2 locationMarker;
    Marker2 hintMarker;
    PririlixMapView mapView;
    private ImageView localButton;
    LoadingDialog loadingDialog;
    View mapContainer;
    EditText searchHint;
    MDToolbar toolbar;
    LocationPresenter presenter;
    /**
     * Cleared to skip one nearby search on the next camera change; onCameraChange sets it back to
     * true each time.
     */
    boolean shouldSearchOnMove;

    public MapSearchActivity() {
        // The POI type filter is a "|"-joined list of categories handed as-is to the nearby
        // search.
        poiTypeFilter = "商务住宅|住宿服务|政府机构及社会团体|金融保险服务|公司企业|高等院校";
        emptyText = "";
        pageNum = 0;
        cityCode = "0";
        countyCode = "0";
        gpsCountyCode = "";
        nearbyPois = new ArrayList<>();
        filteredPois = new ArrayList<>();
        pageSize = 30;
        resultRequestCode = 101;
        shouldSearchOnMove = true;
    }

    private void requestLocation() {
        // Failure and an unusable fix both dismiss the loading dialog shown in findViewById; only
        // a usable fix goes on to draw the map.
        LocationHelper.getInstance()
                .attach(this)
                .subscribe(new LocationCallback() {
                    @Override
                    public void onFailed(Throwable e) {
                        loadingDialog.dismiss();
                        DensityUtils.showLocationFailedDialog(mapContext);
                    }
                    @Override
                    public void onSuccess(LocationInfo info) {
                        // An error code of -1 or an empty description counts as no fix; the loading
                        // dialog closes and the screen keeps its current state.
                        if (info.getErrorCode() == -1 || StringUtils.isEmpty(info.toString())) {
                            loadingDialog.dismiss();
                            return;
                        }
                        latitude = info.getLatitude();
                        longitude = info.getLongitude();
                        Logger.log("====latlng3====" + latitude + "," + longitude);
                        locationLatitude = latitude;
                        locationLongitude = longitude;
                        hasLocation = true;
                        // hasLocation was just set, so the city answer also fills gpsCountyCode as
                        // well as the city and county codes.
                        presenter.queryLocationCity(MapSearchActivity.this.context, latitude + "", longitude + "");
                        // The title shows whatever follows the last ":" in the address text; with
                        // no ":" lastIndexOf gives -1 and the whole address is used.
                        cityName = info.getAddress().substring(info.getAddress().lastIndexOf(":") + 1);
                        titleView.setText(cityName);

                        // A valid position passed in by the caller already drives the map
                        boolean hasParamLatLng = addressId != -1 && latlngParts != null && latlngParts.length == 2
                                && !latlngParam.contains("null");

                        if (!hasParamLatLng) {
                            double lat = info.getLatitude();
                            double lng = info.getLongitude();
                            showMapAt(lat, lng);
                        }
                    }
                });
    }

    /**
     * Result extras: "name" is province + city + district names, "id" is snippet + title, "cityId"
     * the area code, and lat/lng are converted back from map coordinates into the system used by
     * the intent.
     */
    private void finishWithPoi(PoiItem item) {
        String name = item.getSnippet() + item.getTitle();
        Intent result = new Intent();
        result.putExtra("name", item.getProvinceName() + item.getCityName() + item.getAdName());
        result.putExtra("id", name);
        result.putExtra("cityId", item.getAdCode());
        LocationInfo converted = CoordinateUtils.fromMapCoordinate(item.getLatLng().getLat(), item.getLatLng().getLng());
        result.putExtra("lat", converted.getLatitude());
        result.putExtra("lng", converted.getLongitude());
        // 101 matches resultRequestCode, which the caller can check to recognise this result.
        setResult(101, result);
        finish();
    }

    /**
     * Fetches the province tree from the server and, on a non-empty answer, reopens
     * showCityPicker, which now finds provinces filled.
     */
    private void loadProvinces() {
        new ServiceApi().getAllAreaTree(context, 0, new JsonResponseCallback<List<ProvinceData>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                ToastUtil.showToast(MapSearchActivity.this.context, e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object data, @Nullable String code, @Nullable String message, int id) {
                provinces = (ArrayList<ProvinceData>) data;
                if (provinces == null || provinces.size() == 0) {
                    ToastUtil.showToast(MapSearchActivity.this.context, "获取地区信息失败");
                    return;
                }
                showCityPicker();
            }
        });
    }

    /**
     * Places two markers at one point: an animated marker cycling eight frames with period 2, and
     * a static marker built from an inflated layout. Both are kept so onMyLocationChanged can move
     * them together; only the static one goes to the LocationTracker.
     */
    private void showLocationMarker(double lat, double lng) {
        ArrayList<Integer> iconList = new ArrayList<>();
        iconList.add(R.mipmap.iv_local_1);
        iconList.add(R.mipmap.iv_local_2);
        iconList.add(R.mipmap.iv_local_3);
        iconList.add(R.mipmap.iv_local_4);
        iconList.add(R.mipmap.iv_local_5);
        iconList.add(R.mipmap.iv_local_6);
        iconList.add(R.mipmap.iv_local_7);
        iconList.add(R.mipmap.iv_local_8);
        MarkerOptions pulseOptions = new MarkerOptions(new LatLng(lat, lng))
                .anchor(0.5f, 0.5f)
                .icons(iconList)
                .period(2)
                .draggable(false);
        hintMarker = mapView.addMarker2(pulseOptions);
        hintMarker.showInfoWindow();

        View markerView = LayoutInflater.from(context).inflate(R.layout.item_location_marker, mapView, false);
        MarkerOptions staticOptions = new MarkerOptions(new LatLng(lat, lng))
                .anchor(0.5f, 0.5f)
                .icon(markerView)
                .draggable(false);
        locationMarker = mapView.addMarker2(staticOptions);
        mapHelper.setMarker(locationMarker);
    }

    /**
     * Drops POIs whose type description ends in the county-level place-name suffix. Without
     * sorting, the rest keep their input order. With sorting, each POI is keyed by its distance
     * from the device fix and read back from a TreeMap in ascending order, e.g. distances 300,
     * 120, 850 come out as 120, 300, 850. POIs at exactly the same distance share one key, so only
     * the last one read is kept.
     */
    private List<PoiItem> filterPois(List<PoiItem> sourcePois, boolean sortByDistance) {
        List<PoiItem> result = new ArrayList<>();
        Map<Float, PoiItem> distanceMap = new HashMap<>();
        // Sorting by distance only makes sense inside the county the user is located in
        boolean needSort = sortByDistance && countyCode.equals(gpsCountyCode);
        for (PoiItem poi : sourcePois) {
            if (!TextUtils.isEmpty(poi.getTypeDes()) && poi.getTypeDes().endsWith("区县级地名")) {
                continue;
            }
            if (needSort) {
                float distance = MapLoader.calculateDistance(
                        new LatLng(locationLatitude, locationLongitude),
                        new LatLng(poi.getLatLng().getLat(), poi.getLatLng().getLng()));
                distanceMap.put(distance, poi);
            } else {
                result.add(poi);
            }
        }
        if (needSort) {
            TreeMap<Float, PoiItem> sorted = new TreeMap<>();
            for (Map.Entry<Float, PoiItem> entry : distanceMap.entrySet()) {
                sorted.put(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<Float, PoiItem> entry : sorted.entrySet()) {
                result.add(entry.getValue());
            }
        }
        return result;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean active = imm.isActive();
        // Hides the keyboard only when the input method is active and some focused view still has
        // a window token to hide it from.
        if (active && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Must run before setUp, which uses geocodeSearch for reverse geocoding; if building the
     * geocoder throws, the error is only printed and geocodeSearch stays null.
     */
    private void initMapAndSearch() {
        mapView.setOnCameraChangeListener(this);
        mapHelper = new LocationTracker(this);
        mapHelper.register();
        try {
            geocodeSearch = new PririlixGeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches type-filtered POIs within 1000 of the given centre, with an empty keyword and city,
     * using page pageNum; a new search object is made per call and results go to onPoiSearched.
     */
    private void searchNearbyPois(double lat, double lng) {
        Logger.log("====jjingweidu==" + lat + "\n" + lng + "\n");
        if (StringUtils.isEmpty(String.valueOf(lat)) || StringUtils.isEmpty(String.valueOf(lng))) {
            return;
        }
        try {
            PoiSearchQuery query = new PoiSearchQuery("", poiTypeFilter, "");
            query.setPageSize(30);
            query.setPageNum(pageNum);
            query.setBound(new PoiSearchBound(new LatLng(lat, lng), 1000, true));
            poiSearch = new PririlixPoiSearch(this.mapContext);
            poiSearch.doSearch(query, this::onPoiSearched);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCityClick(View view) {
        showCityPicker();
    }

    private void onBackClick(View view) {
        onBackClick();
    }

    private void onClearClick(View view) {
        searchEdit.setText("");
    }

    /**
     * The clear button shows only while the box has focus and holds text.
     */
    private void onSearchFocusChange(View view, boolean hasFocus) {
        clearButton.setVisibility(!hasFocus || StringUtils.isEmpty(searchKeyword) ? View.GONE : View.VISIBLE);
    }

    /**
     * Runs on the main thread after the 200 ms debounce. Emptied text puts the nearby list back
     * into the search list; any other text starts a city-limited keyword search.
     */
    private void onSearchTextChanged(CharSequence s) {
        searchKeyword = s.toString();
        int visibility = !StringUtils.isEmpty(searchKeyword) && searchEdit.isFocused() ? View.VISIBLE : View.GONE;
        clearButton.setVisibility(visibility);
        if (StringUtils.isEmpty(searchKeyword)) {
            searchResultList.setAdapter(new NewAddressAdapter(mapContext, filteredPois, "search", this));
        } else {
            searchByKeyword();
        }
    }

    /**
     * Errors from the text-change stream are swallowed here, which ends that subscription without
     * any message.
     */
    private static void onSearchError(Throwable e) {
    }

    private void exitSearchMode() {
        setSearchMode(Boolean.FALSE);
    }

    /**
     * A failed search or a null POI list shows an empty list; otherwise results are filtered
     * without sorting, and the adapter gets the keyword, presumably for highlighting.
     */
    private void showSearchResults(PoiResult result) {
        List<PoiItem> pois = result.isSuc() && result.getPois() != null ? filterPois(result.getPois(), false) : new ArrayList<>();
        NewAddressAdapter searchAdapter = new NewAddressAdapter(mapContext, pois, "search", this);
        searchAdapter.setKeyword(searchKeyword);
        searchResultList.setAdapter(searchAdapter);
    }

    private void enterSearchMode(View view) {
        setSearchMode(Boolean.TRUE);
        searchEdit.requestFocus();
        KeyboardUtils.showKeyboard(context, searchEdit);
    }

    /**
     * Dismiss listener of the city picker: puts back the down arrow that showCityPicker swapped
     * for an up arrow.
     */
    private void restoreTitleArrow(DialogInterface dialog) {
        Drawable pin = ViewDialogHelper.getSquareDrawable(context, R.mipmap.icon_location_red, 16);
        Drawable arrow = ViewDialogHelper.getSquareDrawable(context, R.mipmap.ic_new_arrow_down, 14);
        titleView.setCompoundDrawables(pin, null, arrow, null);
    }

    /**
     * Always asks for page 1 of 30 results within cityCode, with the city limit on; results go to
     * showSearchResults.
     */
    private void searchByKeyword() {
        try {
            PoiSearchQuery query = new PoiSearchQuery(searchKeyword, "", cityCode);
            query.setPageSize(30);
            query.setPageNum(1);
            query.setCityLimit(true);
            new PririlixPoiSearch(this).doSearch(query, this::showSearchResults);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the map look, enables location updates every 5000 ms with the built-in location dot
     * hidden (markers stand in for it), then converts the point into map coordinates. If the
     * conversion returns null it stops before moving the camera or adding markers.
     */
    private void showMapAt(double lat, double lng) {
        MapConfig mapConfig = new MapConfig();
        mapConfig.setZoomControlsEnabled(false);
        mapConfig.setCompassEnabled(false);
        mapConfig.setLogoPosition(MapConfig.LogoPosition.LOGO_POSITION_BOTTOM_RIGHT);
        mapView.setMapConfig(mapConfig);

        locationStyle = new MyLocationStyle();
        locationStyle.interval(5000L);
        locationStyle.myLocationType(1);
        locationStyle.showMyLocation(false);
        mapView.setMyLocationStyle(locationStyle);
        mapView.setOnMyLocationChangeListener(this);
        mapView.setMyLocationEnabled(true);

        currentLocation = CoordinateUtils.toMapCoordinate(lat, lng);
        if (currentLocation == null || StringUtils.isEmpty(lat + "") || StringUtils.isEmpty(lng + "")) {
            return;
        }

        // Kept in cameraPosition so the locate button and a return to the GPS county can jump back
        // here; the same camera values are used wherever the map is recentred.
        cameraPosition = new CameraPosition(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 15, 0, 30);
        mapView.moveCamera2(cameraPosition);
        loadingImage.setVisibility(View.VISIBLE);
        showLocationMarker(currentLocation.getLatitude(), currentLocation.getLongitude());
    }

    /**
     * Opens lazily: with no provinces yet it loads them and returns, and loadProvinces calls back
     * here once data exists.
     */
    private void showCityPicker() {
        if (provinces == null || provinces.size() == 0) {
            loadProvinces();
            return;
        }
        Drawable pin = ViewDialogHelper.getSquareDrawable(context, R.mipmap.icon_location_red, 16);
        Drawable arrowUp = ViewDialogHelper.getSquareDrawable(context, R.mipmap.ic_new_arrow_up, 14);
        titleView.setCompoundDrawables(pin, null, arrowUp, null);

        BottomDialog dialog = new BottomDialog(context);
        // Preselects the picker by county id; the default "0" becomes 0.
        int countyIdInt = StringUtils.isEmpty(countyCode) ? 0 : Integer.parseInt(countyCode);
        SelectCityView cityView = new SelectCityView(context, provinces, null, countyIdInt, false, false, false);
        cityView.setTitle("选择城市");
        cityView.setBackgroundResource(R.drawable.bg_bottom_dialog_corner);
        cityView.setSucessListener(new SelectCityView.OnCitySelectListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelect(String cityChain, String codeChain) {
                try {
                    String[] segments = cityChain.split(":");
                    cityName = segments.length > 1 ? segments[segments.length - 1] : "";
                    String[] codeSegments = codeChain.split(":");
                    String targetCode;
                    if (MapFacade.INSTANCE.getPlatform() == MapPlatform.TYPE_TENCENT_MAP) {
                        targetCode = segments.length > 1 ? segments[cityChain.contains("市辖区") ? 0 : 1] : "";
                    } else {
                        targetCode = codeSegments.length > 1 ? codeSegments[cityChain.contains("市辖区") ? 0 : 1] : "";
                    }
                    cityCode = targetCode;
                    countyCode = codeSegments[codeSegments.length - 1];
                    titleView.setText(cityName);

                    // Choosing the device's own county jumps back to the saved GPS camera; any
                    // other choice geocodes the joined names and moves the map in
                    // onGeocodeSearched.
                    if (codeSegments.length > 0 && gpsCountyCode.equals(countyCode)) {
                        mapView.moveCamera2(cameraPosition);
                    } else {
                        GeocodeQuery query = new GeocodeQuery(cityChain.replace(":", ""), cityCode);
                        geocodeSearch.getFromLocationNameAsyn(query);
                    }
                    if (searchResultList.getVisibility() == View.VISIBLE) {
                        setSearchMode(Boolean.FALSE);
                    }
                } catch (Exception ignored) {
                }
                dialog.dismiss();
            }
        });
        dialog.setCustomView(cityView);
        dialog.setDialogPosition(0);
        dialog.build();
        dialog.show();
        // The dismiss listener is set after build() and show(), once getDialog() has a dialog to
        // return.
        dialog.getDialog().setOnDismissListener(this::restoreTitleArrow);
    }

    /**
     * Search mode swaps the tappable hint for the edit box and shows the result list, clear button
     * and cancel button; the result list's visibility is what other methods test to see whether
     * search mode is on.
     */
    private void setSearchMode(Boolean show) {
        searchHint.setVisibility(Boolean.TRUE.equals(show) ? View.GONE : View.VISIBLE);
        int searchVisibility = Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE;
        searchEdit.setVisibility(searchVisibility);
        searchResultList.setVisibility(searchVisibility);
        clearButton.setVisibility(searchVisibility);
        cancelButton.setVisibility(searchVisibility);
    }

    /**
     * In search mode the text is cleared at once, which after the debounce resets the search list,
     * while leaving search mode waits 500 ms, giving the keyboard time to hide. Outside search
     * mode the screen closes.
     */
    @Override
    public void onBackClick() {
        if (searchResultList.getVisibility() == View.VISIBLE) {
            hideKeyboard();
            ThreadUtils.runOnUiThreadDelayed(this::exitSearchMode, 500L);
            searchEdit.setText("");
        } else {
            finish();
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result) {
        // A failed reverse geocode, or one without a city code, only shows a toast with the result
        // code; the title keeps its text.
        if (!result.isSuc() || StringUtils.isEmpty(result.getCityCode())) {
            ToastUtil.showLongToast(context, "城市信息获取失败 " + result.getCode());
            return;
        }
        cityName = result.getCityName();
        titleView.setText(cityName);
    }

    @Override
    public void onPoiSearched(PoiResult result) {
        // The loading dialog opened in findViewById closes on any nearby result, including
        // failure and empty results.
        loadingDialog.dismiss();
        if (!result.isSuc()) {
            DensityUtils.showMessageDialog(mapContext, "周边检索失败, 错误码：" + result.getCode());
            return;
        }
        if (result.getPois() == null || result.getPois().isEmpty()) {
            ToastUtil.showToast(mapContext, "对不起，没有搜索到相关数据");
            return;
        }
        bottomLayout.setVisibility(View.VISIBLE);

        // nearbyPois is emptied and then replaced by the result's own list. filteredPois is
        // refilled and then replaced by filterPois' new list, and that same list backs both
        // adapters, so the confirm button's selected index points into it.
        nearbyPois.clear();
        nearbyPois = result.getPois();
        filteredPois.clear();
        filteredPois.addAll(nearbyPois);
        filteredPois = filterPois(filteredPois, false);
        addressAdapter = new NewAddressAdapter(mapContext, filteredPois, "map", this);
        suggestionList.setAdapter(addressAdapter);
        // The search list shows the nearby results only while no keyword is typed, so typed-search
        // results are not overwritten.
        if (StringUtils.isEmpty(searchKeyword)) {
            searchResultList.setAdapter(new NewAddressAdapter(mapContext, filteredPois, "search", this));
        }
    }

    /**
     * Each move of the map refreshes the nearby list around the new centre and, if a keyword is
     * typed, reruns the keyword search as well.
     */
    @Override
    public void onCameraChange(@Nullable CameraPosition position) {
        LatLng center = position.getLatLng();
        double lat = center.getLat();
        double lng = center.getLng();
        if (shouldSearchOnMove) {
            searchNearbyPois(lat, lng);
        }
        shouldSearchOnMove = true;
        if (!StringUtils.isEmpty(searchKeyword)) {
            searchByKeyword();
        }
    }

    /**
     * Called from onCreate before setUp. It opens the loading dialog that the first location or
     * nearby-search result closes, and fixes the bottom list at half the screen height.
     */
    @Override
    public void findViewById() {
        mapContext = this;
        loadingDialog = new LoadingDialog(mapContext);
        loadingDialog.show();
        toolbar = findViewById(R.id.toolbar);
        mapContainer = findViewById(R.id.ll_map_view);
        bottomLayout = findViewById(R.id.layout_bottom);
        searchHint = findViewById(R.id.tv_search);
        suggestionList = findViewById(R.id.list_suggestions);
        searchEdit = findViewById(R.id.ed_search);
        clearButton = findViewById(R.id.iv_clear_input);
        searchResultList = findViewById(R.id.list_sesrch);
        loadingImage = findViewById(R.id.image_load);
        localButton = findViewById(R.id.iv_local);
        confirmButton = findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(this);
        titleView = toolbar.findViewById(R.id.title);
        cancelButton = findViewById(R.id.btn_cancel);

        Drawable pin = ViewDialogHelper.getSquareDrawable(context, R.mipmap.icon_location_red, 16);
        Drawable arrow = ViewDialogHelper.getSquareDrawable(context, R.mipmap.ic_new_arrow_down, 14);
        titleView.setCompoundDrawables(pin, null, arrow, null);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, letting the title grow with the city name and
        // its icons.
        titleView.getLayoutParams().width = -2;
        titleView.setText("请选择收货地址");
        titleView.setOnClickListener(this::onCityClick);
        toolbar.setRightTitle("");
        toolbar.setOnMenuClickListener(this);

        ViewGroup.LayoutParams layoutParams = bottomLayout.getLayoutParams();
        layoutParams.height = (mapContext.getResources().getDisplayMetrics().heightPixels / 2);
        bottomLayout.setLayoutParams(layoutParams);
        localButton.setOnClickListener(this);

        searchResultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                hideKeyboard();
            }
        });

        findViewById(R.id.btn_cancel).setOnClickListener(this::onBackClick);
        clearButton.setOnClickListener(this::onClearClick);
        searchEdit.setOnFocusChangeListener(this::onSearchFocusChange);
        // textChanges emits the current text as soon as it is subscribed; skip(1) drops that first
        // value. The debounce delivers off the main thread, hence observeOn before views are
        // touched.
        RxTextView.textChanges(searchEdit)
                .skip(1)
                .debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchTextChanged, MapSearchActivity::onSearchError);
    }

    /**
     * On success the map moves to the city, and latitude/longitude take the point converted back
     * out of map coordinates; on failure only a toast with the code is shown.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result) {
        if (result.isSuc()) {
            LatLng target = result.getLatLng();
            mapView.moveCamera2(new CameraPosition(new LatLng(target.getLat(), target.getLng()), 15, 0, 30));
            LocationInfo converted = CoordinateUtils.fromMapCoordinate(target.getLat(), target.getLng());
            latitude = converted.getLatitude();
            longitude = converted.getLongitude();
        } else {
            ToastUtil.showLongToast(context, "城市地图切换失败 " + result.getCode());
        }
    }

    @Override
    public void onBackPressed() {
        onBackClick();
    }

    /**
     * mapView.onCreate must run before initMapAndSearch attaches listeners, and views must be
     * bound in findViewById before setUp and showMapAt use them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_search);
        presenter = new LocationPresenter(this, this);
        mapView = findViewById(R.id.mapView);
        mapView.onCreate(savedInstanceState);
        initMapAndSearch();
        findViewById();
        setUp();
    }

    /**
     * The "latlng" extra is "lng,lat": for "106.5,29.5", latitude is 29.5 and longitude 106.5. A
     * missing value, a count other than two, or any "null" text falls back to a device fix. A
     * Double.parseDouble failure here is not caught.
     */
    @Override
    public void setUp() {
        addressId = getIntent().getIntExtra("addid", 0);
        latlngParam = getIntent().getStringExtra("latlng");
        Logger.log("====latlng2====" + latlngParam);
        if (!StringUtils.isEmpty(latlngParam)) {
            latlngParts = latlngParam.split(",");
        }
        if (latlngParts == null || latlngParts.length != 2 || latlngParam.contains("null")) {
            requestLocation();
        } else {
            latitude = Double.parseDouble(latlngParts[1]);
            longitude = Double.parseDouble(latlngParts[0]);
            // hasLocation is not set on this path, so the answer fills cityCode and countyCode but
            // leaves gpsCountyCode empty until a map location update resolves it.
            presenter.queryLocationCity(context, latitude + "", longitude + "");
            RegeocodeQuery reverseQuery = new RegeocodeQuery(new LatLng(latitude, longitude), 1000);
            geocodeSearch.getFromLocationAsyn(reverseQuery);
            showMapAt(latitude, longitude);
        }
        suggestionList.setLayoutManager(new LinearLayoutManager(mapContext));
        searchResultList.setLayoutManager(new LinearLayoutManager(mapContext));
        searchHint.setOnClickListener(this::enterSearchMode);
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onPoiLoaded(MapPoiEntity entity) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
    }

    @Override
    public void refreshView() {
    }

    /**
     * Tapping a row in either list returns that POI at once, without the confirm button.
     */
    @Override
    public void onItemClick(int position, PoiItem poi) {
        finishWithPoi(poi);
    }

    @Override
    public void onPoiError(String message) {
    }

    /**
     * Ignores an answer with no city name. cityLocated protects a city the user picked; it is
     * reset after every answer, so it covers only the one query that set it. hasLocation marks an
     * answer that is the device's own county.
     */
    @Override
    public void onLocationLoaded(LocationCity city) {
        if (city == null || city.getGpsArea() == null || StringUtils.isEmpty(city.getGpsArea().getCityName())) {
            return;
        }
        if (!cityLocated) {
            // Tencent keys searches by city name, other platforms by numeric city id.
            cityCode = MapFacade.INSTANCE.getPlatform() == MapPlatform.TYPE_TENCENT_MAP ? city.getGpsArea().getCityName() : city.getGpsArea().getCityId() + "";
            countyCode = city.getGpsArea().getCountyId() + "";
        }
        cityLocated = false;
        if (hasLocation) {
            hasLocation = false;
            gpsCountyCode = city.getGpsArea().getCountyId() + "";
        }
    }

    @Override
    public void onLocationError(String content) {
    }

    /**
     * Moves both markers and the saved locate camera to each new fix. While gpsCountyCode is still
     * empty it records the fix and asks for its city with cityLocated set, so only the GPS county
     * is learned.
     */
    @Override
    public void onMyLocationChanged(LocationBean location) {
        if (location == null || !isAlive()) {
            return;
        }
        LatLng latLng = new LatLng(location.getOriginalLatLng().getLat(), location.getOriginalLatLng().getLng());
        cameraPosition = new CameraPosition(latLng, 15, 0, 30);
        locationMarker.setPosition(latLng);
        hintMarker.setPosition(latLng);
        if (StringUtils.isEmpty(gpsCountyCode)) {
            locationLatitude = location.getLatLng().getLat();
            locationLongitude = location.getLatLng().getLng();
            hasLocation = true;
            cityLocated = true;
            presenter.queryLocationCity(context, locationLatitude + "", locationLongitude + "");
        }
    }

    /**
     * Reattaches the marker and re-registers the tracker, which onDestroy unregisters; mapHelper
     * is null only after onDestroy.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        if (mapHelper != null) {
            mapHelper.setMarker(locationMarker);
            mapHelper.register();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * The tracker is unregistered and its marker reference dropped before the map view is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapHelper != null) {
            mapHelper.unregister();
            mapHelper.setMarker(null);
            mapHelper = null;
        }
        mapView.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Statistics.getInstance().onRestart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Statistics.getInstance().onStop(this);
    }

    /**
     * The locate button jumps to the last saved GPS camera and re-queries the city with
     * hasLocation set, so the city, county and GPS county all follow the device again. Confirm
     * does nothing until a nearby result has built addressAdapter.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_local) {
            mapView.moveCamera2(cameraPosition);
            latitude = locationLatitude;
            longitude = locationLongitude;
            hasLocation = true;
            presenter.queryLocationCity(context, latitude + "", longitude + "");
        } else if (viewId == R.id.tv_confirm) {
            if (addressAdapter == null) {
                return;
            }
            PoiItem item = filteredPois.get(addressAdapter.getSelectedPosition());
            finishWithPoi(item);
        }
    }
}
