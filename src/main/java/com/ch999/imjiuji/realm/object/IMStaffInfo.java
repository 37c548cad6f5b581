package com.ch999.imjiuji.realm.object;

/**
 * A staff member of the service list (cached by StaffCache).
 */
public class IMStaffInfo {

}
