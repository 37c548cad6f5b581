/*
 * Sits between the cart screen and the cart and common HTTP APIs. Most request methods show one
 * shared loading dialog, call the API, then dismiss the dialog and pass the result or error text
 * to CartInfoView from the callback. The latest cart list from loadCart is kept in cartListData.
 * The check and uncheck methods edit that list and mirror each change into the CartCheckedStore
 * singleton; until a list has loaded, they do nothing. The total and selection helpers scan the
 * adapter's style list, where style 6 entries carry a cart group, and calculateTotal fills the
 * price, count and old-machine flags that the getters return. Arrival prices are refreshed on a
 * background pool thread, and the result goes back to the view through queryArrivalPrice's
 * callback.
 */
package com.ch999.cart.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ThreadUtils;
import com.ch999.View.LoadingDialog;
import com.ch999.cart.model.CartArrivalBody;
import com.ch999.cart.model.CartArrivalData;
import com.ch999.cart.model.CartCheckedStateData;
import com.ch999.cart.model.CartInfo;
import com.ch999.cart.model.CartInfoData;
import com.ch999.cart.model.CartListData;
import com.ch999.cart.model.CartProductSpecData;
import com.ch999.cart.model.CartShareDateBean;
import com.ch999.cart.model.CartStyleBean;
import com.ch999.cart.utils.CartCheckedStore;
import com.ch999.cart.view.CartInfoFragment;
import com.ch999.cart.view.CartInfoView;
import com.ch999.commonUI.BottomDialog;
import com.ch999.jiujibase.data.AdBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.data.ProductSkusBean;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionProductBean;
import com.ch999.jiujibase.model.PurchaseRestrictionInspectionResultBean;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.lib.statistics.StatisticsFacade;
import com.talraro.fastandroid.safe.DialogGuard;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.StringUtils;

import app.cart.api.CartApi;

