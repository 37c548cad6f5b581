/*
 * Lets the user pick an address point on a map, by panning, by choosing a city, or by keyword
 * search, and returns the pick to the caller as an activity result. On start it either locates the
 * device or centres on a lat/lng extra. Camera stops then ask the LocationPresenter for nearby
 * places, and onPoiLoaded turns that answer into the bottom list. A city picker re-centres the map
 * by geocoding. A search mode shows a keyword input whose debounced text drives input-tip queries
 * in a second list. Shared fields such as cityId, countyId, locatedCountyId, the lat/lng pairs and
 * skipCameraMove tie these callbacks together, so the order in which location, city and camera
 * events arrive decides what is shown.
 */
package com.ch999.cart;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.ch999.View.LoadingDialog;
import com.ch999.View.MDToolbar;
import com.ch999.cart.adapter.NewMapAddressAdapter;
import com.ch999.commonModel.ProvinceData;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.RxTools.location.LocationCallback;
import com.ch999.jiujibase.RxTools.location.LocationHelper;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.data.MapPoiEntity;
import com.ch999.jiujibase.model.AddressComponent;
import com.ch999.jiujibase.model.Aoi;
import com.ch999.jiujibase.model.Poi;
import com.ch999.jiujibase.preseter.LocationPresenter;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.jiujibase.view.SelectCityView;
import com.ch999.lib.map.MapFacade;
import com.ch999.lib.map.core.data.CameraPosition;
import com.ch999.lib.map.core.data.GeocodeQuery;
import com.ch999.lib.map.core.data.GeocodeResult;
import com.ch999.lib.map.core.data.InputTipsQuery;
import com.ch999.lib.map.core.data.LatLng;
import com.ch999.lib.map.core.data.LocationBean;
import com.ch999.lib.map.core.data.MapConfig;
import com.ch999.lib.map.core.data.MapPlatform;
import com.ch999.lib.map.core.data.MarkerOptions;
import com.ch999.lib.map.core.data.MyLocationStyle;
import com.ch999.lib.map.core.data.PoiItem;
import com.ch999.lib.map.core.data.PoiResult;
import com.ch999.lib.map.core.data.PoiSearchQuery;
import com.ch999.lib.map.core.data.RegeocodeQuery;
import com.ch999.lib.map.core.data.RegeocodeResult;
import com.ch999.lib.map.core.interfaces.CameraChangeListener;
import com.ch999.lib.map.core.interfaces.GeocodeSearchListener;
import com.ch999.lib.map.core.interfaces.Marker2;
import com.ch999.lib.map.core.interfaces.MyLocationChangeListener;
import com.ch999.lib.map.core.interfaces.PoiSearchListener;
import com.ch999.lib.map.core.utils.MapLoader;
import com.ch999.lib.map.core.utils.MarkerHelper;
import com.ch999.lib.map.search.PririlixGeocodeSearch;
import com.ch999.lib.map.search.PririlixInputTipsQuery;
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
 * The activity is its own listener for clicks, camera and my-location changes, POI and geocode
 * searches, list item clicks, the toolbar menu and the presenter's LocationView callbacks, so
 * every asynchronous result arrives here on the UI fields below.
 */
public class NewMapSearchActivity extends PririlixBaseActivity implements View.OnClickListener, PoiSearchListener, NewMapAddressAdapter.OnMapPoiClickListener, GeocodeSearchListener, CameraChangeListener, MyLocationChangeListener, MDToolbar.MenuClickListener, LocationPresenter.LocationView {
    /**
     * currentLat/currentLng hold the point last used for a city lookup or geocode;
     * locationLat/locationLng keep the device position, which the locate button restores and which
     * filterPoiItems measures from.
     */
    double currentLat, currentLng, locationLat, locationLng;

