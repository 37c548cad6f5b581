/*
 * Holds one page of the order list as a tree of nested holder types: cards, tabs, empty-state
 * content and switches. Each card, an OrderDataBean, carries a status, a shop, products, staff and
 * buttons, and MyOrderListEntity reuses the same card type for its grouped view. Every nested type
 * here implements Serializable. The card's buttons, however, use the package-level ButtonsBean,
 * not the nested EmptyDataBean.ButtonsBean, and whether that type is serializable is decided in
 * its own class. Every list and object field is null until set, and getters return the stored
 * reference.
 */
package com.ch999.order.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the order list (order/list/v3): the order cards, the business types and label types
 * that make the page's tabs, the filter tabs, what an empty list shows, and the history-order
 * switch the next request sends back.
 */
public class NewMyOrderData implements Serializable {
    /**
     * Null until set, so a reader must tell a missing list apart from an empty one.
     */
    private List<OrderDataBean> orderData;
    /**
     * types and labelTypes share TypesBean, so a tab built from either one exposes a label and a
     * value; the two lists are set apart and may differ in length.
     */
    private List<TypesBean> types;
    private List<TypesBean> labelTypes;
    /**
     * Separate from types, so a page can have status tabs, type tabs, both or neither.
     */
    private List<TabsBean> tabs;
    /**
     * tabMessage and tabLink are two independent Strings, and either may be null while the other
     * is set.
     */
    private String tabMessage;
    private String tabLink;
    /**
     * False until set, so a page that never sets it reports that search is not available.
     */
    private boolean canSearch;
    /**
     * An int, not a boolean, so values other than 0 and 1 are kept as given; it starts at 0 when
     * never set.
     */
    private int queryHistoryOrder;
    /**
     * Null until set, so code that shows an empty list must handle a missing emptyData as well as
     * an empty orderData.
     */
    private EmptyDataBean emptyData;

    public List<OrderDataBean> getOrderData() {
        return orderData;
    }

    public void setOrderData(List<OrderDataBean> orderData) {
        this.orderData = orderData;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    public List<TypesBean> getLabelTypes() {
        return labelTypes;
    }

    public void setLabelTypes(List<TypesBean> labelTypes) {
        this.labelTypes = labelTypes;
    }

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabsBean> tabs) {
        this.tabs = tabs;
    }

    public String getTabMessage() {
        return tabMessage;
    }

    public void setTabMessage(String tabMessage) {
        this.tabMessage = tabMessage;
    }

    public String getTabLink() {
        return tabLink;
    }

    public void setTabLink(String tabLink) {
        this.tabLink = tabLink;
    }

    public boolean isCanSearch() {
        return canSearch;
    }

    public void setCanSearch(boolean canSearch) {
        this.canSearch = canSearch;
    }

    public int getQueryHistoryOrder() {
        return queryHistoryOrder;
    }

    public void setQueryHistoryOrder(int queryHistoryOrder) {
        this.queryHistoryOrder = queryHistoryOrder;
    }

    public EmptyDataBean getEmptyData() {
        return emptyData;
    }

    public void setEmptyData(EmptyDataBean emptyData) {
        this.emptyData = emptyData;
    }

    /** A business or label type of the list: its tab label and the value sent as business. */
    public static class TypesBean implements Serializable {
        private String label;
        /**
         * value is a String even where it looks numeric, so comparing it with another value must
         * use equals, not ==.
         */
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /** A status tab of the list: its text and the value sent as tabs. */
    public static class TabsBean implements Serializable {
        private String tabText;
        /**
         * An int, so unlike TypesBean.value it compares with ==; it is 0 when never set.
         */
        private int tabVal;

        public String getTabText() {
            return tabText;
        }

        public void setTabText(String tabText) {
            this.tabText = tabText;
        }

        public int getTabVal() {
            return tabVal;
        }

        public void setTabVal(int tabVal) {
            this.tabVal = tabVal;
        }
    }

    /** What an empty list shows: a title and up to two buttons with links. */
    public static class EmptyDataBean implements Serializable {
        private String title;
        /**
         * A plain list whose length nothing here limits, so a layout with a fixed number of button
         * slots must check the size before indexing.
         */
        private List<ButtonsBean> buttons;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ButtonsBean> getButtons() {
            return buttons;
        }

        public void setButtons(List<ButtonsBean> buttons) {
            this.buttons = buttons;
        }

        /** A button of the empty list. */
        public static class ButtonsBean implements Serializable {
            /**
             * text and link are null until set, and a button with no link has nothing to open.
             */
            private String text;
            private String link;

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
    }

