package com.ch999.home.model.bean;

/**
 * Area looked up from a position (an old lookup the home page no longer uses).
 */
public class AreaIdData {
}
