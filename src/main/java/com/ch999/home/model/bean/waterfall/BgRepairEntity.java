/*
 * Bundles the floor's two pictures with the repair bean in public fields; nothing here reads or
 * checks them.
 */
package com.ch999.home.model.bean.waterfall;

import com.ch999.home.model.bean.HomeMyModelRepairBean;

/**
 * The repair card of the waterfall: its background and indication pictures (from the floor) and
 * the repair faults of the user's model.
 */
public class BgRepairEntity {
    public String bgImgPath;
    public String indicationImgPath;
    public HomeMyModelRepairBean repairBean;
}
