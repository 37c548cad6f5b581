package com.ch999.jiujibase.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 商品列表的加载更多，与 [PririlixLoadMoreModule] 相同：滑到底部请求下一页，底部是 App 统一的加载更多视图。
 */
class LoadMoreAdapterModule(baseQuickAdapter: BaseQuickAdapter<*, *>) :
    PririlixLoadMoreModule(baseQuickAdapter)
