/*
 * Builds a bottom-sheet dialog that previews at most ten cart products with a QR code, and lets
 * the user save that preview as an image, copy a share link, pick a store, or share to a WeChat
 * mini program or to QQ. Construction wires the buttons, fills the views from the cart and share
 * data, then sizes and creates the dialog; updateShareData refills the same views later. The
 * rendered preview layout is snapshotted into shareBitmap, which both album saving and the WeChat
 * thumbnail read. The thumbnail passes through drawOnWhiteBackground, cropToSquare and
 * fillThumbnail, which calls compressBitmap repeatedly and reads the shared mid field after each
 * call.
 */
package com.ch999.cart.widget

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.ch999.baseres.permission.PermissionRequest
import com.ch999.cart.R
import com.ch999.cart.adapter.CartInfoShareAdapter
import com.ch999.cart.databinding.LayoutCartShareProductBinding
import com.ch999.cart.helper.CartChoseStoreDialogHelper
import com.ch999.cart.model.CartListData
import com.ch999.cart.model.CartShareDateBean
import com.ch999.commonUI.BottomDialog
import com.ch999.commonUI.DensityUtils
import com.ch999.commonUI.ToastUtil
import com.ch999.jiujibase.config.ThirdPartyConfig
import com.ch999.jiujibase.data.BaseInfo
import com.ch999.jiujibase.data.StoreBean
import com.ch999.jiujibase.util.ClipboardHelper
import com.ch999.jiujibase.util.JijiCommonUtils
import com.ch999.jiujibase.view.RoundDrawable
import com.talraro.fastandroid.dismissDialog
import com.talraro.fastandroid.showDialog
import com.gardevex.mylib.Tools.Logger
import com.gardevex.mylib.utils.GlideImageLoader
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import java.io.ByteArrayOutputStream

/**
 * The dialog takes the host activity, a bottom padding for the navigation bar, the cart groups to
 * preview, the share metadata, the basket ids for the store chooser and an optional
 * store-selection callback.
 */
