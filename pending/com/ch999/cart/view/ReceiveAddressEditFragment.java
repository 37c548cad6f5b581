/*
 * Drives a delivery-address form with receiver name, phone, region and detail text, and passes the
 * checked values to the listener on save. The form can be filled from a picked contact, a map
 * search result, a parsed clipboard or pasted text, or a saved address fetched by id. Each path
 * writes the shared cityId, detailAddress, latitude and longitude that submitAddress later sends.
 * Typing in the detail field feeds a debounced keyword search whose hits fill a list, and picking
 * a hit resolves the region through a reverse lookup by position. The skipStreetQuery flag links
 * hideStreetList to the detail watcher so detail text set by code does not start a search. Views
 * exist only after onViewCreated has run bindViews, which in turn runs configureViews.
 */
package com.ch999.cart.view;

import android.Manifest;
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
import android.widget.RadioGroup;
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
import com.ch999.baseres.permission.PermissionRequest;
import com.ch999.cart.MapSearchActivity;
import com.ch999.cart.R;
import com.ch999.cart.adapter.DetailAddressHintAdapter;
import com.ch999.cart.model.AddrData;
import com.ch999.cart.model.AddressParseBean;
import com.ch999.cart.model.StreetDataForLoc;
import com.ch999.commonModel.ProvinceData;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.adapter.DialogStringAdapter;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.ClipboardHelper;
import com.ch999.jiujibase.util.CommonUtils;
import com.ch999.jiujibase.util.ContactReader;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.view.SelectCityView;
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

/**
 * Acts as the click listener for each clickable view it binds, and onClick dispatches on the view
 * id.
 */
public class ReceiveAddressEditFragment extends BaseAddressEditFragment implements View.OnClickListener {

    private LinearLayout streetAreaLayout;
    private RecyclerView streetList;
    private LinearLayout personLayout;
    /**
     * Place picked from the map or the hint list, or built from a parse. Its coordinates feed the
     * reverse lookup in resolveCityFromLocation. It is cleared on pause, on area change and when
     * the detail text empties.
     */
    private AddrData selectedAddrData;
    /**
     * Last detail text set by code. readAndValidateInput compares the typed text against it and
     * clears latitude and longitude when they differ, because those coordinates belong to the
     * place that produced this text.
     */
    private String detailAddress;
    private String receiverPhone;
    private String receiverName;
    private String regionText;
    /**
     * Place name from the map result, or the region text of a loaded address. It is reset after
     * each submit.
     */
    private String lastAddressText;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText doorNumberEdit;
    private TextView addressView;
    private ImageView clearNameButton;
    private ImageView clearPhoneButton;
    private ImageView clearAddrButton;
    private PopupWindow phoneHintPopup;
    private PopupWindow completeTipPopup;
    private LinearLayout selectContactLayout;
    private RelativeLayout relateCheckLayout;
    private LinearLayout addrLocationLayout;
    private ArrayList<ProvinceData> provinceList;
    private BottomDialog clipboardTipDialog;
    private BottomDialog phoneChooserDialog;
    private View rootView;
    private ViewGroup clipboardPanel;
    private ImageView clipboardArrow;
    /**
     * Starts false and changes only in onHiddenChanged, so onResume checks the clipboard only
     * after a hide/show change has marked the fragment visible.
     */
    private boolean fragmentVisible;
    private SwitchButton defaultSwitch;
    private DialogStringAdapter phoneListAdapter;
    /**
     * AppConfig key holding the last clipboard text that was offered, so the same text is not
     * parsed twice.
     */
    private final String clipboardKey = "key_addr_clipboard";
    /**
     * City id sent on submit and used to scope keyword searches. 0 means no city has been chosen
     * yet.
     */
    private int cityId = 0;
    /**
     * Id of the saved address being edited, or 0 for a new one. openMapSearch sends -1 in the 0
     * case.
     */
    private int addressId = 0;
    private boolean isDefault = false;
    private List<String> contactPhones = new ArrayList<>();
    private String[] phoneSplitParts;
    /**
     * Result of the last readAndValidateInput call. submitAddress notifies the listener only when
     * it is true.
     */
    private boolean inputValid = false;
    private boolean hideWhenKeyboardOpen = false;
    /**
     * Set by hideStreetList so that the next detail-text change, or a search reply, is ignored
     * once. onAddressQuery or requestStreetHints clears it when it is consumed.
     */
    private boolean skipStreetQuery = false;
    /**
     * Coordinates are kept as strings, and an empty string means no known position. Both are
     * cleared whenever the detail text or the city moves away from what produced them.
     */
    private String longitude;
    private String latitude;
    private String fullRegion;
    private EditText clipboardEdit;
    private TextView clipboardClearButton;
    private TextView clipboardCommitButton;
    private ViewGroup clipboardOpenLayout;
    private TextView saveButton;
    private boolean loadedFromSaved=false;
    /**
     * Saved address fetched by loadSavedAddress, or null while entering a new one. Whether it is
     * null changes how hasUserInput compares the fields.
     */
    private AddressBean editingAddress=null;

    public ReceiveAddressEditFragment() {}

    @Override
    @Nullable
    public View onCreateView(LayoutInflater rf, @Nullable ViewGroup vg, @Nullable Bundle ss){
        // Kept in rootView because bindViews looks up every child view from it.
        rootView=rf.inflate(R.layout.activity_new_address, vg, false);
        return rootView;
    }

