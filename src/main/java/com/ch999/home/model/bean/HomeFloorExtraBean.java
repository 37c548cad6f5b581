/*
 * Holds page-level flags and the top-right entry, read by Gson from the floors' extra JSON. Both
 * booleans default to false when their key is missing.
 */
package com.ch999.home.model.bean;

import java.util.Objects;

/**
 * Extra settings sent with the floors (read with Gson): whether the page has a top banner, the
 * entry at the top right, and whether the my-model floor shows its coupon floor.
 */
public class HomeFloorExtraBean {
    private boolean hasBanner;
    private boolean showCouponFloor;
    private TopRight topRight = new TopRight();

    public boolean getHasBanner() {
        return hasBanner;
    }

    public boolean getShowCouponFloor() {
        return showCouponFloor;
    }

    /**
     * Never returns null: a null field yields a fresh TopRight with null text, icon and link. The
     * fresh object is not stored back, so each such call gives a new object.
     */
    public TopRight getTopRight() {
        return topRight == null ? new TopRight() : topRight;
    }

    public static class TopRight {
        private String text;
        private String icon;
        private String link;

        public String getText() {
            return text;
        }

        public String getIcon() {
            return icon;
        }

        public String getLink() {
            return link;
        }

        /**
         * Compares by value on text, icon and link, so two TopRight objects read from separate
         * responses are equal when all three match. hashCode uses the same three fields to stay
         * consistent with equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TopRight)) return false;
            TopRight other = (TopRight) o;
            return Objects.equals(text, other.text) && Objects.equals(icon, other.icon)
                    && Objects.equals(link, other.link);
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, icon, link);
        }
    }
}
