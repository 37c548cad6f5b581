/*
 * Drives a multi-type home feed list in which each HomeStyleBean carries a numeric style and an
 * untyped object that a view holder renders. VHFactory creates holders by view type, and each
 * holder binds its own item. The adapter itself reshapes the data: updateData replaces or appends
 * floors, applyExtraData fills floors from a keyed map, mergeItems inserts waterfall items ahead
 * of the last style 46 floor, and refreshProducts swaps the product tail. The first extra-data map
 * is kept in specialEnjoyMap and reused by the bind helpers until a full updateData clears it.
 * filterInvalidItems runs after appends and after extra data, and drops floors that are empty or
 * were recently closed.
 */
package com.ch999.home.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ch999.home.adapter.viewHolder.NewEditionProcutViewHolder
import com.ch999.home.adapter.viewHolder.NewsModuleViewHolder
import com.ch999.home.holder.HomeBargainListHolder
import com.ch999.home.holder.HomeNewProductHolder
import com.ch999.home.holder.HomePintuanHolder
import com.ch999.home.holder.HomeQiangGouHolder
import com.ch999.home.holder.HomeRecycleTradeInHolder
import com.ch999.home.holder.HomeTopBannerHolder
import com.ch999.home.holder.OrderContentHolder
import com.ch999.home.holder.base.BaseFloorStyleHolder
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.model.bean.CommonProductBean
import com.ch999.home.model.bean.HeadNewTabBean
import com.ch999.home.model.bean.HomeCommentsBean
import com.ch999.home.model.bean.HomeMyModeNewBean
import com.ch999.home.model.bean.HomeMyModelRepairBean
import com.ch999.home.model.bean.HomeOptimizeBean
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.QiangGouProductBean
import com.ch999.home.model.bean.RecycleFloorBean
import com.ch999.home.model.bean.waterfall.BgRepairEntity
import com.ch999.home.model.bean.waterfall.NewMachines
import com.ch999.home.model.bean.waterfall.RecyclingRecommendEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.Tools.Logger
import com.gardevex.mylib.utils.PreferenceUtils
import java.util.ArrayList

/**
 * The callbacks are not stored as fields; they are captured by the lazy VHFactory, which hands
 * them to the holders it builds.
 */