    RecyclerView suggestionList, searchResultList;
    EditText searchInput;
    String cityName, latLngArg;
    /**
     * Both ids start as "0" and are overwritten by the city picker and by onLocationLoaded;
     * showCityDialog parses countyId as an int to preselect the picker.
     */
    String countyId = "0";
    String cityId = "0";
    /**
     * Filled only when the "latlng" extra is non-empty; it is expected in "lng,lat" order, so
     * index 1 is read as latitude.
     */
    String[] latLngParts;
    /**
     * Read from the "addid" extra with default 0; locateCurrent compares it against -1.
     */
    int addressId;
    PririlixGeocodeSearch geocodeSearch;
    LocationInfo currentLocation;
    CameraPosition cameraPosition;
    private MarkerHelper markerHelper;
    View mapViewContainer;
    PririlixMapView mapView;
    EditText searchBox;
    ImageView locateLoadingIcon;
    private ImageView localButton;
    LinearLayout bottomLayout;
    PririlixPoiSearch poiSearch;
    PoiSearchQuery poiQuery;
    MDToolbar toolbar;
    TextView toolbarTitle;
    TextView confirmButton, cancelButton;
    ImageView clearInput;
    LocationPresenter presenter;
    AppCompatTextView areaTitle;
    NewMapAddressAdapter addressAdapter;
    private String searchKeyword;
    Marker2 viewMarker, iconMarker;
    LoadingDialog loadingDialog;
    /**
     * 过滤POI
     */
    private final String typeFilter = "商务住宅|住宿服务|政府机构及社会团体|金融保险服务|公司企业|高等院校";
    /**
     * Keeps the last successful result from onPoiSearched.
     */
    PoiResult lastPoiResult;
    Context hostContext;
    private final String placeholder = "";
    private ArrayList<ProvinceData> provinces;
    /**
     * gpsCityReady stops onLocationLoaded from overwriting the chosen cityId/countyId when the
     * lookup came from a map location update; hasLocation marks that the next city answer should
     * be recorded as the device's own county.
     */
    private boolean gpsCityReady, hasLocation;
    private MyLocationStyle locationStyle;
    /**
     * Empty until the device's county is known; while it stays empty, onMyLocationChanged keeps
     * asking for the city, and once set, city picks of the same county move the camera back
     * instead of geocoding.
     */
    String locatedCountyId = "";
    /**
     * Provinces load lazily: on the first call the list is empty, so loadProvinces fetches it and
     * calls back into this method, which then opens the dialog.
     */
    private void showCityDialog() {
        if (provinces == null || provinces.size() == 0) {
            loadProvinces();
        } else {
            // The arrow points up while the dialog is open; onCityDialogDismiss puts it back down.
            areaTitle.setCompoundDrawables(null, null, ViewDialogHelper.getSquareDrawable(context, R.mipmap.ic_new_arrow_up, 16), null);
            final BottomDialog dialog = new BottomDialog(context);
            // An empty countyId preselects county 0.
            SelectCityView customview = new SelectCityView(context, provinces, null, !StringUtils.isEmpty(countyId) ? Integer.parseInt(countyId) : 0, false, false, false);
            customview.setStoreLogoDisplay(false);
            customview.setTitle("选择城市");
            customview.setBackgroundResource(R.drawable.bg_bottom_dialog_corner);
            customview.setSucessListener(new SelectCityView.SucessListener() {

                @Override
                public void onSelect(String address, String id) {
                    try {
                        // address and id are colon-separated chains in the same order; for address
                        // "A:B:C" and id "1:2:3", cityName becomes "C", countyId "3", and cityId
                        // "2" (or "B" on the Tencent platform), dropping to the first part when
                        // the address contains "市辖区".
                        String[] citys = address.split(":");
                        cityName = citys.length > 1 ? citys[citys.length - 1] : "";
                        String[] countyIds = id.split(":");
                        cityId = MapFacade.INSTANCE.getPlatform() == MapPlatform.TYPE_TENCENT_MAP
                                ? (citys.length > 1 ? citys[address.contains("市辖区") ? 0 : 1] : "")
                                : (countyIds.length > 1 ? countyIds[address.contains("市辖区") ? 0 : 1] : "");
                        countyId = countyIds[countyIds.length - 1];
                        areaTitle.setText(cityName);
                        // When the chosen county is the one the device is in, the camera goes back
                        // to the stored location position instead of geocoding the text.
                        if (countyIds.length > 0 && locatedCountyId.equals(countyId)) {
                            mapView.moveCamera2(cameraPosition);
                        } else {
                            // The whole chain is joined without colons and geocoded within
                            // cityName; onGeocodeSearched moves the camera when the answer
                            // arrives.
                            GeocodeQuery mapCity = new GeocodeQuery(address.replace(":", ""), cityName);
                            geocodeSearch.getFromLocationNameAsyn(mapCity);
                        }
                        // Picking a city while search results are showing leaves search mode so
                        // the map list is visible again.
                        if (searchResultList.getVisibility() == View.VISIBLE) {
                            setSearchMode(false);
                        }
                    } catch (Exception e) {
                    }
                    // The dialog is dismissed even when parsing above throws.
                    dialog.dismiss();
                }

                @Override
                public void onClose() {
                    dialog.dismiss();
                }
            });
            dialog.setCustomView(customview);
            dialog.setAnimationStyle(0);
            dialog.show();
            dialog.setFullWidth();
            // Registered after show() because the listener is set on the dialog that BottomDialog
            // exposes.
            dialog.getDialog().setOnDismissListener(this::onCityDialogDismiss);
        }
    }

