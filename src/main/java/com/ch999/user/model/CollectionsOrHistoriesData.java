package com.ch999.user.model;

/**
 * 我的收藏 / 浏览记录。
 */
public class CollectionsOrHistoriesData {
}
