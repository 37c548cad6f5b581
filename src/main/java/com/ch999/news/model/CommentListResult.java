/*
 * Holds one page of replies together with the current and total page numbers.
 */
package com.ch999.news.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of replies to a news comment.
 */
public class CommentListResult implements Serializable {

    /**
     * Both numbers are 0 until set, and list stays null if no value is given.
     */
    private int totalPage;
    private int currentPage;
    private List<NewsComment> list;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<NewsComment> getList() {
        return list;
    }

    public void setList(List<NewsComment> list) {
        this.list = list;
    }
}
