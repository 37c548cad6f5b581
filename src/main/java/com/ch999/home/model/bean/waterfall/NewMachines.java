/*
 * Serves only as the holder of ContentBean and its nested beans, whose public fields are filled
 * directly; the outer class has no state.
 */
package com.ch999.home.model.bean.waterfall;

import java.util.List;

/**
 * The new-machines cards of the waterfall.
 */
public class NewMachines {

    /**
     * One card: its pictures (imagePath, imagePath2), its products and, for a time-limited sale,
     * when it ends and where more of it is shown.
     */
    public static class ContentBean {
        public String imagePath;
        public String imagePath2;
        public List<ProductBean> product;
        public RushBean rush;

        /** A product of the card: id, picture and price. */
        public static class ProductBean {
            /**
             * Boxed, so a product without an id stays null instead of 0.
             */
            public Integer id;
            public String imagePath;
            public String price;
        }

        /** The time-limited sale: its end ("yyyy-MM-dd HH:mm:ss") and the link to more of it. */
        public static class RushBean {
            /**
             * Kept as text; turning it into a time and counting down is left to the caller.
             */
            public String endDate;
            public String moreLink;
        }
    }
}
