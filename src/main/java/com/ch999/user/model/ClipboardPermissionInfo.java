package com.ch999.user.model;

/**
 * 剪切板读取权限开关。
 */
public class ClipboardPermissionInfo {
}