class HomeStyleListAdapter(
    list: List<HomeStyleBean>?,
    mCallback: HomeQiangGouHolder.QiangGouCallback,
    mBargainCllback: HomeBargainListHolder.BargainActionListener,
    mPintuanCllback: HomePintuanHolder.PintuanCallback,
    mTradeInCallBack: HomeRecycleTradeInHolder.ProductSelectListener,
    mNewProTabCallBack: HomeNewProductHolder.TabSelectListener,
    mCloseCallback: OrderContentHolder.OnCloseListener,
    mBannerFlipCallBack: HomeTopBannerHolder.BannerCallback,
    onNewsTabChange: (HeadNewTabBean?) -> Unit

) : BaseMultiItemQuickAdapter<HomeStyleBean, BaseViewHolder>(list as MutableList<HomeStyleBean>?), LoadMoreModule {
    /**
     * Holds the last flash-sale holder created, so that a full refresh in updateData can reset it.
     */
    private var homeQVh: HomeQiangGouHolder? = null
    /**
     * Set by getProductId and read by updateRemindStatus, so a remind toggle only works after
     * getProductId has recorded the clicked item.
     */
    private var clickGrabProduct: HomeStyleBean? = null

    /**
     * Insertion point for mergeItems, taken from the last style 46 floor; bindBgRepair decrements
     * it when it drops an item.
     */
    private var waterFallIndex = -1
    /**
     * Stores only the first map passed to applyExtraData; bindBgRepair, bindRecyclingBean and
     * fillOrderContent do nothing while it is null.
     */
    private var specialEnjoyMap: HashMap<String?, Any?>? = null

    /**
     * Lazy, so context is read only when the first holder is created rather than at construction.
     */
    private val mVHFactory: VHFactory by lazy {
        VHFactory(
            mNewProTabCallBack,
            mTradeInCallBack,
            mCloseCallback,
            mBargainCllback,
            mPintuanCllback,
            mCallback,
            mBannerFlipCallBack,
            onNewsTabChange,
            context
        )
    }


    /**
     * The screen width is pushed before bindData so that floor holders can size themselves during
     * binding; it is 0 until setLastScreenWidth is called.
     */
    override fun convert(holder: BaseViewHolder, item: HomeStyleBean) {
        (holder as? BaseFloorStyleHolder)?.setScreenWidth(lastScreenWidth)
        (holder as? BaseHolder<HomeStyleBean>)?.bindData(item)
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule =
        com.ch999.jiujibase.adapter.PririlixLoadMoreModule(
            baseQuickAdapter
        )


    /**
     * VHFactory returns null for view types it does not handle, and those fall back to the library
     * default holder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        Logger.log("viewType ====$viewType")
        val holder =
            mVHFactory.createHolder(viewType, parent)
        if (holder is HomeQiangGouHolder) {
            homeQVh = holder
        }
        return holder ?: super.onCreateDefViewHolder(parent, viewType)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // News holders observe the host activity lifecycle; nothing is added when context is not a
        // FragmentActivity.
        if (viewHolder is NewsModuleViewHolder) {
            val activity = (context as? FragmentActivity)
            activity?.lifecycle?.addObserver(viewHolder as LifecycleObserver)
        }
    }

    /**
     * Stops the countdown timer of a recycled product holder so it does not keep ticking for a
     * detached view.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        (holder as? NewEditionProcutViewHolder)?.onTimerStop()
    }


    private var lastScreenWidth = 0

    private var clickToBuyProductId = ""
    fun updateData(append: Boolean, data: List<HomeStyleBean>?) {
        // On append, new style 51 items are converted with the stored map before they are added,
        // and a null list changes nothing.
        if (append) {
            data?.forEach {
                bindBgRepair(it, null)
            }
            if(data != null){
                addData(data)
                filterInvalidItems()
                notifyDataSetChanged()
            }else{
                return
            }
        } else {
            // A full replace clears the stored map so the next applyExtraData stores its own, and
            // it resets lastStart so the next refreshProducts appends afresh.
            specialEnjoyMap = null
            homeQVh?.reset()
            setList(data)
            lastStart = 0
        }
    }

    /**
     * 删除一些特殊的数据
     */
    private fun filterInvalidItems() {
        data.removeAll {
            when {
                // 259200000 ms is three days; the floor is removed while less than three days have
                // passed since the "colse_sytle" time, or when its list content is null or empty.
                it.style == 14 -> {
                    //关闭后三天内或没有内容时删除
                    val closeTime = PreferenceUtils.getLong("colse_sytle")
                    val currentTime = System.currentTimeMillis() - closeTime - 259200000L
                    val content = it.`object` as? List<*>
                    content == null || content.isEmpty() || currentTime < 0
                }

                it.style == 45 -> {
                    // A style 45 item whose object is not yet a RecyclingRecommendEntity is kept.
                    val `object` =
                        (it.`object` as? RecyclingRecommendEntity) ?: return@removeAll false
                    val product = `object`.optimize?.product
                    if (product.isNullOrEmpty()) return@removeAll true
                    if ((`object`.recyclingBean?.productName.isNullOrEmpty())) return@removeAll true
                    `object`.optimize?.product?.size ?: 0 < 3
                }

                it.style == 51 -> {
                    val entity = (it.`object` as? BgRepairEntity)
                    val faultList = entity?.repairBean?.fault
                    // Also true when the object is not a BgRepairEntity, since the safe cast then
                    // yields a null fault list.
                    if (faultList.isNullOrEmpty()) return@removeAll true
                    return@removeAll false

                }

                else -> false
            }
        }
    }

    /**
     * Requires the object to be either a RecyclingRecommendEntity or a product list, because any
     * other type fails the cast below.
     */
    private fun bindRecyclingBean(item: HomeStyleBean) {
        if (item.style != 45) return
        if (specialEnjoyMap == null) return
        RecyclingRecommendEntity()
            .let { entity ->
                val myBgList = if (item.`object` !is RecyclingRecommendEntity) {
                    item.`object` as List<CommonProductBean>
                } else {
                    (item.`object` as RecyclingRecommendEntity).optimize?.myBgList
                }
                // The optimize bean is the instance taken from the stored map, so setting myBgList
                // here changes that shared map entry.
                entity.optimize = specialEnjoyMap?.get("optimize") as? HomeOptimizeBean
                entity.optimize?.myBgList = myBgList
                entity.recyclingBean =
                    (specialEnjoyMap?.get("myModelNew") as? List<HomeMyModeNewBean>)?.getOrNull(0)
                item.`object` = entity
                if (entity.optimize?.product?.isNotEmpty() == true && !entity.recyclingBean?.productName.isNullOrEmpty() && (entity.optimize?.product?.size
                        ?: 0) > 3
                ) {
                    notifyItemChanged(data.indexOf(item))
                }
            }
    }

    /**
     * Collects the style 52 and style 7 items; with two or more, it removes them all and reinserts
     * only the second at the first one's old index. For example, matches at 3 and 7 leave the item
     * from 7 at index 3. Any match ends load-more.
     */
    private fun moveSpecialItemsToTop() {
        val specialEnjoyStyle = ArrayList<HomeStyleBean>()

        for (item in data) {
            val style = item.style
            if (style == 52 || style == 7) {
                specialEnjoyStyle.add(item)
            }
        }
        val method = specialEnjoyStyle.getOrNull(1)
        method?.let {
            val indexOf = data.indexOf(specialEnjoyStyle[0])
            for (i in specialEnjoyStyle) {
                remove(i)
            }
            addData(indexOf, it)
        }
        if (specialEnjoyStyle.isNotEmpty()) {
            loadMoreModule.loadMoreEnd(true)
        }
    }

    /**
     * Both remind fields are updated on the object of the recorded item, and only that row is
     * redrawn.
     */
    fun updateRemindStatus(status: Boolean) {
        val item = clickGrabProduct ?: return
        val productData = item.`object` as? QiangGouProductBean ?: return
        productData.appointRemind = status
        productData.statusName = if (status) "取消提醒" else "提醒我"
        val indexOf = data.indexOf(item)
        notifyItemChanged(indexOf)
    }

    fun getProductId(bean: HomeStyleBean): String {
        clickGrabProduct = bean
        val item = (bean.`object` as? QiangGouProductBean)?.id
        // A bean that is not a QiangGouProductBean gives a null id, which toString turns into the
        // string "null".
        return item.toString()
    }

    /**
     * Size of the list before the first product page; 0 means no product tail has been added yet.
     */
    private var lastStart = 0
    fun refreshProducts(products: List<HomeStyleBean>) {
        // Example: with 10 floors, the first call sets lastStart to 10 and appends; a later call
        // keeps indices 0 to 9 and puts the new products after them.
        if (lastStart == 0) {
            lastStart = data.size
            addData(products)
        } else {
            val mutableList = ArrayList(data.subList(0, lastStart))
            mutableList.addAll(products)
            setList(mutableList)
        }
        // Re-applies the last clicked product so it stays at the head of the product tail after a
        // refresh.
        updateClickProduct(clickToBuyProductId)
        com.blankj.utilcode.util.LogUtils.eTag("HomeStyle", "刷新商品数据")
    }


    fun setLastScreenWidth(width: Int) {
        lastScreenWidth = width
    }

    /**
     * An empty id is ignored; otherwise the id is remembered for later refreshes.
     */
    fun updateClickProduct(clickProductId: String) {
        if (clickProductId.isEmpty()) return
        val newPro = data.getOrNull(lastStart)
        if (clickProductId != clickToBuyProductId) {
            clickToBuyProductId = clickProductId
        }
        // The matching flash-sale item swaps places with the item at lastStart. For example, with
        // lastStart 5 and a match at 8, the match moves to 5 and the old item at 5 moves to 8.
        data.forEachIndexed { index, data ->
            (data.`object` as? QiangGouProductBean)?.let {
                if (it.id.toString() == clickProductId) {
                    this.data[lastStart] = data
                    this.data[index] = newPro ?: return
                    notifyItemChanged(lastStart)
                    notifyItemChanged(index)
                }
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        (recyclerView.layoutManager as? GridLayoutManager)?.let { manager ->
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // View type 999 takes one grid span and every other type takes the full row;
                    // the lookup is set before the super call.
                    return if (getItemViewType(position) == 999) 1 else manager.spanCount
                }

            }
        }
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * The object is replaced by a BgRepairEntity unless it already is one, even when it was not a ContentBean. With
     * no faults, waterFallIndex moves back one and the item is dropped from removeList when one is
     * given.
     */
    private fun bindBgRepair(
        item: HomeStyleBean,
        removeList: MutableList<HomeStyleBean>?
    ) {
        if (item.style != 51) return
        // Without a stored map the item keeps its original object, and later calls convert it.
        if (specialEnjoyMap == null) return
        if (item.`object` is BgRepairEntity) return
        BgRepairEntity().let { entity ->
            (item.`object` as? NewMachines.ContentBean)?.let { bean ->
                entity.bgImgPath = bean.imagePath
                entity.indicationImgPath = bean.imagePath2
                entity.repairBean =
                    specialEnjoyMap?.get("repairFault") as HomeMyModelRepairBean?
            }
            item.`object` = entity
            if (entity.repairBean?.fault.isNullOrEmpty()) {
                // Decrementing keeps mergeItems' next insertion in the gap. For example, with
                // waterFallIndex 10, item 0 goes to 10 and is dropped, the index becomes 9, and
                // item 1 goes to 9 + 1 = 10.
                waterFallIndex--
                removeList?.remove(item)
                return
            }
        }
    }

    /**
     * Items take their values from the map passed in, but the bind helpers read the stored map,
     * which stays the first one until updateData replaces the list.
     */
    fun applyExtraData(hashMap: HashMap<String?, Any?>) {
        if (specialEnjoyMap == null) {
            specialEnjoyMap = hashMap
        }
        data.forEach { item ->
            when (item.style) {
                // Each product whose ppid matches a recommended one is replaced at the same
                // position by the recommended bean.
                3 -> {
                    val recommend =
                        hashMap["recommend"] as? List<CommonProductBean> ?: return
                    val list = item.`object` as? MutableList<CommonProductBean?> ?: return
                    for (index in list.indices) {
                        val oldData = list.getOrNull(index)
                        recommend.forEach { newData ->
                            if (oldData?.ppid == newData.ppid) {
                                list.add(index, newData)
                                list.remove(oldData)
                            }
                        }
                    }
                    item.`object` = list
                }

                10 -> {
                    item.`object` = hashMap["guess"]
                }

                16 -> {
                    item.`object` = hashMap["myModel"]
                }

                24 -> {
                    item.`object` = hashMap["myBargainModel"]
                }

                // Replaces the floor with the new list, after copying the floor bean and coupon
                // flag from the matching entry of the current list.
                29, 34 -> {
                    val shoppingList = hashMap["myModelNew"] as? List<HomeMyModeNewBean> ?: return
                    val targetList = item.`object` as? List<HomeMyModeNewBean> ?: return
                    for (i in shoppingList.indices) {
                        val shoppingListItem = shoppingList.getOrNull(i)
                        val index = targetList.indexOfFirst {
                            it.commonFloorBean != null && item.floorStyleId == (shoppingListItem?.type.toString())
                        }
                        if (index >= 0) {
                            shoppingListItem?.commonFloorBean = targetList.getOrNull(index)?.commonFloorBean
                            shoppingListItem?.isShowCouponFloor = targetList.getOrNull(index)?.isShowCouponFloor ?: false
                        }
                    }
                    item.`object` = shoppingList
                }

                14 -> {
                    fillOrderContent(item)
                }

                11000 -> {
                    val bean = (hashMap["optimize"] as? HomeOptimizeBean) ?: return
                    item.`object` = bean.product ?: ArrayList<CommonProductBean>()
                }

                11001 -> {
                    val optimize = (hashMap["optimize"] as? HomeOptimizeBean) ?: return
                    // Requires the current object to be a HomeOptimizeBean, whose myBgList is
                    // carried over to the new bean.
                    optimize.myBgList = (item.`object` as HomeOptimizeBean).myBgList
                    item.`object` = optimize
                }

                // The old myBgList is moved onto the new repair bean; when the map has no
                // repairFault, the object becomes null.
                37, 38 -> {
                    val oldEntity = item.`object` as HomeMyModelRepairBean?
                    val repair = hashMap["repairFault"] as HomeMyModelRepairBean?
                    repair?.myBgList = oldEntity?.myBgList
                    item.`object` = repair
                }

                51 -> {
                    bindBgRepair(item, null)
                }

                1119 -> {
                    item.`object` = hashMap["holiday"]
                }

                45 -> {
                    bindRecyclingBean(item)
                }
            }
        }
        // Filtering runs after all floors are filled, because styles 14, 45 and 51 only get their
        // content above.
        filterInvalidItems()
        notifyDataSetChanged()
    }

    private fun fillOrderContent(homeStyleBean: HomeStyleBean) {
        val map = specialEnjoyMap ?: return
        homeStyleBean.`object` = map["orderContent"]
    }

    /**
     * Only the first style 18 floor gets the comments, yet the whole list is redrawn even when
     * none exists.
     */
    fun updateComments(commentsBean: HomeCommentsBean?) {
        for (item in data) {
            if (item.style == 18) {
                item.`object` = commentsBean
                break
            }
        }
        notifyDataSetChanged()
    }

    fun getLastScreenWidth(): Int {
        return lastScreenWidth
    }

    /**
     * Existing items with the same id and type take the new object first, and then every item in
     * the list is also inserted at the waterfall position.
     */
    fun mergeItems(list: List<HomeStyleBean>) {
        list.forEach { item ->
            data.forEach { data ->
                if (item.id == data.id && item.type == data.type) {
                    data.`object` = item.`object`
                }
            }
        }
        updateWaterFallIndex()

        // Inserting at waterFallIndex + index places the items in order ahead of the style 46
        // floor. For example, with that floor at 10, two items land at 10 and 11 and the floor
        // moves to 12. A negative index or one past the size appends instead.
        list.forEachIndexed { index, it ->
            if (waterFallIndex < 0 || waterFallIndex + index > data.size) {
                data.add(it)
            } else {
                data.add(waterFallIndex + index, it)
            }
            bindBgRepair(it, data)
        }
        notifyDataSetChanged()
        loadMoreModule.checkDisableLoadMoreIfNotFullPage()

    }

    /**
     * Needs the first style 28 object to be a RecycleVOBean; it is replaced by whatever getBean
     * builds from it.
     */
    fun updateRecycleBean(bean: RecycleFloorBean.RecycleVOBean) {
        for (item in data) {
            if (item.style == 28) {
                item.`object` = bean.getBean(item.`object` as RecycleFloorBean.RecycleVOBean)
                break
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Needs the first style 27 object to be a RankVOBean; it is replaced by whatever getBean
     * builds from it.
     */
    fun updateRankBean(bean: RecycleFloorBean.RankVOBean) {
        for (item in data) {
            if (item.style == 27) {
                item.`object` = bean.getBean(item.`object` as RecycleFloorBean.RankVOBean)
                break
            }
        }
        notifyDataSetChanged()
    }


    /**
     * Keeps the index of the last style 46 floor; with none present, waterFallIndex keeps its
     * previous value, which starts at -1.
     */
    private fun updateWaterFallIndex() {
        data.forEachIndexed { index, it ->
            if (it.style == 46) {
                waterFallIndex = index
            }
        }
    }

}
