/*
 * Wraps the list of credit privileges; each DataBean's title and content become one
 * CreditPrivilegesAdapger row's title and value.
 */
package com.ch999.finance.data;

import java.util.List;

/**
 * 描述：信用特权
 */
public class CreditPrivilegesData {
    /**
     * Null unless set; RowAdapter counts a null list as zero rows.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
