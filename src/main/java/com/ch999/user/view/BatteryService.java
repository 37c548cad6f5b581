/*
 * Each battery broadcast triggers two steps: a status snapshot (health, charging state, voltage)
 * goes straight to the activity, then a capacity sample is added. The running average and sample
 * count are written to default SharedPreferences after every usable sample, so an interrupted run
 * leaves its partial result. The fields reset on each start, and the service stops itself after
 * the last sample.
 */
package com.ch999.user.view;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.IBinder;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;

import com.ch999.user.model.BatteryData;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

/**
 * 电池检测服务：每次电池状态变化时把状态发给 {@link BatteryHealthActivity}（BATTERY_UPDATE），并由
 * 电量计数（BatteryManager 的 CHARGE_COUNTER）与电量百分比估算满电容量。估满
 * {@link #SAMPLES} 次后保存平均值（"BATTERT_CAPACITY"，计数 "BATTERT_CAPACITY_COUNT" 归 0），
 * 发出 BATTERY_CAPACITY_RESULT 与 BATTERY_SERVICE_STOP 并停止；未完成时计数为已估的次数。
 */
public class BatteryService extends Service {

    private static final int SAMPLES = 3;

    /**
     * Both fields carry state across broadcasts within one run and are cleared in onStartCommand.
     */
    private int samples;
    private double capacitySum;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onBatteryChanged(intent);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        samples = 0;
        capacitySum = 0;
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current state
        // at once. START_NOT_STICKY means the service is not restarted if it is killed.
        registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        try {
            unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // never registered: the service was stopped before it started
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void onBatteryChanged(Intent intent) {
        BusEvent update = new BusEvent(BatteryHealthActivity.BATTERY_UPDATE);
        update.setObject(batteryData(intent));
        BusProvider.getInstance().post(update);

        // A missing level gives -1, which the guard below turns into "no sample".
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        BatteryManager manager = (BatteryManager) getSystemService(Context.BATTERY_SERVICE);
        int chargeCounter = manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        // The status update above is still posted even when the reading is unusable.
        if (level <= 0 || scale <= 0 || chargeCounter <= 0) {
            return;
        }
        // 当前剩余电量 / 电量百分比 = 满电容量（与计数同单位，μAh）
        capacitySum += chargeCounter * (double) scale / level;
        samples++;
        boolean done = samples >= SAMPLES;
        // The stored value is always the average of the samples so far.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putFloat("BATTERT_CAPACITY", (float) (capacitySum / samples))
                .putInt("BATTERT_CAPACITY_COUNT", done ? 0 : samples)
                .apply();
        if (done) {
            BusProvider.getInstance().post(new BusEvent(BatteryHealthActivity.BATTERY_CAPACITY_RESULT));
            BusProvider.getInstance().post(new BusEvent(BatteryHealthActivity.BATTERY_SERVICE_STOP));
            stopSelf();
        }
    }

    private static BatteryData batteryData(Intent intent) {
        BatteryData data = new BatteryData();
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        // A missing health extra (0) leaves healthType unset and the condition empty.
        if (health == BatteryManager.BATTERY_HEALTH_GOOD || health == BatteryManager.BATTERY_HEALTH_COLD) {
            data.setBattery_condition("电池健康");
            data.setHealthType(1);
        } else if (health == BatteryManager.BATTERY_HEALTH_OVERHEAT || health == BatteryManager.BATTERY_HEALTH_UNKNOWN) {
            data.setBattery_condition("电池亚健康");
            data.setHealthType(2);
        } else if (health != 0) {
            data.setBattery_condition("电池不健康");
            data.setHealthType(3);
        } else {
            data.setBattery_condition("");
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        data.setCharging_status(status == BatteryManager.BATTERY_STATUS_CHARGING ? "充电中"
                : status == BatteryManager.BATTERY_STATUS_FULL ? "电量满"
                : status == BatteryManager.BATTERY_STATUS_UNKNOWN ? "未知" : "未充电");
        // EXTRA_VOLTAGE is in millivolts; for example, 4200 becomes "4.2V".
        data.setVoltageStr(StringUtils.formatDecimal((float) intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000, "##0.0") + "V");
        return data;
    }
}
