/*
 * Declares every call the home presenter makes on its page. BaseView and HomeView give each call a
 * default that forwards it to the page's own callbacks.
 */
package contract;

import com.ch999.home.model.bean.NewComperEntity;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.model.DialogBean;

import java.util.List;

/**
 * What the home presenter hands its page: results and errors by request type (the TYPE_ constants
 * of the presenter), messages, the bargain and trade-in results, the located city, the next
 * floors of a list and the new-comer tips.
 */
public interface IView {

    /**
     * type tells which request is being answered; BaseView reads flag as whether the data came
     * from cache.
     */
    void showData(int type, boolean flag, Object data);

    void showError(int type, String msg);

    void showMessage(String msg);

    void onBargainResult(DialogBean dialog, String link);

    void onTradeInError(String msg);

    void onTradeInLoaded(RecycleFloorBean.RankVOBean.TradeInBean tradeIn);

    void onLocateFailed();

    void onCityLocated(LocationCity city, boolean needRefresh);

    /**
     * A raw List, so implementers cast the elements themselves.
     */
    void onListLoaded(List floors);

    void onNewComerTips(NewComperEntity entity);
}
