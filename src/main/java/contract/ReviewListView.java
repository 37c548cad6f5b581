/*
 * The presenter decides between replace and append by page; the view only applies each call.
 */
package contract;

import com.ch999.news.model.NewsModel;

/**
 * The news list screen as ReviewListPresenter answers it: a first page replaces the list, a later
 * page is appended.
 */
public interface ReviewListView {

    void showNewsList(NewsModel newsModel);

    void appendNewsList(NewsModel newsModel);
}