class CartShareDialog(
    val context: Activity,
    private val navigationBarHeight: Int,
    private var cartData: MutableList<CartListData.CartBean>,
    private var shareDateBean: CartShareDateBean,
    private val basketIds: String,
    private val shareDialogListener : ShareDialogListener?
) : BottomDialog(context) {

    /**
     * Created and registered with the WeChat app id on first access, which happens on the first
     * WeChat share tap.
     */
    private val weixinApi by lazy {
        WXAPIFactory.createWXAPI(context, null).apply {
            registerApp(ThirdPartyConfig.WX_APP_ID)
        }
    }

    /**
     * First touched by bindView during init, so the layout is inflated before any field is filled.
     */
    private val carShareProductBinding : LayoutCartShareProductBinding by lazy {
        LayoutCartShareProductBinding.inflate(LayoutInflater.from(context))
    }


    private var cartInfoShareAdapter : CartInfoShareAdapter? = null
    /**
     * Null until captureShareImage runs, and replaced on every capture.
     */
    private var shareBitmap: Bitmap?=null
    /**
     * Stays 0 unless setShareData sees a positive ch999Id or the user picks a store. It is passed
     * to the chooser as the current selection.
     */
    private var defaultStoreId: Int = 0
    /**
     * Size in KB of the latest compressBitmap output; fillThumbnail reads it after each call. For
     * example, 150,000 bytes gives about 146.5.
     */
    var mid = 0.0

    /**
     * bindView must run before setShareData, because setShareData hands the list to
     * cartInfoShareAdapter through a safe call and would skip it while the adapter is null.
     */
    init {
        bindView()
        setShareData()
        setDialogHeight(context.resources.displayMetrics.heightPixels)
        setDialogWidth(context.resources.displayMetrics.widthPixels)
        setCustomView(carShareProductBinding.root)
        setBackgroundColor(Color.TRANSPARENT)
        setGravity(Gravity.BOTTOM)
        create()
    }

    /**
     * Encodes the bitmap as JPEG bytes. When either side is at least 1080 px, it first scales to
     * width/2 by width/2, so a 1080x1920 input becomes 540x540. A recycled input yields an empty
     * array and sets mid to 0.
     */
    private fun compressBitmap(bitmap: Bitmap?, quality: Int, autoRecycle: Boolean): ByteArray? {
        if (bitmap == null) return null
        val baos = ByteArrayOutputStream()
        var localBitmap: Bitmap = bitmap
        if (!bitmap.isRecycled) {
            if (localBitmap.width >= 1080 || localBitmap.height >= 1080) {
                localBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    bitmap.width / 2,
                    bitmap.width / 2,
                    false
                )
            }
            localBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        }
        val bytes = baos.toByteArray()
        mid = (bytes.size / 1024f).toDouble()
        Logger.log("gg=======file==123456==$mid")
        // When a scaled copy was made, only that copy is recycled and the caller's bitmap stays
        // usable.
        if (autoRecycle) localBitmap.recycle()
        var ret: ByteArray? = null
        try {
            ret = baos.toByteArray()
            baos.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ret
    }

    /**
     * Copies into a mutable ARGB_8888 bitmap, fills it white and draws the original on top, so
     * transparent pixels become white before JPEG encoding, which drops alpha.
     */
    private fun drawOnWhiteBackground(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        val newBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(newBitmap)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        return newBitmap
    }

    /**
     * Only portrait images are cut, keeping the top width-by-width square, so 600x900 becomes
     * 600x600. Square and landscape bitmaps are returned unchanged.
     */
    private fun cropToSquare(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        val width = bitmap.width
        val height = bitmap.height
        if (width >= height) return bitmap
        return Bitmap.createBitmap(bitmap, 0, 0, width, width)
    }

    private fun bindView() {
        carShareProductBinding.apply {
            //底部添加导航栏高度
            bottomActionLayout.setPadding(0, 0, 0, navigationBarHeight)
            bottomActionLayout.background = RoundDrawable().apply {
                setColor(Color.WHITE)
                val px = SizeUtils.dp2px(16f)
                setRadii(
                    px,
                    px, 0, 0
                )

            }
            // The adapter is created here and nowhere else, which is why init calls bindView
            // first.
            cartInfoShareAdapter = CartInfoShareAdapter()
            shareProductRv.adapter = cartInfoShareAdapter

            bottomCloseBt.setOnClickListener {
                dismissDialog(getDialog())
            }

            downImgBt.setOnClickListener {
                saveImageToAlbum()
            }

            shopInfoTv.setOnClickListener {
                showStoreChooser()
            }

            copyLinkBt.setOnClickListener {
                copyShareText()
            }

            wxShareBt.setOnClickListener {
                shareToWeixinMiniProgram(shareDateBean.cartShareUrl)
            }

            qqShareTv.setOnClickListener {
                shareToQq()
            }
        }

    }

    /**
     * The preview is captured before the permission prompt, so the saved PNG reflects the layout
     * at tap time. 4101 is the request code passed to PermissionRequest.
     */
    private fun saveImageToAlbum() {
        captureShareImage( false)
        PermissionRequest(context).request(4101,
            object : PermissionRequest.PermissionResultListener {
                override fun onPermissionResult(granted: Boolean) {
                    if (granted) {
                        ImageUtils.save2Album(shareBitmap, Bitmap.CompressFormat.PNG)
                        ToastUtil.showSuccess(context, "图片已保存至本地相册")
                    } else {
                        DensityUtils.showMessage(context, R.string.permission_dialog_content)
                    }
                }
            })
    }

    /**
     * Takes whole groups while the running product total stays at or below ten, trims the first
     * group that would overflow to the remaining slots, then stops. With groups of 4, 5 and 3, the
     * result is 4, 5 and 1. Trimming reassigns product on the CartBean held in cartData.
     */
    private fun setShareData() {
        val shareList = mutableListOf<CartListData.CartBean>()
        var count = 0
        for (value in cartData) {
            if (count + value.product.size <= 10) {
                shareList.add(value)
                count += value.product.size
            } else {
                // When the total is already exactly ten, the next group is dropped instead of
                // being trimmed to zero products.
                if (count < 10 && count + value.product.size > 10) {
                    value.product = value.product.subList(0, 10 - count)
                    shareList.add(value)
                }
                break
            }
        }

        cartInfoShareAdapter?.setList(shareList)
        carShareProductBinding.apply {
            avatorNameTv.text = shareDateBean.title
            val headImage = shareDateBean.headImage
            if (headImage != null && headImage.isNotEmpty()) {
                GlideImageLoader.load(
                    shareDateBean.headImage, shareAvatorIv
                )
            }

            shareNumberTv.text = shareDateBean.title1
            // A positive ch999Id selects the gold header and shows the store label from areaInfo.
            // Otherwise the label is hidden and defaultStoreId keeps its previous value.
            if (shareDateBean.ch999Id > 0) {
                cartShareTopIv.setImageResource(R.mipmap.cart_share_top_bg_gold)
                shopInfoTv.visibility = View.VISIBLE
                shopInfoTv.text = shareDateBean.areaInfo.areaName
                defaultStoreId = shareDateBean.areaInfo.areaId
            } else {
                cartShareTopIv.setImageResource(R.mipmap.cart_share_top_bg)
                shopInfoTv.visibility = View.GONE
            }
            // The QR image is 300 px and encodes cartShareUrl, the same link used for copying and
            // as the WeChat webpage fallback.
            val generateBitmap = QRCodeEncoder.syncEncodeQRCode(
                shareDateBean.cartShareUrl,
                300,
                Color.BLACK
            )
            ivQrcode.setImageBitmap(generateBitmap)
            // The hint appears only when the full count exceeds the ten products the preview can
            // show.
            if (shareDateBean.count <= 10){
                bottomShareHint.visibility = View.GONE
            }else{
                bottomShareHint.visibility = View.VISIBLE
            }
        }
    }

    //更新分享信息
    fun updateShareData(_shareData: CartShareDateBean, _cartData: MutableList<CartListData.CartBean>) {
        // Replaces both data sources and reruns the whole fill. shareBitmap keeps the old snapshot
        // until the next capture.
        this.shareDateBean = _shareData
        this.cartData = _cartData
        setShareData()
    }

    /**
     * Shows a failure toast when the clipboard helper reports it is unavailable or the share URL
     * is null or empty. Otherwise it copies a sentence built from the app short name, the item
     * count and the URL.
     */
    private fun copyShareText() {
        if (ClipboardHelper.isAvailable()) {
            //获取剪切板管理器
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val shareUrl = shareDateBean.cartShareUrl
            if (shareUrl.isNullOrEmpty()) {
                ToastUtil.show(context, "复制失败")
                return
            }
            cm.text = ("我在" + context.getString(R.string.comp_pririlix_short_name) + "发现了" + shareDateBean.count
                    + "个好物，分享给你！快来看看吧→  " + shareDateBean.cartShareUrl)
            ToastUtil.show(context, "已复制，快去粘贴吧~")
        } else {
            ToastUtil.show(context, "复制失败")
        }
    }

    private fun showStoreChooser() {
        // A null city name becomes an empty string. The chooser opens with defaultStoreId as the
        // preselected store.
        val baseInfo = BaseInfo.getInstance(context).info
        val cartChoseStoreDialogHelper = CartChoseStoreDialogHelper(context, "cart",
            basketIds, baseInfo.cityName ?: "",
            baseInfo.cityId, true, object :
                CartChoseStoreDialogHelper.StoreSelectListener {
                override fun onStoreChosen(storeBean: StoreBean) {
                    // The chosen id is remembered for the next opening and sent to the listener as
                    // a string.
                    defaultStoreId = storeBean.id
                    shareDialogListener?.onStoreSelected(storeBean.id.toString())
                }

                override fun onStoreClick(storeBean: StoreBean) {
                }
            })
        cartChoseStoreDialogHelper.show(defaultStoreId.toString(), null, null)
    }

    private fun shareToQq() {
        // Without the QQ client installed, only an alert is shown.
        if (!JijiCommonUtils.isQqInstalled(context)) {
            //未安装
            DensityUtils.showAlert(context, "温馨提示", "您还未安装QQ客户端，无法进行分享！", "确定", false, null)
            return
        }
        val mTencent = Tencent.createInstance(ThirdPartyConfig.QQ_APP_ID, context)
        Tencent.setIsPermissionGranted(true)
        if (mTencent != null && !mTencent.isSessionValid) {
            // req_type 1 is sent with a title, summary, target link and a fixed image URL that
            // depends on the platform check.
            val params = Bundle().apply {
                putString("title", shareDateBean.shareTitle)
                putString("summary", shareDateBean.shareText)
                putString("targetUrl", shareDateBean.cartShareUrl)
                putString(
                    "imageUrl",
                    if (JijiCommonUtils.isJijiPlatform()) "https://img2.shop-one.example/newstatic/28507/067bf3bf5993584f.png" else "https://img.shop-two.example/newstatic/913/0171fc7317b8aba6.jpeg"
                )
                putString("appName", context.getString(com.ch999.jiujibase.R.string.app_name))
                putInt("req_type", 1)
            }
            mTencent.shareToQQ(context, params, QqShareListener())
        }
    }

    /**
     * Starts at quality 80. While the result is at least 120 KB, it retries at 50, 30 and then 10,
     * because size stops once it drops below zero. If the result is still too large, it falls back
     * to the app logo resource at quality 50 and recycles that decoded logo.
     */
    private fun fillThumbnail(resized: Bitmap?, media: WXMediaMessage) {
        resized ?: return
        media.thumbData = compressBitmap(resized, 80, false)
        var size = 50
        while (mid >= 120f && size > 0) {
            media.thumbData = compressBitmap(resized, size, false)
            size -= 20
        }
        Logger.log("gg===========mid==" + mid)

        if (mid >= 120f) {
            media.thumbData = compressBitmap(
                BitmapFactory.decodeResource(
                    Utils.getApp().resources,
                    R.mipmap.logo_pririlix
                ), 50, true
            )
        }
    }

    /**
     * The preview is captured first so the thumbnail matches the current layout. The mini program
     * path comes from shareUrl, while webpageUrl carries cartShareUrl.
     */
    private fun shareToWeixinMiniProgram(webpageUrl: String) {
        if (weixinApi.isWXAppInstalled) {
            captureShareImage(true)
            val miniProgramObj = WXMiniProgramObject()
            miniProgramObj.webpageUrl = webpageUrl
            miniProgramObj.userName = "MINI_PROGRAM_USER_NAME"
            miniProgramObj.path = shareDateBean.shareUrl
            val msg = WXMediaMessage(miniProgramObj)
            msg.title = shareDateBean.shareTitle
            msg.description = shareDateBean.shareText

            //缩略图：白色背景并裁剪为正方形
            val bitmap = drawOnWhiteBackground(shareBitmap)
            val resized = cropToSquare(bitmap)

            fillThumbnail(resized, msg)

            val req = SendMessageToWX.Req()
            // The timestamp suffix gives each request its own transaction string.
            req.transaction = "webpage" + System.currentTimeMillis()
            req.message = msg
            // The session scene targets a chat instead of Moments.
            req.scene = SendMessageToWX.Req.WXSceneSession
            weixinApi.sendReq(req)
        } else {
            DensityUtils.showAlert(context, "温馨提示", "您还未安装微信客户端，无法进行分享!", "确定", false, null)
        }
    }

    /**
     * Implemented by the host to react to a store chosen in the chooser. The id arrives as a
     * string.
     */
    interface ShareDialogListener {
        fun onStoreSelected(id : String)
    }

    /**
     * Every callback is empty, so the QQ share outcome is not acted on.
     */
    private class QqShareListener : IUiListener {
        override fun onComplete(response: Any?) {
        }

        override fun onError(error: UiError?) {
        }

        override fun onCancel() {
        }

        override fun onWarning(code: Int) {
        }
    }

    /**
     * Snapshots shareImgLayout into shareBitmap. The layout request runs after the snapshot, so it
     * can only influence later captures.
     */
    private fun captureShareImage( isWeiChat: Boolean) {
        shareBitmap = ImageUtils.view2Bitmap(carShareProductBinding.shareImgLayout)
        if (carShareProductBinding.shareImgLayout.left == 0) {
            carShareProductBinding.shareImgLayout.requestLayout()
        }
    }

    /**
     * Showing and dismissing both go through the fastandroid helpers on the underlying dialog
     * instead of the base class.
     */
    override fun show() {
        showDialog(getDialog())
    }

    override fun dismiss() {
        dismissDialog(getDialog())
    }

}
