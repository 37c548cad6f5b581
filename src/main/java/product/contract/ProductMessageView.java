/*
 * Receives a product message as a raw JSON string, together with the callbacks inherited from
 * BaseResultCallback.
 */
package product.contract;

import com.ch999.baseres.BaseResultCallback;

public interface ProductMessageView extends BaseResultCallback {

    void showMessage(String json);
}
