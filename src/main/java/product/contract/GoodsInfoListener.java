/*
 * Receives the results of a goods-info request: the loaded data, a play-verification result, or an
 * exception.
 */
package product.contract;

import com.ch999.product.data.GoodsInfoApp;
import com.ch999.product.data.ShowPlayVerifyBean;

public interface GoodsInfoListener {

    void onError(Exception e);

    void onPlayVerified(ShowPlayVerifyBean bean);

    void onGoodsInfoLoaded(GoodsInfoApp app);
}
