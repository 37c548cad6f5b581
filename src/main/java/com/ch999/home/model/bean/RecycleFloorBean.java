/*
 * Reads the two recycle floors from their JSON objects with Gson and lets each newly read floor
 * borrow the title picture of the one it replaces. getFloorRecycleTradeIn and getFloorRecycleList
 * both go through read, so both return null for a missing or unreadable object. The nested beans
 * have getters only, apart from RecycleVOBean's title picture. After reading, only that setter and
 * the borrowing done by getBean change anything.
 */
package com.ch999.home.model.bean;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.List;

/**
 * Recycle (trade-in) floors of the home page: the ranking with its trade-in entry, and the list
 * of recent recycle records. Read with Gson from their JSON objects.
 */
public class RecycleFloorBean {

    /**
     * A null rankVO, or JSON that Gson cannot read, gives null; an empty object gives a bean with
     * null ranks and tradeIn.
     */
    public static RankVOBean getFloorRecycleTradeIn(JSONObject rankVO) {
        return read(rankVO, RankVOBean.class);
    }

    /**
     * Same rules as the trade-in floor; an empty object gives a bean whose showFloor is false.
     */
    public static RecycleVOBean getFloorRecycleList(JSONObject recycleVO) {
        return read(recycleVO, RecycleVOBean.class);
    }

    /**
     * Builds a fresh Gson on each call and catches every exception, printing it. A parse failure
     * therefore never reaches the caller and shows up as null, just like a null object.
     */
    private static <T> T read(JSONObject object, Class<T> type) {
        if (object == null) {
            return null;
        }
        try {
            return new Gson().fromJson(object.toString(), type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The trade-in floor: its title picture and link (commonFloorBean), the ranked products to
     * pick from and the trade-in offer for the picked one.
     */
    public static class RankVOBean {
        private CommonProductBean commonFloorBean;
        private TradeInBean tradeIn;
        private List<RanksBean> ranks;

        public CommonProductBean getCommonFloorBean() {
            return commonFloorBean;
        }

        public TradeInBean getTradeIn() {
            return tradeIn;
        }

        public List<RanksBean> getRanks() {
            return ranks;
        }

        /**
         * This answer put onto the floor's bean: the floor keeps its own title picture when the
         * answer has none.
         */
        public RankVOBean getBean(RankVOBean floor) {
            // Fills the title picture only when this answer lacks one and floor is not null.
            // tradeIn and ranks always stay as this answer read them, and a null floor leaves this
            // unchanged.
            if (commonFloorBean == null && floor != null) {
                commonFloorBean = floor.commonFloorBean;
            }
            // Returns this, changed in place. For example, an answer without commonFloorBean,
            // given a floor holding picture P, comes back holding P.
            return this;
        }

        /** The trade-in offer: button text (name) and link, a title before the price, the local price line. */
        public static class TradeInBean {
            private String name;
            private String title;
            private String price;
            private String link;
            private LocalBean local;

            public String getName() {
                return name;
            }

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public String getLink() {
                return link;
            }

            public LocalBean getLocal() {
                return local;
            }

            /** The local price line: a title, the name (greyed) and a text after it. */
            public static class LocalBean {
                private String title;
                private String name;
                private String text;

                public String getTitle() {
                    return title;
                }

                public String getName() {
                    return name;
                }

                public String getText() {
                    return text;
                }
            }
        }

        /** A ranked product: its name, picture, ppid and price (what its trade-in is asked for). */
        public static class RanksBean {
            private String productName;
            private String image;
            /**
             * Kept as text exactly as read, so leading zeros or a very long id are not altered.
             */
            private String ppid;
            private String price;

            public String getProductName() {
                return productName;
            }

            public String getImage() {
                return image;
            }

            public String getPpid() {
                return ppid;
            }

            public String getPrice() {
                return price;
            }
        }
    }

    /** The recent recycle records floor: its title picture and link (commonFloorBean). */
    public static class RecycleVOBean {
        private CommonProductBean commonFloorBean;
        /**
         * False when the key is missing, because Gson leaves a boolean at its default.
         */
        private boolean showFloor;
        private List<HuishouList> huishouList;

        /** The floor's title picture and the page it opens. */
        public CommonProductBean getCommonFloorBean() {
            return commonFloorBean;
        }

        /**
         * The one setter in this file, so a caller can place a title picture directly instead of
         * through getBean.
         */
        public void setCommonFloorBean(CommonProductBean commonFloorBean) {
            this.commonFloorBean = commonFloorBean;
        }

        /** Whether the floor is shown at all. */
        public boolean isShowFloor() {
            return showFloor;
        }

        /** The products recycled lately, each with its price and button. */
        public List<HuishouList> getHuishouList() {
            return huishouList;
        }

        /**
         * This answer put onto the floor's bean: the floor keeps its own title picture when the
         * answer has none.
         */
        public RecycleVOBean getBean(RecycleVOBean floor) {
            // Same borrowing as RankVOBean.getBean: only the title picture is taken from floor,
            // showFloor and huishouList stay as this answer read them, and the result is this.
            if (commonFloorBean == null && floor != null) {
                commonFloorBean = floor.commonFloorBean;
            }
            return this;
        }

        /** A recycled product: its picture, name, price with its label, and the button's text and page. */
        public static class HuishouList {
            private String pic;
            private String name;
            private String priceDesc;
            private String recyclePrice;
            private String buttonName;
            private String buttonLink;

            public String getPic() {
                return pic;
            }

            public String getName() {
                return name;
            }

            public String getPriceDesc() {
                return priceDesc;
            }

            public String getRecyclePrice() {
                return recyclePrice;
            }

            public String getButtonName() {
                return buttonName;
            }

            public String getButtonLink() {
                return buttonLink;
            }
        }
    }
}
