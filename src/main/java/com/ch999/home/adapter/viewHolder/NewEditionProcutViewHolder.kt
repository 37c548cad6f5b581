/*
 * Binds a home-page item that shows a title, a countdown to the rush end date and two product
 * slots, each holding up to two products. bindData reads the bound object, starts the countdown
 * and fills both slots, then startAnimations sets off one loop per slot through RxTimerUtil, one
 * second apart. Each loop shrinks and fades its slot, swaps to the slot's other product at the
 * midpoint, grows it back and waits before repeating. The loops share the products list, the
 * per-slot counters, the running flag and the animator sets, which are cached in view tags and in
 * animatorList. onTimerStop ends the ticking and both loops, and a click opens moreLink and posts
 * a bus event.
 */
package com.ch999.home.adapter.viewHolder

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.TimeUtils
import com.ch999.home.R
import com.ch999.home.databinding.ItemLimitedTimePurchaseBinding
import com.ch999.home.holder.base.BaseHolder
import com.ch999.home.model.bean.HomeStyleBean
import com.ch999.home.model.bean.waterfall.NewMachines
import com.ch999.jiujibase.util.UrlNavigator
import com.ch999.jiujibase.util.RxTimerUtil
import com.ch999.jiujibase.util.setClickListener
import com.ch999.jiujibase.view.RoundButton
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gcssloop.widget.RCImageView
import com.gardevex.mylib.ottoBusProvider.BusEvent
import com.gardevex.mylib.ottoBusProvider.BusProvider
import com.gardevex.mylib.utils.GlideImageLoader