    /**
     * Search mode hides the read-only searchBox and shows the real input, the result list, the
     * clear icon and the cancel button; leaving it reverses all five.
     */
    private void setSearchMode(Boolean search) {
        searchBox.setVisibility(Boolean.TRUE.equals(search) ? View.GONE : View.VISIBLE);
        searchInput.setVisibility(Boolean.TRUE.equals(search) ? View.VISIBLE : View.GONE);
        searchResultList.setVisibility(Boolean.TRUE.equals(search) ? View.VISIBLE : View.GONE);
        clearInput.setVisibility(Boolean.TRUE.equals(search) ? View.VISIBLE : View.GONE);
        cancelButton.setVisibility(Boolean.TRUE.equals(search) ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses a one-shot locate; on failure it opens the system location settings instead of
     * reporting an error.
     */
    private void locateCurrent() {
        LocationHelper.getInstance().with(this).locate(new LocationCallback() {
            @Override
            public void onError(Throwable e) {
                DensityUtils.openLocationSettings(hostContext);
            }

            @Override
            public void onLocated(LocationInfo location) {
                // A fix with error code -1 or an empty text form is ignored, leaving the map
                // untouched.
                if (location.getErrorCode() == -1 || StringUtils.isEmpty(location.toString())) {
                    return;
                }
                currentLat = location.getLatitude();
                currentLng = location.getLongitude();
                Logger.log("====latlng3====" + currentLat + "," + currentLng);
                // The device position is saved separately so the locate button can return to it
                // after the user pans away.
                locationLat = currentLat;
                locationLng = currentLng;
                hasLocation = true;
                // hasLocation is set first so that onLocationLoaded records this answer's county
                // as locatedCountyId.
                presenter.queryLocationCity(context, currentLat + "", currentLng + "");
                // The city is the text after the last colon; for "P:C" it is "C", and with no
                // colon the whole address is used because lastIndexOf gives -1 and the substring
                // starts at 0.
                cityName = location.getAddress().substring(location.getAddress().lastIndexOf(":") + 1);
                areaTitle.setText(cityName);
                // When an address id is passed (anything but -1, and the default is 0) together
                // with a usable two-part lat/lng, the map is not moved to the device position.
                if (addressId != -1 && latLngParts != null && latLngParts.length == 2
                        && !latLngArg.contains("null")) {
                    return;
                }
                // Only reached when no usable lat/lng extra was given, because in that case setUp
                // already centred the map.
                setupMyLocation(location.getLatitude(), location.getLongitude());
            }
        });
    }

    /**
     * Turns a reverse-geocoder area into a list entry; entries whose location string has no comma
     * are skipped.
     */
    private void addAoiItem(List<PoiItem> items, AddressComponent addressComponent, Aoi aoi) {
        // The location text is "lng,lat", so for "113.2,23.1" the point becomes LatLng(23.1,
        // 113.2).
        String[] poiLatLng = aoi.getLocation().toString().split(",");
        if (poiLatLng.length > 1) {
            LatLng poiCoords = new LatLng(Double.parseDouble(poiLatLng[1]), Double.parseDouble(poiLatLng[0]));
            PoiItem aoiItem = new PoiItem(poiCoords, aoi.getName().toString());
            // The snippet is street plus number from the address component, because the area
            // carries no address of its own.
            aoiItem.setSnippet(String.format("%s%s", addressComponent.getStreetNumber().getStreet(), addressComponent.getStreetNumber().getNumber()));
            aoiItem.setTypeCode(aoi.getType().toString());
            fillAddressFields(addressComponent, aoiItem);
            aoiItem.setDirection(addressComponent.getStreetNumber().getDirection().toString());
            aoiItem.setBusinessArea(aoi.getArea().toString());
            // The distance is parsed only when its text is an integer such as "120"; any other
            // text, including an empty one, gives 0.
            aoiItem.setDistance(RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", aoi.getDistance().toString()) ? Integer.parseInt(aoi.getDistance().toString()) : 0);
            items.add(aoiItem);
        }
    }

    /**
     * Same conversion as addAoiItem for a single POI, but with the POI's own address, type
     * description, phone, business area and direction; a null address or phone becomes "".
     */
    private void addPoiItem(List<PoiItem> items, AddressComponent addressComponent, Poi poi) {
        String[] poiLatLng = poi.getLocation().toString().split(",");
        if (poiLatLng.length > 1) {
            LatLng poiCoords = new LatLng(Double.parseDouble(poiLatLng[1]), Double.parseDouble(poiLatLng[0]));
            PoiItem poiItem = new PoiItem(poiCoords, poi.getName().toString());
            poiItem.setSnippet(poi.getAddress() == null ? "" : poi.getAddress().toString());
            poiItem.setTypeDes(poi.getType().toString());
            fillAddressFields(addressComponent, poiItem);
            poiItem.setTel(poi.getTel() != null ? poi.getTel().toString() : "");
            poiItem.setBusinessArea(poi.getBusinessarea().toString());
            poiItem.setDirection(poi.getDirection().toString());
            poiItem.setDistance(RegexUtils.isMatch("^(-?[1-9]\\d*)|0$", poi.getDistance().toString()) ? Integer.parseInt(poi.getDistance().toString()) : 0);
            items.add(poiItem);
        }
    }

    /**
     * Builds the result the caller receives and closes the screen; the map coordinates are
     * converted by CoordinateUtils before being returned.
     */
    private void returnSelectedPoi(PoiItem selected) {
        // 组装返回字段
        String street = selected.getSnippet() + selected.getTitle();
        // With province "P", city "C", district "D", snippet "DRoad" and title "Bldg", street is
        // "DRoadBldg"; it starts with "D", so the district is not added twice and name is "PC".
        String region = selected.getProvinceName() + selected.getCityName();
        String fullAddress = street.startsWith(selected.getAdName()) ? region : region + selected.getAdName();
        Intent result = new Intent();
        result.putExtra("name", fullAddress);
        result.putExtra("id", street);
        result.putExtra("cityId", selected.getAdCode());
        LocationInfo converted = CoordinateUtils.convert(selected.getLatLng().getLat(), selected.getLatLng().getLng());
        result.putExtra("lat", converted.getLatitude());
        result.putExtra("lng", converted.getLongitude());
        // The result code is 101 (selectResultCode), which the caller needs to match.
        setResult(selectResultCode, result);
        finish();
    }

    /**
     * 获取省列表
     */
    private void loadProvinces() {
        ServiceApi api = new ServiceApi();
        // On success the tree is cached in provinces and the dialog is opened; an empty or null
        // tree shows a toast and stays uncached, so the next tap retries.
        api.getAllAreaTree(context, 0, new JsonResponseCallback<List<ProvinceData>>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                ToastUtil.showToast(NewMapSearchActivity.this.context, e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object t, @Nullable String message, @Nullable String requestID, int id) {
                provinces = (ArrayList<ProvinceData>) t;
                if (provinces == null || provinces.size() == 0) {
                    ToastUtil.showToast(NewMapSearchActivity.this.context, "获取地区信息失败");
                } else {
                    showCityDialog();
                }
            }
        });
    }

    /**
     * 在指定位置添加中心点标记
     */
    private void showCenterMarker(double lat, double lon) {
        // Eight frames drive an animated marker with period 2; a second marker built from an
        // inflated layout sits at the same point with the same centred anchor.
        ArrayList<Integer> markerIcons = new ArrayList<>();
        markerIcons.add(R.mipmap.iv_local_1);
        markerIcons.add(R.mipmap.iv_local_2);
        markerIcons.add(R.mipmap.iv_local_3);
        markerIcons.add(R.mipmap.iv_local_4);
        markerIcons.add(R.mipmap.iv_local_5);
        markerIcons.add(R.mipmap.iv_local_6);
        markerIcons.add(R.mipmap.iv_local_7);
        markerIcons.add(R.mipmap.iv_local_8);
        //Marker点相关
        MarkerOptions markerOptions = new MarkerOptions(new LatLng(lat, lon));
        markerOptions.anchor(0.5f, 0.5f)
                .icons(markerIcons)
                .period(2)
                .draggable(false);
        iconMarker = mapView.addMarker2(markerOptions);
        iconMarker.showInfoWindow();

        View tipsView = LayoutInflater.from(context).inflate(R.layout.item_location_marker, mapView, false);

        viewMarker = mapView.addMarker2(new MarkerOptions(new LatLng(lat, lon)).anchor(0.5f, 0.5f)
                .icon(tipsView).draggable(false));
        // Only the view marker is handed to markerHelper; onResume re-attaches it and onDestroy
        // clears it.
        markerHelper.setMarker(viewMarker);
    }

    /**
     * 过滤pois
     */
    private List<PoiItem> filterPoiItems(List<PoiItem> items, boolean filterByDistance) {
        // Callers in this class pass filterByDistance as false, so items keep their incoming
        // order.
        List<PoiItem> newPoiData = new ArrayList<>();
        Map<Float, PoiItem> distanceMap = new HashMap<>();
        boolean sort = filterByDistance && countyId.equals(locatedCountyId);
        for (PoiItem aoiItem : items) {
            // 去除市区名
            if (!TextUtils.isEmpty(aoiItem.getSnippet()))
                if (aoiItem.getSnippet().startsWith(aoiItem.getProvinceName() + aoiItem.getCityName() + aoiItem.getAdName())) {
                    aoiItem.setSnippet(aoiItem.getSnippet().replace(aoiItem.getProvinceName() + aoiItem.getCityName() + aoiItem.getAdName(), ""));
                }

            if (!TextUtils.isEmpty(aoiItem.getTypeDes())) {
                // Entries whose type description ends in "区县级地名" are left out of the list.
                if (aoiItem.getTypeDes().endsWith("区县级地名")) {
                    continue;
                }
            }
            if (sort) {
                LatLng center = new LatLng(locationLat, locationLng);
                LatLng clickP = new LatLng(aoiItem.getLatLng().getLat(), aoiItem.getLatLng().getLng());
                distanceMap.put(MapLoader.calculateDistance(center, clickP), aoiItem);
            } else {
                newPoiData.add(aoiItem);
            }
        }

        if (!sort)
            return newPoiData;

        TreeMap<Float, PoiItem> sortedByDistance = new TreeMap<>();
        for (Map.Entry<Float, PoiItem> entry : distanceMap.entrySet()) {
            sortedByDistance.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<Float, PoiItem> enry : sortedByDistance.entrySet()) {
            newPoiData.add(enry.getValue());
        }

        return newPoiData;
    }

    /**
     * Must run after mapView.onCreate and before setUp, since setUp issues geocode queries through
     * geocodeSearch and the camera listener must exist before the first camera move.
     */
    private void initMapComponents() throws Exception {
        mapView.setOnCameraChangeListener(this);
        markerHelper = new MarkerHelper(this);
        markerHelper.start();
        geocodeSearch = new PririlixGeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    /**
     * 搜索周边
     */
    private void searchNearbyPois(double lat, double lon) throws Exception {
        // The nearby lookup itself is the presenter's queryPoi with the given point; the query
        // object only records the type filter and paging.
        poiQuery = new PoiSearchQuery("", typeFilter, "");
        poiQuery.setPageSize(pageSize);
        poiQuery.setPageNum(pageNum);
        Logger.log("====jjingweidu==" + lat + "\n" + lon + "\n");
        if (!StringUtils.isEmpty(lat + "") && !StringUtils.isEmpty(lon + "")) {
            presenter.queryPoi(new LocationInfo(lat, lon));
        }
    }

    private void onAreaTitleClick(View view) {
        showCityDialog();
    }

    private void onCancelClick(View view) {
        onBackClick();
    }

    private void onClearClick(View view) {
        searchInput.setText("");
    }

    private void onSearchFocusChanged(View view, boolean hasFocus) {
        // The clear icon shows only while the input has focus and the keyword is non-empty.
        clearInput.setVisibility(hasFocus && !StringUtils.isEmpty(searchKeyword) ? View.VISIBLE : View.GONE);
    }

    private void onSearchTextChanged(CharSequence text) {
        // The read-only searchBox mirrors the typed text so it still shows after search mode
        // closes.
        searchBox.setText(text);
        searchKeyword = text.toString();
        clearInput.setVisibility(!StringUtils.isEmpty(searchKeyword) && searchInput.isFocused() ? View.VISIBLE : View.GONE);
        if (!StringUtils.isEmpty(searchKeyword)) {
            try {
                queryInputTips();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            NewMapAddressAdapter adapter = new NewMapAddressAdapter(hostContext, new ArrayList<>(), "search", NewMapSearchActivity.this);
            searchResultList.setAdapter(adapter);
        }
    }

    /**
     * Swallows errors from the text-change stream.
     */
    private static void ignoreError(Throwable ignored) {
    }

    private void exitSearchMode() {
        setSearchMode(false);
    }

    private void exitSearchModeDelayed() {
        setSearchMode(false);
    }

    private void showSuggestions(PoiResult res) {
        // Failed tip queries leave the current list unchanged.
        if (res.isSuc()) {
            List<PoiItem> items = filterPoiItems(res.getPois(), false);
            NewMapAddressAdapter adapter = new NewMapAddressAdapter(hostContext, items, "search", NewMapSearchActivity.this);
            adapter.setKeyword(searchKeyword);
            searchResultList.setAdapter(adapter);
        }
    }

    @Override
    public void onBackClick() {
        // While search results show, back closes the keyboard and leaves search mode after 500 ms
        // instead of finishing the activity.
        if (searchResultList.getVisibility() == View.VISIBLE) {
            KeyboardUtils.hideSoftInput(context, searchInput);
            ThreadUtils.runOnUiThreadDelayed(this::exitSearchModeDelayed, 500);
        } else {
            finish();
        }
    }

    private void queryInputTips() throws Exception {
        // Tips are limited to cityName, page 1 with pageSize (30) entries, and the answer goes to
        // showSuggestions.
        InputTipsQuery inputTipsQuery = new InputTipsQuery(searchKeyword, cityName);
        // 设置返回pageSize条提示语
        inputTipsQuery.setPageSize(pageSize);
        inputTipsQuery.setPageNum(1);
        inputTipsQuery.setCityLimit(true);
        PririlixInputTipsQuery pririlixInputTipsQuery = new PririlixInputTipsQuery(this);

        pririlixInputTipsQuery.query(inputTipsQuery, poiResult -> showSuggestions(poiResult));
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result) {
        // Reverse geocoding only updates the city title; a failure toasts with the error code.
        if (result.isSuc()) {
            cityName = result.getCityName();
            areaTitle.setText(cityName);
        } else {
            ToastUtil.showErrorToast(context, "城市信息获取失败 " + result.getCode());
        }
    }

    /**
     * Copies province, city, adcode and district from the address component, which filterPoiItems
     * and returnSelectedPoi later combine.
     */
    private void fillAddressFields(AddressComponent component, PoiItem item) {
        item.setProvinceName(component.getProvince().toString());
        item.setCityName(component.getCity().toString());
        item.setAdCode(component.getAdcode().toString());
        item.setAdName(component.getDistrict().toString());
    }

    @Override
    public void onPoiSearched(PoiResult result) {
        if (result.isSuc()) {
            // An empty result shows a toast but leaves the loading dialog and bottom layout as
            // they were.
            if (result.getPois() == null || result.getPois().isEmpty()) {
                ToastUtil.showToast(hostContext, "对不起，没有搜索到相关数据");
            } else {
                bottomLayout.setVisibility(View.VISIBLE);
                loadingDialog.dismiss();
                lastPoiResult = result;
                addressAdapter.updateData(filterPoiItems(result.getPois(), false), "map");
            }
        } else {
            DensityUtils.showToast(hostContext, "周边检索失败! " + " 错误码：" + result.getCode());
        }
    }

    /**
     * Sets up the map's own location layer: updates every 5000 ms with the layer hidden, and this
     * activity receives each change in onMyLocationChanged.
     */
    private void setupMyLocation(double lat, double lng) {
        // 配置地图
        MapConfig opt = new MapConfig();
        mapView.setMapConfig(opt);
        //定位
        locationStyle = new MyLocationStyle();
        //定位间隔，单位为毫秒
        locationStyle.interval(5000);
        locationStyle.myLocationType(1);
        //设置是否显示定位图层
        locationStyle.showMyLocation(false);
        mapView.setMyLocationStyle(locationStyle);
        mapView.setOnMyLocationChangeListener(this);
        mapView.setMyLocationEnabled(true);
        // When the point cannot be converted, the location layer stays enabled but no marker is
        // placed and the camera does not move.
        currentLocation = CoordinateUtils.convertOrNull(lat, lng);
        if (currentLocation == null || StringUtils.isEmpty(lat + "") || StringUtils.isEmpty(lng + ""))
            return;

        showCenterMarker(currentLocation.getLatitude(), currentLocation.getLongitude());

        // The same camera is stored in cameraPosition so the locate button and the city picker can
        // come back to it.
        cameraPosition = new CameraPosition(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), 15, 0, 30);

        mapView.moveCamera2(cameraPosition);
        locateLoadingIcon.setVisibility(View.VISIBLE);
    }

    /**
     * While true, each finished camera move triggers a nearby search; onItemClick sets it false so
     * the move it causes keeps the chosen list, and it returns to true after every stop.
     */
    boolean skipCameraMove = true;
    /**
     * Page number used for the nearby query; nothing in this class changes it from 0.
     */
    int pageNum = 0;

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(@Nullable CameraPosition cameraPosition) {
        // The nearby search is made for the camera's new centre, so panning the map refreshes the
        // list.
        LatLng target = cameraPosition.getLatLng();
        if (skipCameraMove) try {
            searchNearbyPois(target.getLat(), target.getLng());
        } catch (Exception e) {
            e.printStackTrace();
        }
        skipCameraMove = true;
    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void refreshView() {

    }

    @Override
    public void onPoiLoaded(MapPoiEntity result) {
        // The loading dialog is closed even when the answer is null.
        loadingDialog.dismiss();
        if (result == null)
            return;
        List<PoiItem> items = new ArrayList<>();
        if (result.getAddressVOList() != null) {
            for (MapPoiEntity.MapAreaBean item : result.getAddressVOList()) {
                // Unparsable lat/lng text becomes 0; province, city and district are set to "" so
                // filterPoiItems leaves the snippet unchanged.
                PoiItem aoiItem = new PoiItem(
                        new LatLng(JijiCommonUtils.parseDoubleOrZero(item.getLat()), JijiCommonUtils.parseDoubleOrZero(item.getLng())),
                        TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                aoiItem.setSnippet(item.getAddress());
                aoiItem.setAdCode(item.getCityId());
                aoiItem.setAdName("");
                aoiItem.setCityName("");
                aoiItem.setProvinceName("");

                items.add(aoiItem);
            }
        }
        addressAdapter.updateData(filterPoiItems(items, false), "map");
        bottomLayout.setVisibility(View.VISIBLE);
        // The answer also sets the current city, so panning into another city updates the title
        // and cityId.
        cityName = result.getCityName();
        cityId = result.getCityId();
        areaTitle.setText(cityName);
    }

    @Override
    public void onPoiError(String message) {

    }

    @Override
    public void onLocationLoaded(LocationCity city) {
        // Answers with no GPS area or city name are ignored.
        if (city != null && city.getGpsArea() != null && !StringUtils.isEmpty(city.getGpsArea().getCityName())) {
            // Lookups from setUp, locateCurrent or the locate button overwrite the chosen
            // cityId/countyId; a lookup started by onMyLocationChanged set gpsCityReady, so it
            // only records the device county.
            if (!gpsCityReady) {
                cityId = MapFacade.INSTANCE.getPlatform() == MapPlatform.TYPE_TENCENT_MAP
                        ? city.getGpsArea().getCityName() : city.getGpsArea().getCityId() + "";
                countyId = city.getGpsArea().getCountyId() + "";
            }
            gpsCityReady = false;
            if (hasLocation) {
                // hasLocation is consumed here, so only the first answer after a device fix sets
                // locatedCountyId.
                hasLocation = false;
                locatedCountyId = city.getGpsArea().getCountyId() + "";
            }
        }
    }

    @Override
    public void onLocationError(String message) {

    }

    @Override
    public void onMyLocationChanged(LocationBean loc) {
        // Each map location update moves both markers and the stored camera to the new point,
        // ignoring updates after the activity has gone.
        if (loc != null && isAlive()) {
            LatLng cLatLng = loc.getOriginalLatLng();
            cameraPosition = new CameraPosition(cLatLng, 15, 0, 30);
            if (viewMarker != null) viewMarker.setPosition(cLatLng);
            if (iconMarker != null) iconMarker.setPosition(cLatLng);
            // The city is looked up only until the device's county is known, which stops a city
            // query on every update.
            if (StringUtils.isEmpty(locatedCountyId)) {
                locationLat = loc.getLatLng().getLat();
                locationLng = loc.getLatLng().getLng();
                hasLocation = true;
                gpsCityReady = true;
                presenter.queryLocationCity(context, locationLat + "", locationLng + "");
            }
        }
    }

    @Override
    public void onItemClick(int pos, PoiItem item) {
        // A position of -1 is handled as a pick from the search list: the item is moved to the top
        // of that list, the list is shown as map results with it selected, and search mode closes
        // after 500 ms once the keyboard is hidden.
        if (pos == -1) {
            // Cleared before moving the camera so onCameraChangeFinish does not replace this list
            // with a fresh nearby search.
            skipCameraMove = false;
            LatLng cLatLng = item.getLatLng();
            mapView.moveCamera2(new CameraPosition(cLatLng, 15, 0, 30));
            NewMapAddressAdapter adapter = (NewMapAddressAdapter) searchResultList.getAdapter();
            List<PoiItem> items = adapter.getItems();
            items.remove(item);
            items.add(0, item);
            addressAdapter.updateData(items, "map");
            addressAdapter.setSelectedPosition(0);
            locateLoadingIcon.setVisibility(View.VISIBLE);
            KeyboardUtils.hideSoftInput(context, searchInput);
            ThreadUtils.runOnUiThreadDelayed(this::exitSearchMode, 500);
        } else {
            // A pick from the map list selects it and centres the map on it without a new nearby
            // search.
            addressAdapter.setSelectedPosition(pos);
            LatLng cLatLng = item.getLatLng();
            mapView.moveCamera2(new CameraPosition(cLatLng, 15, 0, 30));
            locateLoadingIcon.setVisibility(View.VISIBLE);
            skipCameraMove = false;
        }
        addressAdapter.notifyDataSetChanged();
    }

    private void onCityDialogDismiss(DialogInterface dialog) {
        areaTitle.setCompoundDrawables(null, null, ViewDialogHelper.getSquareDrawable(context, R.mipmap.ic_new_arrow_down, 16), null);
    }

    private void enterSearchMode(View v) {
        setSearchMode(true);
        searchInput.requestFocus();
        KeyboardUtils.showSoftInput(context, searchInput);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The locate button returns to the stored camera and resets the current point to the
        // device position, and hasLocation makes the next city answer refresh locatedCountyId.
        if (id == R.id.iv_local) {
            mapView.moveCamera2(cameraPosition);
            currentLat = locationLat;
            currentLng = locationLng;
            hasLocation = true;
            presenter.queryLocationCity(context, currentLat + "", currentLng + "");
        } else if (id == R.id.tv_confirm) {
            int pos = addressAdapter.getSelectedPosition();
            // Guards against an empty list, where size is 0; when it passes, the selected entry is
            // returned to the caller.
            if (pos < addressAdapter.getItems().size()) {
                PoiItem item = addressAdapter.getItems().get(pos);
                returnSelectedPoi(item);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_search);

        presenter = new LocationPresenter(this, this);
        mapView = findViewById(R.id.mapView);
        // The map view needs the lifecycle calls forwarded here and in onResume, onPause,
        // onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);
        try {
            initMapComponents();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Views are bound before setUp because setUp reads the intent and may move the camera and
        // place markers at once.
        findViewById();
        setUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (markerHelper != null) {
            // The helper is destroyed and dropped so onResume cannot restart it after destruction.
            markerHelper.destroy();
            markerHelper.setMarker(null);
            markerHelper = null;
        }
        if (mapView != null) mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Statistics.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Re-attaching the marker and restarting the helper resumes the marker animation after a
        // pause.
        if (markerHelper != null) {
            markerHelper.setMarker(viewMarker);
            markerHelper.start();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Statistics.getInstance().onStop(this);
    }

    @Override
    public void findViewById() {
        hostContext = this;
        // Shown at start and closed by onPoiLoaded or a non-empty onPoiSearched.
        loadingDialog = new LoadingDialog(hostContext);
        loadingDialog.show();
        toolbar = findViewById(R.id.toolbar);
        mapViewContainer = findViewById(R.id.ll_map_view);
        bottomLayout = findViewById(R.id.layout_bottom);
        searchBox = findViewById(R.id.tv_search);
        suggestionList = findViewById(R.id.list_suggestions);
        searchInput = findViewById(R.id.ed_search);
        clearInput = findViewById(R.id.iv_clear_input);
        searchResultList = findViewById(R.id.list_sesrch);
        locateLoadingIcon = findViewById(R.id.image_load);

        localButton = findViewById(R.id.iv_local);
        confirmButton = findViewById(R.id.tv_confirm);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(this);
        areaTitle = findViewById(R.id.area_title);
        toolbarTitle = toolbar.findViewById(R.id.title);
        cancelButton = findViewById(R.id.btn_cancel);

        areaTitle.setCompoundDrawables(null, null, ViewDialogHelper.getSquareDrawable(context, R.mipmap.ic_new_arrow_down, 16), null);
        toolbarTitle.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        toolbarTitle.setText("请选择收货地址");
        areaTitle.setOnClickListener(this::onAreaTitleClick);
        toolbar.setRightTitle("");
        toolbar.setOnMenuClickListener(this);

        ViewGroup.LayoutParams layoutParams = bottomLayout.getLayoutParams();
        // The bottom list takes half the screen height; on a 2000-pixel-tall screen it is 1000
        // pixels.
        layoutParams.height = (hostContext.getResources().getDisplayMetrics().heightPixels / 2);
        bottomLayout.setLayoutParams(layoutParams);

        searchResultList.setBackgroundColor(getResources().getColor(R.color.es_w));
        localButton.setOnClickListener(this);

        searchResultList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll of the search results closes the keyboard.
                KeyboardUtils.hideSoftInput(context, searchInput);
            }
        });

        cancelButton.setOnClickListener(this::onCancelClick);

        clearInput.setOnClickListener(this::onClearClick);

        searchInput.setOnFocusChangeListener(this::onSearchFocusChanged);

        // skip(1) drops the value emitted for the input's current text, and debounce waits 200 ms
        // after the last keystroke before querying on the main thread.
        RxTextView.textChanges(searchInput).skip(1).debounce(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSearchTextChanged, NewMapSearchActivity::ignoreError);
    }

    @Override
    public void setUp() {
        addressId = getIntent().getIntExtra("addid", 0);
        latLngArg = getIntent().getStringExtra("latlng");
        Logger.log("====latlng2====" + latLngArg);
        if (!StringUtils.isEmpty(latLngArg))
            latLngParts = latLngArg.split(",");
        // Without a usable "lng,lat" extra the device is located; a value with "null" in it counts
        // as unusable.
        if (latLngParts == null || latLngParts.length != 2 || latLngArg.contains("null")) {
            locateCurrent();
        } else {
            // With "113.2,23.1" the map is centred on latitude 23.1, longitude 113.2, and city
            // lookup, reverse geocoding (1000 radius) and marker setup start for that point.
            currentLat = Double.parseDouble(latLngParts[1]);
            currentLng = Double.parseDouble(latLngParts[0]);
            presenter.queryLocationCity(context, currentLat + "", currentLng + "");
            RegeocodeQuery query = new RegeocodeQuery(new LatLng(currentLat, currentLng), 1000);
            geocodeSearch.getFromLocationAsyn(query);
            setupMyLocation(currentLat, currentLng);
        }
        // The map list uses addressAdapter in "map" mode; the search list gets a new "search"
        // adapter on each query.
        addressAdapter = new NewMapAddressAdapter(hostContext, new ArrayList<>(), "map", this);
        LinearLayoutManager suggestionLayoutManager = new LinearLayoutManager(hostContext);
        suggestionList.setLayoutManager(suggestionLayoutManager);
        LinearLayoutManager resultLayoutManager = new LinearLayoutManager(hostContext);
        searchResultList.setLayoutManager(resultLayoutManager);
        suggestionList.setAdapter(addressAdapter);
        searchBox.setOnClickListener(this::enterSearchMode);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result) {
        if (result.isSuc()) {
            LatLng cLatLng = result.getLatLng();
            // The camera moves to the geocoded point as returned, while currentLat/currentLng
            // store its converted form.
            CameraPosition position = new CameraPosition(new LatLng(cLatLng.getLat(), cLatLng.getLng()), 15, 0, 30);
            mapView.moveCamera2(position);
            LocationInfo newll = CoordinateUtils.convert(cLatLng.getLat(), cLatLng.getLng());
            currentLat = newll.getLatitude();
            currentLng = newll.getLongitude();
        } else {
            ToastUtil.showErrorToast(context, "城市地图切换失败 " + result.getCode());
        }
    }

    final int pageSize = 30;
    /**
     * Result code set by returnSelectedPoi.
     */
    final int selectResultCode = 101;

    @Override
    public void onBackPressed() {
        // Hardware back follows the same rule as the toolbar back: leave search mode first,
        // otherwise finish.
        onBackClick();
    }
}
