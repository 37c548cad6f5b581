package com.ch999.product.data;

import java.util.List;

/**
 * 商品详情的静态部分（getDetailStatic 接口的 data）：the product's name and pictures, which the detail
 * fragment shows, and the nested parts its other callers in the build read: the repair quotation
 * row and the after-sales service items.
 */
public class DetailStaticEntity {
    private String name;
    private List<String> pictures;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getPictures() {
        return pictures;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    /**
     * 维修报价：shown only when display is true; text is the row's text, link opens the quotation.
     */
    public static class MaintenanceQuotationBO {
        private boolean display;
        private String text;
        private String link;

        public boolean isDisplay() {
            return display;
        }

        public void setDisplay(boolean display) {
            this.display = display;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * 售后服务项：its title is shown in the service flow row.
     */
    public static class ServiceContentBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
