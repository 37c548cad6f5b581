/*
 * Lets a home tab page implement its own callbacks while it receives the presenter's IView calls.
 * Each default method forwards one IView call to one of those callbacks. The page still has to
 * write its own methods plus showMessage, which has no default here.
 */
package contract;

import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.NewComperEntity;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.model.DialogBean;

import java.util.List;

/**
 * A home tab page's view: its own callbacks, onto which the presenter's calls ({@link IView})
 * are passed. A page that doesn't locate the city ignores the location answers.
 */
public interface BaseView extends IView {

    void onSuccess(int method, boolean isCache, Object o);

    void onFail(int method, String msg);

    /** The next floors of the list; null or empty when there are no more. */
    void onMoreStylesLoaded(List<HomeStyleBean> styles);

    void onLoadStart();

    void onLoadEnd();

    void onCacheLoaded(Object o, boolean isNetwork);

    void onCompareLoaded(NewComperEntity entity);

    void onTradeInSelected(RecycleFloorBean.RankVOBean.TradeInBean item);

    /** A bargain's answer: a dialog to show, else the link to open. */
    void onDialogOrLink(DialogBean bean, String link);

    @Override
    default void showData(int type, boolean flag, Object data) {
        // The flag arrives at the page as isCache.
        onSuccess(type, flag, data);
    }

    @Override
    default void showError(int type, String msg) {
        onFail(type, msg);
    }

    @Override
    default void onBargainResult(DialogBean dialog, String link) {
        onDialogOrLink(dialog, link);
    }

    @Override
    default void onTradeInError(String msg) {
        // Trade-in errors go to showMessage, which this interface leaves for the page to write.
        showMessage(msg);
    }

    @Override
    default void onTradeInLoaded(RecycleFloorBean.RankVOBean.TradeInBean tradeIn) {
        onTradeInSelected(tradeIn);
    }

    @Override
    default void onLocateFailed() {
    }

    @Override
    default void onCityLocated(LocationCity city, boolean needRefresh) {
    }

    /**
     * The raw List from IView is passed on as List<HomeStyleBean> without a check. A list holding
     * other elements fails only where those elements are read.
     */
    @SuppressWarnings("unchecked")
    @Override
    default void onListLoaded(List floors) {
        // onLoadStart and onLoadEnd wrap every load in this order, so a page can show and then
        // hide its loading state around onMoreStylesLoaded.
        onLoadStart();
        // a failed load (null) has no floors to add: it only ends the loading state
        if (floors != null) {
            onMoreStylesLoaded(floors);
        }
        onLoadEnd();
    }

    @Override
    default void onNewComerTips(NewComperEntity entity) {
        onCompareLoaded(entity);
    }
}
