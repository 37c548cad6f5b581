/*
 * Edits one delivery address (receiver name, phone, door number, a map-chosen address line and a
 * default switch) and hands it to a listener on save. Data reaches the form by several routes.
 * loadAddressById fetches a saved address for fillFormFromAddress. The map search screen (request
 * 1) returns a location that onActivityResult writes and resolveCity refines. The contact picker
 * (request 4) supplies name and phone. Clipboard text goes to parseAddress, either silently from
 * checkClipboard (leading to a confirm dialog) or from the panel's commit button (filling
 * directly). cityId, addressDetail, latitude and longitude are shared state that each route
 * overwrites and submitAddress reads. bindViews needs rootView from onCreateView and runs
 * configureViews itself.
 */
package com.ch999.cart.view;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.api.AddressApi;
import app.cart.api.CartApi;
import app.cart.api.OrderApi;

import com.ch999.View.MaxHeightScrollView;
import com.ch999.cart.NewMapSearchActivity;
import com.ch999.cart.R;
import com.ch999.cart.ReceiveAddressSelectAndEditActivity;
import com.ch999.cart.model.AddrData;
import com.ch999.cart.model.AddressParseBean;
import com.ch999.cart.model.StreetDataForLoc;
import com.ch999.baseres.permission.PermissionRequest;
import com.ch999.commonModel.ProvinceData;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.adapter.DialogStringAdapter;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.ClipboardHelper;
import com.ch999.jiujibase.util.ContactReader;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.statistics.Statistics;
import com.ch999.util.SoftKeyboardHelper;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.StringUtils;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public class NewReceiveAddressEditFragment extends BaseAddressEditFragment implements View.OnClickListener {

    private LinearLayout personLayout;
    private EditText nameEdit;
    private EditText phoneEdit;
    private LinearLayout contactLayout;
    private EditText doorNumberEdit;
    private TextView addressView;
    private RecyclerView streetRecyclerView;
    private RelativeLayout relateCheckLayout;
    private LinearLayout addrLocationLayout;
    private SwitchButton defaultSwitch;
    private TextView saveButton;
    //剪贴板地址解析
    private ViewGroup clipboardInputLayout;
    private EditText clipboardEdit;
    private TextView clipboardClearButton;
    private TextView clipboardCommitButton;
    private ViewGroup openClipboardLayout;
    private ImageView clipboardArrow;
    private BottomDialog clipboardDialog;
    /**
     * AppConfig key holding the last clipboard text that checkClipboard sent for parsing, so the
     * same text is not offered again on later resumes.
     */
    private final String clipboardKey = "key_addr_clipboard";
    private LinearLayout streetAreaLayout;
    private BottomDialog phoneDialog;
    private DialogStringAdapter phoneAdapter;
    /**
     * Address being edited, or null for a new one; isInputValid compares the fields against it,
     * and loadAddressById replaces it.
     */
    private AddressBean addressBean = null;
    /**
     * City id sent on submit; 0 after a reset, and fillFromParsed treats a value of 0 or less as
     * failed recognition.
     */
    private int cityId = 0;
    /**
     * Id sent on submit; 0 stands for a new address, which openMapSearch passes to the map screen
     * as -1.
     */
    private int addressId = 0;
    /**
     * Coordinates handed to resolveCity; set by the parse and map-result routes and cleared by
     * chooseArea and onPause.
     */
    private AddrData addrData;
    private String receiverName;
    private String receiverPhone;
    /**
     * Address text without the city or place prefix; each fill route strips a leading name so the
     * address line is built as prefix plus this value.
     */
    private String addressDetail;
    /**
     * Written from the address line or the map result's name extra, and set to null after every
     * submit attempt.
     */
    private String fullAddress;
    private boolean isDefault = false;
    /**
     * Kept as strings; the loaded-address and map-result routes store an empty string when the
     * source coordinate is exactly 0.
     */
    private String latitude;
    private String longitude;
    /**
     * Numbers read from the chosen contact, with any "+86" prefix removed; cleared before each
     * contact result is read.
     */
    private List<String> phoneList = new ArrayList<>();
    private String[] phoneParts;
    /**
     * Outcome of the last validateForm call; submitAddress only notifies the listener when it is
     * true.
     */
    private boolean formValid = false;
    /**
     * Follows onHiddenChanged; onResume checks the clipboard only while this is true, and it
     * starts false.
     */
    private boolean visible;
    /**
     * Read by onKeyboardVisibilityChanged: the person section is hidden while the keyboard shows
     * only when this is true.
     */
    private boolean personHidden = false;
    private boolean clipboardChecked = false;

    private ImageView clearNameButton;
    private ImageView clearPhoneButton;
    private ImageView clearAddrButton;
    private PopupWindow userPhonePopup;
    private String cityName;
    private PopupWindow completeTipPopup;
    private View rootView;
    /**
     * Set true once a saved address has been written into the form, and false again by showError.
     */
    private boolean addressLoaded = false;
    private ArrayList<ProvinceData> provinces;

    /**
     * 显示地址校验提示。
     */
    private void showCompleteTip() {
        // The tip popup is built once (a 97 by 34 dp image) and reused on later calls.
        if (completeTipPopup == null) {
            ImageView layout = new ImageView(context);

            int popWidth = DensityUtils.dip2px(context, 97);
            int popHeight = DensityUtils.dip2px(context, 34);

            layout.setImageResource(R.mipmap.iv_addr_complete_tip);

            completeTipPopup = new PopupWindow(layout, popWidth, popHeight);
            completeTipPopup.setOutsideTouchable(false);
            completeTipPopup.setTouchable(true);
            completeTipPopup.setBackgroundDrawable(new ColorDrawable());
        }

        // Each call posts its own auto-dismiss five seconds later through the door-number view, so
        // the tip never stays up longer than that.
        doorNumberEdit.postDelayed(this::dismissCompleteTip, 5000);
        completeTipPopup.showAsDropDown(doorNumberEdit);
    }

    /**
     * 触摸该视图时收起街道列表。
     */
    private void setTouchToDismiss(View view) {
        // hideStreetArea returns false, so the touch still reaches the view for focus and cursor
        // placement.
        view.setOnTouchListener((v, event) -> hideStreetArea(v, event));
    }

    /**
     * 点击“去选择”后打开定位选择。
     */
    private void onLocateClick(DialogInterface dialog, int which) {
        // Simulates a tap on the location row, which onClick routes to openMapSearch.
        addrLocationLayout.callOnClick();
    }

    /**
     * 切换剪贴板解析面板展开状态。
     */
    private void setClipboardExpanded(boolean expanded) {
        // The arrow turns to 270 degrees while expanded and back to 90 degrees while collapsed.
        if (expanded) {
            clipboardInputLayout.setVisibility(View.VISIBLE);
            clipboardArrow.setRotation(270);
        } else {
            // The keyboard is only hidden when the clipboard field holds focus, so collapsing does
            // not close it for another field.
            if (clipboardEdit.hasFocus()) {
                hideKeyboard();
            }
            clipboardInputLayout.setVisibility(View.GONE);
            clipboardArrow.setRotation(90);
        }
    }

    /**
     * 关闭弹窗。
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 展示默认手机号提示浮层。
     */
    private void showUserPhonePopup() {
        // The popup is built lazily; with no stored user mobile it returns without building
        // anything, so a later call tries again.
        if (userPhonePopup == null) {
            String phone = BaseInfo.getInstance(context).getInfo().getUserMobile();
            if (TextUtils.isEmpty(phone)) return;

            TextView layout = new TextView(context);

            layout.setBackgroundColor(Color.parseColor("#F8F8F8"));
            layout.setTextColor(ContextCompat.getColor(context, R.color.dark));
            layout.setTextSize(13);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setText(phone);
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            layout.setPadding(DensityUtils.dip2px(context, 5), layout.getPaddingTop(), layout.getPaddingRight(), layout.getPaddingBottom());
            layout.setOnClickListener(v -> onUserPhoneClick(phone, v));

            // Width is 60 percent of the phone field, e.g. a 600 px field gives a 360 px popup;
            // before layout the width is 0, nothing is cached, and the next call retries.
            float popWidth = phoneEdit.getWidth() * 0.6f;

            if (popWidth == 0) {
                return;
            }

            userPhonePopup = new PopupWindow(layout, (int) popWidth, DensityUtils.dip2px(context, 35));
            userPhonePopup.setOutsideTouchable(false);
            userPhonePopup.setTouchable(true);
            userPhonePopup.setBackgroundDrawable(new ColorDrawable());
        }

        // The popup shows just below the phone field each time.
        userPhonePopup.showAsDropDown(phoneEdit);
    }

    /**
     * 地址文本变化时刷新保存按钮状态。
     */
    private void onAddressTextChanged(CharSequence charSequence) {
        updateSaveButton();
    }

    /**
     * 展示号码选择弹窗。
     */
    private void showPhoneChoiceDialog(List<String> list) {
        // A new dialog and adapter are built on every call; onActivityResult calls this only when
        // the contact has more than one number.
        phoneDialog = new BottomDialog(context);
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.phone_tools_dialog, null);
        ListView listView = dialogView.findViewById(R.id.phone_listView);

        phoneAdapter = new DialogStringAdapter(list, context);
        listView.setAdapter(phoneAdapter);

        // Height is 0.1 of the screen per entry plus one extra, e.g. three numbers on a 2000 px
        // screen give 0.4 × 2000 = 800 px.
        double getListH = list.size() + 1;
        getListH = 0.1 * getListH;
        phoneDialog.setCustomView(dialogView);
        phoneDialog.setWidth(getResources().getDisplayMetrics().widthPixels);
        phoneDialog.setHeight((int) ((float) getResources().getDisplayMetrics().heightPixels * (float) getListH));
        phoneDialog.setGravity(Gravity.BOTTOM);
        phoneDialog.create();
        phoneDialog.show();
        // Picking a row writes that number into the phone field and receiverPhone, then closes the
        // dialog.
        listView.setOnItemClickListener((parent, view, position, id) -> onPhoneItemSelected(list, parent, view, position, id));
    }

    /**
     * 将地址详情回填到表单中。
     */
    private void fillFormFromAddress() {
        // The host activity is told to show its edit form before the fields are filled.
        if (activity instanceof ReceiveAddressSelectAndEditActivity)
            ((ReceiveAddressSelectAndEditActivity) activity).showEditForm( addressBean);

        addressLoaded = true;
        cityId = addressBean.getCityId();
        nameEdit.setText(addressBean.getName());
        phoneEdit.setText(addressBean.getPhone());
        cityName = addressBean.getCityName();
        // addressDetail joins street name and address without the city; the address line shows
        // city plus detail after HTML unescaping.
        addressDetail = addressBean.getStreetName() + addressBean.getAddress();
        // A coordinate of exactly 0.0 is stored as an empty string, the same convention
        // onActivityResult uses.
        latitude = addressBean.getLatitude() != 0.0 ? addressBean.getLatitude() + "" : "";
        longitude = addressBean.getLongitude() != 0.0 ? addressBean.getLongitude() + "" : "";
        doorNumberEdit.setText(addressBean.getRoomNum());
        addressView.setText(JijiCommonUtils.unescapeHtml(cityName + addressDetail));
        fullAddress = addressView.getText().toString().trim();

        if (addressBean.isIsDefault()) {
            // Both switch calls set the same state, and isDefault mirrors it so a submit without
            // validation still has a value.
            defaultSwitch.setCheckedImmediately(true);
            defaultSwitch.setChecked(true);
            isDefault = true;
        } else {
            defaultSwitch.setCheckedImmediately(false);
            defaultSwitch.setChecked(false);
            isDefault = false;
        }
        addressId = addressBean.getId();

        // The save state is refreshed at once rather than waiting for the debounced watchers.
        updateSaveButton();
    }

    /**
     * 根据剪贴板输入内容切换提交按钮可用性。
     */
    private void updateCommitEnabled(CharSequence charSequence) {
        // Runs after the 300 ms debounce on the clipboard field, so the commit button follows
        // typing with a short delay.
        clipboardCommitButton.setEnabled(charSequence.length() > 0);
    }

    /**
     * 清空剪贴板输入面板内容。
     */
    private void clearClipboardText(View v) {
        clipboardEdit.setText("");
    }

    /**
     * 展开或收起剪贴板输入面板。
     */
    private void toggleClipboardPanel(View v) {
        // Expands when the panel is currently GONE and collapses in every other case.
        setClipboardExpanded(clipboardInputLayout.getVisibility() == View.GONE);
    }

    /**
     * 解析剪贴板输入的地址文本。
     */
    private void parseClipboardText(View v) {
        // Non-silent parse: a result fills the form directly and an error shows a toast.
        parseAddress(clipboardEdit.getText().toString(), false);
    }

    /**
     * 输入框焦点变化时更新清除按钮与默认手机号提示。
     */
    private void onFieldFocusChanged(ImageView clearIcon, EditText field, boolean isPhoneField, View v, boolean hasFocus) {
        // The clear icon appears only while the field has focus and holds text.
        clearIcon.setVisibility(hasFocus && !StringUtils.isEmpty(field.getText().toString()) ? View.VISIBLE : View.GONE);
        if (isPhoneField) {
            // On the phone field, focus with fewer than 11 characters offers the stored mobile;
            // otherwise the popup closes.
            if (hasFocus && field.getText().toString().length() < 11)
                showUserPhonePopup();
            else
                dismissUserPhonePopup();
        }
    }

    /**
     * 输入变化时更新清除按钮显隐、手机号补全与保存按钮状态。
     */
    private void onFieldTextChanged(ImageView clearIcon, EditText field, boolean isPhoneField, String phone, CharSequence charSequence) {
        // Same clear-icon rule as on focus change, applied after each debounced edit.
        clearIcon.setVisibility(field.hasFocus() && !StringUtils.isEmpty(field.getText().toString()) ? View.VISIBLE : View.GONE);
        if (isPhoneField) {
            // Spaces and "+86" are stripped, e.g. "+86 123 45" becomes "12345"; setText fires
            // another change that returns here after the debounce with the cleaned text.
            if (charSequence.toString().contains(" ") || charSequence.toString().contains("+86")) {
                field.setText(field.getText().toString().replace("+86", "").replaceAll(" ", ""));
            }
        }
        // Popup logic applies only when the user has a stored mobile: 11 characters close it, and
        // a non-empty prefix of the stored number shows it, e.g. stored "12345678901" with typed
        // "123" shows it, while "124" closes it.
        if (isPhoneField && !TextUtils.isEmpty(phone)) {
            if (charSequence.toString().length() == 11) {
                dismissUserPhonePopup();
            } else {
                if (!TextUtils.isEmpty(charSequence.toString()) && phone.startsWith(charSequence.toString())) {
                    showUserPhonePopup();
                } else {
                    dismissUserPhonePopup();
                }
            }
        }
        // Every debounced edit in name, phone or door number re-evaluates the save button.
        updateSaveButton();
    }

    /**
     * 触摸输入框时收起街道列表。
     */
    private boolean hideStreetArea(View v, MotionEvent event) {
        // The street area collapses by being given zero height, and returning false lets the touch
        // continue to the view.
        streetRecyclerView.setVisibility(View.GONE);
        streetAreaLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return false;
    }

    /**
     * 打开通讯录页面。
     */
    private void openContactPicker(boolean success) {
        // Called with the permission result; request code 4 sends the picked contact to the
        // contacts branch of onActivityResult.
        if (success) {
            startActivityForResult(new Intent(
                            Intent.ACTION_PICK,
                            ContactsContract.Contacts.CONTENT_URI),
                    4);
        } else {
            DensityUtils.showMessage(getContext(), R.string.special_no_phone_permission);
        }
    }

    /**
     * 弹窗确认后删除当前地址。
     */
    private void deleteAddress(AddressBean addressBean, DialogInterface dialog, int which) {
        // The dialog closes before the request, so a failure is reported only by the toast.
        dialog.dismiss();
        new AddressApi().deleteAddress(context, addressBean.getId(), new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            /**
             * 处理删除地址请求失败。
             */
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(context, "删除失败！");
            }

            /**
             * 处理删除地址请求响应。
             */
            @Override
            public void onSucc(Object data, String msg, String code, int id) {
                // On success the host activity leaves the edit form and reloads its list.
                if (activity instanceof ReceiveAddressSelectAndEditActivity) {
                    ((ReceiveAddressSelectAndEditActivity) activity).onBackOrCancel();
                    ((ReceiveAddressSelectAndEditActivity) activity).loadData();
                }

                ToastUtil.show(context, "删除成功！");
            }
        });
    }

    /**
     * 触摸门牌输入框时关闭完善提示。
     */
    private boolean onDoorNumberTouch(View v, MotionEvent event) {
        // Returning false keeps normal focus and cursor handling on the door-number field.
        dismissCompleteTipPopup();
        return false;
    }

    /**
     * 键盘显隐时联动表单区域显隐。
     */
    private void onKeyboardVisibilityChanged(int keyboardHeight, boolean isVisible) {
        // The person section is hidden only while the keyboard is visible and personHidden is
        // true; every other case shows it.
        if (isVisible && personHidden) {
            personLayout.setVisibility(View.GONE);
        } else {
            personLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 取消剪贴板识别弹窗。
     */
    private void onClipboardCancel(View v) {
        clipboardDialog.dismiss();
    }

    /**
     * 确认应用剪贴板识别结果。
     */
    private void onClipboardConfirm(AddressParseBean addressParseBean, View v) {
        // Confirming applies the result exactly as a non-silent parse would.
        fillFromParsed(addressParseBean);
        clipboardDialog.dismiss();
    }

    /**
     * 延迟关闭完整度提示弹层。
     */
    private void dismissCompleteTip() {
        dismissCompleteTipPopup();
    }

    /**
     * 点击默认手机号后写入输入框并关闭提示浮层。
     */
    private void onUserPhoneClick(String phone, View v) {
        phoneEdit.setText(phone);
        dismissUserPhonePopup();
    }

    /**
     * 点击号码列表项后回填号码。
     */
    private void onPhoneItemSelected(List list, AdapterView<?> parent, View view, int position, long id) {
        // The list is raw, so each entry is cast back to String.
        phoneEdit.setText(((String) list.get(position)));
        receiverPhone = ((String) list.get(position));
        phoneDialog.dismiss();
    }

    /**
     * 关闭完整度提示弹层。
     */
    private void dismissCompleteTipPopup() {
        if (completeTipPopup != null) {
            completeTipPopup.dismiss();
        }
    }

    /**
     * 校验表单输入状态。
     */
    private void validateForm() {
        // Checks run in order (empty name, name over 15 characters, empty phone, empty address
        // line, phone format); the first failure shows a toast, leaves formValid false and returns
        // before isDefault is updated.
        receiverName = nameEdit.getText().toString().trim();
        receiverPhone = phoneEdit.getText().toString().trim();

        if (receiverName.equals("")) {
            ToastUtil.show(context, "请输入收货人姓名");
            formValid = false;
            return;
        }

        if (receiverName.length() > 15) {
            ToastUtil.show(context, "收货人姓名应在1~15字以内！");
            formValid = false;
            return;
        }

        if (receiverPhone.equals("")) {
            ToastUtil.show(context, "请输入收货人手机号码！");
            formValid = false;
            return;
        }

        if (StringUtils.isEmpty(addressView.getText().toString().trim())) {
            ToastUtil.show(context, "请选择收货地址");
            formValid = false;
            return;
        }

        // A phone passes if StringUtils accepts it as mobile or telephone, or if it contains "+"
        // anywhere, e.g. "+4412345" passes through the last rule alone.
        if (!StringUtils.isMobile(receiverPhone) && !StringUtils.isTelephone(receiverPhone)) {
            if (!receiverPhone.contains("+")) {
                ToastUtil.show(context, "手机号码格式不正确！");
                formValid = false;
                return;
            } else {
                formValid = true;
            }
        } else {
            formValid = true;
        }

        // isDefault is taken from the switch only after all checks pass.
        if (defaultSwitch.isChecked()) {
            isDefault = true;
        } else {
            isDefault = false;
        }
    }

    /**
     * 关闭默认手机号提示浮层。
     */
    private void dismissUserPhonePopup() {
        if (userPhonePopup != null) {
            userPhonePopup.dismiss();
        }
    }

    /**
     * 调用后端解析地址文本。
     */
    private void parseAddress(String address, boolean silent) {
        // The loading dialog shows for both modes and each callback dismisses it.
        loadingDialog.show();
        new AddressApi().parseAddress(context, address, new JsonResponseCallback<AddressParseBean>(context, new BaseHttpCallback()) {
            /**
             * 处理地址解析失败。
             */
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                loadingDialog.dismiss();
                // Silent parses come from background clipboard checks, so their failures stay
                // quiet.
                if (!silent) {
                    ToastUtil.show(context, e.getMessage());
                }
            }

            /**
             * 处理地址解析成功，并根据场景展示或应用结果。
             */
            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String msg, @org.jetbrains.annotations.Nullable String code, int id) {
                loadingDialog.dismiss();
                AddressParseBean addressParseBean = (AddressParseBean) data;
                // Silent results need the user's confirmation in a dialog; non-silent ones are
                // written straight into the form.
                if (silent) {
                    showClipboardTips(addressParseBean);
                } else {
                    fillFromParsed(addressParseBean);
                }
            }
        });
    }

    /**
     * 检查剪贴板中是否有可识别地址文本。
     */
    private void checkClipboard() {
        // Nothing happens for empty text or text equal to the last stored value, so each distinct
        // clipboard text is parsed at most once.
        String text = ClipboardHelper.getClipboardText(context);
        if (StringUtils.isEmpty(text) || text.equals(AppConfig.getString(clipboardKey, ""))) {
            return;
        }

        // While a confirm dialog is showing, new clipboard text is left for a later check.
        if (clipboardDialog != null && clipboardDialog.isShowing()) {
            return;
        }

        // The text is stored before parsing, so a failed parse is not retried for the same text.
        AppConfig.putString(clipboardKey, text);
        parseAddress(text, true);
    }

    /**
     * 将接口解析结果回填到表单。
     */
    private void fillFromParsed(AddressParseBean addressParseBean) {
        // Name and phone are written whichever branch follows.
        nameEdit.setText(addressParseBean.getName());
        phoneEdit.setText(addressParseBean.getPhone());

        // An abnormal result opens map search as a new address (addid -1), passing
        // "longitude,latitude" only when both are present; the reply arrives through request 1 in
        // onActivityResult.
        if (addressParseBean.isAbnormal()) {
            Intent intent = new Intent(context, NewMapSearchActivity.class);
            intent.putExtra("addid", -1);
            if (!StringUtils.isEmpty(addressParseBean.getLatitude()) && !StringUtils.isEmpty(addressParseBean.getLongitude())) {
                String pos = addressParseBean.getLongitude() + "," + addressParseBean.getLatitude();
                intent.putExtra("latlng", pos);
            }
            startActivityForResult(intent, 1);
        } else {
            cityId = addressParseBean.getCityId();
            cityName = addressParseBean.getCityName();
            addressDetail = addressParseBean.getAddress();
            latitude = addressParseBean.getLatitude();
            longitude = addressParseBean.getLongitude();

            addrData = new AddrData();
            addrData.setLatitude(latitude);
            addrData.setLongitude(longitude);

            // A positive city id sets the address line; otherwise a dialog offers "去选择", whose
            // handler opens map search through onLocateClick.
            if (cityId > 0) {
                addressView.setText(cityName + addressDetail);
            } else {
                ToastUtil.showDialog(context, "温馨提示", "地址识别失败，请手动选择定位。", "去选择", "取消", false,
                        (dialog, which) -> onLocateClick(dialog, which),
                        (dialog, which) -> dismissDialog(dialog, which));
            }
            // The door number is filled from the parse in both cases of the normal branch.
            doorNumberEdit.setText(addressParseBean.getRoomNum());
        }
    }

    /**
     * 打开地图搜索页并携带当前地址信息。
     */
    private void openMapSearch() {
        dismissCompleteTipPopup();
        Intent intent = new Intent(context, NewMapSearchActivity.class);
        // Coordinates are sent only when an address line exists and both values are non-empty, so
        // the map screen opens at the current point.
        if (addressView.getText().length() > 0 && !StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
            // This extra is built as longitude then latitude, the order the map screen reads and
            // fillFromParsed uses for the same "latlng" extra.
            String pos = longitude + "," + latitude;
            intent.putExtra("latlng", pos);
        }
        // A zero addressId is sent as -1.
        intent.putExtra("addid", addressId == 0 ? -1 : addressId);
        startActivityForResult(intent, 1);
    }

    /**
     * 根据输入完整度更新保存按钮可用态。
     */
    private void updateSaveButton() {
        // The door number is not needed for saving; only name, phone and address line must be
        // non-empty.
        boolean enabled = nameEdit.getText().length() > 0
                && phoneEdit.getText().length() > 0
                && addressView.getText().length() > 0;
        // The listener receives the same flag as the button on every refresh.
        listener.onDefaultChanged(enabled);
        saveButton.setEnabled(enabled);
        saveButton.setAlpha(enabled ? 1f : 0.4f);
    }

    /**
     * 通过地址 ID 拉取详情。
     */
    private void loadAddressById(String id) {
        // A non-null response fills the form; errors are ignored, so the form stays blank after a
        // reset.
        new OrderApi(context).getAddress(context, id, new JsonResponseCallback<AddressBean>(context, new BaseHttpCallback()) {
            /**
             * 处理地址详情返回并在需要时回填表单。
             */
            @Override
            public void onSucc(@NotNull Object data, @org.jetbrains.annotations.Nullable String msg, @org.jetbrains.annotations.Nullable String code, int id) {
                addressBean = (AddressBean) data;
                if (addressBean != null) {
                    fillFormFromAddress();
                }
            }

            /**
             * 处理地址详情请求失败。
             */
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {

            }
        });
    }

    /**
     * 根据地址信息识别城市并补全区划数据。
     */
    private void resolveCity(String cityName, AddrData addrData) {
        // Nothing happens without coordinates, e.g. after onPause or chooseArea has cleared
        // addrData.
        if (addrData == null) return;

        new CartApi().getStreetByPosition(context, addrData,
                new JsonResponseCallback<StreetDataForLoc>(context, new BaseHttpCallback()) {
                    /**
                     * 处理地址坐标解析结果。
                     */
                    @Override
                    public void onSucc(Object data, String msg, String code, int id) {
                        StreetDataForLoc streetLocation = (StreetDataForLoc) data;
                        if (streetLocation == null) return;

                        // With no place name passed, the city label becomes the response's
                        // province name followed by its city name.
                        if (StringUtils.isEmpty(cityName)) {
                            NewReceiveAddressEditFragment.this.cityName = streetLocation.getProvinceName() + streetLocation.getCityName();
                        } else {
                            NewReceiveAddressEditFragment.this.cityName = cityName;
                        }

                        // A leading city label is removed from addressDetail so the address line
                        // does not repeat it, e.g. label "A市" and detail "A市B路" give "B路".
                        if (addressDetail.startsWith(NewReceiveAddressEditFragment.this.cityName)) {
                            addressDetail = addressDetail.replace(NewReceiveAddressEditFragment.this.cityName, "");
                        }

                        // The city id from the response replaces any value the map result set.
                        cityId = streetLocation.getCityId();

                        addressView.setText(NewReceiveAddressEditFragment.this.cityName + addressDetail);
                    }

                    /**
                     * 处理地址坐标解析失败。
                     */
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 绑定输入框文本变化和处理逻辑。
     */
    private void bindInputWatcher(EditText field, ImageView clearIcon, boolean isPhoneField) {
        // The stored mobile is read once per binding, and each watcher keeps that value.
        String phone = BaseInfo.getInstance(context).getInfo().getUserMobile();
        field.setOnFocusChangeListener((v, hasFocus) -> onFieldFocusChanged(clearIcon, field, isPhoneField, v, hasFocus));

        // skip(1) drops the value emitted on subscribe, debounce waits for a 300 ms pause, and
        // observeOn returns to the main thread because RxJava 1's debounce emits on its
        // computation scheduler.
        RxTextView.textChanges(field)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> onFieldTextChanged(clearIcon, field, isPhoneField, phone, charSequence),
                        NewReceiveAddressEditFragment::onFieldStreamError);
    }

    /**
     * 展示剪贴板识别结果确认弹窗。
     */
    private void showClipboardTips(AddressParseBean addressParseBean) {
        // Null or empty parse results, or a dialog already on screen, end the call without showing
        // anything.
        if (addressParseBean == null || addressParseBean.isDataEmpty()) return;
        if (clipboardDialog != null && clipboardDialog.isShowing()) return;

        clipboardDialog = new BottomDialog(context);

        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_addr_clipboard_tips, null);

        TextView receiverValue = layout.findViewById(R.id.tv_receiver_value);
        TextView phoneValue = layout.findViewById(R.id.tv_phone_value);
        TextView addrValue = layout.findViewById(R.id.tv_addr_value);
        TextView btnCancel = layout.findViewById(R.id.btn_cancel);
        TextView btnOk = layout.findViewById(R.id.btn_ok);

        receiverValue.setText(addressParseBean.getName());
        phoneValue.setText(addressParseBean.getPhone());
        // The address preview joins city, address and room number in that order.
        addrValue.setText(addressParseBean.getCityName() + addressParseBean.getAddress() + addressParseBean.getRoomNum());

        btnCancel.setOnClickListener(this::onClipboardCancel);

        btnOk.setOnClickListener(v -> onClipboardConfirm(addressParseBean, v));

        MaxHeightScrollView scrollView = layout.findViewById(com.ch999.baseres.R.id.scrollView);
        // Long content scrolls within a cap of 70 percent of the screen height.
        scrollView.setMaxHeight((int) (context.getResources().getDisplayMetrics().heightPixels * 0.7f));

        clipboardDialog.setCustomView(layout);
        clipboardDialog.setWidth(ToastUtil.getScreenWidth(context));
        clipboardDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        clipboardDialog.setGravity(Gravity.CENTER);
        clipboardDialog.setPadding(0);
        clipboardDialog.create();
        clipboardDialog.show();
    }


    @Override
    public boolean isInputValid() {
        // For a new address this is true when any of the four fields has text. For a loaded one it
        // is true when any field differs from addressBean, with the address line compared to city
        // plus street plus address.
        return addressBean == null ? !(StringUtils.isEmpty(nameEdit.getText().toString()) &&
                                StringUtils.isEmpty(phoneEdit.getText().toString()) &&
                                StringUtils.isEmpty(doorNumberEdit.getText().toString()) &&
                                StringUtils.isEmpty(addressView.getText().toString()))
                        : !(nameEdit.getText().toString().equals(addressBean.getName()) &&
                                phoneEdit.getText().toString().equals(addressBean.getPhone()) &&
                                doorNumberEdit.getText().toString().equals(addressBean.getRoomNum()) &&
                                addressView.getText().toString().equals(addressBean.getCityName() + addressBean.getStreetName() + addressBean.getAddress()));
    }

    @Override
    public void fillAddress(AddressBean address) {
        // Shows a delete confirmation for the given address: confirm runs deleteAddress, and
        // cancel only closes the dialog.
        DensityUtils.showConfirmDialog(
                context,
                "温馨提示",
                "确定要删除吗？",
                "确认",
                "取消",
                false,
                (dialog, which) -> deleteAddress(address, dialog, which),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        );
    }

    @Override
    public void submitAddress() {
        // validateForm runs first so receiverName, receiverPhone, formValid and isDefault are
        // current; the keyboard is hidden whether or not the form passes.
        validateForm();
        hideKeyboard();
        if (listener!= null && formValid) {
            // The fourth argument is always an empty string; the address goes as addressDetail
            // plus the door-number text.
            listener.onAddressSubmit(true, receiverName, receiverPhone, "",
                    addressDetail, doorNumberEdit.getText().toString(), cityId,
                    addressId, isDefault, latitude, longitude);
        }
        // fullAddress is cleared after every attempt, valid or not.
        fullAddress = null;
    }

    @Override
    public void chooseArea() {
        // Clears the coordinates and closes both popups, so a pending resolveCity call has nothing
        // to use.
        addrData = null;
        dismissUserPhonePopup();
        dismissCompleteTipPopup();

    }



    @Override
    public void showError(String id) {
        // Resets to a blank new address: clears fields and the clipboard input, runs
        // configureViews again (which registers listeners and one more keyboard observer), turns
        // the switch off and zeroes both ids.
        addressLoaded = false;
        nameEdit.setText("");
        phoneEdit.setText("");
        doorNumberEdit.setText("");
        addressView.setText("");

        clipboardEdit.setText("");

        configureViews();
        defaultSwitch.setCheckedImmediately(false);
        isDefault = false;

        cityId = 0;
        addressId = 0;


        // A reset also offers any new clipboard address.
        checkClipboard();

        updateSaveButton();

        // A non-empty id then loads that address asynchronously over the blank form.
        if (!StringUtils.isEmpty(id)) {
            loadAddressById(id);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Map result: request 1 with result code 101; the "id" extra is read as the address text
        // and the "name" extra as the place name.
        if (requestCode == 1 && resultCode == 101) {
            addrData = new AddrData();
            addressDetail = data.getStringExtra("id");
            try {
                // If the cityId extra cannot be converted, the previous cityId is kept.
                cityId = JijiCommonUtils.toInt(data.getStringExtra("cityId"));
            } catch (Exception ignore) {

            }

            double latitude = data.getDoubleExtra("lat", 0.0);
            double longitude = data.getDoubleExtra("lng", 0.0);
            // A coordinate of 0 becomes an empty string, so submit sends no position.
            this.latitude = latitude != 0 ? latitude + "" : "";
            this.longitude = longitude != 0 ? longitude + "" : "";
            addrData.setLatitude(this.latitude);
            addrData.setLongitude(this.longitude);

            fullAddress = data.getStringExtra("name");
            if (!TextUtils.isEmpty(fullAddress)) {
                // A leading place name is removed from the detail, e.g. name "X区" and detail
                // "X区Y路8号" leave "Y路8号", and the line shows "X区Y路8号".
                if (addressDetail.startsWith(fullAddress)) {
                    addressDetail = addressDetail.replace(fullAddress, "");
                }
            }
            // The door number is cleared because the location changed, and showCompleteTip then
            // prompts for it.
            doorNumberEdit.setText("");

            addressView.setText(fullAddress + addressDetail);

            // resolveCity later replaces the city label and cityId with the server's answer for
            // these coordinates.
            resolveCity(fullAddress, addrData);

            showCompleteTip();
        } else if (requestCode == 4) {   //如果返回码是我们的requestCode
            if (resultCode == Activity.RESULT_OK) {

                Uri contactData = data.getData();
                // managedQuery ties the cursor to the activity; moveToFirst places it on the
                // picked contact before its numbers and name are read.
                Cursor cursor = getActivity().managedQuery(contactData, null, null, null, null);

                cursor.moveToFirst();
                try {
                    List<String> list = ContactReader.readContacts(context, cursor);
                    phoneList.clear();
                    for (int i= 0; i < list.size(); i++)
                    {
                        // A number containing "+86" keeps the text after the first occurrence,
                        // e.g. "+86 12345" splits into "" and " 12345"; the phone watcher later
                        // strips the space.
                        if (list.get(i).contains("+86"))
                        {
                            phoneParts = list.get(i).split("[+]86");
                            phoneList.add(phoneParts[1]);
                        }
                        else
                        {
                            phoneList.add(list.get(i));
                        }
                    }
                    // Several numbers open a choice dialog, exactly one is written directly, and
                    // none leaves the phone field unchanged.
                    if (phoneList.size() > 1)
                    {
                        showPhoneChoiceDialog(phoneList);
                    }
                    else if (phoneList.size() == 1)
                    {
                        phoneEdit.setText(phoneList.get(0));
                        receiverPhone = phoneList.get(0);
                    }
                    // The name comes from the contact's display_name column.
                    String name = cursor.getString(cursor.getColumnIndex("display_name"));
                    nameEdit.setText(name);

                } catch (Exception e) {
                    ToastUtil.show(context, "未能获取到联系人，请允许" + getString(R.string.app_name) + "访问联系人信息。");
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The popup is re-shown only if it was already built and is currently hidden.
        if (v.getId() == R.id.user_phone) {

            if (userPhonePopup != null && !userPhonePopup.isShowing()) {
                showUserPhonePopup();
            }

        } else if (v.getId() == R.id.relate_check) {

            // Both the relate_check and ll_addr_location rows close the phone popup and open map
            // search.
            dismissUserPhonePopup();

            openMapSearch();

        } else if (v.getId() == R.id.ll_addr_location
        ) {
            dismissUserPhonePopup();

            openMapSearch();
        } else if (v.getId() == R.id.layout_select_contact) {
            String[] permissions = {Manifest.permission.READ_CONTACTS};

            // Without contacts permission the request result goes to openContactPicker; with it,
            // the picker opens directly under request code 4.
            if (!StringUtils.hasPermissions(context, permissions)) {
                new PermissionRequest(getActivity()).request(4098, this::openContactPicker);
            } else {
                startActivityForResult(new Intent(
                                Intent.ACTION_PICK,
                                ContactsContract.Contacts.CONTENT_URI),
                        4);
            }
        } else if (v.getId() == R.id.iv_cancle_addr) {
            // The iv_cancle_addr icon clears the door-number field.
            dismissUserPhonePopup();
            doorNumberEdit.setText("");
        } else if (v.getId() == R.id.iv_cancle_name) {
            nameEdit.setText("");
        } else if (v.getId() == R.id.iv_cancle_phone) {
            phoneEdit.setText("");
        } else if (v.getId() == R.id.delivery_address_save) {
            // Clicks on other registered views, such as the default switch, match no branch and do
            // nothing.
            submitAddress();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bindViews looks up every view from rootView, so it needs this call first.
        rootView = inflater.inflate(R.layout.activity_new_edit_address, container, false);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Tracks whether the fragment is shown, for onResume's clipboard check.
        visible = !hidden;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Popups and keyboard close on pause, and the coordinates are dropped so a later
        // resolveCity call does nothing.
        dismissUserPhonePopup();
        hideKeyboard();
        addrData = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to a visible fragment re-checks the clipboard for new address text.
        if (visible) {
            checkClipboard();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records a custom view event under the name "ReceiveAddressEditFragment" each time the
        // fragment starts.
        Statistics.getInstance().recordCustomView(getActivity(), "ReceiveAddressEditFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound only after onCreateView has set rootView.
        bindViews();
    }

    @Override
    public void bindViews() {
        nameEdit = rootView.findViewById(R.id.user_name);
        phoneEdit = rootView.findViewById(R.id.user_phone);
        contactLayout = rootView.findViewById(R.id.layout_select_contact);
        personLayout = rootView.findViewById(R.id.person);
        doorNumberEdit = rootView.findViewById(R.id.tv_door_number);
        addressView = rootView.findViewById(R.id.tv_address);
        streetRecyclerView = rootView.findViewById(R.id.street_content);
        streetAreaLayout = rootView.findViewById(R.id.street_area);
        relateCheckLayout = rootView.findViewById(R.id.relate_check);
        addrLocationLayout = rootView.findViewById(R.id.ll_addr_location);
        defaultSwitch = rootView.findViewById(R.id.delivery_adress_edit_default_switch);
        clipboardInputLayout = rootView.findViewById(R.id.rl_addr_clipboard_input);
        clipboardEdit = rootView.findViewById(R.id.et_addr_clipboard);
        clipboardClearButton = rootView.findViewById(R.id.btn_clipboard_clear);
        clipboardCommitButton = rootView.findViewById(R.id.btn_clipboard_commit);
        openClipboardLayout = rootView.findViewById(R.id.ll_open_addr_clipboard);
        clipboardArrow = rootView.findViewById(R.id.iv_addr_clipboard_arrow);
        saveButton = rootView.findViewById(R.id.delivery_address_save);

        saveButton.setOnClickListener(this);

        // configureViews runs after the lookups because it uses the phone, contact, location,
        // switch and street views found above.
        configureViews();

        clearNameButton = rootView.findViewById(R.id.iv_cancle_name);
        clearPhoneButton = rootView.findViewById(R.id.iv_cancle_phone);
        clearAddrButton = rootView.findViewById(R.id.iv_cancle_addr);
        clearNameButton.setOnClickListener(this);
        clearPhoneButton.setOnClickListener(this);
        clearAddrButton.setOnClickListener(this);
        phoneEdit.setOnClickListener(this);

        // Only the phone field's watcher gets the popup and number-cleanup logic.
        bindInputWatcher(nameEdit, clearNameButton, false);
        bindInputWatcher(phoneEdit, clearPhoneButton, true);
        bindInputWatcher(doorNumberEdit, clearAddrButton, false);

        // The address line is changed only in code; its debounced stream refreshes the save button
        // after every fill route.
        RxTextView.textChanges(addressView)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddressTextChanged,
                        NewReceiveAddressEditFragment::onAddressStreamError);

        RxTextView.textChanges(clipboardEdit)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateCommitEnabled,
                        NewReceiveAddressEditFragment::onClipboardStreamError);

        // Clipboard panel: the clear button empties the input, the header row toggles the panel,
        // and commit parses the text non-silently.
        clipboardClearButton.setOnClickListener(this::clearClipboardText);
        openClipboardLayout.setOnClickListener(this::toggleClipboardPanel);
        clipboardCommitButton.setOnClickListener(this::parseClipboardText);


    }

    @Override
    public void configureViews() {
        // Phone input type brings up a numeric keypad for the phone field.
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        defaultSwitch.setChecked(false);

        contactLayout.setOnClickListener(this);
        relateCheckLayout.setOnClickListener(this);
        doorNumberEdit.setOnClickListener(this);
        defaultSwitch.setOnClickListener(this);
        addrLocationLayout.setOnClickListener(this);

        // Touching the door number closes the completion tip without consuming the touch.
        doorNumberEdit.setOnTouchListener((v, event) -> onDoorNumberTouch(v, event));

        // Each call registers a new keyboard observer; showError calls this method again.
        new SoftKeyboardHelper().observeSoftKeyboard(getActivity(), (keyboardHeight, isVisible) -> onKeyboardVisibilityChanged(keyboardHeight, isVisible));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        streetRecyclerView.setLayoutManager(layoutManager);

        // Touches on name, phone and address line collapse the street list.
        setTouchToDismiss(nameEdit);
        setTouchToDismiss(phoneEdit);
        setTouchToDismiss(addressView);
    }

    @Override
    public void onListCleared() {

    }

    /**
     * Stream errors are swallowed; after an error the stream ends, and that watcher stops updating
     * the form.
     */
    private static void onAddressStreamError(Throwable throwable) {
    }

    private static void onClipboardStreamError(Throwable throwable) {
    }

    private static void onFieldStreamError(Throwable throwable) {
    }


}
