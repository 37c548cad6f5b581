/*
 * Declares the presenter, view and model roles for the paged comment list on a product detail
 * page. The model's requestComments takes the same arguments as the presenter's loadComments plus
 * a callback. The view gets each page through showComments with a first-page flag, and gets
 * failures as a message through onFail.
 */
package product.contract;

import com.ch999.jiujibase.data.AdBean;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.common.ResultCallback;
import com.ch999.product.data.ProductDetailCommentDataEntity;

import java.util.List;

public interface ProductDetailContract {
    interface CommentContract {
        interface CommentView extends ResultCallback<CommentPresenter> {

            /**
             * isFirstPage lets the view tell replacing the list apart from appending a later page.
             */
            void showComments(ProductDetailCommentDataEntity entity, boolean isFirstPage);

            void onFail(String message);
        }

        interface CommentPresenter {

            void loadComments(String productId, String pageSize, int pageNo, boolean isFirst, int type, String content);

            /**
             * The like result goes to the caller's callback, not to the view, and loadAds works
             * the same way.
             */
            void likeComment(String commentId, JsonResponseCallback<String> callback);

            void loadAds(JsonResponseCallback<List<AdBean>> callback);
        }

        interface CommentModel {
            void requestLike(String commentId, JsonResponseCallback<String> callback);

            void requestComments(String productId, String pageSize, int pageNo, boolean isFirst, int type, String content, JsonResponseCallback<ProductDetailCommentDataEntity> callback);
        }
    }
}
