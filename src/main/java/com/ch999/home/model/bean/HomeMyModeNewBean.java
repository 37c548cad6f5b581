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
    private String productName;
    private int type;
    private CommonProductBean commonFloorBean;

    public String getProductName() {
        return productName;
    }

    /** The kind of model entry, matched against a floor's floorStyleId. */
    public int getType() {
        return type;
    }

    /** The floor picture and link the entry is shown with. */
    public CommonProductBean getCommonFloorBean() {
        return commonFloorBean;
    }

    public void setCommonFloorBean(CommonProductBean commonFloorBean) {
        this.commonFloorBean = commonFloorBean;
    }

    public boolean isShowCouponFloor() {
        return showCouponFloor;
    }

    public void setShowCouponFloor(boolean showCouponFloor) {
        this.showCouponFloor = showCouponFloor;
    }


    public static List<HomeMyModeNewBean> getList(JSONArray array) {
        List<HomeMyModeNewBean> list = new ArrayList<>();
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
                list.add(gson.fromJson(item.toString(), HomeMyModeNewBean.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return list;
    }
}