class NewEditionProcutViewHolder(itemView: View) :
    BaseHolder<HomeStyleBean>(itemView) {

    /**
     * Null until initViews binds the inflated layout, so every view access goes through it with
     * safe calls.
     */
    private var binding: ItemLimitedTimePurchaseBinding? = null
    /**
     * Seconds left until the rush end date; decremented once per tick and can go below zero after
     * the deadline.
     */
    private var remainingSeconds = 0L
    /**
     * Product list from the last bind; slot one shows indexes 0 and 1, slot two shows indexes 2
     * and 3.
     */
    private var products: List<NewMachines.ContentBean.ProductBean>? = null
    /**
     * The animator end listeners only chain to the next phase while this is true, and
     * startAnimations returns early when it is true.
     */
    private var running = false
    /**
     * Set by onTimerStop so a tick that is already posted skips its decrement; updateCountdown
     * clears it again.
     */
    private var ended = false
    private var startAction: RxTimerUtil.RxAction? = null
    private var secondStartAction: RxTimerUtil.RxAction? = null
    /**
     * Each run decrements the counter and calls updateCountdown, which posts this runnable again,
     * so the countdown keeps itself going one second at a time.
     */
    private val timerRunnable by lazy {
        Runnable {
            if (!ended) {
                remainingSeconds -= 1
                updateCountdown(remainingSeconds)
            }
        }
    }
    /**
     * Every AnimatorSet that getOrCreateAnimator creates is kept here so stopAnimations can end
     * all of them.
     */
    private var animatorList: MutableList<AnimatorSet> = mutableListOf()
    /**
     * For each slot image view, 0 or 1: which of the slot's two products bindNextProduct binds
     * next.
     */
    private var animatorCounts = mutableMapOf<View?, Int>()
    private val logTag = "NewEditionProcutViewHolder"
    private var moreLink: String = ""

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder {
            val view: View = layoutInflater
                .inflate(R.layout.item_limited_time_purchase, parent, false)
            return NewEditionProcutViewHolder(view)
        }
    }

    override fun bindData(s: HomeStyleBean) {
        // View.GONE is set before any check, so each early return below leaves the item hidden.
        setItemVisibility(View.GONE)
        val data = s?.`object`
        if (data !is NewMachines.ContentBean) {
            return
        }
        if (data?.product.isNullOrEmpty()) {
            return
        }
        setItemVisibility(if (data.product.isNullOrEmpty()) View.GONE else View.VISIBLE)
        binding?.titleText?.setText(s?.title)

        // An end date 125 seconds ahead gives 125, shown as 00:02:05. Without an end date the
        // countdown views and the tick are left as they were.
        if (data!=null && data.rush != null && !data.rush!!.endDate.isNullOrEmpty()) {
            // 剩余时间
            remainingSeconds = (TimeUtils.string2Millis(
                data.rush!!.endDate)
                    - System.currentTimeMillis()) / 1000
            updateCountdown(remainingSeconds)
        }
        products = data?.product
        if (!products.isNullOrEmpty()) {
            setItemVisibility(View.VISIBLE)
        }

        // Indexes 0 and 2 are each slot's first product, so a list with a single product leaves
        // slot two invisible.
        bindProduct(0,binding?.purchaseOneLayout, binding?.productOneImg,binding?.productOnePrice)
        bindProduct(2,binding?.purchaseTwoLayout, binding?.productTwoImg,binding?.productTwoPrice)

        // Returns at once while loops already run, so a rebind keeps the current loops, and they
        // read the new products at their next swap.
        startAnimations()

        moreLink = data?.rush?.moreLink ?: ""
    }

    fun startAnimations() {
        if (running) return
        // 两个产品共用
        stopAnimations()
        running = true

        // Both counters must be seeded before the timers fire, because bindNextProduct uses
        // getValue, which throws for a missing key.
        animatorCounts[binding?.productOneImg] = 0
        animatorCounts[binding?.productTwoImg] = 0

        RxTimerUtil.cancel()

        initRxActions()

        // Slot one starts after 1 s and slot two after 2 s, so the two slots swap out of step.
        RxTimerUtil.timer(
            1000L, startAction
        )

        RxTimerUtil.timer(
            2000L, secondStartAction
        )
    }

    private fun initRxActions() {
        startAction = null
        secondStartAction = null
        // New actions are built on each start; which 0 drives slot one and which 1 drives slot
        // two.
        startAction = object : RxTimerUtil.RxAction {
            override fun action(number: Long) {
                animateScaleOut(binding?.purchaseOneLayout,binding?.productOneImg,
                    binding?.productOnePrice,0)
            }
        }

        secondStartAction = object : RxTimerUtil.RxAction {
            override fun action(number: Long) {
                animateScaleOut(binding?.purchaseTwoLayout,binding?.productTwoImg,
                    binding?.productTwoPrice,1)
            }
        }
    }

    private fun stopAnimations() {
        // running is cleared and the listeners are removed before end(), so ending a set cannot
        // chain into the next phase.
        running = false

        for (animatorSet in animatorList) {
            animatorSet.removeAllListeners()
            animatorSet.end()
            animatorSet.cancel()
        }
        // end() can leave a slot at half size and alpha, so both slots are set back to full size
        // here.
        resetLayout(binding?.purchaseOneLayout)
        resetLayout(binding?.purchaseTwoLayout)
    }

    fun onTimerStop() {
        ThreadUtils.getMainHandler()
            .removeCallbacks(
                timerRunnable
            )
        stopAnimations()
        // Set after the pending tick is removed, so a run that is already in progress skips its
        // decrement.
        ended = true
    }

    private fun scheduleTick() {
        ThreadUtils.getMainHandler()
            .removeCallbacks(timerRunnable)
        ThreadUtils.getMainHandler()
            .postDelayed(
                timerRunnable, 1000
            )
    }

    private fun updateCountdown(remainingSeconds: Long) {
        // Clears a stop made by onTimerStop, so a new bind restarts the ticking.
        ended = false
        var hours: Long = 0
        var minutes: Long
        var seconds: Long
        // Example: 3725 gives minutes 62, which is at least 60, so hours 1, minutes 2, seconds
        // 3725 - 3600 - 120 = 5, shown as 01:02:05.
        if (remainingSeconds > 0) {
            minutes = remainingSeconds / 60
            if (minutes < 60) {
                seconds = remainingSeconds % 60
            } else {
                hours = minutes / 60
                minutes %= 60
                seconds = remainingSeconds - 3600 * hours - 60 * minutes
            }
        } else {
            // Zero or negative values show 00:00:00, but the next tick is still scheduled below.
            seconds = 0
            minutes = 0
        }

        binding?.hourText?.setText(padTime(hours))
        binding?.minuteText?.setText(padTime(minutes))
        binding?.secondText?.setText(padTime(seconds))
        scheduleTick()
    }

    private fun padTime(value: Long): String {
        // Values 0 to 9 get a leading zero; larger values, such as 120 hours, are shown in full.
        val prefix = if (value in 0..9) "0" else ""
        return prefix + value
    }

    private fun animateScaleOut(
        slotView: View?,
        slotImage: RCImageView?,
        slotPrice: RoundButton?,
        which: Int
    ) {
        // The first call binds the slot's first product again and flips its counter to 1, so the
        // next swap shows the second product.
        bindNextProduct(slotView, slotImage, slotPrice, which)
        // Elvis binds tighter than <=, so a null list counts as 0. With three products, slot two
        // has 3 <= 3 and never animates, while slot one has 3 <= 1 false and does.
        if (products?.size ?: 0 <= (2 * which + 1)) {
            return
        }
        val animatorSet = getOrCreateAnimator(slotView, true)
        // Listeners are attached only when the set has none, so a reused set does not gain a
        // second chain; after stopAnimations removes them, they are attached again on the next
        // start.
        if (animatorSet.getListeners() == null) {
            val scaleXAnimator = ObjectAnimator.ofFloat(slotView, "scaleX", 1f, 0.5f)
            val scaleYAnimator = ObjectAnimator.ofFloat(slotView, "scaleY", 1f, 0.5f)
            val alphaAnimator = ObjectAnimator.ofFloat(slotView, "alpha", 1f, 0.5f)

            animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
            // One cycle is 600 ms out, 600 ms in and a 2000 ms pause, so a slot changes product
            // every 3.2 s.
            animatorSet.duration = 600L
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    if (running) {
                        animateScaleIn(
                            animatorSet,
                            slotView,
                            slotImage,
                            slotPrice,
                            which
                        )
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
        }
        animatorSet.start()
    }

    // Scales the slot back in and restarts the scale-out after a pause
    private fun animateScaleIn(
        scaleOutAnimatorSet: AnimatorSet, slotView: View?,
        slotImage: RCImageView?, slotPrice: RoundButton?, which: Int
    ) {
        // The product swaps here, while the slot is at half size and alpha.
        bindNextProduct(slotView, slotImage, slotPrice, which)
        val animatorSet = getOrCreateAnimator(slotView, false)
        if (animatorSet.getListeners() == null) {
            val scaleXAnimator =
                ObjectAnimator.ofFloat(slotView, "scaleX", 0.5f, 1f)
            val scaleYAnimator =
                ObjectAnimator.ofFloat(slotView, "scaleY", 0.5f, 1f)
            val alphaAnimator =
                ObjectAnimator.ofFloat(slotView, "alpha", 0.5f, 1f)

            animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
            animatorSet.duration = 600L
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}

                override fun onAnimationEnd(animator: Animator) {
                    if (running) {
                        // The restart calls start() on the scale-out set directly and skips
                        // animateScaleOut, so only the scale-in binds a product and each slot
                        // alternates between its two products.
                        ThreadUtils.getMainHandler()
                            .postDelayed(
                                StartAnimatorRunnable(
                                    scaleOutAnimatorSet
                                ),
                                2000L
                            )
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}
            })
        }

        animatorSet.start()
    }

    // Animator sets are cached in the view's tag: index 0 scales out, index 1 scales in
    private fun getOrCreateAnimator(
        target: View?,
        scaleOut: Boolean
    ): AnimatorSet {
        val existing = target?.tag
        // The scale-out set is always requested first, so add puts it at index 0 and the scale-in
        // set at index 1.
        val animatorSets: MutableList<AnimatorSet> =
            if (existing is MutableList<*>) {
                existing as MutableList<AnimatorSet>
            } else {
                mutableListOf()
            }
        target?.tag = animatorSets
        var index = if (scaleOut) 0 else 1
        var animatorSet = animatorSets.getOrNull(index)
        if (animatorSet == null) {
            animatorSet = AnimatorSet()
            animatorSets.add(animatorSet)
            animatorList.add(animatorSet)
        }
        return animatorSet
    }

    // Each slot alternates between its two products
    private fun bindNextProduct(
        slotView: View?,
        slotImage: RCImageView?,
        slotPrice: RoundButton?,
        which: Int
    ) {
        // Example: slot two (which 1) with counter 1 binds product 3 and sets the counter back to
        // 0.
        val idx = animatorCounts.getValue(slotImage)
        bindProduct(2 * which + idx, slotView, slotImage, slotPrice)
        animatorCounts[slotImage] =
            (idx + 1) % 2
    }

    private fun bindProduct(
        index: Int,
        itemView: View?,
        iv: RCImageView?,
        price: RoundButton?
    ) {

        val product = products?.getOrNull(index)

        // INVISIBLE keeps the slot's space when there is no product at this index.
        itemView?.visibility =
            if (product == null) View.INVISIBLE else View.VISIBLE
        price?.visibility = itemView?.visibility ?: View.INVISIBLE

        // The image tag holds the product id that onProductClick reads when the slot is clicked.
        iv?.setTag(product?.id)
        GlideImageLoader.load(product?.imagePath, iv)
        val usePrice = product != null && !product!!.price.isNullOrEmpty()
        if (usePrice) {
            // Only when a price exists: the yuan sign is set at size 10 and the price at size 14.
            SpanUtils
                .with(price)
                .append("¥")
                .setFontSize(10, true)
                .append(
                    if (!product!!.price.isNullOrEmpty()) product!!.price
                    else ""
                )
                .setFontSize(14, true)
                .create()
        }
    }

    private fun setupClickListener(
        container: FrameLayout?,
        slotImage: RCImageView?
    ) {
        if (container != null) {
            // The tag is read at click time, so a click follows whichever product the slot shows
            // at that moment.
            setClickListener(container) { view ->
                onProductClick(slotImage, this, view)
            }
        }
    }

    private fun onProductClick(
        imageView: RCImageView?,
        viewHolder: BaseHolder<HomeStyleBean>,
        view: View?
    ) {
        // Only an Int tag counts; a slot without a product, or an id of another type, makes the
        // click do nothing.
        val id = (imageView?.getTag() as? Int)
        if (id != null) {
            // Opens the rush's moreLink, which is the same for every product, then posts the
            // product id.
            UrlNavigator.openUrl(viewHolder.itemView.context, moreLink)
            postProductEvent(id.toString())
        }
    }

    private fun postProductEvent(id: String?) {
        val event = BusEvent()
        event.setAction(10082)
        event.setContent(id)
        BusProvider.getInstance().post(event)
    }

    private fun resetLayout(container: FrameLayout?) {
        container?.scaleY = 1f
        container?.scaleX = 1f
        container?.alpha = 1f
        container?.clearAnimation()
    }

    override fun onRecycled() {

    }

    override fun initViews(itemView: View) {
        if (itemView==null) return
        binding = ItemLimitedTimePurchaseBinding
            .bind(itemView)

        setupClickListener(binding?.purchaseOneLayout,binding?.productOneImg)
        setupClickListener(binding?.purchaseTwoLayout,binding?.productTwoImg)
    }
}
