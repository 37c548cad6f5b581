package com.tencent.lbssearch.object.result;

/**
 * Stand-in for Tencent map search: the status and message every answer has.
 */
public class BaseObject {
    public int status;
    public String message;
}
