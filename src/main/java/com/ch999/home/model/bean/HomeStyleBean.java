/*
 * Turns the home page's floor JSON into list items for a multi-type adapter. getBeans walks the
 * floor array, and getBean parses each floor by its type into a style-specific object, dropping
 * floors with nothing to show. Each item reports getItemType: the style, except for picture
 * floors, which get a number derived from floorStyleId so each picture layout has its own type.
 * Readers cast object to the type their style expects.
 */
package com.ch999.home.model.bean;

import android.content.Context;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ch999.home.model.bean.waterfall.NewMachines;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One floor of the home list: the floor's own fields and its parsed content in object.
 * style is the floor's type; the content is parsed for the holders of that style.
 */
public class HomeStyleBean implements MultiItemEntity {

    /** Picture floors (style 1) are told apart by their floorStyleId: item type this plus the id. */
    public static final int PICTURE_FLOOR_TYPE = 100000;

    /** A product row of the flash sale, put under its floor for the picked day. */
    public static final int FLASH_SALE_PRODUCT_TYPE = 5001;

    public String id;
    public int type;
    public int style;
    public String title;
    public String floorStyleId;
    public boolean hasInterval;
    public String backgroundPicture;
    public String backgroundColor;
    /**
     * Its runtime type depends on style, as set in getBean. It is either a list (of
     * HomeMyModeNewBean, QiangGouBean, RecyclerMobileBean, ScrollNewsBean or CommonProductBean) or
     * a single bean.
     */
    public Object object;
    /** The list's end marker (style 99999) says "no more" only when no floor of the list refreshes by itself. */
    public boolean showNoMore;
    /** Set on a first floor to say the list has no further pages. */
    public boolean isOver;

    /**
     * The holder type of the floor: its style, a picture floor's (style 1) picked by its
     * floorStyleId (PICTURE_FLOOR_TYPE + id; an id that isn't a number counts as 0).
     */
    @Override
    public int getItemType() {
        if (style != 1) {
            return style;
        }
        try {
            // Example: floorStyleId "3" gives 100003, and "-3" gives 99997.
            return PICTURE_FLOOR_TYPE + Integer.parseInt(floorStyleId);
        } catch (NumberFormatException e) {
            return PICTURE_FLOOR_TYPE;
        }
    }

    public String title() {
        return title;
    }

    /**
     * Floors whose content parses to nothing are left out, so the list only holds floors with
     * something to show (the countdown floor, style 1119, has no content and is kept).
     */
    public static List<HomeStyleBean> getBeans(Context context, JSONArray floors) {
        List<HomeStyleBean> list = new ArrayList<>();
        if (floors == null) {
            return list;
        }
        for (int i = 0; i < floors.length(); i++) {
            JSONObject floor = floors.optJSONObject(i);
            if (floor != null) {
                // getBean returns a list of zero or one bean, so addAll either drops the floor or
                // adds it in order.
                list.addAll(getBean(context, floor));
            }
        }
        return list;
    }

    public static List<HomeStyleBean> getBean(Context context, JSONObject floor) {
        List<HomeStyleBean> list = new ArrayList<>();
        HomeStyleBean bean = new HomeStyleBean();
        bean.id = floor.optString("id");
        bean.type = floor.optInt("type");
        // style starts as a copy of type and drives every branch below. A missing type gives 0,
        // which falls to the default branch.
        bean.style = bean.type;
        bean.title = floor.optString("title");
        // A missing floorStyleId reads as "0", which getItemType turns into PICTURE_FLOOR_TYPE for
        // picture floors.
        bean.floorStyleId = floor.optString("floorStyleId", "0");
        bean.hasInterval = floor.optBoolean("hasInterval");
        bean.backgroundPicture = floor.optString("backgroundPicture");
        bean.backgroundColor = floor.optString("backgroundColor");
        // content is null when the key is missing or is not an array, and each branch handles that
        // on its own.
        JSONArray content = floor.optJSONArray("content");
        // Only the style 51 branch and the default branch can drop a floor. Every other style is
        // added even when content is null or empty.
        if (bean.style == 29 || bean.style == 34) {
            bean.object = HomeMyModeNewBean.getList(content);
        } else if (bean.style == 5) {
            // the flash-sale floor: its days, each a date tab with that day's products
            bean.object = content == null ? new ArrayList<QiangGouBean>()
                    : new Gson().fromJson(content.toString(), new TypeToken<List<QiangGouBean>>() { }.getType());
        } else if (bean.style == 16) {
            // the recycle floor: the user's own model with its recycle price
            bean.object = RecyclerMobileBean.getList(content);
        } else if (bean.style == 11001) {
            // the optimized-products floor: its own pictures are the cards' backgrounds, its
            // products come with the special-enjoy answer (optimize)
            HomeOptimizeBean optimize = new HomeOptimizeBean();
            // The floor's content entries become the background list; product stays null here.
            optimize.setMyBgList(CommonProductBean.getList(content));
            bean.object = optimize;
        } else if (bean.style == 24) {
            // the user's bargains: filled from the special-enjoy answer (myBargainModel)
            bean.object = MyBargainModelBean.getBean(content == null ? null : content.optJSONObject(0));
        } else if (bean.style == 37 || bean.style == 38) {
            // the user's model's repairs: the floor's own entries give the colours (and the more
            // link); the faults come with the special-enjoy answer (repairFault)
            HomeMyModelRepairBean repair = new HomeMyModelRepairBean();
            repair.setMyBgList(CommonProductBean.getList(content));
            bean.object = repair;
        } else if (bean.style == 51) {
            // the repair card: its pictures; its repair comes with the special-enjoy answer
            // (repairFault)
            JSONObject card = content == null ? null : content.optJSONObject(0);
            // A repair card with no object at the first position of content is dropped, and the
            // empty list is returned.
            if (card == null) {
                return list;
            }
            // This parse is outside any try, so malformed card JSON makes Gson throw out of
            // getBean and getBeans.
            bean.object = new Gson().fromJson(card.toString(), NewMachines.ContentBean.class);
        } else if (bean.style == 28) {
            // the recycle list: its own title picture; its products come with the floors answer
            // (huishouFloorVO's recycleVO)
            RecycleFloorBean.RecycleVOBean recycle = new RecycleFloorBean.RecycleVOBean();
            JSONObject title = content == null ? null : content.optJSONObject(0);
            // Only the first content object is used as the title entry; when there is none, the
            // entry is set to null.
            recycle.setCommonFloorBean(title == null ? null : new CommonProductBean(title));
            bean.object = recycle;
        } else if (bean.style == 2) {
            // the news ticker: its lines, each a label, title, picture and the page it opens
            bean.object = content == null ? new ArrayList<ScrollNewsBean>()
                    : new Gson().fromJson(content.toString(), new TypeToken<List<ScrollNewsBean>>() { }.getType());
        } else {
            List<CommonProductBean> products = CommonProductBean.getList(content);
            // Example: a style 3 floor whose content is missing or holds no objects is dropped,
            // while style 1119 is kept with an empty list.
            if (products.isEmpty() && bean.style != 1119) {
                return list;
            }
            bean.object = products;
        }
        list.add(bean);
        return list;
    }

    @Override
    public String toString() {
        // Leaves out object and the display fields, giving only id, style and title.
        return "HomeStyleBean{id=" + id + ", style=" + style + ", title=" + title + "}";
    }
}