    @Override
    public void requestAreaChange(){
        // Dropping the picked place means a later reverse lookup cannot overwrite the region
        // chosen for the new area.
        selectedAddrData=null;
        dismissPhoneHint();
        dismissCompleteTip();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean h) {
        super.onHiddenChanged(h);
        fragmentVisible = !h;
    }

    /**
     * Resets every field, the default switch, cityId and addressId to a blank new address, then
     * rechecks the clipboard. When the argument is non-empty, it is used as the id of a saved
     * address, which is fetched and loaded over the blank form.
     */
    @Override
    public void showGetContactsError(String error){
        loadedFromSaved=false;
        nameEdit.setText("");
        phoneEdit.setText("");
        doorNumberEdit.setText("");
        addressView.setText("");
        clipboardEdit.setText("");
        configureViews();
        // configureViews already unchecks the switch; setCheckedImmediately sets the unchecked
        // state again without the switch animation.
        defaultSwitch.setCheckedImmediately(false);
        isDefault = false;
        cityId=0;
        addressId=0;
        checkClipboard();
        updateSubmitState();
        if(!StringUtils.isEmpty(error))
        loadSavedAddress(error);
    }

    @Override
    public void clearAllResults() {}

    @Override
    public void submitAddress() {
        // Fills receiverName, receiverPhone and the coordinates, and shows a toast for the first
        // check that fails.
        readAndValidateInput();
        hideKeyboard();
        // The two empty strings and false are fixed arguments. The detail is re-read from the
        // field and trimmed, so it matches what readAndValidateInput just stored in detailAddress.
        if (listener!=null&&inputValid)
		listener.onAddressSubmit(false,receiverName,receiverPhone,"",doorNumberEdit.getText().toString().trim(),"",cityId,addressId,isDefault,latitude,longitude);
        // Cleared on every call, even when validation failed.
        lastAddressText = null;
    }

    /**
     * A new address counts as edited when any of the four fields has text. A loaded address counts
     * as edited when a field differs from the saved value. The region field is compared with city
     * name, and the detail field with street name, address and room number joined with no separator.
     */
    @Override
    public boolean hasUserInput() {
        // Example for a loaded address with street "A", address "B" and room "C": the detail field
        // must read exactly "ABC", so typing an added space makes the form count as edited.
        if(editingAddress==null)
        return !StringUtils.isEmpty(nameEdit.getText().toString()) || !StringUtils.isEmpty(phoneEdit.getText().toString())
                || !StringUtils.isEmpty(doorNumberEdit.getText().toString()) || !StringUtils.isEmpty(addressView.getText().toString());
        else{
            return !nameEdit.getText().toString().equals(editingAddress.getName()) || !phoneEdit.getText().toString().equals(editingAddress.getPhone())
                    || !doorNumberEdit.getText().toString().equals(editingAddress.getStreetName() + editingAddress.getAddress() + editingAddress.getRoomNum())|| !addressView.getText().toString().equals(editingAddress.getCityName());
        }
    }

