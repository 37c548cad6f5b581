/*
 * Holds one product card, built field by field from a JSON object: strings default to empty when
 * keys are missing, tags to an empty list and button to null. getList turns an array into cards,
 * and CommonProductBean uses it for each entry's product array. myBgColor is the one field the
 * JSON never fills; it is set afterwards through its setter.
 */
package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product card of the new-products floor: picture, name, description, label and tags, price,
 * how much of it is sold (percentage, with a text) and its buy button; the card opens link.
 */
public class HomeProductBean implements Serializable {
    private String ppid;
    private String title;
    private String link;
    private String imagePath;
    private String description;
    private String label;
    /**
     * Starts as an empty list, so getTags returns a list even when the object has no tags array.
     */
    private List<String> tags = new ArrayList<>();
    private String priceText;
    private String percentage;
    private String text;
    private ButtonBean button;
    /** The colour a repair floor gives this card (from the floor's own colours). */
    private String myBgColor;

    /**
     * The object must not be null, because every field is read from it directly.
     */
    public HomeProductBean(JSONObject object) {
        ppid = object.optString("ppid");
        title = object.optString("title");
        link = object.optString("link");
        imagePath = object.optString("imagePath");
        description = object.optString("description");
        label = object.optString("label");
        // A tags value that is not an array is ignored. Inside an array, each element is stored in
        // its string form through optString, so the number 5 becomes the text 5.
        JSONArray tagArray = object.optJSONArray("tags");
        if (tagArray != null) {
            for (int i = 0; i < tagArray.length(); i++) {
                tags.add(tagArray.optString(i));
            }
        }
        priceText = object.optString("priceText");
        percentage = object.optString("percentage");
        text = object.optString("text");
        // button stays null when the key is missing or is not an object. When present, its text
        // and link default to empty strings.
        JSONObject buttonObject = object.optJSONObject("button");
        if (buttonObject != null) {
            button = new ButtonBean(buttonObject.optString("text"), buttonObject.optString("link"));
        }
    }

    /**
     * Returns a non-null list in array order, empty for a null array, and drops elements that are
     * not objects.
     */
    public static List<HomeProductBean> getList(JSONArray array) {
        List<HomeProductBean> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null) {
                list.add(new HomeProductBean(object));
            }
        }
        return list;
    }

    public String getMyBgColor() {
        return myBgColor;
    }

    public void setMyBgColor(String myBgColor) {
        this.myBgColor = myBgColor;
    }

    public String getPpid() {
        return ppid;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getPriceText() {
        return priceText;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getText() {
        return text;
    }

    public ButtonBean getButton() {
        return button;
    }

    /** The card's button: its text and the link it opens. */
    public static class ButtonBean implements Serializable {
        private final String text;
        private final String link;

        public ButtonBean(String text, String link) {
            this.text = text;
            this.link = link;
        }

        public String getText() {
            return text;
        }

        public String getLink() {
            return link;
        }
    }
}
