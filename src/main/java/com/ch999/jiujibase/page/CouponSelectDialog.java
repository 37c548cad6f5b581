/*
 * Builds a bottom-sheet dialog that lists coupons in two tabs, usable and unusable, lets the user
 * select usable ones or add one by a typed code, and hands the selected total and codes to a
 * CouponSelectCallback. showCouponDialog stores the query parameters, inflates the layout, binds
 * views through findViewById and fills the lists through setupCouponLists; showDialog only works
 * after it, because it shows the dialog that call created. Mode 1 starts from coupon data passed
 * in by the caller, while mode 2, chosen when an order id is given, fetches coupons through
 * CouponPresenter. Each selection change or typed code re-queries the presenter, and
 * onCouponLoaded or onCouponLoadError then rebuild the lists, the running total and the confirm
 * button state.
 */
package com.ch999.jiujibase.page;

import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.LoadingDialog;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.adapter.NewCouponsListAdapter;
import com.ch999.jiujibase.model.CouponBean;
import com.ch999.jiujibase.model.CustomTabBean;
import com.ch999.jiujibase.preseter.CouponContract;
import com.ch999.jiujibase.preseter.CouponPresenter;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talraro.fastandroid.safe.DialogGuard;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class CouponSelectDialog implements View.OnClickListener, CouponContract.CouponView,
        LoadingCallbacks.OnRepeatListener {
    private CommonTabLayout tabLayout;
    private TextView selectHintView;
    private TextView confirmButton;
    private RecyclerView couponListView;
    private LoadingLayout loadingLayout;
    private BottomDialog inputDialog;
    /**
     * Adapter for the usable tab and the only one given a selection listener; its selected codes
     * are sent with every re-query and handed to the callback on confirm.
     */
    NewCouponsListAdapter usableAdapter;
    /**
     * Built with false as its third argument and never given a selection listener.
     */
    NewCouponsListAdapter unusableAdapter;
    /**
     * Both lists are filled by splitting a coupon list on isEnable(), and cleared and refilled on
     * every successful load.
     */
    private List<CouponBean.ListBean> usableCoupons = new ArrayList<>();
    private List<CouponBean.ListBean> unusableCoupons = new ArrayList<>();

    private BottomDialog dialog;
    private Context context;
    private CouponSelectCallback callback;
    private CouponPresenter couponPresenter;
    private LoadingDialog loadingDialog;
    /**
     * Only setupCouponLists changes this, setting 2 when orderId is non-empty; nothing here sets
     * it back to 1.
     */
    private int mode = 1;//1.默认 2.订单

    /**
     * Code typed in the input dialog; it is sent with later queries until a load result or a load
     * error resets it to empty.
     */
    private String inputCode = "";
    /**
     * True from confirming a typed code until the next result; it decides whether a success toast
     * appears and whether an error keeps the current list instead of showing the empty view.
     */
    private boolean waitingForAdd = false;
    /**
     * Recomputed from the selection map or from the adapter after each load; a value of zero hides
     * the hint line.
     */
    private double couponTotal;//已选优惠券金额
    private String couponType;
    private String couponId;
    private String orderId;//订单模式，订单ID
    private String deliveryType;
    private String area;
    private String addressId;
    private String code;
    /**
     * Coupon data supplied by the caller; in mode 1 the initial tabs are built from it with no
     * request.
     */
    private CouponBean selectedCoupon;
    private boolean useMemberInterest;

    /**
     * Receives the summed price of the selected coupons and the adapter's selected-codes string
     * when the user confirms.
     */
    public interface CouponSelectCallback {
        void onCouponsConfirmed(double total, String selectedIds);
    }

    public CouponSelectDialog(Context context, CouponSelectCallback callback) {
        this.context = context;
        this.callback = callback;
        couponPresenter = new CouponPresenter(context, this);
        loadingDialog = new LoadingDialog(context);
    }

    /**
     * Builds a new centered code-entry dialog on each tap of tv_input. skip(1) drops the value
     * RxTextView emits on subscribe, debounce waits until typing has paused for 300 ms, and
     * observeOn moves the result to the main thread, because debounce delivers on another
     * scheduler, before the sure button is enabled for non-empty text.
     */
    private void showInputDialog(int height, int width) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.input_coupon_dialog_view,
                null, false);
        TextView sureView = inflate.findViewById(R.id.tv_sure);
        EditText editText = inflate.findViewById(R.id.et_content);
        inflate.findViewById(R.id.tv_close).setOnClickListener(view -> dismissInputDialog(view));
        //根据输入内容切换确认按钮状态
        RxTextView.textChanges(editText).skip(1).debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> updateSureButtonState(sureView, charSequence),
                        throwable -> onRxError(throwable));

        sureView.setOnClickListener(view -> onInputConfirmed(editText, view));
        inputDialog = new BottomDialog(context);
        inputDialog.setMode(BottomDialog.MODE_PLAIN);
        inputDialog.setCustomView(inflate);
        inputDialog.setHeight(height);
        inputDialog.setWidth(width);
        inputDialog.setGravity(Gravity.CENTER);
        inputDialog.create();
        inputDialog.getDialog().setOnDismissListener(dialogInterface -> onDialogDismissed(dialogInterface));
    }

    /**
     * Returns true as soon as one entry is enabled; a null or empty list gives false, which leads
     * callers to disable confirm.
     */
    private boolean hasEnabledCoupon(List<CouponBean.ListBean> list) {
        if (list != null && !list.isEmpty()) {
            for (CouponBean.ListBean listBean : list) {
                if (listBean.isEnable()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void dismissInputDialog(View view) {
        DialogGuard.INSTANCE.dismiss(inputDialog.getDialog());
    }

    private static void updateSureButtonState(TextView textView, CharSequence charSequence) {
        textView.setEnabled(charSequence.length() > 0);
    }

    /**
     * Reads and clears the field, marks an add as pending, shows the loading dialog and closes the
     * input dialog, then re-queries with the typed code plus the codes already selected. In mode 2
     * the addFlag argument is true only when the typed text is non-empty.
     */
    private void onInputConfirmed(EditText editText, View view) {
        inputCode = editText.getText().toString();
        editText.setText("");
        waitingForAdd = true;
        DialogGuard dialogGuard = DialogGuard.INSTANCE;
        dialogGuard.show(loadingDialog);
        dialogGuard.dismiss(inputDialog.getDialog());
        if (mode == 1) {
            couponPresenter.queryCoupons(couponType, couponId,
                    usableAdapter.getSelectedCodes(), inputCode, deliveryType, area, addressId, useMemberInterest);
        } else {
            couponPresenter.queryOrderCoupons(orderId, inputCode,
                    usableAdapter.getSelectedCodes(), !StringUtils.isEmpty(inputCode));
        }
    }

    private static void onRxError(Throwable throwable) {
    }

    private static void onDialogDismissed(DialogInterface dialogInterface) {
    }

    /**
     * Positive action of the order-mode warning dialog; it continues straight to confirmSelection.
     */
    private void continueUsing(DialogInterface dialogInterface, int i) {
        confirmSelection();
    }

    /**
     * Called by the usable adapter with a map of selected coupons keyed by Integer. Each price
     * string is parsed and summed, so two selected coupons priced 10 and 5.5 give a couponTotal of
     * 15.5. It then re-queries with the new selected codes, and onCouponLoaded replaces both lists
     * with the answer.
     */
    private void onSelectionChanged(HashMap map) {
        // Reset before summing so that coupons no longer selected stop counting.
        couponTotal = 0;
        for (Map.Entry<Integer, CouponBean.ListBean> entry:((HashMap<Integer, CouponBean.ListBean>)map).entrySet())  {
            CouponBean.ListBean value = entry.getValue();
            couponTotal += JijiCommonUtils.parsePriceToDouble(value.getPrice());
        }
        updateSelectedHint();
        confirmButton.setEnabled(true);
        loadingDialog.show();
        if (mode == 1) {
            couponPresenter.queryCoupons(couponType, couponId,
                    usableAdapter.getSelectedCodes(), inputCode, deliveryType, area, addressId, useMemberInterest);
        } else {
            couponPresenter.queryOrderCoupons(orderId, inputCode,
                    usableAdapter.getSelectedCodes(), !StringUtils.isEmpty(inputCode));
        }
    }

    /**
     * Dismisses the sheet first, then passes the total and the adapter's selected codes to the
     * callback.
     */
    private void confirmSelection() {
        dialog.dismiss();
        callback.onCouponsConfirmed(couponTotal, usableAdapter.getSelectedCodes());
    }

    /**
     * Builds the hint from the selected count and the formatted total, and colors the trailing
     * price red: the span starts formatPrice.length()+1 characters from the end so it covers the
     * currency sign too. If formatPrice returns 4 characters, the last 5 are colored.
     */
    private void updateSelectedHint() {
        selectHintView.setVisibility(couponTotal == 0 ? View.GONE : View.VISIBLE);
        String formatPrice = JijiCommonUtils.formatPrice(couponTotal+"");
        String text = "已选中" + usableAdapter.getSelectedCount() + "张优惠券，共抵扣¥" + formatPrice;
        selectHintView.setText(ViewDialogHelper.setTextColorSpan(text, ContextCompat.getColor(context, R.color.es_red1), text.length() - (formatPrice.length() + 1), text.length()));
    }

    /**
     * Requires showCouponDialog to have run first, since that call creates dialog.
     */
    public void showDialog() { dialog.show(); }

    /**
     * Caches views from the inflated sheet and routes the confirm, close and input buttons to
     * onClick; it must run before setupCouponLists, which reads these fields.
     */
    public void findViewById(View view) {
        tabLayout = view.findViewById(R.id.tab_layout);
        selectHintView = view.findViewById(R.id.tv_coupon_select_hint);
        confirmButton = view.findViewById(R.id.tv_sure);
        couponListView = view.findViewById(R.id.rlv_can_use);
        loadingLayout = view.findViewById(R.id.loading_layout);
        confirmButton.setOnClickListener(this);
        view.findViewById(R.id.btn_close).setOnClickListener(this);
        view.findViewById(R.id.tv_input).setOnClickListener(this);
    }

    /**
     * Stores every query parameter because later re-queries reuse them, then builds the sheet at
     * full screen width and 77% of screen height, anchored at the bottom; a 2000 px tall screen
     * gives 1540 px. It returns this so that showDialog can be chained.
     */
    public CouponSelectDialog showCouponDialog(String id, String type, String code, String delivery, String area, String addressId, CouponBean data, String orderId, boolean useMemberInterest) {
        this.couponId = id;
        this.couponType = type;
        this.code = code;
        this.deliveryType = delivery;
        this.area = area;
        this.addressId = addressId;
        this.selectedCoupon = data;
        this.orderId = orderId;
        this.useMemberInterest = useMemberInterest;
        dialog = new BottomDialog(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.activity_coupons_new,
                dialog.getContentParent(), false);
        // Views must be bound before setupCouponLists uses them; in mode 2 that call already sends
        // the order query before the sheet is shown.
        findViewById(inflate);
        setupCouponLists();
        dialog.setMode(BottomDialog.MODE_PLAIN);
        dialog.setMode(BottomDialog.MODE_PLAIN);
        dialog.setCustomView(inflate);
        dialog.setAnimation(R.style.ProductDetailDialogAnimation);
        dialog.setHeight((int)(context.getResources().getDisplayMetrics().heightPixels * 0.77f));
        dialog.setWidth(context.getResources().getDisplayMetrics().widthPixels);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.create();
        return this;
    }

    /**
     * The input dialog width is 78.7% of screen width, truncated to an int, so a 1080 px screen
     * gives 849 px.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_input) {
            int i = context.getResources().getDisplayMetrics().widthPixels;
            showInputDialog(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (i * 0.787));
            inputDialog.show();
        } else if (id == R.id.btn_close) {
            dialog.dismiss();
        } else if (id == R.id.tv_sure) {
            // In order mode with at least one selected code, the user must accept an
            // irreversibility warning first; with no selection, or in mode 1, confirmation happens
            // at once.
            if (mode == 2 && !StringUtils.isEmpty(usableAdapter.getSelectedCodes())) {
                DensityUtils.showConfirmDialog(context, "温馨提示", "订单优惠码使用将不可撤销，确定继续使用该优惠码么？",
                        "继续使用", "取消", false, (dialogInterface, i) -> continueUsing(dialogInterface, i), null);
            } else {
                confirmSelection();
            }
        }
    }

    @Override
    public void onRepeat() {
        
    }

    @Override
    public void onRepeatEmpty() {
        
    }

    /**
     * Clears the pending-add state and the loading dialog before the null check, so a null result
     * still ends the wait but leaves the lists as they were.
     */
    @Override
    public void onCouponLoaded(CouponBean couponBean) {
        // The toast appears only when this result answers a typed code.
        if (waitingForAdd && !StringUtils.isEmpty(inputCode)) {
            ToastUtil.show(context, "添加成功");
        }
        waitingForAdd = false;
        inputCode = "";
        loadingDialog.dismiss();
        if (couponBean == null) {
            return;
        }
        usableCoupons.clear();
        unusableCoupons.clear();
        for (CouponBean.ListBean listBean : couponBean.getList()) {
            if (listBean.isEnable()) {
                usableCoupons.add(listBean);
            } else {
                unusableCoupons.add(listBean);
            }
        }
        usableAdapter.setData(usableCoupons);
        unusableAdapter.setData(unusableCoupons);
        // Checks the adapter attached to the list view, so on the unusable tab an empty unusable
        // list shows the empty view even if usable coupons exist.
        if (couponListView.getAdapter().getItemCount() > 0) {
            loadingLayout.setDisplayViewLayer(4);
        } else {
            loadingLayout.showEmpty(1, "暂无相关优惠券", "", Gravity.CENTER);
        }
        // The total is read back from the usable adapter after setData rather than summed here.
        couponTotal = usableAdapter.getSelectedTotal(true);
        // Confirm stays enabled only if some returned coupon is enabled; otherwise the hint is
        // hidden as well.
        if (hasEnabledCoupon(couponBean.getList())) {
            confirmButton.setEnabled(true);
            updateSelectedHint();
        } else {
            selectHintView.setVisibility(View.GONE);
            confirmButton.setEnabled(false);
        }
    }

    /**
     * A failed add keeps the list already shown, while a failed ordinary load replaces it with the
     * empty view; in both cases the message is toasted and the add state is cleared.
     */
    @Override
    public void onCouponLoadError(String msg) {
        loadingDialog.dismiss();
        if (!waitingForAdd) {
            loadingLayout.showEmpty(1, "暂无相关优惠券", "", Gravity.CENTER);
        }
        ToastUtil.show(context, msg);
        waitingForAdd = false;
        inputCode = "";
    }

    public void closeDialog() {
        dialog.dismiss();
    }

    /**
     * Sets the mode from orderId, prepares the loading layout, builds the two tabs and both
     * adapters, then loads data. Tab 0 shows the usable adapter together with the hint and the
     * confirm button's parent view, and tab 1 shows the unusable adapter with both hidden.
     */
    public void setupCouponLists() {
        CustomTabBean availableTab = new CustomTabBean("可用优惠券");
        CustomTabBean unavailableTab = new CustomTabBean("不可用优惠券");
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        couponListView.setLayoutManager(layoutManager);
        couponListView.setVisibility(View.VISIBLE);
        // This is the only place mode can become 2, so it depends on the orderId passed to
        // showCouponDialog.
        if (!StringUtils.isEmpty(orderId)) {
            mode = 2;
        }
        loadingLayout.prepare();
        loadingLayout.setOnLoadingRepeatListener(this);
        loadingLayout.setEmptyStyle(1, DensityUtils.dip2px(context, 44), DensityUtils.dip2px(context, 44),
                "#9c9c9c", 14, 0);
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(availableTab);
        tabs.add(unavailableTab);
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                if (i == 0) {
                    selectHintView.setVisibility(couponTotal != 0 ? View.VISIBLE : View.GONE);
                    ((View)confirmButton.getParent()).setVisibility(View.VISIBLE);
                    couponListView.setAdapter(usableAdapter);
                } else {
                    selectHintView.setVisibility(View.GONE);
                    ((View)confirmButton.getParent()).setVisibility(View.GONE);
                    couponListView.setAdapter(unusableAdapter);
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
        // The adapters receive the same list objects this class later clears and refills.
        unusableAdapter = new NewCouponsListAdapter(context, unusableCoupons, false);
        usableAdapter = new NewCouponsListAdapter(context, usableCoupons, true);
        // Only the usable adapter reports selection changes, which drive the re-query in
        // onSelectionChanged.
        usableAdapter.setOnSelectChangedListener((hashMap) -> onSelectionChanged(hashMap));
        couponListView.setAdapter(tabLayout.getCurrentTab() == 0 ? usableAdapter : unusableAdapter);

        // Order mode switches the loading layout to view layer 0 and fetches with no new code and
        // no selection; the result arrives in onCouponLoaded.
        if (mode == 2) {
            loadingLayout.setDisplayViewLayer(0);
            couponPresenter.queryOrderCoupons(orderId, "", "", false);
        } else {
            // Missing or empty caller data shows the empty view, disables confirm and returns
            // without any request.
            if (selectedCoupon == null || selectedCoupon.getList() == null
                    || selectedCoupon.getList().size() <= 0) {
                loadingLayout.showEmpty(1, "暂无相关优惠券", "", Gravity.CENTER);
                confirmButton.setEnabled(false);
                return;
            }
            loadingLayout.setDisplayViewLayer(4);
            // Splits the caller's list by isEnable() locally, with no request.
            for (CouponBean.ListBean listBean : selectedCoupon.getList()) {
                if (listBean.isEnable()) {
                    usableCoupons.add(listBean);
                } else {
                    unusableCoupons.add(listBean);
                }
            }
            couponTotal = usableAdapter.getSelectedTotal(true);
            unusableAdapter.setData(unusableCoupons);
            if (hasEnabledCoupon(selectedCoupon.getList())) {
                updateSelectedHint();
                confirmButton.setEnabled(true);
            } else {
                selectHintView.setVisibility(View.GONE);
                confirmButton.setEnabled(false);
            }
        }
    }
}
