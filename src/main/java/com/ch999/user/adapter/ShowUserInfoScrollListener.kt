/*
 * When the card list stops scrolling, this listener asks the adapter to update its current index
 * from the first visible card. It then refills the adapter's privilege list from that card's data
 * and asks the adapter to show the privilege panel. The supplied list is read at the adapter's
 * current index, so it must hold the same items as the card list.
 */
package com.ch999.user.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.user.model.IphoneVipBean
import com.ch999.user.model.VipClubBean
import com.ch999.user.model.VipClubCardMultiEntity

class ShowUserInfoScrollListener(
    private val adapter: VipClubAdapter,
    private val holder: VipClubAdapter.UserInfoViewHolderOrnateHolderNew,
    private val list: List<VipClubCardMultiEntity>,

    ) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 列表停止滚动时，按第一个可见卡片刷新权益信息
            val layoutManager = holder.binding.relegationLayout.layoutManager as? LinearLayoutManager
            // If the layout manager is missing or is not linear, position 0 is used.
            adapter.updateFirstVisible(layoutManager?.findFirstVisibleItemPosition() ?: 0)
            // getOrNull turns an out-of-range index into null, which leads to the fallback branch.
            val item = list.getOrNull(adapter.currentIndex)
            // The triple holds the title, the link and the detail flag. For unknown or absent
            // data, the title is generic, the link is empty, and the privilege list is left
            // unchanged.
            val (privilegeData, openLink, showDetail) = when (val data = item?.data) {
                is IphoneVipBean -> {
                    val privilegeList = data.benefitList.map {
                        VipClubBean.PrivilegeBean(it.benefitImageLink, it.benefitName)
                    }
                    // Clearing and refilling keeps the adapter's own list instance, which is
                    // passed on below.
                    adapter.privilegeList.clear()
                    adapter.privilegeList.addAll(privilegeList)
                    // For example, a name of "Plus" gives the title "Plus权益".
                    Triple("${data.name}权益", data.openLink, true)
                }

                is VipClubBean -> {
                    adapter.privilegeList.clear()
                    adapter.privilegeList.addAll(data.privilege)
                    Triple("我的权益", data.privilegeLink, false)
                }

                else -> Triple("我的权益", "", false)
            }

            adapter.showPrivilegeInfo(
                openLink,
                privilegeData,
                showDetail,
                adapter.privilegeList,
                holder
            )

        }
        super.onScrollStateChanged(recyclerView, newState)
    }

}
