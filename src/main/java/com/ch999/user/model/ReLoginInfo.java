package com.ch999.user.model;

/**
 * 重新登录信息（/web/api/user/reLoginInfo/v1）。No caller reads a field of it: the presenter only
 * hands it on as the result.
 */
public class ReLoginInfo {
}
