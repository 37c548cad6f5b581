package com.ch999.product.data;

/**
 * 商品在所选城市的详情（productCityDetail 接口的 data）: the price there, as the server writes it
 * ("2999", "29.90"), which the detail fragment shows, and the product's promotions there.
 */
public class ProCityDetailEntity {
    private String price;
    private java.util.List<PromotionsBean> promotions;

    public java.util.List<PromotionsBean> getPromotions() {
        return promotions;
    }

    public void setPromotions(java.util.List<PromotionsBean> promotions) {
        this.promotions = promotions;
    }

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

        public void setPpid(int ppid) {
            this.ppid = ppid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getReducedPrice() {
            return reducedPrice;
        }

        public void setReducedPrice(String reducedPrice) {
            this.reducedPrice = reducedPrice;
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

    /**
     * 促销活动: its id, type (3 and 10 subsidies, 7 and 13 coupons, 14 by member level), title and
     * description, its link, the amount it is worth (price), the gifts to choose (options; type is
     * how many may be chosen, 0 for a gift that comes with the product) and a package's goods.
     */
    public static class PromotionsBean {
        private String id;
        private int promotionType;
        private int type;
        private String title;
        private String description;
        private String link;
        private String price;
        private java.util.List<Option> options;
        private java.util.List<GoodsListBean> goodsListBeans;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPromotionType() {
            return promotionType;
        }

        public void setPromotionType(int promotionType) {
            this.promotionType = promotionType;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public java.util.List<Option> getOptions() {
            return options;
        }

        public void setOptions(java.util.List<Option> options) {
            this.options = options;
        }

        public java.util.List<GoodsListBean> getGoodsListBeans() {
            return goodsListBeans;
        }

        public void setGoodsListBeans(java.util.List<GoodsListBean> goodsListBeans) {
            this.goodsListBeans = goodsListBeans;
        }

        /** 一组赠品, for the member levels listed (comma-separated). */
        public static class Option {
            private String memberLevel;
            private java.util.List<ListBean> list;

            public String getMemberLevel() {
                return memberLevel;
            }

            public void setMemberLevel(String memberLevel) {
                this.memberLevel = memberLevel;
            }

            public java.util.List<ListBean> getList() {
                return list;
            }

            public void setList(java.util.List<ListBean> list) {
                this.list = list;
            }

            /** 一件赠品 */
            public static class ListBean {
                private int ppid;
                private String imagePath;
                private String link;

                public int getPpid() {
                    return ppid;
                }

                public void setPpid(int ppid) {
                    this.ppid = ppid;
                }

                public String getImagePath() {
                    return imagePath;
                }

                public void setImagePath(String imagePath) {
                    this.imagePath = imagePath;
                }

                public String getLink() {
                    return link;
                }

                public void setLink(String link) {
                    this.link = link;
                }
            }
        }
    }
}
