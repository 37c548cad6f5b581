/*
 * Stores per-day trial records in AppConfig, kept in a single eager singleton. The map under
 * "model_machine_record" holds one Gson JSON string per date, each a ModelMachineRecordEntity with
 * a list of RecordBean. Every call reads the whole map, changes one date, and writes the whole map
 * back. The imei string is kept separately under its own key.
 */
package com.ch999.jiujibase.util;

import com.blankj.utilcode.util.GsonUtils;
import com.ch999.jiujibase.data.ModelMachineRecordEntity;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;

import config.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 展示机试用记录
 */
public class ShowPlayRecordManager {

    private static final ShowPlayRecordManager instance = new ShowPlayRecordManager();

    private ModelMachineRecordEntity cachedRecord;
    private final String imeiKey = "key_showplay_imei";

    private ShowPlayRecordManager() {

    }

    public static ShowPlayRecordManager getInstance() {
        return instance;
    }

    /**
     * Matches by ppid alone, ignoring the shop, and removes only the first match. Any exception is
     * printed before putMap runs, so the stored map stays unchanged.
     */
    public void removeRecord(String ppid, String date) {
        try {
            Map map = AppConfig.getMap("model_machine_record");
            if (map == null) {
                return;
            }
            ModelMachineRecordEntity beans = GsonUtils.fromJson((String) map.get(date), ModelMachineRecordEntity.class);
            int removedIndex = -1;
            for (int i = 0; i < beans.getRecordBeans().size(); i++) {
                if (ppid.equals(beans.getRecordBeans().get(i).getPpid())) {
                    removedIndex = i;
                    break;
                }
            }
            if (removedIndex != -1) {
                beans.getRecordBeans().remove(removedIndex);
                // An emptied day is removed entirely, so getAllRecords never returns a date with
                // no entries.
                if (beans.getRecordBeans().size() > 0) {
                    map.put(date, GsonUtils.toJson(beans));
                } else {
                    map.remove(date);
                }
                Logger.debug("\u6f14\u793a\u673a\uff1a\u79fb\u9664\u540e\u6570\u636e" + map.toString());
                AppConfig.putMap("model_machine_record", map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取试用记录
     */
    public List<ModelMachineRecordEntity> getAllRecords() {
        // A missing map gives an empty list. Entries follow the map's key order, which is not
        // sorted by date.
        List<ModelMachineRecordEntity> list = new ArrayList<>();
        Map map = AppConfig.getMap("model_machine_record");
        if (map == null) {
            return list;
        }
        Set keySet = map.keySet();
        for (Object obj : keySet) {
            ModelMachineRecordEntity beans = GsonUtils.fromJson((String) map.get(obj), ModelMachineRecordEntity.class);
            list.add(beans);
        }

        return list;
    }

    /**
     * 获取标识码
     */
    public String getImei() {
        return AppConfig.getString(imeiKey, "");
    }

    /**
     * 按日期保存试用记录，已有相同记录时累加时长
     */
    public void saveRecord(String date, String ppid, String area, long duration) {
        Map map = AppConfig.getMap("model_machine_record");
        if (map == null) {
            map = new HashMap<>();

        }
        // A missing or empty entry for the date starts a new entity holding just this record.
        if (!StringUtils.isEmpty((String) map.get(date))) {
            ModelMachineRecordEntity beans = GsonUtils.fromJson((String) map.get(date), ModelMachineRecordEntity.class);
            int targetIndex = -1;
            for (int i = 0; i < beans.getRecordBeans().size(); i++) {
                // An entry matches only when both ppid and shop id equal the arguments. With
                // [p,s,30] stored, saving (p,s,20) makes it 50, while saving (p,s2,20) appends a
                // new entry.
                if (ppid.equals(beans.getRecordBeans().get(i).getPpid()) && area.equals(beans.getRecordBeans().get(i).getShopid())) {
                    targetIndex = i;
                    break;
                }
            }
            if (targetIndex != -1) {
                beans.getRecordBeans().get(targetIndex).setDuration(beans.getRecordBeans().get(targetIndex).getDuration() + duration);
            } else {
                ModelMachineRecordEntity.RecordBean bean = new ModelMachineRecordEntity.RecordBean(area, ppid, duration);
                beans.getRecordBeans().add(bean);
            }
            map.put(date, GsonUtils.toJson(beans));
        } else {
            ModelMachineRecordEntity beans = new ModelMachineRecordEntity(date);
            List<ModelMachineRecordEntity.RecordBean> recordBeans = new ArrayList<>();
            ModelMachineRecordEntity.RecordBean bean = new ModelMachineRecordEntity.RecordBean(area, ppid, duration);
            recordBeans.add(bean);
            beans.setRecordBeans(recordBeans);
            map.put(date, GsonUtils.toJson(beans));
        }
        Logger.debug("\u6f14\u793a\u673a\uff1a\u50a8\u5b58\u540e\u8bb0\u5f55" + map.toString());
        AppConfig.putMap("model_machine_record", map);
    }

    /**
     * 保存标识码
     */
    public void saveImei(String imei) {
        AppConfig.putString(imeiKey, imei);
    }
}
