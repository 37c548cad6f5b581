package com.ch999.news.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of replies to a news comment.
 */
public class CommentListResult implements Serializable {

    private int totalPage;
    private int currentPage;
    private List<NewsComment> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<NewsComment> getList() {
        return list;
    }
}
