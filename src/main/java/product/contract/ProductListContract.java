/*
 * Declares the contracts for a product list screen: searching, paged and filtered listing, gift
 * lookup and special prices. ProductListPresenter passes requests to ProductListModel. The model
 * answers through JsonResponseCallback, or through JsonResponseCallback2 for the product list.
 * ProductListView receives the results, with separate methods for a first or filtered result, a
 * search result and extra pages. ProductFilterView is a separate surface that shows filters, sort
 * order, pagination and banners from the same search entity.
 */
package product.contract;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.product.common.ResultCallback;
import com.ch999.product.data.GiftEntity;
import com.ch999.product.data.ProSearchFilterBean;
import com.ch999.product.data.ProducListSearchEntity;
import com.ch999.product.data.SpaciaPriceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ProductListContract {

    /**
     * Like the other contracts, the view extends ResultCallback typed on its presenter.
     */
    interface ProductListView extends ResultCallback<ProductListPresenter> {

        void showLoading(boolean isLoading);

        void showRefreshResult(boolean isSuccess, String message);

        /**
         * isFilterRequest tells the view whether this result comes from applying filters rather
         * than from a plain load.
         */
        void showProducts(ProducListSearchEntity entity, boolean isFilterRequest);

        void showSearchResult(ProducListSearchEntity entity);

        /**
         * Receives only the product entries of a later page, so the view appends them rather than
         * rebuilding the list.
         */
        void showMoreProducts(ArrayList<ProducListSearchEntity.ProductBean.PorductListEntity> list);

        void showGift(GiftEntity entity);

        void showSpecialPrices(ArrayList<SpaciaPriceEntity> list);
    }

    interface ProductListPresenter {

        void searchProducts(String keyword);

        void loadGift(String productId);

        void loadSpecialPrices(String productId, String quantity);

        /**
         * isLoadMore selects between a first page and an appended page, and isFilterRequest is
         * passed on to showProducts.
         */
        void loadProductList(String brandIds, String typeId, String productName, int page, ProSearchFilterBean filterBean, boolean isLoadMore, boolean isFilterRequest);
    }

    interface ProductListModel {

        void requestSpecialPrices(String quantity, JsonResponseCallback<ArrayList<SpaciaPriceEntity>> callback);

        void requestGift(String productId, JsonResponseCallback<GiftEntity> callback);

        /**
         * Takes an extra HashMap of request parameters that the presenter's loadProductList does
         * not take.
         */
        void requestProductList(String brandIds, String typeId, String productName, int page, ProSearchFilterBean filterBean, HashMap<String, String> params, boolean isLoadMore, JsonResponseCallback2<ProducListSearchEntity> callback);
    }

    /**
     * Does not extend ResultCallback, so no presenter is handed to it through this contract.
     */
    interface ProductFilterView {

        void showProduct(ProducListSearchEntity.ProductBean entity);

        /**
         * Receives a start and end value for a range filter as two ints.
         */
        void showFilterRange(int start, int end);

        void showFilters(ArrayList<ProducListSearchEntity.SearchTypes> listSearchTypes, ArrayList<ProducListSearchEntity.ScreeningBean> listScreening,ArrayList<ProducListSearchEntity.ModelListBean> listModel);

        void showSortOrder(int id);

        void showAdvertisements(List<ProducListSearchEntity.AdvertisementsBean> list);

        /**
         * The only method here that returns a value: the presenter reads the current keyword from
         * the view instead of receiving it in a call.
         */
        String getSearchKeyword();

        void setFilterVisible(boolean isVisible);

        /**
         * Receives the current page together with the total number of pages.
         */
        void showPagination(int curPage, int totalPage);

        void showSearchSummary(ProducListSearchEntity entity);

        void showSecondDiscounts(List<ProducListSearchEntity.SecondDiscountGoodBean> list);

        void showImageScreens(List<ProducListSearchEntity.ImageScreenBean> list);
    }
}
