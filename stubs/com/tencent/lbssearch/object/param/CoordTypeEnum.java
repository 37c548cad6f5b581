package com.tencent.lbssearch.object.param;

/**
 * Stand-in for Tencent map search: the coordinate system of a given point.
 */
public enum CoordTypeEnum {
    GPS,
    DEFAULT
}
