package com.ch999.home.model.bean;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Recycle (trade-in) floors of the home page: the ranking with its trade-in entry, and the list
 * of recent recycle records. Read with Gson from their JSON objects.
 */
public class RecycleFloorBean {

    public static RankVOBean getFloorRecycleTradeIn(JSONObject rankVO) {
        return read(rankVO, RankVOBean.class);
    }

    public static RecycleVOBean getFloorRecycleList(JSONObject recycleVO) {
        return read(recycleVO, RecycleVOBean.class);
    }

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

    public static class RankVOBean {
        public static class TradeInBean {
        }
    }

    public static class RecycleVOBean {
    }
}