    /** A staff member who served the order, with the link to their page. */
    public static class ServiceStaffBean implements Serializable {
        /**
         * Four Strings, each null until set; serviceUrl is independent of the rest, so a staff
         * entry may be shown with no page to open.
         */
        private String avatar;
        private String name;
        private String duty;
        private String serviceUrl;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDuty() {
            return duty;
        }

        public void setDuty(String duty) {
            this.duty = duty;
        }

        public String getServiceUrl() {
            return serviceUrl;
        }

        public void setServiceUrl(String serviceUrl) {
            this.serviceUrl = serviceUrl;
        }
    }

    /** The status of an order card: its text, colour and, for finished orders, a stamp image. */
    public static class StatusBean implements Serializable {
        private String text;
        /**
         * fontColor is kept as a String, so it must be parsed before it can be used as a colour,
         * and image may be null on cards that carry no stamp.
         */
        private String fontColor;
        private String image;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getFontColor() {
            return fontColor;
        }

        public void setFontColor(String fontColor) {
            this.fontColor = fontColor;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /** One order card of the list. */
    public static class OrderDataBean implements Serializable {
        private int id;
        private String textField;
        private StatusBean status;
        /**
         * A String, so matching it against a TypesBean value has to use equals.
         */
        private String business;
        /**
         * tradeDate and subDate are two separate Strings kept as given; neither is parsed here, so
         * ordering cards by them needs parsing first.
         */
        private String tradeDate;
        private String subDate;
        /**
         * An int that starts at 0, and nothing in this class maps its values to text.
         */
        private int deliveryType;
        /**
         * A count of its own, set apart from products, so it need not equal products.size().
         */
        private int productCount;
        /**
         * pay and payText are both Strings kept as given, and no number is parsed or formatted
         * here.
         */
        private String pay;
        private String payText;
        private String url;
        /**
         * Defaults to false, so a card never given this value reads as not being that kind of
         * order.
         */
        private boolean goodAccessoryOrder;
        /**
         * Null until set, so a card view must check it before reading name or link.
         */
        private ShopBean shop;
        private List<ProductsBean> products;
        /**
         * Null until set; it holds ServiceStaffBean entries in the order they were given.
         */
        private List<ServiceStaffBean> serviceStaffs;
        /**
         * The full name marks this as the package-level ButtonsBean, not
         * EmptyDataBean.ButtonsBean, which is a different class with the same simple name.
         */
        private List<com.ch999.order.model.bean.ButtonsBean> buttons;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTextField() {
            return textField;
        }

        public void setTextField(String textField) {
            this.textField = textField;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public String getBusiness() {
            return business;
        }

        public void setBusiness(String business) {
            this.business = business;
        }

        public String getTradeDate() {
            return tradeDate;
        }

        public void setTradeDate(String tradeDate) {
            this.tradeDate = tradeDate;
        }

        public String getSubDate() {
            return subDate;
        }

        public void setSubDate(String subDate) {
            this.subDate = subDate;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public int getProductCount() {
            return productCount;
        }

        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public String getPayText() {
            return payText;
        }

        public void setPayText(String payText) {
            this.payText = payText;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public boolean isGoodAccessoryOrder() {
            return goodAccessoryOrder;
        }

        public void setGoodAccessoryOrder(boolean goodAccessoryOrder) {
            this.goodAccessoryOrder = goodAccessoryOrder;
        }

        public ShopBean getShop() {
            return shop;
        }

        public void setShop(ShopBean shop) {
            this.shop = shop;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public void setProducts(List<ProductsBean> products) {
            this.products = products;
        }

        public List<ServiceStaffBean> getServiceStaffs() {
            return serviceStaffs;
        }

        public void setServiceStaffs(List<ServiceStaffBean> serviceStaffs) {
            this.serviceStaffs = serviceStaffs;
        }

        public List<com.ch999.order.model.bean.ButtonsBean> getButtons() {
            return buttons;
        }

        public void setButtons(List<com.ch999.order.model.bean.ButtonsBean> buttons) {
            this.buttons = buttons;
        }

        /** The store of the order, with its page link. */
        public static class ShopBean implements Serializable {
            /**
             * Both Strings are null until set, and link is separate from the card's own url.
             */
            private String name;
            private String link;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }

        /** One product of the order card. */
        public static class ProductsBean implements Serializable {
            /**
             * price is a String kept as given and count is an int starting at 0, and nothing here
             * multiplies them into a line total.
             */
            private String productName;
            private String desc;
            private String typeName;
            /**
             * Null until set, so a product row must handle a missing image.
             */
            private String img;
            private String price;
            private int count;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }
    }
}
