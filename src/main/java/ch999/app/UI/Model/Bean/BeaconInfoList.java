package ch999.app.UI.Model.Bean;

import java.io.Serializable;

/**
 * 门店 Beacon 信息列表（BeaconServiceControl.getBeaconInfoList 的结果）；其字段还没有哪里读取。
 */
public class BeaconInfoList implements Serializable {
}