import callback.ArrivalCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CartPresenter {

    /**
     * Receives every request result. The constructor takes a CartInfoFragment, but only its
     * CartInfoView methods are called here.
     */
    CartInfoView cartView;

    /**
     * Set only by calculateTotal, which resets all three to false before each scan, so they
     * describe the latest scan alone.
     */
    boolean hasOldMachineItems;
    boolean priceNegative;
    boolean allOldMachine;

    private CartApi cartApi;
    /**
     * Last context handed to a request method. requestProductSpec and deleteProducts pass this
     * field to the API right after setting it.
     */
    Context context;
    /**
     * Latest list from loadCart, taken from cache or network. The check, uncheck and group-state
     * methods return early while it is null.
     */
    CartListData cartListData;
    int pageIndex = 1;
    /**
     * Filled by calculateTotal and read through getTotalPrice and getCheckedCount; both stay 0
     * until the first call.
     */
    double selectTotalPrice = 0D;
    int selectTotalCount = 0;
    /**
     * One dialog shared by all requests. It is created lazily from the first context that needs it
     * and is reused afterwards, even when a later call passes a different context.
     */
    LoadingDialog loadingDialog;
    /**
     * Created on first use by checkPurchaseRestriction, loadAd or loadTips.
     */
    private ServiceApi commonRequest;

    boolean isCartPage;

    public CartPresenter(CartInfoFragment cartView, boolean isCartPage){
        this.cartView = cartView;
        this.isCartPage = isCartPage;
        cartApi = new CartApi();
    }

    public CartInfoData.DataBean getDataBean(int position) {
        return null;
    }

    public void checkServerOption(int position, int optionIndex, boolean checked) {
    }

    public void loadCart(Context context,boolean isShow){
        this.context = context;
        // The dialog is created and shown only when isShow is true. Each callback dismisses it
        // under the same flag, so silent reloads never touch it.
        if(isShow&&loadingDialog==null){
            loadingDialog = new LoadingDialog(context);
        }
        if(isShow) {
            DialogGuard.instance.show(loadingDialog);
        }
        cartApi.listCart(context,new JsonResponseCallback<CartListData>(context,new BaseHttpCallback()){

            // A cached list reaches the view before the network answer. A null cache only
            // dismisses the dialog and leaves the view unchanged.
            @Override
            public void onCache(Object bean, int id) {
                super.onCache(bean, id);
                if (bean != null){
                    cartListData = (CartListData) bean;
                    cartView.onSucc(cartListData);
                }
                if(isShow) {
                    DialogGuard.instance.dismiss(loadingDialog);
                }
            }

            @Override
            public void onSucc(Object bean, String responseInfo, String msg, int code) {
                // The network result replaces any cached list in cartListData. showEmpty is then
                // called after every successful load, whatever the list holds.
                cartListData = (CartListData) bean;
                cartView.onSucc(cartListData);
                cartView.showEmpty();
                if(isShow) {
                    DialogGuard.instance.dismiss(loadingDialog);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Failures only dismiss the dialog and the view is not told, so a list already
                // shown from cache stays on screen.
                if (isShow) {
                    DialogGuard.instance.dismiss(loadingDialog);
                }
            }
        });
    }

    /**
     * Requests a list filtered by type and ids. The result goes to showCartList and is not stored
     * in cartListData, so the selection methods keep working on the last full load.
     */
    public void requestActivityFilter(Context context, int type, String ids) {
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(context);
        }
        DialogGuard.instance.show(loadingDialog);
        cartApi.filterCart(context, type, ids, new JsonResponseCallback<CartListData>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                DialogGuard.instance.dismiss(loadingDialog);
            }

            @Override
            public void onSucc(Object bean, String responseInfo, String msg, int code) {
                cartView.showCartList((CartListData) bean);
                DialogGuard.instance.dismiss(loadingDialog);
            }
        });
    }

    public void changeSpec(Context context, String basketId, String ppid, String count, String serviceIds,
            String packingIds, Integer sourceType, boolean isShow) {
        this.context = context;
        if(isShow&&loadingDialog==null){
            loadingDialog = new LoadingDialog(context);
        }
        if(isShow) {
            DialogGuard.instance.show(loadingDialog);
        }
        // Sends the basket id with the chosen ppid, count, service ids and packing ids. Success
        // passes the server message to onSpecChanged; failure passes the exception text to onFail.
        cartApi.addCartWithSpec(context, basketId, ppid, count, serviceIds, packingIds, sourceType,
                new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if(isShow) {
                    DialogGuard.instance.dismiss(loadingDialog);
                }
                cartView.onFail(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object bean, String responseInfo, String msg, int code) {
                if(isShow) {
                    DialogGuard.instance.dismiss(loadingDialog);
                }
                cartView.onSpecChanged(msg);
            }
        });
    }

    public void fetchProductSpec(Context context, String basketId, String productID, int position,boolean isChanged,boolean isShow,List<ProductSkusBean> skus) {
        // Second stage of requestProductSpec. It dismisses the dialog but never shows it, relying
        // on the caller having shown it when isShow is true; skus is null when the sku request
        // failed.
        cartApi.changeSpec(context,basketId, productID, isChanged, position,new JsonResponseCallback<CartProductSpecData>(context,new BaseHttpCallback()){

            @Override
            public void onSucc(Object bean, String responseInfo, String msg, int code) {
                cartView.showProductSpec((CartProductSpecData) bean,basketId,isChanged,position,skus);
                if(isShow) {
                    DialogGuard.instance.dismiss(loadingDialog);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if(isShow) {
                    DialogGuard.instance.dismiss(loadingDialog);
                }
                cartView.onFail(e.getLocalizedMessage());
            }
        });
    }

    public void requestProductSpec(Context ctx, String basketId, String productId, int position,boolean isChanged,boolean isShow){
        context = ctx;
        if(isShow&&loadingDialog==null){
            loadingDialog = new LoadingDialog(ctx);
        }
        if(isShow) {
            DialogGuard.instance.show(loadingDialog);
        }
        // The sku list is fetched first. Whether that succeeds or fails, the spec request still
        // runs, with null skus on failure, so the dialog stays up until fetchProductSpec's
        // callbacks close it.
        cartApi.getSkus(context,productId,new JsonResponseCallback<List<ProductSkusBean>>(ctx,new BaseHttpCallback()){
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                fetchProductSpec(ctx,basketId,productId,position,isChanged,isShow, null);
            }

            @Override
            public void onSucc(Object bean, @androidx.annotation.Nullable String responseInfo, @androidx.annotation.Nullable String msg, int code) {
                fetchProductSpec(ctx,basketId,productId,position,isChanged,isShow, (List<ProductSkusBean>) bean);
            }
        });
    }

    public void loadRecommend(Context context, int work) {
        // Runs without the loading dialog. A failure passes null to showRecommend, so the view
        // always gets an answer.
        cartApi.getRecommendProducts(context, work, new JsonResponseCallback2<CartListData.RecommendBean>(context) {
            @Override
            public void onSucc(CartListData.RecommendBean object, @androidx.annotation.Nullable String responseInfo, @androidx.annotation.Nullable String msg, int code) {
                cartView.showRecommend(object);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                cartView.showRecommend(null);
            }
        });
    }


    public void deleteProduct(Context ctx,CartListData.CarPostBean bean){
        // Wraps the single entry in a one-item list so deletion follows the same path as a batch.
        List<CartListData.CarPostBean> list = new ArrayList<>();
        list.add(bean);
        deleteProducts(ctx,list);
    }


    public void deleteProducts(Context ctx,List<CartListData.CarPostBean> list) {
        context = ctx;
        if(loadingDialog==null){
            loadingDialog = new LoadingDialog(ctx);
        }
        DialogGuard.instance.show(loadingDialog);
        cartApi.deleteBasket(context, list, new JsonResponseCallback2<String>(ctx) {
            @Override
            public void onSucc(String object, @Nullable String responseInfo, @Nullable String msg, int code) {
                DialogGuard.instance.dismiss(loadingDialog);
                // On success, each deleted basket id is dropped from CartCheckedStore, so no
                // selection state stays behind for entries that no longer exist.
                if(!list.isEmpty()){
                    for(CartListData.CarPostBean carPostBean:list){
                        CartCheckedStore.getInstance().remove(carPostBean.getBasketId());
                    }
                }
                // The view is shown responseInfo, not msg.
                cartView.showMessage(responseInfo);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                cartView.showFailure(e.getLocalizedMessage());
                DialogGuard.instance.dismiss(loadingDialog);
            }
        });
    }



    public void updateProductCount(Context ctx, CartListData.CartBean.ProductBean productBean, int count, EditText edit) {
        if(loadingDialog==null){
            loadingDialog = new LoadingDialog(ctx);
        }
        loadingDialog.show();
        // Sends the basket id, the new count and the product's source type.
        cartApi.updateBasket(ctx, productBean.getBasketId(), count,productBean.getSourceType(),
                new JsonResponseCallback<String>(ctx,new BaseHttpCallback()){

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadingDialog.dismiss();
                        cartView.showFailure(e.getLocalizedMessage());
                        // On failure, the edit box is reset to the count still held in
                        // productBean, which drops the value the user typed.
                        if(edit != null) {
                            edit.setText("" + productBean.getCount());
                        }
                    }

                    @Override
                    public void onSucc(Object bean, String responseInfo, String msg, int code) {
                        loadingDialog.dismiss();
                        // On success, the view is refreshed with a null message, then the edit box
                        // and productBean both take the new count.
                        cartView.updateState(null,false);
                        if(edit != null) {
                            edit.setText("" + count);
                        }
                        productBean.setCount(count);
                    }
                });
    }

    // Clears the arrival price of a product that is no longer selected
    public void updateProductChecked(boolean selected, boolean changed, CartListData.CartBean.ProductBean productBean) {
        // An unchanged selection does nothing, and a newly selected product gets no update here.
        // Only deselection clears its arrival price and hides loading.
        if (!changed) {
            return;
        }
        if (!selected) {
            cartView.showProductArrival(null, productBean);
            cartView.hideLoading();
        }
    }

    // Clears the arrival prices of a group that is no longer selected
    public void updateCartChecked(boolean selected, boolean changed, Integer groupId,
            List<CartListData.CartBean.ProductBean> products, CartListData.CartBean cartBean) {
        if (!changed) {
            return;
        }
        // On deselection, each product's arrival price is cleared before the group's own arrival
        // info, and loading is hidden last.
        if (!selected) {
            for (CartListData.CartBean.ProductBean productBean : products) {
                cartView.showProductArrival(null, productBean);
            }
            cartView.showArrivalInfo(null, cartBean);
            cartView.hideLoading();
        }
    }

    /**
     * Recomputes one group's tri-state check from two sources: the number of available products in
     * cartListData, and CartCheckedStore's defaultSelected flags for products of that group found
     * in the style list.
     */
    public void updateGroupChecked(int groupId, List<CartStyleBean> list) {
        if(cartListData == null){
            return;
        }
        CartListData.CartBean groupBean = null;
        int availableCount = 0;
        // Only the first group whose id matches is counted and kept. With no match, nothing
        // changes.
        for (CartListData.CartBean cartBean : cartListData.getCart()) {
            if (cartBean.getId() != groupId) {
                continue;
            }
            for (CartListData.CartBean.ProductBean productBean : cartBean.getProduct()) {
                if (productBean.isAvailable()) {
                    availableCount++;
                }
            }
            groupBean = cartBean;
            break;
        }
        if (groupBean == null) {
            return;
        }
        int checkedCount = 0;
        for (CartStyleBean styleBean : list) {
            // Style 6 entries carry a CartBean. Products from any such entry count when their
            // groupId matches, and a product with no stored state counts as unchecked.
            if (styleBean.getStyle() == 6) {
                CartListData.CartBean bean = (CartListData.CartBean) styleBean.getObject();
                for (int i = 0; i < bean.getProduct().size(); i++) {
                    CartListData.CartBean.ProductBean productBean = bean.getProduct().get(i);
                    CartCheckedStateData state = CartCheckedStore.getInstance().get(productBean.getBasketId());
                    if (groupId == productBean.getGroupId() && state != null && state.isDefaultSelected()) {
                        checkedCount++;
                    }
                }
            }
        }
        // Example: 3 available and 3 checked gives 1, 0 checked gives 0, and 2 checked gives -1.
        // Equality is tested first, so a group with no available products and nothing checked
        // becomes 1.
        if (checkedCount == availableCount) {
            groupBean.setChecked(1);
        } else if (checkedCount == 0) {
            groupBean.setChecked(0);
        } else {
            groupBean.setChecked(-1);
        }
    }


    /**
     * Type 0 clears defaultSelected, the flag that totals, sharing and arrival queries read; any
     * other type clears checked, the flag getSelectedProducts reads. Every group with the id is
     * set to 0 either way, and each product change is mirrored into CartCheckedStore by basket id.
     */
    public void uncheckCart(int groupId, List<CartListData.CartBean.ProductBean> products, int type){
        if(cartListData == null){
            return;
        }
        for(CartListData.CartBean cartBean:cartListData.getCart()){
            if(cartBean.getId()==groupId){
                cartBean.setChecked(0);
            }
        }
        for (int i = 0; i < products.size(); i++) {
            if (type == 0) {
                products.get(i).setDefaultSelected(false);
                CartCheckedStore.getInstance().setDefaultSelected(products.get(i).getBasketId(),false);
            } else {
                products.get(i).setChecked(false);
                CartCheckedStore.getInstance().setChecked(products.get(i).getBasketId(),false);
            }
        }
    }

    /**
     * Clears only the checked flag of every product in every group, including groups whose
     * products checkAll leaves alone. defaultSelected is not touched.
     */
    public void uncheckAll() {
        if(cartListData == null){
            return;
        }
        for(int i=0; i<cartListData.getCart().size(); i++){
            cartListData.getCart().get(i).setChecked(0);
            for(int j=0;j<cartListData.getCart().get(i).getProduct().size();j++){
                cartListData.getCart().get(i).getProduct().get(j).setChecked(false);
                CartCheckedStore.getInstance().setChecked(cartListData.getCart().get(i).getProduct().get(j).getBasketId(),false);
            }
        }
    }


    /**
     * Mirror of uncheckCart: every group with the id is set to 1, and type 0 sets defaultSelected
     * while other types set checked, both mirrored into CartCheckedStore.
     */
    public void checkCart(int groupId, List<CartListData.CartBean.ProductBean> products, int type){
        if(cartListData == null){
            return;
        }
        for(CartListData.CartBean cartBean:cartListData.getCart()){
            if(cartBean.getId()==groupId){
                cartBean.setChecked(1);
            }
        }
        for (int i = 0; i < products.size(); i++) {
            if (type == 0) {
                products.get(i).setDefaultSelected(true);
                CartCheckedStore.getInstance().setDefaultSelected(products.get(i).getBasketId(),true);
            } else {
                products.get(i).setChecked(true);
                CartCheckedStore.getInstance().setChecked(products.get(i).getBasketId(),true);
            }
        }
    }

    public void checkAll() {
        if(cartListData == null){
            return;
        }
        for(int i=0; i<cartListData.getCart().size(); i++){
            cartListData.getCart().get(i).setChecked(1);
            // Groups whose group type has the clear flag are still marked 1, but their products
            // keep their current checked flags; uncheckAll still clears them.
            if(cartListData.getCart().get(i).getGroupType().getClearFlag()){
                continue;
            }
            for(int j=0;j<cartListData.getCart().get(i).getProduct().size();j++){
                cartListData.getCart().get(i).getProduct().get(j).setChecked(true);
                CartCheckedStore.getInstance().setChecked(cartListData.getCart().get(i).getProduct().get(j).getBasketId(),true);
            }
        }
    }

    // 1: every available product selected, 0: none selected, -1: partly selected or no data
    public int getCheckAllState(List<CartStyleBean> list) {
        int checked = -1;
        if (cartListData == null || cartListData.getCart() == null) return -1;
        // The total counts available products across cartListData. The selected count counts
        // defaultSelected products in the style list's groups, whether or not they are available.
        int count = 0;
        for (CartListData.CartBean cartBean : cartListData.getCart()) {
            for (CartListData.CartBean.ProductBean productBean : cartBean.getProduct()) {
                if (productBean.isAvailable()) {
                    count++;
                }
            }
        }
        int checkedCount = 0;
        for (CartStyleBean styleBean : list) {
            if (styleBean.getStyle() == 6) {
                CartListData.CartBean bean = (CartListData.CartBean) styleBean.getObject();
                for (int i = 0; i < bean.getProduct().size(); i++) {
                    if (bean.getProduct().get(i).isDefaultSelected()) {
                        checkedCount++;
                    }
                }
            }
        }
        // Example: 4 available with 4 selected gives 1, and with 1 selected gives -1. An empty
        // cart with nothing selected gives 1, because equality is tested before zero.
        if (checkedCount == count) {
            checked = 1;
        } else if (checkedCount == 0) {
            checked = 0;
        }
        return checked;
    }

    public void calculateTotal(List<CartStyleBean> mList) {
        // Every result field is reset first, so the getters describe only this scan of mList.
        selectTotalCount = 0;
        selectTotalPrice = 0D;
        hasOldMachineItems = false;
        priceNegative = false;
        allOldMachine = false;
        int oldMachineCount = 0;
        // Groups selected as a whole are priced by their group total
        HashMap<Integer, CartListData.CartBean> map = new HashMap<>();
        for (int index = 0; index < mList.size(); index++) {
            CartStyleBean styleBean = mList.get(index);
            if (styleBean.getStyle() == 6) {
                CartListData.CartBean bean = (CartListData.CartBean) styleBean.getObject();
                // A group is priced as a whole only when it is fully checked, marked as a group
                // and has no old machine. Its arrival total is used when isMeetArrivealPirce
                // holds, otherwise its plain total; its products still add their count below, but
                // not their own prices.
                if (bean.getChecked() == 1 && bean.isIsGroup() && !bean.isHasOldMachine()) {
                    map.put(bean.getId(), bean);
                    selectTotalPrice += JijiCommonUtils.toDouble(CartListData.isMeetArrivealPirce(bean) ? bean.getTotalArrivalPrice() : bean.getTotalPrice());
                }
                boolean arrivalPriceAdded = false;
                for (int i = 0; i < bean.getProduct().size(); i++) {
                    CartListData.CartBean.ProductBean productBean = bean.getProduct().get(i);
                    // Only defaultSelected products add to the count and price; the checked flag
                    // plays no part here.
                    if (productBean.isDefaultSelected()) {
                        selectTotalCount += productBean.getCount();
                        // Old-machine units add to selectTotalCount and oldMachineCount, but their
                        // price times count is subtracted and their services and packings are
                        // skipped. Example: one unit priced 300 takes 300 off the total. The
                        // subtraction happens even inside a whole-group group, since it comes
                        // before the map check.
                        if (productBean.isIsOldMachine()) {
                            setHasOldMachineItems(true);
                            oldMachineCount += productBean.getCount();
                            selectTotalPrice = selectTotalPrice - JijiCommonUtils.toDouble(productBean.getPrice()) * productBean.getCount() ;
                            continue;
                        }
                        Double fittingPrice = 0D;
                        // Prices of bought service skus and bought packings are summed once per
                        // product and are not multiplied by its count.
                        for (CartListData.CartBean.ProductBean.ServiceBean fittingBean : productBean.getService()) {
                            for (CartListData.CartBean.ProductBean.ServiceBean.SkuBean skuBean : fittingBean.getSku()) {
                                if (skuBean.isIsBought()) {
                                    fittingPrice += JijiCommonUtils.toDouble(skuBean.getPrice());
                                }
                            }
                        }
                        Double packingPrice = 0D;
                        for (CartListData.CartBean.ProductBean.PackingBean packingBean : productBean.getPacking()) {
                            if (packingBean.isIsBought()) {
                                packingPrice += JijiCommonUtils.toDouble(packingBean.getPrice());
                            }
                        }
                        if (!map.containsKey(productBean.getGroupId())) {
                            selectTotalPrice += (fittingPrice + packingPrice);
                            // When the group meets the arrival price, the group's arrival total
                            // replaces the per-product prices and is added only once. Products
                            // after this one still add their count, services and packings.
                            if (CartListData.isMeetArrivealPirce(bean)) {
                                if (!arrivalPriceAdded) {
                                    selectTotalPrice += JijiCommonUtils.toDouble(bean.getTotalArrivalPrice());
                                    arrivalPriceAdded = true;
                                }
                            } else if (StringUtils.isEmpty(productBean.getMemberDiscountEconomize())) {
                                selectTotalPrice += (JijiCommonUtils.toDouble(productBean.getPrice()) * productBean.getCount());
                            } else {
                                // Example: price 100, member discount 10 and count 2 adds (100 -
                                // 10) × 2 = 180. With no discount string it adds 100 × 2 = 200.
                                selectTotalPrice += (JijiCommonUtils.toDouble(productBean.getPrice()) - JijiCommonUtils.toDouble(productBean.getMemberDiscountEconomize())) * productBean.getCount();
                            }
                        }
                    }
                }              
            }
        }
        // Set only when some units are selected and all of them are old machines. Example: 2
        // old-machine units out of 2 gives true, and nothing selected gives false.
        if (oldMachineCount > 0 &&oldMachineCount == selectTotalCount) {
            setAllOldMachine(true);
        }
        // Example: a 300 old machine selected with one 200 product leaves the total at -100, which
        // sets priceNegative.
        if (selectTotalPrice < 0) {
            setPriceNegative(true);
        }
    }

    public List<CartListData.CartBean> getShareProducts(List<CartStyleBean> list) {
        List<CartListData.CartBean> result = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            CartStyleBean styleBean = list.get(index);
            if (styleBean.getStyle() == 6) {
                CartListData.CartBean bean = (CartListData.CartBean) styleBean.getObject();
                // A fully checked group is added as the same object, with all of its products.
                if (bean.getChecked() == 1) {
                    result.add(bean);
                } else {
                    // Each selected product of a partly selected group goes in its own group
                    for (int i = 0; i < bean.getProduct().size(); i++) {
                        CartListData.CartBean.ProductBean productBean = bean.getProduct().get(i);
                        if (productBean.isDefaultSelected()) {
                            // The wrapper gets only its product list, so its id and other group
                            // fields keep the defaults of a new CartBean.
                            CartListData.CartBean singleBean = new CartListData.CartBean();
                            List<CartListData.CartBean.ProductBean> products = new ArrayList<>();
                            products.add(productBean);
                            singleBean.setProduct(products);
                            result.add(singleBean);
                        }
                    }
                }
            }
        }
        return result;
    }

    public String getShareInfo(List<CartStyleBean> list) {
        StringBuilder builder = new StringBuilder();
        // Builds on getCheckedProducts, so a source-type-14 product appears once per unit.
        // Example: ppid 55 with count 2 and basket 7 gives "55,55,7", with no leading or trailing
        // comma.
        for (CartListData.CartBean.ProductBean productBean : getCheckedProducts(list)) {
            // Source type 14 is identified by ppid, the others by basket id
            int id;
            if (productBean.getSourceType() == 14) {
                id = productBean.getPpid();
            } else {
                id = productBean.getBasketId();
            }
            if (builder.length() == 0) {
                builder.append(id);
                continue;
            }
            builder.append(",");
            builder.append(id);
        }
        return builder.toString();
    }

    /**
     * Reads the checked flag, not defaultSelected. Each checked product becomes a CarPostBean of
     * source type and basket id, the item type that deleteProducts and collectProducts send.
     */
    public List<CartListData.CarPostBean> getSelectedProducts(List<CartStyleBean> list) {
        List<CartListData.CarPostBean> result = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            CartStyleBean styleBean = list.get(index);
            if (styleBean.getStyle() == 6) {
                CartListData.CartBean bean = (CartListData.CartBean) styleBean.getObject();
                for (int i = 0; i < bean.getProduct().size(); i++) {
                    CartListData.CartBean.ProductBean productBean = bean.getProduct().get(i);
                    if (productBean.isChecked()) {
                        result.add(new CartListData.CarPostBean(productBean.getSourceType(), productBean.getBasketId()));
                    }
                }
            }
        }
        return result;
    }

    public List<CartListData.CartBean.ProductBean> getCheckedProducts(List<CartStyleBean> list) {
        List<CartListData.CartBean.ProductBean> result = new ArrayList<>();
        for (int index = 0; index < list.size(); index++) {
            CartStyleBean styleBean = list.get(index);
            if (styleBean.getStyle() == 6) {
                CartListData.CartBean bean = (CartListData.CartBean) styleBean.getObject();
                for (int i = 0; i < bean.getProduct().size(); i++) {
                    CartListData.CartBean.ProductBean productBean = bean.getProduct().get(i);
                    // Every product scanned gets its group's settlementVerify value, selected or
                    // not, as a side effect of this call.
                    productBean.setSettlementVerify(bean.getSettlementVerify());
                    if (productBean.isDefaultSelected()) {
                        // Source type 14 is listed once per unit
                        if (productBean.getSourceType() == 14) {
                            // Example: count 3 adds three references to the same product object.
                            for (int j = 0; j < productBean.getCount(); j++) {
                                result.add(productBean);
                            }
                        } else {
                            result.add(productBean);
                        }
                    }
                }
            }
        }
        return result;
    }

    // Every checked id is prefixed with a comma
    public String getServerOptionIds(CartInfoData.DataBean dataBean) {
        String ids = "";
        // Example: checked options with ids 3 and 5 give ",3,5"; with none checked the result is
        // "".
        for (int i = 0; i < dataBean.getServerOption().size(); i++) {
            if (dataBean.getServerOption().get(i).getIsChecked()) {
                ids = ids + "," + dataBean.getServerOption().get(i).getId();
            }
        }
        return ids;
    }
   
    /**
     * Values from the last calculateTotal call; they are not recomputed here.
     */
    public double getTotalPrice() {
        return selectTotalPrice;
    }

    public int getCheckedCount() {
        return selectTotalCount;
    }
    
    public boolean getHasOldMachineItems() {
        return hasOldMachineItems;
    }

    public void setHasOldMachineItems(boolean hasOldMachineItems) {
        this.hasOldMachineItems = hasOldMachineItems;
    }

    public boolean getPriceNegative() {
        return priceNegative;
    }

    public void setPriceNegative(boolean priceNegative) {
        this.priceNegative = priceNegative;
    }
    
    /**
     * True only when every selected unit in the last calculateTotal scan was an old machine.
     */
    public boolean isOnlyRecycle() {
        return allOldMachine;
    }

    public void setAllOldMachine(boolean allOldMachine) {
        this.allOldMachine = allOldMachine;
    }

    public void collectProducts(Context context, List<CartListData.CarPostBean> list){
        this.context = context;
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(context);
        }
        DialogGuard.instance.show(loadingDialog);
        // Success passes msg to updateState with false; failure passes the exception text to
        // showFailure.
        cartApi.batchCollect(context, list, new JsonResponseCallback2<String>(context) {
            @Override
            public void onSucc(String object, @Nullable String responseInfo, @Nullable String msg, int code) {
                DialogGuard.instance.dismiss(loadingDialog);
                cartView.updateState(msg,false);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                cartView.showFailure(e.getLocalizedMessage());
                DialogGuard.instance.dismiss(loadingDialog);
            }
        });
    }

    public void addToCart(Context context, int ppid, int count, BottomDialog bottomDialog) {
        this.context = context;
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(context);
        }
        DialogGuard.instance.show(loadingDialog);
        cartApi.addCart(context, ppid, count, new JsonResponseCallback<String>(context,new BaseHttpCallback()){

            @Override
            public void onError(Call call, Exception e, int id) {
                DialogGuard.instance.dismiss(loadingDialog);
                cartView.showFailure(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object bean, String responseInfo, String msg, int code) {
                // Success passes msg to updateState with true, then closes the bottom dialog when
                // one was given.
                cartView.updateState(msg,true);
                DialogGuard.instance.dismiss(loadingDialog);
                if(bottomDialog!=null){
                    bottomDialog.dismiss();
                }
            }
        });
        // The statistics event is sent as soon as the request starts, not after it succeeds. It
        // carries the ppid as its value and the tag "cart".
        StatisticsFacade.instance.sendEvent("cartProduct", String.valueOf(ppid), "商品加购", true, new HashMap<String, String>() {
            {
                put("tag", "cart");
            }
        });
    }
    
    public void commitService(Context context, String act, String basketId, String serviceId) {
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(context);
        }
        DialogGuard.instance.show(loadingDialog);
        // act, basketId and serviceId go to the API unchanged. Success refreshes the view with a
        // null message.
        cartApi.updateService(context, act, basketId, serviceId, new JsonResponseCallback<String>(context,new BaseHttpCallback()){

            @Override
            public void onError(Call call, Exception e, int id) {
                cartView.showFailure(e.getLocalizedMessage());
                DialogGuard.instance.dismiss(loadingDialog);
            }

            @Override
            public void onSucc(Object bean, String responseInfo, String msg, int code) {
                cartView.updateState(null,false);
                DialogGuard.instance.dismiss(loadingDialog);
            }
        });
    }
    
    public void commitPacking(Context context, String act, String basketId, String packingId, String greetingCardFrom, String greetingCardTo, String greetingCardContent) {
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(context);
        }
        DialogGuard.instance.show(loadingDialog);
        // The greeting card fields go to the API unchanged. Success passes responseInfo to
        // updateState.
        cartApi.bindPacking(context, act, basketId, packingId, greetingCardFrom, greetingCardTo, greetingCardContent, new JsonResponseCallback<String>(context,new BaseHttpCallback()){

            @Override
            public void onError(Call call, Exception e, int id) {
                DialogGuard.instance.dismiss(loadingDialog);
                cartView.showFailure(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object bean, String responseInfo, String msg, int code) {
                DialogGuard.instance.dismiss(loadingDialog);
                cartView.updateState(responseInfo,false);
            }
        });
    }
    
    public void requestShareData(Context context, String areaId, List<CartListData.CartBean.ProductBean> data) {
        JSONObject body = new JSONObject();
        // areaId is sent only when non-empty.
        if (!StringUtils.isEmpty(areaId)) {
            body.put("areaId", areaId);
        }
        JSONArray products = new JSONArray();
        for (CartListData.CartBean.ProductBean product : data) {
            JSONObject item = new JSONObject();
            // The ppid key carries each product's recommendedAttributesId, not its ppid.
            item.put("ppid", product.getRecommendedAttributesId());
            item.put("sourceType",product.getSourceType());
            item.put("groupId",product.getGroupId());
            item.put("activeId",product.getActiveId());
            products.add(item);
        }
        body.put("products", products);
        String lat = BaseInfo.getInstance(context).getInfo().getLatStr();
        String lng = BaseInfo.getInstance(context).getInfo().getLngStr();
        // Coordinates from BaseInfo are added only when both are non-empty; otherwise neither is
        // sent.
        if (!StringUtils.isEmpty(lat) && !StringUtils.isEmpty(lng)) {
            body.put("lat", lat);
            body.put("lng", lng);
        }
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(context);
        }
        DialogGuard.instance.show(loadingDialog);
        cartApi.addCartShare(context, body, new JsonResponseCallback<CartShareDateBean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                cartView.showFailure(e.getLocalizedMessage());
                DialogGuard.instance.dismiss(loadingDialog);
            }

            @Override
            public void onSucc(Object bean, String responseInfo, String msg, int code) {
                cartView.showShareData((CartShareDateBean) bean);
                DialogGuard.instance.dismiss(loadingDialog);
            }
        });
    }

    public void shareCart(Context context, String areaId, CartShareDateBean data) {
        JSONObject body = new JSONObject();
        body.put("cartShareId", data.getCartShareId());
        body.put("areaId", areaId);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        DialogGuard.instance.show(loadingDialog);
        cartApi.editCartShareArea(context, body, new JsonResponseCallback<CartShareDateBean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                cartView.showFailure(e.getLocalizedMessage());
                DialogGuard.instance.dismiss(loadingDialog);
            }

            @Override
            public void onSucc(Object bean, String responseInfo, String msg, int code) {
                CartShareDateBean shareDateBean = (CartShareDateBean) bean;
                // Area info from the response is copied into the passed data, and that passed
                // object, not the response, is what the share dialog shows.
                data.setAreaInfo(shareDateBean.getAreaInfo());
                cartView.showShareDialog(data);
                DialogGuard.instance.dismiss(loadingDialog);
            }
        });
    }


    public void checkPurchaseRestriction(Context context, List<Integer> groupIds, List<PurchaseRestrictionInspectionProductBean> products) {
        this.context = context;
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(context);
        }
        DialogGuard.instance.show(loadingDialog);
        if (commonRequest == null) {
            commonRequest = new ServiceApi();
        }
        // Success passes the inspection result to showRestrictionResult; failure passes null, so
        // the view hears back either way.
        commonRequest.purchaseRestrictionInspection(context,groupIds, products, new JsonResponseCallback2<PurchaseRestrictionInspectionResultBean>(context){

            @Override
            public void onSucc(PurchaseRestrictionInspectionResultBean object, @Nullable String responseInfo, @Nullable String msg, int code) {
                DialogGuard.instance.dismiss(loadingDialog);
                cartView.showRestrictionResult(object);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                DialogGuard.instance.dismiss(loadingDialog);
                cartView.showRestrictionResult(null);
            }
        });
    }

    public void queryArrivalPrice(Context mContext, CartArrivalBody body, final ArrivalCallback<CartArrivalData, Object> callback) {
        // The dialog is posted to the main thread because updateCartPrices reaches this method
        // from a pool thread. On success the data goes to the callback; on failure only the dialog
        // is dismissed and the callback is never invoked.
        showLoadingDelayed();
        cartApi.queryCartActivePrice(mContext, body, new JsonResponseCallback2<CartArrivalData>(mContext) {
            @Override
            public void onSucc(CartArrivalData object, @androidx.annotation.Nullable String responseInfo, @androidx.annotation.Nullable String msg, int code) {
                dismissLoading();
                callback.invoke(object);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                dismissLoading();
            }
        });

    }

    public void updateCartPrices(CartListData cartBean){
        // Runs on ThreadUtils' CPU pool, so building the request body stays off the calling
        // thread.
        ThreadUtils.getCpuPool().execute(() -> queryArrivalPrices(cartBean));
    }

    private void queryArrivalPrices(CartListData cartBean) {
        CartArrivalBody requestBody = new CartArrivalBody();
        List<CartListData.CartBean.ProductBean> primaryCartList = new ArrayList<>();
        List<CartListData.CartBean> displayCartList = new ArrayList<>();
        List<CartListData.CartBean> noRefreshCartList = new ArrayList<>();
        for (CartListData.CartBean cartBeanTemp : cartBean.getCart()) {
            // Each group adds a CartInfo entry (id, group type, joined basket ids) only when it
            // has products needing a query. Other groups go into noRefreshCartList so their
            // arrival info can be cleared, and primaryCartList gathers the queried products across
            // all groups.
            String basketIds = buildBasketIds(cartBeanTemp.getProduct(), primaryCartList);
            if (!TextUtils.isEmpty(basketIds)) {
                requestBody.getCartList().add(new CartInfo(cartBeanTemp.getId() + "", cartBeanTemp.getGroupType().getCartGroupType(), basketIds));
                displayCartList.add(cartBeanTemp);
            } else {
                noRefreshCartList.add(cartBeanTemp);
            }
        }
        if (!requestBody.getCartList().isEmpty()) {
            // The top activity serves as the request context, since none is passed into this path.
            queryArrivalPrice(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), requestBody, data -> applyArrivalResult(noRefreshCartList, primaryCartList, displayCartList, data));
        } else {
            // With nothing to query, no request is made. The clearing is posted to the UI thread
            // because this method runs on a pool thread.
            ThreadUtils.runOnUiThread(() -> {
                for (CartListData.CartBean cartBeanTemp : noRefreshCartList) {
                    cartView.showArrivalInfo(null, cartBeanTemp);
                }
                cartView.hideLoading();
            });
        }
    }

    private String buildBasketIds(List<CartListData.CartBean.ProductBean> checkedProductList, List<CartListData.CartBean.ProductBean> primaryCartList) {
        StringBuilder organizationIds = new StringBuilder();
        for (CartListData.CartBean.ProductBean productBean : checkedProductList) {
            // A product is queried only when it is available, default-selected and flagged as
            // needing an active price.
            if (productBean.isAvailable() && productBean.isDefaultSelected() && productBean.getNeedQueryActivePrice()) {
                organizationIds.append(productBean.getBasketId()).append(",");
                primaryCartList.add(productBean);
            }
        }
        // Example: qualifying basket ids 11 and 12 build "11,12," and the trailing comma is cut to
        // give "11,12". With none, the result is "".
        if (organizationIds.length() > 0) {
            return organizationIds.substring(0, organizationIds.length() - 1);
        }
        return "";
    }

    private Object applyArrivalResult(List<CartListData.CartBean> noRefreshCartList,
                                      List<CartListData.CartBean.ProductBean> primaryCartList,
                                      List<CartListData.CartBean> displayCartList,
                                      CartArrivalData data) {
        // Groups that were not queried are cleared first, then per-product arrival prices are
        // shown, then per-group arrival info, and loading is hidden last.
        for (CartListData.CartBean cartBeanTemp : noRefreshCartList) {
            cartView.showArrivalInfo(null, cartBeanTemp);
        }
        for (CartListData.CartBean.ProductBean productBean : primaryCartList) {
            cartView.showProductArrival(data, productBean);
        }
        for (CartListData.CartBean cartBeanTemp : displayCartList) {
            cartView.showArrivalInfo(data, cartBeanTemp);
        }
        cartView.hideLoading();

        // Returns null as the callback's Object result.
        return null;
    }

    private void showLoadingDelayed() {
        ThreadUtils.getMainHandler().post(this::showLoading);
    }

    private void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        } else {
            // Made from the context given by ActivityUtils.getTopActivity() when no dialog exists yet, since no context
            // is passed here.
            loadingDialog = new LoadingDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        // Goes through DialogGuard like the request callbacks, so it is used for the same shared
        // dialog whichever path showed it.
        DialogGuard.instance.dismiss(loadingDialog);
    }

    private boolean isNotFromCartPage() {
        return !isCartPage;
    }

    public void checkSettlementVerify(Context context, List<Integer> groupIds, List<Integer> ppids) {
        this.context = context;
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(context);
        }
        DialogGuard.instance.show(loadingDialog);
        // Success passes the returned dialog data to showDialog; failure passes null.
        cartApi.verifySettlement(context, groupIds, ppids, new JsonResponseCallback2<DialogBean>(context){

            @Override
            public void onSucc(DialogBean bean, @Nullable String responseInfo, @Nullable String msg, int code) {
                DialogGuard.instance.dismiss(loadingDialog);
                cartView.showDialog(bean);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                DialogGuard.instance.dismiss(loadingDialog);
                cartView.showDialog(null);
            }
        });
    }

    public void loadAd(Context context) {
        if (commonRequest == null) {
            commonRequest = new ServiceApi();
        }
        // Fetches ads for a fixed id. Errors are ignored and leave the view unchanged.
        commonRequest.getAdsByIds(context, "1240515486283853825", new JsonResponseCallback<List<AdBean>>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object bean, @Nullable String responseInfo, @Nullable String msg, int code) {
                cartView.showAds((List<AdBean>) bean);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {

            }
        });
    }

    public void loadTips(Context context){
        if (commonRequest == null) {
            commonRequest = new ServiceApi();
        }
        commonRequest.getUserInfo(context, new JsonResponseCallback<BaseUserInfoData>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object bean, @Nullable String responseInfo, @Nullable String msg, int code) {
                BaseUserInfoData data = (BaseUserInfoData) bean;
                // Only the cart count from the user info reaches the view, as its badge. Errors
                // are ignored.
                cartView.showBadge(data.getCartCount());
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {

            }
        });
    }

}
