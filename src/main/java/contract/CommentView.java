/*
 * Splits answers by kind: onActionSucc carries the action code with content and a message, and
 * onCommentSucc carries the action code with a list position.
 */
package contract;

/**
 * A news screen as NewsDetailPresenter answers it: the loaded data, a failure, a praise or reply
 * done (by action code) and a comment sent.
 */
public interface CommentView {

    void onFail(String msg);

    void onSucc(Object data);

    void onActionSucc(int action, String content, String msg);

    void onCommentSucc(int action, int position);
}
