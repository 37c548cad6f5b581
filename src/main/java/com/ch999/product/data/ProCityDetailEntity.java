package com.ch999.product.data;

/**
 * 商品在所选城市的详情（productCityDetail 接口的 data）: the price there, as the server writes it
 * ("2999", "29.90"), which the detail fragment shows.
 */
public class ProCityDetailEntity {
    private String price;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * 猜你喜欢（recommendProducts 接口的 data）, one page of recommended products.
     */
    public static class GuessYouLike {
    }

    /**
     * 推荐分组（配件、同类商品）: a group's tab name, its link and label, and its products.
     */
    public static class RecommendBean {
        private String name;
        private String link;
        private String label;
        private java.util.ArrayList<ListBeanX> list;

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }

        public String getLabel() {
            return label;
        }

        public java.util.List<ListBeanX> getList() {
            return list;
        }

        public static class ListBeanX {
            private int ppid;
            private String name;
            private String price;
            private String imagePath;
            private String url;

            public int getPpid() {
                return ppid;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getImagePath() {
                return imagePath;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * 套餐里的一件商品: its price, the amount the combo takes off it, and its picture.
     */
    public static class GoodsListBean {
        private int ppid;
        private String name;
        private String picUrl;
        private String price;
        private String reducedPrice;
        private String specialPrice;

        public int getPpid() {
            return ppid;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getReducedPrice() {
            return reducedPrice;
        }

        /** The special price where special prices are on and the product has one, else the price. */
        public String getPriceBySpecial(boolean specialPriceEnabled) {
            return specialPriceEnabled && specialPrice != null ? specialPrice : price;
        }
    }

    /**
     * 分期方式
     */
    public static class InstalmentBean {
        public static class DetailBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
