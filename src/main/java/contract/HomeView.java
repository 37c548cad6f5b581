/*
 * Lets the home page implement its own callbacks while every IView call from the presenter reaches
 * one of them through a default method. Unlike BaseView, it also maps showMessage and both
 * location calls, so the page writes no IView method itself.
 */
package contract;

import com.ch999.home.model.bean.HomeStyleBean;
import com.ch999.home.model.bean.NewComperEntity;
import com.ch999.home.model.bean.RecycleFloorBean;
import com.ch999.jiujibase.data.LocationCity;
import com.ch999.jiujibase.model.DialogBean;

import java.util.List;

/**
 * The home page's view: its own callbacks, onto which the presenter's calls ({@link IView}) are
 * passed.
 */
public interface HomeView extends IView {

    void onNewComer(NewComperEntity entity);

    void onCityEmpty();

    void onLocationCity(Object city, boolean refresh);

    void onSuccess(int type, boolean flag, Object data);

    void onVersion(String version);

    void onDialog(DialogBean dialog, String link);

    void onMessage(String msg);

    void onTradeIn(RecycleFloorBean.RankVOBean.TradeInBean tradeIn);

    void onHomeStyles(List<HomeStyleBean> list);

    void onFail(int type, String msg);

    void onLoadFinished();

    @Override
    default void showData(int type, boolean flag, Object data) {
        onSuccess(type, flag, data);
    }

    @Override
    default void showError(int type, String msg) {
        onFail(type, msg);
    }

    @Override
    default void showMessage(String msg) {
        onMessage(msg);
    }

    @Override
    default void onBargainResult(DialogBean dialog, String link) {
        onDialog(dialog, link);
    }

    @Override
    default void onTradeInError(String msg) {
        // Trade-in errors and plain messages both arrive in onMessage, so the page cannot tell
        // them apart there.
        onMessage(msg);
    }

    @Override
    default void onTradeInLoaded(RecycleFloorBean.RankVOBean.TradeInBean tradeIn) {
        onTradeIn(tradeIn);
    }

    @Override
    default void onLocateFailed() {
        // A failed location reaches the page as onCityEmpty.
        onCityEmpty();
    }

    @Override
    default void onCityLocated(LocationCity city, boolean needRefresh) {
        // The LocationCity is passed on as an Object, so the page must cast it before reading it.
        onLocationCity(city, needRefresh);
    }

    @SuppressWarnings("unchecked")
    @Override
    default void onListLoaded(List floors) {
        // The list goes through as given, null included, and onLoadFinished follows it every time.
        onHomeStyles(floors);
        onLoadFinished();
    }

    @Override
    default void onNewComerTips(NewComperEntity entity) {
        onNewComer(entity);
    }
}
