/*
 * Holds the battery readings as plain fields with getters and setters and no checks, so the page
 * reads back whatever was set.
 */
package com.ch999.user.model;

/**
 * 电池检测页显示的电池状态：健康状况（文字与等级 1 健康、2 亚健康、3 不健康）、充电状态、电压与容量。
 */
public class BatteryData {

    private String battery_condition;
    /**
     * This is an int, so it reads 0 when never set, which is outside the three listed levels.
     */
    private int healthType;
    private String charging_status;
    /**
     * Voltage and capacity are kept as ready-made strings, not numbers, so no unit conversion
     * happens here.
     */
    private String voltageStr;
    private String capacityStr;

    public String getBattery_condition() {
        return battery_condition;
    }

    public void setBattery_condition(String battery_condition) {
        this.battery_condition = battery_condition;
    }

    public int getHealthType() {
        return healthType;
    }

    public void setHealthType(int healthType) {
        this.healthType = healthType;
    }

    public String getCharging_status() {
        return charging_status;
    }

    public void setCharging_status(String charging_status) {
        this.charging_status = charging_status;
    }

    public String getVoltageStr() {
        return voltageStr;
    }

    public void setVoltageStr(String voltageStr) {
        this.voltageStr = voltageStr;
    }

    public String getCapacityStr() {
        return capacityStr;
    }

    public void setCapacityStr(String capacityStr) {
        this.capacityStr = capacityStr;
    }
}
