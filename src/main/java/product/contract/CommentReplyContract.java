/*
 * Declares the roles for the reply thread under a product comment: listing replies page by page,
 * posting, liking and deleting. Presenter calls take a Context and ids, and the model reports back
 * through JsonResponseCallback. The view then receives each outcome through a matching show
 * method.
 */
package product.contract;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.common.ResultCallback;
import com.ch999.product.data.ProductCommentReplyEntity;

public interface CommentReplyContract {

    /**
     * Extends ResultCallback typed on the presenter, so the view and its presenter are linked the
     * same way as the other contracts here.
     */
    interface CommentReplyView extends ResultCallback<CommentReplyPresenter> {

        void showReplies(ProductCommentReplyEntity entity);

        /**
         * Receives the nickname together with the new reply so that the reply can be shown with
         * its author.
         */
        void showReplySent(ProductCommentReplyEntity.ReviewReplyBean.ListBean reply,String nickName);

        void showReplyDeleted(ProductCommentReplyEntity.ReviewReplyBean.ListBean reply);

        void showError(String message);

        void showToast(String message);

        void showLikeState(String commentId, boolean liked);
    }

    interface CommentReplyPresenter {

        void submitReply(Context context, String commentId, String content);

        void likeComment(Context context, String commentId, boolean like);

        /**
         * replyId and page together pick which slice of the thread is loaded; the model's
         * loadReplies takes the same arguments.
         */
        void loadReplyPage(Context context, String commentId, String replyId, int page);

        /**
         * Takes both an id and a replyId, the same pair as the model's editReply, while
         * deleteReply takes only a replyId.
         */
        void deleteComment(Context context, String id, String replyId);
    }

    interface CommentReplyModel {
        void addReply(Context context, String commentId, String nickname, JsonResponseCallback<ProductCommentReplyEntity.ReviewReplyBean.ListBean> callback);
        void loadReplies(Context context, String commentId, String replyId, int page, JsonResponseCallback<ProductCommentReplyEntity> callback);
        void deleteReply(Context context, String replyId, JsonResponseCallback<String> callback);
        void editReply(Context context, String id, String replyId, JsonResponseCallback<ProductCommentReplyEntity.ReviewReplyBean.ListBean> callback);
    }
}
