/*
 * Shows the user's receive addresses in a RecyclerView, with an edit form fragment in the same
 * screen. The fragment is added once in setUp and afterwards only shown or hidden. loadData
 * fetches the list through OrderApi, and refreshView pushes it to the adapter. Every server
 * change, whether setting a default or saving, ends by calling loadData again, so the list is
 * always redrawn from the server rather than patched locally. The adapter reports taps to the
 * AddressActionListener methods, and the fragment reports saves to onAddressSubmit; onBackOrCancel
 * swaps from the form back to the list.
 */
package com.ch999.cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.cart.adapter.ReceiveAddressListViewAdapter;
import com.ch999.cart.databinding.ActivityDeliveryAddressSelectAndEditBinding;
import com.ch999.cart.view.BaseAddressEditFragment;
import com.ch999.cart.view.NewReceiveAddressEditFragment;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.util.ArrayList;
import java.util.List;

import app.cart.api.AddressApi;
import app.cart.api.OrderApi;
import okhttp3.Call;

/**
 * The receive addresses: the user's list (pick one with the extra "select", which answers the
 * chosen address under "address"), and the edit form over it to add, edit or delete one.
 */
public class ReceiveAddressSelectAndEditActivity extends PririlixBaseActivity
        implements ReceiveAddressListViewAdapter.AddressActionListener, BaseAddressEditFragment.AddressEditListener {

    private ActivityDeliveryAddressSelectAndEditBinding binding;
    private ReceiveAddressListViewAdapter adapter;
    private NewReceiveAddressEditFragment editFragment;
    /**
     * Starts empty, not null, so refreshView and the empty view work before the first load; each
     * load replaces the whole list.
     */
    private List<AddressBean> addresses = new ArrayList<>();
    /**
     * Only in select mode does a row tap finish the activity with a result; otherwise that tap
     * does nothing here.
     */
    private boolean select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeliveryAddressSelectAndEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        select = getIntent().getBooleanExtra("select", false);
        setUp();
        loadData();
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle("收货地址");
        // The adapter needs select when it is created, so onCreate reads the extra before calling
        // setUp.
        adapter = new ReceiveAddressListViewAdapter(select, context, 0);
        adapter.setListener(this);
        binding.deliveryAdress.setLayoutManager(new LinearLayoutManager(context));
        binding.deliveryAdress.setAdapter(adapter);
        binding.deliveryAdressAdd.setText("新增收货地址");
        binding.deliveryAdressAdd.setOnClickListener(v -> openEditForm(""));
        editFragment = new NewReceiveAddressEditFragment();
        editFragment.setListener(this);
        // commitNow attaches the fragment at once, so openEditForm and onAddressAction can call it
        // right afterwards.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.receive_adress_edit_fragment_container, editFragment)
                .hide(editFragment)
                .commitNow();
    }

    @Override
    public void loadData() {
        new OrderApi(context).getMyAddresses(context, new JsonResponseCallback<List<AddressBean>>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object result, String extraData, String message, int flag) {
                // The result is cast unchecked to the callback's list type and replaces the list;
                // refreshView must follow for the adapter to see it.
                addresses = (List<AddressBean>) result;
                refreshView();
            }

            @Override
            public void onError(Call call, Exception ex, int flag) {
                ToastUtil.show(context, ex.getMessage());
            }
        });
    }

    @Override
    public void refreshView() {
        adapter.setAddresses(addresses);
        // The empty view depends only on the list size, so a failed load keeps whatever was shown
        // before.
        binding.emptyView.getRoot().setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Opens the form: blank for an empty id, else the address of that id. */
    private void openEditForm(String id) {
        // Hides the list and shows the form container with the title 新增收货地址; showEditForm sets the
        // edit title instead.
        binding.deliveryAdressSelect.setVisibility(View.GONE);
        binding.receiveAdressEditFragmentContainer.setVisibility(View.VISIBLE);
        binding.toolbar.setMainTitle("新增收货地址");
        getSupportFragmentManager().beginTransaction().show(editFragment).commitNow();
        editFragment.showError(id);
    }

    /** The form shows an address it loaded. */
    public void showEditForm(AddressBean address) {
        binding.toolbar.setMainTitle("编辑收货地址");
    }

    /** Back from the form to the list. */
    public void onBackOrCancel() {
        // Hides the fragment before the container, the reverse of openEditForm, and restores the
        // list title.
        getSupportFragmentManager().beginTransaction().hide(editFragment).commitNow();
        binding.receiveAdressEditFragmentContainer.setVisibility(View.GONE);
        binding.deliveryAdressSelect.setVisibility(View.VISIBLE);
        binding.toolbar.setMainTitle("收货地址");
    }

    @Override
    public void onBackPressed() {
        // While the form is visible, back closes the form instead of leaving the screen.
        if (binding.receiveAdressEditFragmentContainer.getVisibility() == View.VISIBLE) {
            onBackOrCancel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onAddressSelected(View view, int position) {
        if (select) {
            Intent result = new Intent();
            // The position indexes addresses, the same list refreshView gave the adapter, so both
            // must hold the same entries.
            result.putExtra("address", addresses.get(position));
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void onAddressChanged(int position) {
        // Sets the default on the server, then reloads, so the list and its default marks come
        // from the server's answer.
        new AddressApi().setDefaultAddress(context, String.valueOf(addresses.get(position).getId()),
                new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
                    @Override
                    public void onSucc(Object result, String extraData, String message, int flag) {
                        loadData();
                    }

                    @Override
                    public void onError(Call call, Exception ex, int flag) {
                        ToastUtil.show(context, ex.getMessage());
                    }
                });
    }

    @Override
    public void onAddressAction(View view, int position) {
        AddressBean address = addresses.get(position);
        // Both edit icons open the form on the address's id. Any other action view fills the form
        // with the address directly, without calling openEditForm.
        if (view.getId() == R.id.iv_edit || view.getId() == R.id.item_address_icon_edit) {
            openEditForm(String.valueOf(address.getId()));
        } else {
            editFragment.fillAddress(address);
        }
    }

    @Override
    public void onAddressSubmit(boolean hasLocation, String name, String phone, String streetName, String address,
                                String roomNum, int cityId, int addressId, boolean isDefault,
                                String latitude, String longitude) {
        // A location is sent only when the form has one and latitude is non-empty; for example,
        // hasLocation true with latitude "" sends false.
        new AddressApi().editAddress(context, hasLocation && !TextUtils.isEmpty(latitude), name, phone, streetName,
                address, roomNum, isDefault, addressId, cityId, latitude, longitude,
                new JsonResponseCallback<List<AddressBean>>(context, new BaseHttpCallback()) {
                    @Override
                    public void onSucc(Object result, String extraData, String message, int flag) {
                        ToastUtil.show(context, "保存成功");
                        // After a save the form closes first and the list then reloads, so the new
                        // or changed address appears as the server returns it.
                        onBackOrCancel();
                        loadData();
                    }

                    @Override
                    public void onError(Call call, Exception ex, int flag) {
                        ToastUtil.show(context, ex.getMessage());
                    }
                });
    }

    @Override
    public void onDefaultChanged(boolean isDefault) {
    }
}