    /**
     * Touch listener for the name, phone and region views. It returns false, so the view still
     * receives the touch and focus and clicks still work.
     */
    private boolean hideStreetListOnTouch(View v, MotionEvent e) {
        streetList.setVisibility(View.GONE);
        // -1 is MATCH_PARENT, and a height of 0 collapses the hint area.
        streetAreaLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, 0));
        return false;
    }

    /**
     * Callback for the permission request, where p is the grant result. On grant it opens the
     * contact picker with request code 4, the same path onClick takes when the permission is
     * already held.
     */
    private void pickContactOrWarn(boolean p) {
        if(p){
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 4);
        }else {
            DensityUtils.showPermissionDenied(getContext(), 16789505);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the map search started by openMapSearch and fillFromParse. The result
        // fills the detail from the "id" extra and the place name from the "name" extra.
        if (requestCode == 1 && resultCode == 101) {
            selectedAddrData = new AddrData();
            detailAddress = data.getStringExtra("id");
            try {
                String str = data.getStringExtra("cityId");
                // A missing or unparsable city id leaves cityId unchanged.
                cityId = CommonUtils.toInt(str);
            } catch (Exception e) {
            }
            double lat = data.getDoubleExtra("lat", 0);
            double lng = data.getDoubleExtra("lng", 0);
            latitude = "";
            longitude = "";
            // A 0 extra, which is also the default when the extra is absent, counts as no position
            // and is kept as an empty string.
            if (lat != 0) latitude = lat + "";
            if (lng != 0) longitude = lng + "";
            selectedAddrData.setLatitude(latitude);
            selectedAddrData.setLongitude(longitude);
            lastAddressText = data.getStringExtra("name");
            if (!StringUtils.isEmpty(lastAddressText))
                addressView.setText(lastAddressText);
            // hideStreetList sets skipStreetQuery before the detail text is set, so the text
            // watcher does not search for it.
            hideStreetList();
            doorNumberEdit.setText(detailAddress);
            // The reverse lookup then replaces the region text and cityId based on the
            // coordinates.
            resolveCityFromLocation(selectedAddrData);
        } else if (requestCode == 4 && resultCode == -1) {
            Uri contactData = data.getData();
            Cursor c = getActivity().managedQuery(contactData, null, null, null, null);
            c.moveToFirst();
            try {
                List<String> list = ContactReader.readContacts(context, c);
                contactPhones.clear();
                for (int i = 0; i < list.size(); i++) {
                    // Strips the +86 prefix. "+8612345678901" splits on the literal "+86" into ""
                    // and "12345678901", and the second part is kept.
                    if (list.get(i).contains("+86")) {
                        phoneSplitParts = list.get(i).split("[+]86");
                        contactPhones.add(phoneSplitParts[1]);
                    } else {
                        contactPhones.add(list.get(i));
                    }
                }
                // Several numbers open a chooser, whose selection sets the phone later. A single
                // number is set at once. No numbers leaves the phone field as it was.
                if (contactPhones.size() > 1) {
                    showPhoneChooser(contactPhones);
                } else if (contactPhones.size() == 1) {
                    //处理单个联系人信息
                    phoneEdit.setText(contactPhones.get(0));
                    receiverPhone = contactPhones.get(0);
                }
                // The name is read from the cursor row moved to first above, however many numbers
                // were found.
                String username = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                //自动添加联系人姓名
                nameEdit.setText(username);
            } catch (Exception e) {
                // Any failure while reading the contact ends here, with a toast asking for contact
                // access.
                ToastUtil.showMessage(context, "未能获取到联系人，请允许" + getString(R.string.app_name) + "访问联系人信息。");
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.user_phone) {
            // A click shows the hint only after it has been built by a focus or text change,
            // because showPhoneHint builds the popup lazily.
            if (phoneHintPopup != null && !phoneHintPopup.isShowing()) {
                showPhoneHint();
            }
        } else if (view.getId() == R.id.relate_check) {
            dismissPhoneHint();
            // When a region is already shown, the user picks a city from a list. When none is
            // shown, the map search chooses the place and the region together.
            if (addressView.getText().length() > 0) {
                showCityPicker();
            } else {
                openMapSearch();
            }
        } else if (view.getId() == R.id.ll_addr_location) {
            dismissPhoneHint();
            openMapSearch();
        } else if (view.getId() == R.id.layout_select_contact) {
            final String[] map1 = {Manifest.permission.READ_CONTACTS};
            // Without READ_CONTACTS, the picker opens only after the permission callback reports a
            // grant.
            if (!StringUtils.hasPermissions(context, map1)) {
                PermissionRequest rPer = new PermissionRequest(getActivity());
                rPer.requestPermissions(4098, this::pickContactOrWarn);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 4);
            }
        } else if (view.getId() == R.id.iv_cancle_addr) {
            dismissPhoneHint();
            doorNumberEdit.setText("");
        } else if (view.getId() == R.id.iv_cancle_name) {
            nameEdit.setText("");
        } else if (view.getId() == R.id.iv_cancle_phone) {
            phoneEdit.setText("");
        } else if (view.getId() == R.id.delivery_address_save) {
            submitAddress();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "ReceiveAddressEditFragment");
    }

    public void hideStreetList() {
        streetList.setVisibility(View.GONE);
        streetAreaLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, 0));
        // Makes the next detail-text change skip its hint search. Callers set the detail text
        // right after calling this.
        skipStreetQuery = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissPhoneHint();
        hideKeyboard();
        selectedAddrData = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle ss) {
        super.onViewCreated(view, ss);
        bindViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragmentVisible) {
            checkClipboard();
        }
    }

    @Override
    public void bindViews() {
        nameEdit = rootView.findViewById(R.id.user_name);
        phoneEdit = rootView.findViewById(R.id.user_phone);
        selectContactLayout = rootView.findViewById(R.id.layout_select_contact);
        personLayout = rootView.findViewById(R.id.person);
        doorNumberEdit = rootView.findViewById(R.id.tv_door_number);
        addressView = rootView.findViewById(R.id.tv_address);
        streetList = rootView.findViewById(R.id.street_content);
        streetAreaLayout = rootView.findViewById(R.id.street_area);
        relateCheckLayout = rootView.findViewById(R.id.relate_check);
        addrLocationLayout = rootView.findViewById(R.id.ll_addr_location);
        defaultSwitch = rootView.findViewById(R.id.delivery_adress_edit_default_switch);
        clipboardPanel = rootView.findViewById(R.id.rl_addr_clipboard_input);
        clipboardEdit = rootView.findViewById(R.id.et_addr_clipboard);
        clipboardClearButton = rootView.findViewById(R.id.btn_clipboard_clear);
        clipboardCommitButton = rootView.findViewById(R.id.btn_clipboard_commit);
        clipboardOpenLayout = rootView.findViewById(R.id.ll_open_addr_clipboard);
        clipboardArrow = rootView.findViewById(R.id.iv_addr_clipboard_arrow);
        saveButton = rootView.findViewById(R.id.delivery_address_save);
        // configureViews, called below, uses the views found above, so the lookups must come
        // first.
        saveButton.setOnClickListener(this);
        configureViews();
        clearNameButton = rootView.findViewById(R.id.iv_cancle_name);
        clearNameButton.setOnClickListener(this);
        clearPhoneButton = rootView.findViewById(R.id.iv_cancle_phone);
        clearPhoneButton.setOnClickListener(this);
        phoneEdit.setOnClickListener(this);
        clearAddrButton = rootView.findViewById(R.id.iv_cancle_addr);
        clearAddrButton.setOnClickListener(this);
        // The three fields share one watcher. Only the phone field, passed true, gets the hint and
        // the number cleanup.
        bindInputWatcher(nameEdit, clearNameButton, false);
        bindInputWatcher(phoneEdit, clearPhoneButton, true);
        bindInputWatcher(doorNumberEdit, clearAddrButton, false);
        setupDetailAddressSearch();
        // skip(1) drops the current text that textChanges emits on subscribe. debounce waits for
        // 300 ms without changes and emits off the main thread, so observeOn moves the handler
        // back to it. Region changes only refresh the save button.
        RxTextView.textChanges(addressView)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddressTextChanged, ReceiveAddressEditFragment::onAddressStreamError);
        // Enables the commit button once the paste box is non-empty.
        RxTextView.textChanges(clipboardEdit)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onClipboardTextChanged, ReceiveAddressEditFragment::onClipboardStreamError);
        // The paste panel starts open when the clipboard holds text.
        toggleClipboardPanel(!StringUtils.isEmpty(ClipboardHelper.getClipboardText(context)));
        clipboardEdit.setOnFocusChangeListener(ReceiveAddressEditFragment::onClipboardFocusChanged);
        clipboardClearButton.setOnClickListener(this::clearClipboardText);
        clipboardOpenLayout.setOnClickListener(this::onClipboardToggle);
        clipboardCommitButton.setOnClickListener(this::onClipboardCommit);
    }

    @Override
    public void configureViews() {
        phoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        defaultSwitch.setChecked(false);
        selectContactLayout.setOnClickListener(this);
        relateCheckLayout.setOnClickListener(this);
        doorNumberEdit.setOnClickListener(this);
        defaultSwitch.setOnClickListener(this);
        addrLocationLayout.setOnClickListener(this);
        // Touching the detail field dismisses the completion tip. Returning false keeps the touch
        // for the field.
        doorNumberEdit.setOnTouchListener(this::dismissPopupOnTouch);
        // Each call starts a new keyboard observer on the activity. onKeyboardChanged hides the
        // person block only when the keyboard opens and hideWhenKeyboardOpen is set.
        new SoftKeyboardHelper().observeSoftKeyboard(getActivity(), this::onKeyboardChanged);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        streetList.setLayoutManager(layoutManager);
        bindTouchHide(nameEdit);
        bindTouchHide(phoneEdit);
        bindTouchHide(addressView);
    }

    private boolean dismissPopupOnTouch(View view, MotionEvent e) {
        dismissCompleteTip();
        return false;
    }

    /**
     * Click handler for the hint list. It holds the same list the adapter shows, so a position
     * maps to its entry.
     */
    private class HintPickListener implements DetailAddressHintAdapter.OnItemClickListener {
        List<AddrData> addrList;

        public HintPickListener(List<AddrData> j) {
            addrList = j;
        }

        @Override
        public void onItemClick(int i) {
            // Removes "[]" from address plus title, then removes the region text with its spaces
            // stripped. Example: region "Foo City" becomes "FooCity", and address "FooCityBar Rd"
            // with title " 5" gives the detail "Bar Rd 5".
            String t = (addrList.get(i).getAddress() + addrList.get(i).getTitle()).replace("[]", "");
            String regionText = addressView.getText().toString().replace(" ", "");
            detailAddress = t.replace(regionText, "");
            // The skip flag is set before the detail is written, so the write does not trigger
            // another search.
            hideStreetList();
            doorNumberEdit.setText(detailAddress);
            doorNumberEdit.setSelection(doorNumberEdit.getText().length());
            latitude = String.valueOf(addrList.get(i).getLatitude());
            longitude = String.valueOf(addrList.get(i).getLongitude());
            selectedAddrData = addrList.get(i);
            // Region and cityId are then rewritten from the picked hint's coordinates.
            resolveCityFromLocation(selectedAddrData);
        }
    }

    private void onKeyboardChanged(int h, boolean open) {
        if (open && hideWhenKeyboardOpen) {
            personLayout.setVisibility(View.GONE);
        } else {
            personLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onClipboardCancel(View v) {
        clipboardTipDialog.dismiss();
    }

    /**
     * Confirming the clipboard dialog fills the form from the same parse the dialog was built
     * with.
     */
    private void onClipboardConfirm(AddressParseBean s, View v) {
        fillFromParse(s);
        clipboardTipDialog.dismiss();
    }

    private static void onClipboardStreamError(Throwable err) {
    }

    private static void onClipboardFocusChanged(View v, boolean hasFocus) {
    }

    private void onCompleteTipTimeout() {
        dismissCompleteTip();
    }

    /**
     * Fills the phone field with the user's own mobile number shown in the hint.
     */
    private void onPhoneSuggestionClick(String p, View v) {
        phoneEdit.setText(p);
        dismissPhoneHint();
    }

    private void dismissCompleteTip() {
        if (completeTipPopup != null) {
            completeTipPopup.dismiss();
        }
    }

    /**
     * The list is the one handed to showPhoneChooser, so position p indexes the tapped number.
     */
    private void onPhoneSelected(List list, AdapterView i, View v, int p, long id) {
        phoneEdit.setText((CharSequence) list.get(p));
        receiverPhone = (String) list.get(p);
        phoneChooserDialog.dismiss();
    }

    @Override
    public void fillAddress(AddressBean s) {}

    private void dismissPhoneHint() {
        if (phoneHintPopup != null) {
            phoneHintPopup.dismiss();
        }
    }

    private void readAndValidateInput() {
        receiverName = nameEdit.getText().toString().trim();
        receiverPhone = phoneEdit.getText().toString().trim();
        String d = doorNumberEdit.getText().toString().trim();
        regionText = addressView.getText().toString().trim();
        // Coordinates are kept only while the detail text is still what the code last set. Any
        // edit clears them, so the submitted position cannot belong to a different place.
        if (!d.equals(detailAddress)) {
            detailAddress = d;
            latitude = "";
            longitude = "";
        }
        // Checks run in this order and stop at the first failure: empty name, name over 15
        // characters, empty phone, empty region, then phone format.
        if (receiverName.equals("")) {
            ToastUtil.showMessage(context, "请输入收货人姓名");
            inputValid=false;
            return;
        }
        if (receiverName.length() > 15) {
            ToastUtil.showMessage(context, "收货人姓名应在1~15字以内！");
            inputValid=false;
            return;
        }
        if (receiverPhone.equals("")) {
            ToastUtil.showMessage(context, "请输入收货人手机号码！");
            inputValid=false;
            return;
        }
        if (StringUtils.isEmpty(regionText)) {
            ToastUtil.showMessage(context, "请选择所在地区");
            inputValid=false;
            return;
        }
        // A number that is neither a mobile nor a landline number still passes when it contains
        // "+".
        if (StringUtils.isMobile(receiverPhone) || StringUtils.isTelephone(receiverPhone)) {
            inputValid=true;
        } else {
            if (!receiverPhone.contains("+")) {
                ToastUtil.showMessage(context, "手机号码格式不正确！");
                inputValid=false;
                return;
            }
            inputValid=true;
        }
        // Reached only when every check passed, so a failed validation leaves isDefault unchanged.
        if (defaultSwitch.isChecked()) {
            isDefault = true;
        } else {
            isDefault = false;
        }
    }

    /**
     * Applies a parsed address. When the parser flags it as abnormal, only name and phone are
     * filled and the map search opens, centred on the parsed "lng,lat" when both are present. The
     * region and detail then come back through onActivityResult.
     */
    private void fillFromParse(AddressParseBean s) {
        nameEdit.setText(s.getName());
        phoneEdit.setText(s.getPhone());
        if (s.isAbnormal()) {
            Intent intent = new Intent(context, MapSearchActivity.class);
            intent.putExtra("addid", -1);

            if (!StringUtils.isEmpty(s.getLatitude()) && !StringUtils.isEmpty(s.getLongitude())) {
                intent.putExtra("latlng", s.getLongitude() + "," + s.getLatitude());
            }
            startActivityForResult(intent, 1);
        } else {
            // For a normal parse, the region is province, city and district joined with no
            // separator, and the detail is the pure address plus the room number.
            cityId = s.getCityId();
            String region = s.getProvince() + s.getCity() + s.getDistrict();
            fullRegion=region;
            String address = s.getPureAddress() + s.getRoomNum();
            detailAddress=address;
            latitude = s.getLatitude();
            longitude = s.getLongitude();
            selectedAddrData = new AddrData();
            selectedAddrData.setLatitude(latitude);
            selectedAddrData.setLongitude(longitude);
            // The flag is set before setText, so writing the detail does not start a hint search.
            hideStreetList();
            addressView.setText(region);
            doorNumberEdit.setText(address);
        }
    }

    /**
     * 详细地址搜索联想
     */

    private void requestStreetHints(String text) {
        CartApi cartApi = new CartApi();
        // Searches within the current cityId. A cityId of 0 means no city has been chosen.
        cartApi.searchAddressByKeyword(context, cityId, text, new JsonResponseCallback<List<AddrData>>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object result, String desc, String from, int debug) {
                // A reply that arrives after hideStreetList set the flag is dropped, and the flag
                // is cleared.
                if (skipStreetQuery) {
                    skipStreetQuery = false;
                    return;
                }
                List<AddrData> addrList = (List<AddrData>) result;
                streetList.setVisibility(View.VISIBLE);
                DetailAddressHintAdapter adapter = new DetailAddressHintAdapter(context, addrList, text);
                streetList.setAdapter(adapter);
                adapter.setListener(new HintPickListener(addrList));
                // Each row is 60 dp and the area grows to at most five rows. For example, 3 hits
                // give 180 dp and 8 hits give 300 dp.
                if (addrList.size() >= 5) {
                    streetAreaLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, 5 * DensityUtils.dip2px(context, 60.0f)));
                } else {
                    streetAreaLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, addrList.size() * DensityUtils.dip2px(context, 60.0f)));
                }
            }

            @Override
            public void onError(Call call, Exception e, int debug) {
                // A failed search collapses the list, which also sets the skip flag.
                hideStreetList();
            }
        });
    }

    private static void onPhoneStreamError(Throwable err) {
    }

    private static void onQueryStreamError(Throwable err) {
    }

    /**
     * The user's own mobile number is read once here and captured for the text watcher's hint
     * checks.
     */
    private void bindInputWatcher(EditText editText, ImageView clearBtn, boolean isPhone) {
        final String p = BaseInfo.getInstance(context).getInfo().getUserMobile();
        editText.setOnFocusChangeListener((v, b) -> onPhoneFocusChanged(clearBtn, editText, isPhone, v, b));
        RxTextView.textChanges(editText)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> onPhoneTextChanged(clearBtn, editText, isPhone, p, s), ReceiveAddressEditFragment::onPhoneStreamError);
    }

    private void bindTouchHide(View n) {
        n.setOnTouchListener((v, e) -> hideStreetListOnTouch(v, e));
    }

    private void onAddressTextChanged(CharSequence c) {
        updateSubmitState();
    }

    /**
     * Shows the confirmation only for a parse that has data, and only when no such dialog is
     * already showing.
     */
    private void showClipboardTip(AddressParseBean s) {
        if (s != null && !s.isDataEmpty()) {
            if (clipboardTipDialog == null || !clipboardTipDialog.isShowing()) {
                clipboardTipDialog = new BottomDialog(context);
                LinearLayout l = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_addr_clipboard_tips, null, false);
                final TextView kname = l.findViewById(R.id.tv_receiver_value);
                final TextView kphone = l.findViewById(R.id.tv_phone_value);
                final TextView kaddress = l.findViewById(R.id.tv_addr_value);
                final TextView kcancel = l.findViewById(R.id.btn_cancel);
                final TextView kconfirm = l.findViewById(R.id.btn_ok);
                kname.setText(s.getName());
                kphone.setText(s.getPhone());
                kaddress.setText(s.getCityName() + s.getAddress() + s.getRoomNum());
                kcancel.setOnClickListener(this::onClipboardCancel);
                kconfirm.setOnClickListener(v -> onClipboardConfirm(s, v));
                MaxHeightScrollView scrollView = l.findViewById(com.ch999.baseres.R.id.scrollView);
                // Caps the scroll area at 70% of the screen height, for example 1400 px on a 2000
                // px screen.
                int maxHeight = (int) ((context.getResources().getDisplayMetrics().heightPixels) * 0.7f);
                scrollView.setMaxHeight(maxHeight);
                clipboardTipDialog.setCustomView(l);
                clipboardTipDialog.setWidth(ToastUtil.getScreenWidth(context));
                clipboardTipDialog.setHeight(RadioGroup.LayoutParams.WRAP_CONTENT);
                clipboardTipDialog.setGravity(Gravity.CENTER);
                clipboardTipDialog.setAnimation(0);
                clipboardTipDialog.build();
                clipboardTipDialog.show();
            }
        }
    }

    private static void onAddressStreamError(Throwable err) {
    }

    private void onClipboardTextChanged(CharSequence s) {
        clipboardCommitButton.setEnabled(s.length() > 0);
    }

    /**
     * Builds a 97×34 dp image popup once and reuses it. Each show schedules its dismissal 5
     * seconds later.
     */
    private void showCompleteTip() {
        if (completeTipPopup == null) {
            ImageView imageView = new ImageView(context);
            int width = DensityUtils.dip2px(context, 97);
            int height = DensityUtils.dip2px(context, 34);
            imageView .setImageResource(R.mipmap.iv_addr_complete_tip);
            completeTipPopup = new PopupWindow(imageView, width, height);
            completeTipPopup.setOutsideTouchable(false);
            completeTipPopup.setTouchable(true);
            completeTipPopup.setBackgroundDrawable(new ColorDrawable());
        }
        doorNumberEdit.postDelayed(this::onCompleteTipTimeout, 5000);
        completeTipPopup.showAsDropDown(doorNumberEdit);
    }

    private void toggleClipboardPanel(boolean open) {
        if (open) {
            clipboardPanel.setVisibility(View.VISIBLE);
            clipboardArrow.setRotation(270);
        } else {
            // Closing the panel while its box has focus hides the keyboard first.
            if (clipboardEdit.hasFocus()) {
                hideKeyboard();
            }
            clipboardPanel.setVisibility(View.GONE);
            clipboardArrow.setRotation(90);
        }
    }

    /**
     * Builds the popup once, showing the user's own mobile number. Nothing is shown when that
     * number is empty.
     */
    private void showPhoneHint() {
        if (phoneHintPopup == null) {
            final String info = BaseInfo.getInstance(context).getInfo().getUserMobile();
            if (TextUtils.isEmpty(info)) {
                return;
            }
            final TextView tv = new TextView(context);
            tv.setBackgroundColor(Color.parseColor("#F8F8F8"));
            tv.setTextColor(ContextCompat.getColor(context, R.color.dark));
            tv.setTextSize(13);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setText(info);
            tv.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            tv.setPadding(DensityUtils.dip2px(context, 5), tv.getPaddingTop(), tv.getPaddingRight(), tv.getPaddingBottom());
            tv.setOnClickListener(v -> onPhoneSuggestionClick(info, v));
            // The width is 60% of the phone field. Before layout the width is 0, so the method
            // returns without building the popup, and a later call tries again.
            float phoneWidth = (float) phoneEdit.getWidth() * 0.6f;
            final int realWidth = (int) phoneWidth;
            int realHeight = DensityUtils.dip2px(context, 35);
            if (phoneWidth == 0) {
                return;
            }
            phoneHintPopup = new PopupWindow(tv, realWidth, realHeight);
            phoneHintPopup.setOutsideTouchable(false);
            phoneHintPopup.setTouchable(true);
            phoneHintPopup.setBackgroundDrawable(new ColorDrawable());
        }
        phoneHintPopup.showAsDropDown(phoneEdit);
    }

    private void clearClipboardText(View v) {
        clipboardEdit.setText("");
    }

    /**
     * Each call creates a new dialog and adapter.
     */
    private void showPhoneChooser(List<String> s) {
        phoneChooserDialog = new BottomDialog(context);
        View phonedialogview = getActivity().getLayoutInflater().inflate(R.layout.phone_tools_dialog, null);
        ListView phonelist = phonedialogview.findViewById(R.id.phone_listView);
        phoneListAdapter = new DialogStringAdapter(s, context);
        phonelist.setAdapter(phoneListAdapter);
        phoneChooserDialog.setCustomView(phonedialogview);
        phoneChooserDialog.setWidth(getResources().getDisplayMetrics().widthPixels);
        // The height is (n + 1) tenths of the screen height, so 2 numbers give 30%.
        phoneChooserDialog.setHeight((int) ((float) getResources().getDisplayMetrics().heightPixels * (float) ((s.size() + 1) * 0.1)));
        phoneChooserDialog.setGravity(Gravity.BOTTOM);
        phoneChooserDialog.build();
        phoneChooserDialog.show();
        phonelist.setOnItemClickListener((i, v, p, id) -> onPhoneSelected(s, i, v, p, id));
    }

    /**
     * Reverse lookup by the place's position. On success it sets cityId and the region text; on
     * failure nothing changes.
     */
    private void resolveCityFromLocation(AddrData a) {
        if (a == null) {
            return;
        }
        CartApi cartApi = new CartApi();
        cartApi.getStreetByPosition(context, a, new JsonResponseCallback<StreetDataForLoc>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object result, String desc, String from, int debug) {
                StreetDataForLoc data = (StreetDataForLoc) result;
                if (data != null) {
                    try {
                        // The region is the address up to the city name, followed by the city
                        // name: "PCityStreet" with city "City" gives "PCity". split takes a
                        // regular expression, so if it throws, the region falls back to the city
                        // name alone.
                        fullRegion = data.getAddress().split(data.getCityName())[0] + data.getCityName();
                    } catch (Exception e) {
                        e.printStackTrace();
                        fullRegion = data.getCityName();
                    }
                    cityId = data.getCityId();
                    addressView.setText(fullRegion);
                }
            }

            @Override
            public void onError(Call call, Exception e, int debug) {
            }
        });
    }

    private void fillFromSavedAddress(){
        loadedFromSaved=true;
        // The detail text joins street name, address and room number with no separator, which
        // matches the comparison in hasUserInput.
        cityId=editingAddress.getCityId();
        nameEdit.setText(editingAddress.getName());
        phoneEdit.setText(editingAddress.getPhone());
        fullRegion = editingAddress.getCityName();
        String tem = editingAddress.getStreetName() + editingAddress.getAddress() +
                editingAddress.getRoomNum();
        detailAddress=tem;
        // A 0 coordinate is stored as empty, meaning no position.
        latitude = editingAddress.getLatitude()==0?"":(editingAddress.getLatitude())+"";
        longitude = editingAddress.getLongitude()==0?"":(editingAddress.getLongitude())+"";
        doorNumberEdit.setText(tem);
        addressView.setText(fullRegion);
        lastAddressText = addressView.getText().toString().trim();
        if (editingAddress.isIsDefault()) {
            // Sets both the immediate and the animated switch state, and mirrors the value into
            // isDefault.
            defaultSwitch.setCheckedImmediately(true);
            defaultSwitch.setChecked(true);
            isDefault = true;
        } else {
            defaultSwitch.setCheckedImmediately(false);
            defaultSwitch.setChecked(false);
            isDefault = false;
        }
        addressId = editingAddress.getId();
        updateSubmitState();
    }

    private void onClipboardToggle(View v) {
        // Opens the panel when it is closed and closes it when it is open.
        toggleClipboardPanel(clipboardPanel.getVisibility() == View.GONE);
    }

    private void onClipboardCommit(View v) {
        // For pasted text, the parse result fills the form directly and any error is shown.
        parseAddressText(clipboardEdit.getText().toString(), false);
    }

    private void onAddressQuery(CharSequence text) {
        // An empty detail hides the list and resets both the skip flag and the picked place.
        if (TextUtils.isEmpty(text.toString())) {
            hideStreetList();
            skipStreetQuery = false;
            selectedAddrData = null;
        } else {
            // A pending skip, or text equal to the saved address's address part, is consumed
            // without a search. Any other text starts a search.
            if (skipStreetQuery || (editingAddress!=null&&text.toString().equals( editingAddress.getAddress()))) {
                skipStreetQuery = false;
            } else {
                requestStreetHints(text.toString());
            }
        }
    }

    private void onPhoneFocusChanged(ImageView clearBtn, EditText editText, boolean isPhone, View
            view, boolean hasFocus) {
        // The clear button shows only for a focused, non-empty field.
        clearBtn.setVisibility(hasFocus && !StringUtils.isEmpty(editText.getText().toString()) ? View.VISIBLE : View.GONE);
        if (isPhone) {
            // On focus, the phone hint shows while fewer than 11 characters are typed. Losing
            // focus, or typing 11 or more characters, hides it.
            if (!hasFocus || !(editText.getText().toString().length() < 11)) {
                dismissPhoneHint();
            } else {
                showPhoneHint();
            }
        }
    }

    private void onPhoneTextChanged(ImageView clearBtn, EditText editText, boolean isPhone, String phone, CharSequence s) {
        clearBtn.setVisibility(editText.hasFocus() && !StringUtils.isEmpty(editText.getText().toString()) ? View.VISIBLE : View.GONE);
        if (isPhone && (s.toString().contains(" ") || s.toString().contains("+86"))) {
            // Removes "+86" and spaces. This setText emits another change, which passes through
            // the debounce again with the cleaned text.
            editText.setText(editText.getText().toString().replace("+86", "").replaceAll(" ", ""));
        }
        if (isPhone && !TextUtils.isEmpty(phone)) {
            // When the user's own number is known, the hint shows only while the typed text is a
            // non-empty prefix of it and is not 11 characters long. With "13912345678", typing
            // "139" shows it and typing "138" hides it.
            if (s.toString().length() == 11) {
                dismissPhoneHint();
            } else {
                if (TextUtils.isEmpty(s.toString())) {
                    dismissPhoneHint();
                } else {
                    if (phone.startsWith(s.toString())) {
                        showPhoneHint();
                    } else {
                        dismissPhoneHint();
                    }
                }
            }
        }
        updateSubmitState();
    }

    private void updateSubmitState() {
        boolean valid=false;
        // Save is enabled when name, phone and region are non-empty; the detail field is not
        // required here. The disabled button is drawn at 40% opacity.
        valid=nameEdit.getText().length() > 0 && phoneEdit.getText().length() > 0
                && addressView.getText().length() > 0 ;

        // The same flag is reported to the listener.
        listener.onDefaultChanged(valid);
        saveButton.setEnabled(valid);
        saveButton.setAlpha(valid?1: 0.4f);
    }

    private void showCityPicker() {
        ServiceApi api = new ServiceApi();
        api.getProvinces(context, 0, new JsonResponseCallback<List<ProvinceData>>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object result, @org.jetbrains.annotations.Nullable String desc, @org.jetbrains.annotations.Nullable String from, int debug) {
                // A null or empty province list ends with a notice and no dialog.
                provinceList = (ArrayList<ProvinceData>) result;
                if (provinceList == null || provinceList.size() == 0) {
                    ToastUtil.showNotice(context, "获取地区信息失败");
                    return;
                }
                BottomDialog dialog = new BottomDialog(context);
                // The current cityId is passed so the picker can start from it.
                SelectCityView selectCityView = new SelectCityView(context, provinceList, null, cityId, false, false);
                selectCityView.setTitle("选择城市");
                selectCityView.setBackgroundResource(R.drawable.bg_bottom_dialog_corner);
                selectCityView.setSucessListener(new SelectCityView.SelectCityListener() {
                    @Override
                    public void onCitySelected(String name, String cityValue) {
                        // Removes the ":" separators from the name. Choosing a city also clears
                        // the detail field.
                        name = name.replace(":", "");
                        addressView.setText(name);
                        doorNumberEdit.setText("");
                        try {
                            // The id is the text after the last ":", so "1:12:123" gives 123.
                            // Coordinates are cleared only when the city actually changes, and an
                            // unparsable value keeps the old city.
                            int cityId = Integer.parseInt(cityValue.substring(cityValue.lastIndexOf(":") + 1));
                            if (ReceiveAddressEditFragment.this.cityId != cityId) {
                                ReceiveAddressEditFragment.this.cityId = cityId;
                                latitude = "";
                                longitude = "";
                            }
                        } catch (Exception e) {
                        }
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }
                });
                dialog.setCustomView(selectCityView);
                dialog.setAnimation(0);
                dialog.build();
                dialog.show();

            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int debug) {

            }
        });
    }

    private void setupDetailAddressSearch() {
        // Watches the detail field and passes the debounced text to onAddressQuery, which decides
        // whether to search.
        RxTextView.textChanges(doorNumberEdit)
                .skip(1)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddressQuery, ReceiveAddressEditFragment::onQueryStreamError);
    }

    private void openMapSearch() {
        dismissCompleteTip();
        Intent intent = new Intent(context, MapSearchActivity.class);
        // The map starts at the current position only when a region is shown and both coordinates
        // are set. The position is passed as "lng,lat".
        if (addressView.getText().length() > 0 && !StringUtils.isEmpty(latitude) && !StringUtils.isEmpty(longitude)) {
            intent.putExtra("latlng", longitude + "," + latitude);
        }
        // -1 marks a new address.
        intent.putExtra("addid", addressId == 0 ? -1 : addressId);
        startActivityForResult(intent, 1);
    }

    /**
     * Offers each new clipboard text once. Empty text, text equal to the last stored value, or an
     * already open clipboard dialog all skip it.
     */
    private void checkClipboard() {
        String content = ClipboardHelper.getClipboardText(context);
        if (StringUtils.isEmpty(content)) {
            return;
        }
        String previous = AppConfig.getString(clipboardKey, "");
        if (content.equals(previous)) {
            return;
        }
        if (clipboardTipDialog != null && clipboardTipDialog.isShowing()) {
            return;
        }
        // Stored before parsing, so a failed parse does not offer the same text again.
        AppConfig.putString(clipboardKey, content);
        parseAddressText(content, true);
    }

    private void parseAddressText(String text, boolean isClipboard) {
        // Both callbacks dismiss the loading dialog.
        loadingDialog.show();
        AddressApi addressApi = new AddressApi();
        addressApi.parseAddress(context, text, new JsonResponseCallback<AddressParseBean>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object result, @org.jetbrains.annotations.Nullable String desc, @org.jetbrains.annotations.Nullable String from, int debug) {
                loadingDialog.dismiss();
                AddressParseBean s = (AddressParseBean) result;
                // Clipboard text asks for confirmation first. Text committed from the paste box
                // fills the form at once.
                if (isClipboard) {
                    showClipboardTip(s);
                } else {
                    fillFromParse(s);
                }

            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int debug) {
                loadingDialog.dismiss();
                // Parse errors are silent for clipboard text; for pasted text, the error message
                // is shown.
                if (!isClipboard) {
                    ToastUtil.showMessage(context, e.getMessage());
                }
            }
        });
    }

    /**
     * Fetches a saved address by id. A null result leaves the form as it was reset.
     */
    private void loadSavedAddress(String id) {
        OrderApi orderApi=new OrderApi(context);
        orderApi.getAddress(context, id, new JsonResponseCallback<AddressBean>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object result, @org.jetbrains.annotations.Nullable String desc, @org.jetbrains.annotations.Nullable String from, int debug) {
                editingAddress=(AddressBean) result;
                if(editingAddress!=null){
                    // The skip flag is set before the detail is written, so loading does not start
                    // a search.
                    hideStreetList();
                    fillFromSavedAddress();
                }
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int debug) {

            }
        });
    }
}
