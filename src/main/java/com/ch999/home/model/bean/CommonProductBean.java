/*
 * Holds one entry of a home floor, filled field by field from its JSON object with optString,
 * optInt and optLong, so missing keys give empty strings and zeros rather than errors. getList
 * turns a JSON array into these entries and skips items that are not objects. Each entry's nested
 * product array becomes HomeProductBean cards through HomeProductBean.getList. The constructor
 * never sets priceText, so it only gets a value when Gson reads entries directly, as it does for
 * the repair and optimize beans' lists. randomProducts stays null until setRandomProducts stores
 * it.
 */
package com.ch999.home.model.bean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product, advert or link entry of a home floor, read from its JSON object.
 */
public class CommonProductBean implements Serializable {
    public String id;
    public String title;
    public String link;
    public String imagePath;
    public String price;
    /** A repair fault's price as shown (with or without its ¥); read by Gson with the repair faults. */
    public String priceText;
    public String unit;
    public int type;
    public String description;
    public String sellingPoint;
    public String promotionTagImg;
    public String hint;
    public String ppid;
    public String bgColor;
    public String imageSize;
    public long frequency;
    public List<HomeProductBean> product;
    /** The two products a group-buy card picked once from product, kept so a rebind shows the same pair. */
    public List<HomeProductBean> randomProducts;

    /**
     * A null object leaves every field at its default: null strings, zero type and frequency, and
     * a null product list. A parsed entry's product is never null.
     */
    public CommonProductBean(JSONObject object) {
        if (object == null) {
            return;
        }
        id = object.optString("id");
        title = object.optString("title");
        link = object.optString("link");
        imagePath = object.optString("imagePath");
        price = object.optString("price");
        unit = object.optString("unit");
        // optInt gives 0 when type is missing or not a number, so an absent type reads as 0.
        type = object.optInt("type");
        description = object.optString("description");
        sellingPoint = object.optString("sellingPoint");
        promotionTagImg = object.optString("promotionTagImg");
        hint = object.optString("hint");
        ppid = object.optString("ppid");
        bgColor = object.optString("bgColor");
        imageSize = object.optString("imageSize");
        // A missing or non-numeric frequency reads as 0.
        frequency = object.optLong("frequency");
        // Always a list here, empty when the key is absent or not an array, because
        // HomeProductBean.getList returns an empty list for null.
        product = HomeProductBean.getList(object.optJSONArray("product"));
    }

    /**
     * Keeps array order, but an element that is not a JSON object is dropped, so the result can be
     * shorter than the array; for example [{...}, 5, {...}] gives two entries.
     */
    public static List<CommonProductBean> getList(JSONArray array) {
        List<CommonProductBean> list = new ArrayList<>();
        // A null array gives an empty, mutable list rather than null, so callers can iterate
        // without a check.
        if (array == null) {
            return list;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null) {
                list.add(new CommonProductBean(object));
            }
        }
        return list;
    }

    public String getId() {
        return id;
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

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public int getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public String getSellingPoint() {
        return sellingPoint;
    }

    public void setPromotionTagImg(String promotionTagImg) {
        this.promotionTagImg = promotionTagImg;
    }

    public String getPromotionTagImg() {
        return promotionTagImg;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    /** The picture's own size, "width,height". */
    public String getImageSize() {
        return imageSize;
    }

    /** How long (ms) the same popup picture is not shown again. */
    public long getFrequency() {
        return frequency;
    }

    /** The products of a tab entry (the new-products floor's tabs). */
    public List<HomeProductBean> getRandomProducts() {
        return randomProducts;
    }

    public void setRandomProducts(List<HomeProductBean> randomProducts) {
        this.randomProducts = randomProducts;
    }

    public List<HomeProductBean> getProduct() {
        return product;
    }
}
