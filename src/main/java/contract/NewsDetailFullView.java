/*
 * Gets the article with a fromCache flag, then its comments and the comment count through separate
 * calls.
 */
package contract;

import com.ch999.news.model.NewsDetail;

/**
 * The article screen's part of NewsDetailPresenter's answers: the detail (cached or fresh), its
 * first page of comments and the comment count.
 */
public interface NewsDetailFullView {

    void showNewsDetail(NewsDetail newsDetail, boolean fromCache);

    void showReviews(NewsDetail.ReviewPage reviews);

    void showReviewCount(int count, String result);
}
