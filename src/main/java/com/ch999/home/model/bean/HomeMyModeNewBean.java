/*
 * Describes one model entry of the user's model floor: its labels, price, button and change links.
 * It can nest another entry of the same type as changeModel. All fields are private and there is
 * no constructor code, so their values come only from Gson in getList, which parses each array
 * element on its own. Only commonFloorBean and showCouponFloor have setters, so callers can
 * replace those two after parsing.
 */
package com.ch999.home.model.bean;

import com.google.gson.Gson;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own model floor (styles 29 and 34).
 * Each entry of the array is read with Gson; entries that do not parse are skipped.
 */
public class HomeMyModeNewBean {
    private boolean showCouponFloor;
    private int id;
    private String productName;
    private int type;
    /**
     * Gson builds these CommonProductBean entries without running their JSONObject constructor, so
     * their fields hold only what the JSON supplies.
     */
    private List<CommonProductBean> commonFloorBean;
    private String title;
    private String labelText;
    private String labelImg;
    private String productImg;
    private String modelLabel;
    private String localLabel;
    private String priceLabel;
    private String price;
    private String description;
    private String recycleAddPriceLabel;
    private String recycleAddPrice;
    private String btnText;
    private String btnLink;
    private String homeBtnLink;
    private String changeText;
    private String changeImg;
    private String changeLink;
    /** The model shown in its place on the home page's floor (style 34), when its id is above 0. */
    private HomeMyModeNewBean changeModel;

    public String getProductName() {
        return productName;
    }

    /** The kind of model entry, matched against a floor's floorStyleId. */
    public int getType() {
        return type;
    }

    /** The floor entries the model is shown with: a coupon (type 3) and a change button (type 10). */
    public List<CommonProductBean> getCommonFloorBean() {
        return commonFloorBean;
    }

    public void setCommonFloorBean(List<CommonProductBean> commonFloorBean) {
        this.commonFloorBean = commonFloorBean;
    }

    public boolean isShowCouponFloor() {
        return showCouponFloor;
    }

    public void setShowCouponFloor(boolean showCouponFloor) {
        this.showCouponFloor = showCouponFloor;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLabelText() {
        return labelText;
    }

    public String getLabelImg() {
        return labelImg;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getModelLabel() {
        return modelLabel;
    }

    public String getLocalLabel() {
        return localLabel;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public String getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getRecycleAddPriceLabel() {
        return recycleAddPriceLabel;
    }

    public String getRecycleAddPrice() {
        return recycleAddPrice;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getBtnLink() {
        return btnLink;
    }

    public String getHomeBtnLink() {
        return homeBtnLink;
    }

    public String getChangeText() {
        return changeText;
    }

    public String getChangeImg() {
        return changeImg;
    }

    public String getChangeLink() {
        return changeLink;
    }

    public HomeMyModeNewBean getChangeModel() {
        return changeModel;
    }

    /**
     * Returns a non-null list in array order; a null array gives it empty.
     */
    public static List<HomeMyModeNewBean> getList(JSONArray array) {
        List<HomeMyModeNewBean> list = new ArrayList<>();
        if (array == null) {
            return list;
        }
        Gson gson = new Gson();
        for (int i = 0; i < array.length(); i++) {
            // Each element is turned back into JSON text with toString and parsed by Gson on its
            // own, so one bad element does not stop the rest.
            Object item = array.opt(i);
            if (item == null) {
                continue;
            }
            try {
                list.add(gson.fromJson(item.toString(), HomeMyModeNewBean.class));
            } catch (Exception e) {
                // A failing element is logged and left out while the loop goes on. For example,
                // three elements with one malformed give two beans.
                e.printStackTrace();
            }
        }
        return list;
    }
}
