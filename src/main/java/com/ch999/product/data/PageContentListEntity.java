package com.ch999.product.data;

/**
 * 二手首页的页面内容（pageContent 接口，模块 secondhand-home）。Nothing reads its content yet, so
 * the bean carries no fields of its own.
 */
public class PageContentListEntity {
}
