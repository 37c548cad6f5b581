/*
 * Models the order cards of the recommend page as nested beans. A card has a head (TitleBean), a
 * body (ContentBean, with an optional ProgressBean) and a list of ButtonBean. getList builds the
 * cards from a JSON array with one Gson read per entry, and the getters only return what was read.
 * ContentBean.type decides which of its fields matter, so callers branch on it before reading
 * them.
 */
package com.ch999.home.model.bean;

import com.google.gson.Gson;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Order progress entries of the recommend page.
 * Each entry of the array is read with Gson; entries that do not parse are skipped.
 */
public class OrderContent {

    private TitleBean title;
    private ContentBean content;
    /**
     * Null when the entry has no button key, not an empty list.
     */
    private List<ButtonBean> button;
    private String url;

    public TitleBean getTitle() {
        return title;
    }

    public ContentBean getContent() {
        return content;
    }

    public List<ButtonBean> getButton() {
        return button;
    }

    public String getUrl() {
        return url;
    }

    /** The card's head: icon, label and description. */
    public static class TitleBean {
        private String icon;
        private String label;
        private String description;

        public String getIcon() {
            return icon;
        }

        public String getLabel() {
            return label;
        }

        public String getDescription() {
            return description;
        }
    }

    /**
     * What the card shows: an order (type 1: picture, label, right label, description) or a
     * delivery (type 2: label, a round picture when imageStyle is 2, and how far it has come).
     */
    public static class ContentBean {
        /**
         * A missing type reads as 0, which is neither an order nor a delivery.
         */
        private int type;
        private String imagePath;
        private int imageStyle;
        private String label;
        private String labelRight;
        private String description;
        private ProgressBean progress;

        public int getType() {
            return type;
        }

        public String getImagePath() {
            return imagePath;
        }

        public int getImageStyle() {
            return imageStyle;
        }

        public String getLabel() {
            return label;
        }

        public String getLabelRight() {
            return labelRight;
        }

        public String getDescription() {
            return description;
        }

        public ProgressBean getProgress() {
            return progress;
        }

        /** How far a delivery has come: a fraction from 0 to 1 and the text at its end. */
        public static class ProgressBean {
            /**
             * Taken as read, e.g. 0.25 for a quarter of the way; values outside 0 to 1 pass
             * through unchanged.
             */
            private double percent;
            private String tail;

            public double getPercent() {
                return percent;
            }

            public String getTail() {
                return tail;
            }
        }
    }

    /** A button of the card: its label, colour ("#RRGGBB") and the link it opens. */
    public static class ButtonBean {
        private String label;
        private String color;
        private String url;

        public String getLabel() {
            return label;
        }

        public String getColor() {
            return color;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Always returns a list, empty for a null array, with cards in array order. One Gson serves
     * the whole loop, and each entry goes back to text and is parsed on its own. An entry Gson
     * cannot read into a card, such as a bare number, is printed and dropped while the rest go on.
     */
    public static List<OrderContent> getList(JSONArray array) {
        List<OrderContent> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        Gson gson = new Gson();
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item == null) {
                continue;
            }
            try {
                list.add(gson.fromJson(item.toString(), OrderContent.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
