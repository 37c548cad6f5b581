package com.ch999.product.data;

/**
 * 商品详情的静态部分（getDetailStatic 接口的 data）。Only the nested parts its callers in the build
 * read are written here: the repair quotation row and the after-sales service items.
 */
public class DetailStaticEntity {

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
