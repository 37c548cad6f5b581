/*
 * Runs a bottom share sheet that reads a ShareData from the launching intent extra "data" and
 * sends its link, image, file or text to WeChat, QQ or Qzone, Weibo, SMS, the clipboard or the
 * gallery. onCreate picks a layout by dialog type, binds and shows the items for that type, sets
 * up the QQ, Weibo and WeChat SDKs, and then starts loading the share image. Image loading runs on
 * a single background thread and fills shareBitmap, extraBitmap and posterBitmap, which the share
 * methods read later when an item is clicked. onClick sends each item to its channel, requests a
 * lottery for any click that is not a cancel, and closes the activity at once or 2000 ms later
 * depending on the lottery id. The static fields shareImage and shareImgUrl are image sources set
 * outside an instance, and compressedSizeKb carries the size of the last JPEG encode from
 * compressToBytes to attachThumbnail.
 */
package com.ch999.jiujibase.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.bumptech.glide.request.transition.Transition;
import com.ch999.View.LoadingDialog;
import com.ch999.baseres.permission.PermissionRequest;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.config.ThirdPartyConfig;
import com.ch999.jiujibase.data.LotteryInfoEntity;
import com.ch999.jiujibase.data.ShareData;
import com.ch999.jiujibase.data.ShareLabelBean;
import com.ch999.jiujibase.preseter.CommonPresenter;
import com.ch999.jiujibase.util.ClipboardHelper;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.statistics.Statistics;
import com.ch999.util.ImageUtil;
import com.gcssloop.widget.RCImageView;
import com.gardevex.mylib.CommonUtil2;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.http.iface.DataResponse;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.FileDownloader;
import com.gardevex.mylib.utils.FileUtils;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import imagecompressutil.example.com.lubancompresslib.ImageCompressor;
import imagecompressutil.example.com.lubancompresslib.OnCompressListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Acts as the Weibo result callback through WbShareCallback and as the click listener for every
 * share item. The DataResponse methods at the end have empty bodies.
 */
public class MyShareActivity extends Activity implements WbShareCallback, DataResponse, View.OnClickListener {

    /**
     * Share item containers found in bindViews; updateShareLayout decides which of them are
     * visible for the current dialog type.
     */
    LinearLayout itemWx, itemWxQuan, itemQzone, itemWxFav, itemCopy;
    LinearLayout itemQq, itemXinlang;
    LinearLayout itemMsg, itemPoster;
    LinearLayout itemMail;
    LinearLayout otherDismissLayout;
    /**
     * layoutContent is the sheet body: its clicks are swallowed by onClick, and its handler runs
     * the delayed close. layoutContentPoster is a row shown only when a poster exists, and the
     * copy item is moved into it.
     */
    ViewGroup layoutContent, layoutContentPoster;
    LinearLayout itemSaveImage;
    /**
     * Rounded preview of the poster or shared image, sized to fit in setupBigImage.
     */
    RCImageView ivBigImage;
    private TextView tvTitle;
    private LoadingDialog loadingDialog;
    View itemCancel;

    /**
     * Icon views that are resized to 64dp squares only in dialog type 4.
     */
    private ImageView ivWechat, ivQq, ivMsg, ivMail, ivCopy;
    /**
     * QQ分享--监听器
     */
    IUiListener qqListener;

    /**
     * Created and registered in initWeiboApi; it also receives activity results so the Weibo SDK
     * can report through the WbShareCallback methods.
     */
    private IWBAPI wbApi;

    /**
     * Null until initShareSdks registers it with the WeChat app id; shareToWeChat and
     * isWeChatFileShareSupported both check it for null before use.
     */
    IWXAPI wxApi;

    int shareSort;

    /**
     * shareBitmap is the default WeChat thumbnail and the Weibo image; extraBitmap comes from
     * shareImgUrl and becomes the thumbnail only for mini program shares.
     */
    Bitmap shareBitmap, extraBitmap;

    /**
     * Deserialized from the intent in onCreate; later steps change it in place (dialog type, image
     * url, local-image flag), and the share methods read those updated values.
     */
    ShareData shareData;

    Activity context;

    /**
     * Absolute path of the logo PNG written by cacheLogo; shareToQQ uses it as the local image
     * when the share has no usable image.
     */
    private String logoPath;

    /**
     * Used in this class as the request code when the SMS composer is started.
     */
    public static final int REQUEST_WEIBO_PERMISSION = 1002;
    public static final int REQUEST_STORAGE_PERMISSION = 10023;

    /**
     * One event object reused for every result: its action is set to 10014 after a completed share
     * and 10015 after an error before it is posted on the bus.
     */
    BusEvent shareEvent;

    /**
     * Mini program user name placed into WXMiniProgramObject; shareToWeChat sends a mini program
     * card only while this is non-empty.
     */
    private final String wxMiniUserName = "YOUR_WX_MINI_PROGRAM_ID";
    /**
     * Optional second ShareData from the intent extra "wxminipro_share_data". When present, friend
     * shares to WeChat become mini program cards, and its image url replaces the main one in
     * loadInitialImage.
     */
    private ShareData miniProgramData;
    /**
     * From the intent extra "is_wxminipro_test"; when true, buildMiniProgramObject marks the card
     * as the test mini program type.
     */
    private boolean isMiniProgramTest;

    /**
     * Used here only to load lottery information for shareData's lottery id.
     */
    private CommonPresenter presenter = new CommonPresenter(null);
    /**
     * Last prompt returned by the lottery request, also posted on the bus.
     */
    private String prompt;

    @Override
    protected void onRestart() {
        super.onRestart();
        Statistics.getInstance().onRestart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Statistics.getInstance().onStop(this);
    }

    /**
     * Static image source read by several flows: decoded as a Base64 data URL for a type 3 poster,
     * downloaded by saveImageToDevice when there is no poster, and copied into shareData's image
     * url for dialog type 2. Because it is static it keeps its value between instances until it is
     * reassigned.
     */
    public static String shareImage = "";

    /**
     * Set through setShareImgUrl; when non-empty, loadInitialImage downloads it into extraBitmap
     * in memory without writing a file.
     */
    private static String shareImgUrl = "";

    /**
     * Written by every compressToBytes call and read by the loop in attachThumbnail. Because it is
     * static, each call replaces the previous value.
     */
    static double compressedSizeKb;

    /**
     * The image sent as a WeChat image in dialog type 2 and written to the gallery by
     * savePosterToGallery; it is filled by the poster builder, the Base64 decode or ImageLoadTask.
     */
    Bitmap posterBitmap;

    public static String getShareImgUrl() {
        return shareImgUrl;
    }

    // check whether the device version android 7.0 and above
    @SuppressLint("AnnotateVersionCheck")
    public boolean isAndroid7OrAbove() {
        // VERSION_CODES.N is API level 24; the file-share branches in onClick run only at or above
        // it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    /**
     * shareTo is 1 for WeChat and 2 for QQ. The file is looked up in the cache under its target
     * name and downloaded only when missing; both paths end in shareFileByType. A failed download
     * falls back to a link share instead.
     */
    public void shareFileByChoice(int shareTo) {
        String title = shareData.getFileName();
        // Without a file name, the name becomes a prefix, the current time as yyyyMMddHHmmss, and
        // the extension that the helper returns for the url's path, so two shares in different
        // seconds get different cache names.
        if (TextUtils.isEmpty(title)) {
            Date date = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            title = "文件_" + simpleDateFormat.format(date) + JijiCommonUtils.getFileExtensionWithDot(new File(shareData.getUrl()));
        }
        String localPath = FileUtils.getCachePath(context, title); //本地地址
        // A cached copy from an earlier share is reused, which skips the download and the loading
        // dialog.
        if (JijiCommonUtils.fileExists(localPath)) {
            shareFileByType(localPath, shareTo);
        } else {
            File file = new File(localPath);
            // The loading dialog stays up for the whole download; complete and fail dismiss it,
            // and finish also dismisses it if it is still showing.
            loadingDialog.show();
            FileDownloader.download(shareData.getUrl(), new FileDownloader.DownloadCallback() {
                @Override
                public void start(long total) {

                }

                @Override
                public void complete(String path) {
                    loadingDialog.dismiss();
                    shareFileByType(path, shareTo);
                }

                @Override
                public void loading(long progress) {

                }

                @Override
                public void fail(String message) {
                    loadingDialog.dismiss();
                    // Falls back to a link share: a WeChat friend share for shareTo 1, otherwise a
                    // QQ share. The activity closes only when the fallback returns true, and
                    // shareToQQ always returns false, so on the QQ path its own listener closes
                    // the activity.
                    boolean result = shareTo == 1 ? shareToWeChat(0) : shareToQQ(false);
                    if (result) {
                        finish();
                    }
                }
            }, file, 0);


        }

    }

    private void shareFileByType(String localPath, int shareTo) {
        // check file size
        File file = new File(localPath);
        // The limit is 10,000,000 bytes: for example, a 12,000,000-byte file is shared as a link,
        // while a 9,500,000-byte file is sent as a file. Values of shareTo other than 1 or 2 send
        // nothing here.
        if (file.length() > 10000000) { // 大于10M 按照网页分享
            boolean result = shareTo == 1 ? shareToWeChat(0) : shareToQQ(false);
            if (result) {
                finish();
            }
        } else { // <=10M
            if (shareTo == 1) {
                shareFileToWeChat(localPath);
            } else if (shareTo == 2) {
                shareFileToQQ(localPath);
            }
        }
    }

    /**
     * Reads the whole file into memory and sends it as a WeChat file message to a chat, with the
     * app logo bytes as the thumbnail. The activity closes right after sendReq without waiting for
     * WeChat's answer.
     */
    public void shareFileToWeChat(String path) { // 微信分享文件
        File file = new File(path);

        WXFileObject fileObject = new WXFileObject();
        fileObject.setFileData(JijiCommonUtils.readFileBytes(file));

        WXMediaMessage msg=new WXMediaMessage(fileObject);
        msg.title=file.getName();
        msg.thumbData = JijiCommonUtils.getLogoPngBytes(context);

        SendMessageToWX.Req req=new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id.
        req.transaction=String.valueOf(System.currentTimeMillis());
        req.message=msg;
        req.scene=SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);

        finish();
    }

    /**
     * Sends the file through an ACTION_SEND intent aimed directly at the QQ app's JumpActivity,
     * using a FileProvider content URI under the authority package name + ".fileProvider". If the
     * file is missing, the method only closes the activity.
     */
    private void shareFileToQQ(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            Uri uri = FileProvider.getUriForFile(context, getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The MIME type comes from the file path and is set together with the URI so that the
            // receiver can choose how to open it.
            String mimetype = JijiCommonUtils.getMimeType(filePath);

            intent.setDataAndType(uri, mimetype);
            intent.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");//打开qq界面
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        // Starts as true; channels that close the activity themselves, or that must stay open, set
        // it to false or take the boolean their share method returns.
        boolean autoFinish = true;
        int vid = v.getId();
        if (vid == R.id.item_share_wx) {
            // For sort 4, WeChat file sharing is tried only when the installed client reports
            // support; an openable file on API 24+ then goes through the download-and-send path,
            // and everything else falls back to a link share.
            if (shareData.getSort() == 4 && isWeChatFileShareSupported()) {
                if (isAndroid7OrAbove() && JijiCommonUtils.isOpenableFile(new File(shareData.getUrl()))) {
                    shareFileByChoice(1);
                    autoFinish = false;
                } else {
                    autoFinish = shareToWeChat(0);
                }
            } else {
                autoFinish = shareToWeChat(0);
            }
        } else if (vid == R.id.item_share_wxquan) {
            autoFinish = shareToWeChat(1);
        } else if (vid == R.id.item_share_qq) {
            // The QQ file path needs sort 4, API 24+, an openable file type and an installed QQ;
            // if any of these is missing, a normal QQ share runs.
            if (shareData.getSort() == 4 && isAndroid7OrAbove() && JijiCommonUtils.isOpenableFile(new File(shareData.getUrl())) && JijiCommonUtils.isQqInstalled(context)) {
                shareFileByChoice(2);
                autoFinish = false;
            } else {
                autoFinish = shareToQQ(false);
            }
        } else if (vid == R.id.item_share_qzone) {
            autoFinish = shareToQQ(true);
        } else if (vid == R.id.item_share_msg) {
            // sendSms closes the activity itself, so the auto-close is turned off here.
            shareBySms();
            autoFinish = false;
        } else if (vid == R.id.item_share_xinlang) {
            // The Weibo share leaves the sheet open; onComplete in the WbShareCallback section
            // closes it after a successful share.
            if (wbApi.isWBAppInstalled()) {
                shareToWeibo();
            } else {
                DensityUtils.showAlertDialog(context, "温馨提示", "您还未安装微博客户端，无法进行分享！", "确定", false, null);
            }
            autoFinish = false;
        } else if (vid == R.id.item_share_wxfav) {
            autoFinish = shareToWeChat(2);
        } else if (vid == R.id.item_share_copy) {
            copyLink();
            autoFinish = false;
        } else if (vid == R.id.layout_content) {
            autoFinish = false;
        } else if (vid == R.id.item_save_image) {
            saveImageToDevice();
            autoFinish = false;
        } else if (vid == R.id.item_share_mail) {
            // The mail item only records statistics and sets RESULT_OK; autoFinish stays true, so
            // the activity closes and returns that result to the caller.
            recordShareAction();
            setResult(RESULT_OK);
        } else if (vid == R.id.item_share_poster) {
            // The original dialog type is saved before the switch to type 2 (single image mode),
            // and the layout is rebuilt so that only the image channels and the preview are shown.
            int dialogType = shareData.getDialogType();
            shareData.setDialogType(2);
            updateShareLayout();

            if (dialogType == 3) { // Base64图片

                // For type 3, the static shareImage is decoded as a Base64 data URL and saved as a
                // cache JPEG, and the image url points to that file so that QQ can share it as a
                // local image.
                posterBitmap = decodeBase64Bitmap(shareImage);
                shareBitmap = posterBitmap;
                File file = new File(FileUtils.getCachePath(context, System.currentTimeMillis() + ".jpg"));
                ImageUtil.saveBitmapToJPGFile(shareBitmap, file);
                shareData.setImagerUrl(file.getAbsolutePath());

                showPosterPreview(shareBitmap);
            } else {
                // For other types, the poster is rendered offscreen; the bitmap and the preview
                // are set later, in an image-load callback.
                buildPosterView();
            }

            autoFinish = false;
        }

        // 点击处理抽奖 只针对有效点击情况
        if (!isCancelId(vid)) {
            requestLottery();
        }

        if (autoFinish) {
            // 点击取消或没有抽奖时，直接关闭页面
            if (isCancelId(vid) || TextUtils.isEmpty(shareData.getLotteryId())) {
                finish();
            }

            // 有抽奖时延迟关闭
            if (!TextUtils.isEmpty(shareData.getLotteryId()) && !isCancelId(vid)) {
                finishDelayed();
            }
        }

    }

    /**
     * Only these two ids count as cancel: the outside dismiss area and the cancel button.
     */
    private boolean isCancelId(int vid) {
        return vid == R.id.ll_share_otherdismiss || vid == R.id.item_share_cancel;
    }

    private void closeShareDialog() {
        finish();
    }

    private void finishDelayed() {
        // Posts the close on layoutContent's message queue, 2000 ms later.
        layoutContent.postDelayed(this::closeShareDialog, 2000L);
    }

    /**
     * Without a lottery id this does nothing; otherwise onLotteryResult receives the result.
     */
    private void requestLottery() {
        if (TextUtils.isEmpty(shareData.getLotteryId())) {
            return;
        }
        presenter.loadLottery(shareData.getLotteryId(), this::onLotteryResult);
    }

    /**
     * Returns Unit as null because the presenter takes a Kotlin function. The prompt is stored and
     * posted on the bus with action 10093.
     */
    private Unit onLotteryResult(LotteryInfoEntity res) {

        prompt = res.getPrompt();
        BusEvent event = new BusEvent();
        event.setAction(10093);
        event.setObject(prompt);
        BusProvider.getInstance().post(event);

        return null;
    }

    /**
     * With a poster, the storage permission (request 4101) is asked first and the poster bitmap is
     * saved; without one, shareImage is downloaded and saved by ImageUtil. Success and failure
     * both close the sheet 2000 ms later.
     */
    private void saveImageToDevice() {
        if (shareData.isHasPoster()) {
            new PermissionRequest(this).request(4101, this::savePosterToGallery);
        } else {
            ImageUtil.downloadAndSaveImg(this, shareImage, new DataResponse() {
                @Override
                public void onSucc(Object o) {
                    finishDelayed();
                }

                @Override
                public void onFail(String message) {
                    finishDelayed();
                }
            });
        }
    }

    /**
     * If permission is denied, a permission dialog is shown and the sheet stays open. If it is
     * granted, the poster is written to a timestamp-named cache JPEG, that file is added to the
     * gallery, and the sheet closes 2000 ms later even after a failed write.
     */
    private void savePosterToGallery(boolean granted) {
        if (granted) { // 有权限
            File file = new File(FileUtils.getCachePath(context, System.currentTimeMillis() + ".jpg"));
            if (ImageUtil.saveBitmapToJPGFile(posterBitmap, file)) {
                ImageUtil.saveImageToGallery(context, file);
            } else {
                ToastUtil.showToast(context, "保存失败");
            }
            finishDelayed();
        } else {
            DensityUtils.showPermissionDialog(this, DensityUtils.PERMISSION_STORAGE);
        }
    }


    @Override
    public void finish() {
        // Dismisses the loading dialog before the activity goes away, so the dialog window does
        // not outlive it.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.finish();
        // Replaces the closing animation with a slide from top to bottom.
        overridePendingTransition(0, R.anim.out_top2bottom);
    }

    /**
     * Writes the app logo as a PNG into the app files directory only once; later calls find the
     * file and skip the encode. If writing fails, the file may be missing, and shareToQQ checks
     * for it before use.
     */
    private void cacheLogo() {
        logoPath = FileUtils.getFilesPath(context, "logo_app_for_share.png");
        if (!new File(logoPath).exists()) {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_pririlix);
            try {
                OutputStream outputStream = new FileOutputStream(logoPath);
                bmp.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dialog types 0 and 3 show the full channel grid, type 2 shows image channels with the
     * preview, and type 4 shows a compact row. Any other type, such as 1, leaves both lists empty,
     * so only the poster row is hidden.
     */
    private void updateShareLayout() {
        List<View> visibleList = new ArrayList<>(), closeList = new ArrayList<>();
        layoutContentPoster.setVisibility(View.GONE);
        if (shareData.getDialogType() == 0 || shareData.getDialogType() == 3) {
            tvTitle.setText("分享到");
            visibleList.add(itemWx);
            visibleList.add(itemWxQuan);
            visibleList.add(itemQq);
            visibleList.add(itemQzone);
            visibleList.add(itemMsg);
            visibleList.add(itemXinlang);
            visibleList.add(itemWxFav);
            visibleList.add(itemCopy);

            closeList.add(ivBigImage);
            closeList.add(itemSaveImage);
            closeList.add(itemMail);

            if (shareData.isHasPoster()) {
                ((ViewGroup) itemCopy.getParent()).removeView(itemCopy); // 移到海报布局中
                layoutContentPoster.setVisibility(View.VISIBLE);
                layoutContentPoster.addView(itemCopy, 0);
            }

        } else if (shareData.getDialogType() == 2) {
            tvTitle.setText("分享当前图片到");
            visibleList.add(itemWx);
            visibleList.add(itemWxQuan);
            visibleList.add(itemQq);
            visibleList.add(itemSaveImage);
            visibleList.add(ivBigImage);

            closeList.add(itemQzone);
            closeList.add(itemMsg);
            closeList.add(itemXinlang);
            closeList.add(itemWxFav);
            closeList.add(itemCopy);
            closeList.add(itemMail);
        } else if (shareData.getDialogType()==4){
            tvTitle.setText("分享到");
            visibleList.add(itemWx);
            visibleList.add(itemQq);
            visibleList.add(itemMsg);
            visibleList.add(itemMail);
            visibleList.add(itemCopy);

            closeList.add(itemSaveImage);
            closeList.add(ivBigImage);
            closeList.add(itemQzone);
            closeList.add(itemWxQuan);
            closeList.add(itemXinlang);
            closeList.add(itemWxFav);

            // Each compact item gets a quarter of the screen width minus 30 px, for example 1080 /
            // 4 - 30 = 240 px, and each icon is 64dp square.
            int w = CommonUtil2.getScreenWidth(context)/4-30;
            int imageWidth = SizeUtils.dp2px(64.0F);
            ivWechat.setLayoutParams(new LinearLayout.LayoutParams(imageWidth,imageWidth));
            ivQq.setLayoutParams(new LinearLayout.LayoutParams(imageWidth,imageWidth));
            ivMsg.setLayoutParams(new LinearLayout.LayoutParams(imageWidth,imageWidth));
            ivMail.setLayoutParams(new LinearLayout.LayoutParams(imageWidth,imageWidth));
            ivCopy.setLayoutParams(new LinearLayout.LayoutParams(imageWidth,imageWidth));
            itemWx.setLayoutParams(new LinearLayout.LayoutParams(w,ViewGroup.LayoutParams.WRAP_CONTENT));
            itemQq.setLayoutParams(new LinearLayout.LayoutParams(w,ViewGroup.LayoutParams.WRAP_CONTENT));
            itemMsg.setLayoutParams(new LinearLayout.LayoutParams(w,ViewGroup.LayoutParams.WRAP_CONTENT));
            itemMail.setLayoutParams(new LinearLayout.LayoutParams(w,ViewGroup.LayoutParams.WRAP_CONTENT));
            itemCopy.setLayoutParams(new LinearLayout.LayoutParams(w,ViewGroup.LayoutParams.WRAP_CONTENT));
            if (shareData.isHasPoster()) {
                ((ViewGroup) itemCopy.getParent()).removeView(itemCopy); // 移到海报布局中

                layoutContentPoster.setVisibility(View.VISIBLE);
                itemPoster.setVisibility(View.GONE);
                layoutContentPoster.addView(itemCopy, 0);
            }else {
                ((ViewGroup) itemMail.getParent()).removeView(itemMail);
            }
        }

        setViewsVisible(visibleList, true);
        setViewsVisible(closeList, false);
    }

    private void setViewsVisible(List<View> view, boolean visible) {
        // A null or empty list is a no-op; otherwise every view gets the same visibility, VISIBLE
        // or GONE.
        if (view == null || view.isEmpty()) return;
        int v = visible ? View.VISIBLE : View.GONE;

        for (View child : view) {
            child.setVisibility(v);
        }
    }

    public static void setShareImgUrl(String s) {
        if (RegexUtils.isMatch("^http.+", s)) {
            try {
                shareImgUrl = URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            shareImgUrl = s;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Places the dialog-styled window 500 px down from its default gravity position at full
        // opacity.
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = 500;
        wl.alpha = 1.0f; // 设置透明度
        window.setAttributes(wl);
        setTheme(com.ch999.jiujibase.R.style.activity_DialogTransparent);
        // shareData has to be read before setContentView, because dialog type 1 selects the
        // compact dialog layout.
        shareData = (ShareData) getIntent().getSerializableExtra("data");
        setContentView(shareData.getDialogType() == 1 ? R.layout.activity_my_share_dialog : R.layout.activity_my_share);
        context = this;
        loadingDialog = new LoadingDialog(context);
        BusProvider.getInstance().register(this);
        // The order matters: views must be bound before updateShareLayout shows them, and
        // initShareSdks must run before loadInitialImage, which reads miniProgramData and the
        // static image fields.
        bindViews();
        updateShareLayout();
        initShareSdks();
        loadInitialImage();
    }

    /**
     * Permission callback in Kotlin form; only an explicit true starts the download, and null or
     * false do nothing.
     */
    private Unit onImageConfirmed(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            downloadShareImage();
        }

        return null;
    }

    /**
     * Starts the in-memory download of shareImgUrl only when storage permission is granted.
     */
    private void onWeiboPermissionResult(boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            downloadWeiboImage();
        }
    }

    /**
     * 准备并初始化一些分享渠道
     */
    private void initShareSdks() {
        this.shareSort = shareData.getSort();
        miniProgramData = (ShareData) getIntent().getSerializableExtra("wxminipro_share_data");
        isMiniProgramTest = getIntent().getBooleanExtra("is_wxminipro_test", false);
        shareEvent = new BusEvent();
        // The Tencent instance is created here once, with this app's file provider authority;
        // shareToQQ later replaces it with a new instance.
        if (tencent == null) {
            tencent = Tencent.createInstance(ThirdPartyConfig.QQ_APP_ID, MyShareActivity.this, MyShareActivity.this.getPackageName() + ".fileprovider");
            Tencent.setIsPermissionGranted(true);
        }
        initWeiboApi();
        wxApi = WXAPIFactory.createWXAPI(context, null);
        wxApi.registerApp(ThirdPartyConfig.WX_APP_ID);
        // In single image mode, a non-empty static shareImage becomes the image url that is
        // downloaded and shared.
        if (shareData.getDialogType() == 2 && !StringUtils.isEmpty(shareImage)) {
            shareData.setImagerUrl(shareImage);
        }
    }

    /**
     * 初始化微博Api（新浪）
     */
    private void initWeiboApi() {
        // Builds the Weibo auth info from the app key, the redirect URL and the comma-separated
        // permission scopes, then registers the API.
        AuthInfo authInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", "http://www.sina.com",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        wbApi = WBAPIFactory.createWBAPI(this);
        wbApi.registerApp(this, authInfo);
    }

    private void loadInitialImage() {
        String imgUrl = shareData.getImagerUrl();
        // A mini program image url takes priority over the main one. An empty url uses the bundled
        // logo, a local image is decoded from its file, and a remote or Base64 source is
        // downloaded after storage permission is granted.
        if (miniProgramData != null) {
            imgUrl = miniProgramData.getImagerUrl();
        }
        if (StringUtils.isEmpty(imgUrl)) {
            this.shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_pririlix);
        } else if (shareData.isLocalImg()) {
            shareBitmap = ImageUtil.getBitmapFromFile(context, imgUrl);
        } else {
            new PermissionRequest(this).requestWithResult(4101, this::onImageConfirmed);
        }
        // Independently of the main image, a non-empty shareImgUrl is downloaded into extraBitmap
        // after permission is granted.
        if (!TextUtils.isEmpty(shareImgUrl)) {
            new PermissionRequest(this).request(4101, this::onWeiboPermissionResult);
        }
        // The logo is cached on every start so that the QQ fallback image exists before any click.
        cacheLogo();
    }

    public void compressImage(final Uri path, final DataResponse callback) {
        // Compresses the image at the URI with alpha focus enabled and reports the single
        // resulting URI; the list callback is left empty because only one image is loaded.
        new ImageCompressor(context)
                .load(path)
                .setFocusAlpha(true)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(Uri file) { // 带uri
                        callback.onSucc(file);
                    }

                    @Override
                    public void onSuccessList(List<Uri> files) {
                    }

                    @Override
                    public void error(String msg) {
                        callback.onFail(msg);
                    }


                }).launch();
    }

    /**
     * Loads an image on a worker thread from an http URL (through Glide, blocking) or from a
     * Base64 data URL. In single image mode it also sets the poster and the preview. It then
     * either saves, compresses and decodes the image from a file, or compresses it in memory at
     * quality 75, before calling the callback. Any exception ends in onFail with the exception
     * text.
     */
    class ImageLoadTask implements Runnable {
        private String imageUrl;
        private DataResponse callback;
        private boolean saveToFile = true;

        public ImageLoadTask(String imgUrl, DataResponse dr) {
            this.imageUrl = imgUrl;
            this.callback = dr;
        }

        /**
         * 保存位图到文件后压缩
         *
         * @param bitmap 位图
         * @param file   文件
         */
        private void saveAndCompress(Bitmap bitmap, File file) {
            ImageUtil.saveBitmapToJPGFile(bitmap, file);
            MyShareActivity.this.compressImage(Uri.fromFile(file), new DataResponse() {
                @Override
                public void onSucc(Object data) { // 带uri
                    Uri uri = (Uri) data;
                    Logger.log("gg=======file==" + uri + ", " + file.getAbsolutePath());
                    Bitmap bitmap = decodeUriBitmap(uri);
                    callback.onSucc(bitmap);
                    // After compression, a remote image in single image mode is switched to the
                    // compressed local file, so that QQ later sends it as imageLocalUrl.
                    if (shareData.getDialogType() == 2&&!shareData.isLocalImg()) { // 保存图
                        shareData.setLocalImg(true);
                        shareData.setImagerUrl(FileUtils.uriToFile(context, uri).getAbsolutePath());
                    }
                }

                @Override
                public void onFail(String msg) {
                    callback.onFail(msg);
                }
            });
        }

        private void saveBitmap(File tempFile, Bitmap bitmap) {
            saveAndCompress(bitmap, tempFile);
        }

        public void setSaveToFile(boolean method) {
            this.saveToFile = method;
        }


        @Override
        public void run() {
            try {
                Bitmap bitmap;
                if (imageUrl.startsWith("http")) {
                    bitmap = com.bumptech.glide.Glide.with(context)
                            .asBitmap().load(imageUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                } else {
                    bitmap = decodeBase64Bitmap(imageUrl);
                }

                if(ivBigImage!=null&&shareData.getDialogType() == 2){
                    // The preview update is posted to the view's queue by showPosterPreview, so
                    // calling it from this worker thread still touches the view on the main
                    // thread.
                    posterBitmap = bitmap;
                    showPosterPreview(bitmap);
                }

                if (saveToFile) {
                    // The temporary JPEG goes to the public Downloads directory, named by the
                    // current milliseconds.
                    File tempFile = new File(String.format("%s/%d.jpg", PathUtils.getExternalDownloadsPath(), System.currentTimeMillis()));
                    saveBitmap(tempFile, bitmap);
                } else {
                    bitmap = ImageUtils.bytes2Bitmap(ImageUtils.compressByQuality(bitmap, 75));       //压缩质量
                    callback.onSucc(bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onFail(e.toString());
            }
        }
    }

    private Bitmap decodeBase64Bitmap(String imageUrl) {
        // Expects a data URL such as "data:image/png;base64,<payload>" and keeps only the part
        // after the first comma. Input without a comma throws ArrayIndexOutOfBoundsException,
        // which ImageLoadTask reports through onFail.
        String pureBaseData = imageUrl.split(",")[1];
        byte[] data;
        data = Base64.decode(pureBaseData, Base64.DEFAULT);

        for (int i = 0; i < data.length; ++i) {
            if (data[i] < 0) {
                data[i] += 256;
            }
        }

        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    /**
     * 下载用户分享的图片
     */
    private void downloadShareImage() {
        // Runs on the shared single-thread pool, so image loads queue up one after another; a
        // failure falls back to the bundled logo.
        ThreadUtils.getSinglePool().execute(new ImageLoadTask(shareData.getImagerUrl(), new DataResponse() {
            @Override
            public void onFail(String data) {
                MyShareActivity.this.shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_pririlix);
            }

            @Override
            public void onSucc(Object data) {
                MyShareActivity.this.shareBitmap = (Bitmap) data;
            }

        }));
    }

    /**
     * Loads shareImgUrl without writing a file; success fills extraBitmap, while failure puts the
     * logo into shareBitmap and leaves extraBitmap unchanged.
     */
    private void downloadWeiboImage() {
        ImageLoadTask task = new ImageLoadTask(shareImgUrl, new DataResponse() {
            @Override
            public void onFail(String data) {
                shareBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_pririlix);
            }

            @Override
            public void onSucc(Object data) {
                MyShareActivity.this.extraBitmap = (Bitmap) data;
            }
        });
        task.setSaveToFile(false);
        ThreadUtils.getSinglePool().execute(task);
    }

    /**
     * 分享到微信
     *
     * @param (intent) 0:分享到好友1:分享到朋友圈2:收藏
     * @return 是否完成
     */
    private boolean shareToWeChat(int intent) {

        // Without WeChat, an alert is shown and false is returned, which keeps the sheet open.
        if (this.wxApi == null || !wxApi.isWXAppInstalled()) {
            DensityUtils.showAlertDialog(context, "温馨提示", "您还未安装微信客户端，无法进行分享!", "确定", false, null);
            return false;
        }

        recordShareAction();

        String url = shareData.getUrl();

        WXMediaMessage msg;
        boolean isMicro = false;
        // Single image mode sends posterBitmap as an image. A friend share (intent 0) with mini
        // program data, a user name and a path becomes a mini program card. Everything else is
        // sent as a web page with the title and description.
        if (shareData.getDialogType() == 2) { // 分享图片
            WXImageObject wxImage=new WXImageObject(posterBitmap);
            msg = new WXMediaMessage();
            msg.mediaObject = wxImage;
        } else if (intent == 0 && miniProgramData != null && !StringUtils.isEmpty(wxMiniUserName) && !TextUtils.isEmpty(miniProgramData.getPath())) {
            WXMiniProgramObject wxMiniProgramObject = buildMiniProgramObject(shareData.getUrl(), miniProgramData);
            msg = new WXMediaMessage(wxMiniProgramObject);
            msg.title = miniProgramData.getTitle();
            msg.description = miniProgramData.getDescription();
            isMicro = true;
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            msg = new WXMediaMessage(webpage);
            msg.title = shareData.getTitle();
            msg.description = shareData.getDescription();
        }

        // Mini program cards use extraBitmap as their thumbnail when it is loaded; all other
        // messages, and mini program cards without it, use shareBitmap.
        if (isMicro && extraBitmap != null) { // 小程序使用单独的缩略图
            attachThumbnail(extraBitmap, msg);
        } else {
            attachThumbnail(shareBitmap, msg);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is "img" or "webpage" followed by the current milliseconds.
        if (shareData.getDialogType() == 2){
            req.transaction = buildTransaction("img");
        }else {
            req.transaction = buildTransaction("webpage");
        }
        req.message = msg;
        // 0 sends to a chat, 1 to the timeline and 2 to favorites; any other value leaves the
        // request's default scene.
        if (intent == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (intent == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else if(intent==2){
            req.scene = SendMessageToWX.Req.WXSceneFavorite;
        }
        wxApi.sendReq(req);
        // Returns true once the request is sent, whatever WeChat reports later.
        return true;
    }

    /**
     * Encodes at quality 80 and then retries at 50, 30 and 10 while the result is still 32 KB or
     * more. For example, 45 KB at 80, 36 KB at 50 and 28 KB at 30 stops at 30. If even quality 10
     * stays at 32 KB or more, the logo at quality 50 is used. A null bitmap leaves thumbData
     * unset.
     */
    public static void attachThumbnail(Bitmap mShareBitmap, WXMediaMessage msg) {
        if (mShareBitmap != null) {
            msg.thumbData = compressToBytes(mShareBitmap, 80, false);
            // 缩略图不小于32KB时逐步降低质量
            for (int raw = 50; compressedSizeKb >= 32.0 && raw > 0; raw -= 20) {
                msg.thumbData = compressToBytes(mShareBitmap, raw, false);
            }
            Logger.log("gg===========mid==" + compressedSizeKb);
            if (compressedSizeKb >= 32.0) {
                msg.thumbData = compressToBytes(BitmapFactory.decodeResource(Utils.getApp().getResources(), R.mipmap.logo_pririlix), 50, true);
            }
        }
    }

    /**
     * If either side is 1080 px or more, the bitmap is halved once before the JPEG encode:
     * 1200x800 becomes 600x400, while 1000x1000 is kept as it is. A recycled bitmap yields an
     * empty array and a size of 0.
     */
    public static byte[] compressToBytes(Bitmap mShareBitmap, int raw, final boolean fromRes) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (!mShareBitmap.isRecycled()) {
            if (!(mShareBitmap.getWidth() < 1080 && mShareBitmap.getHeight() < 1080)) {
                mShareBitmap = Bitmap.createScaledBitmap(mShareBitmap, mShareBitmap.getWidth() / 2, mShareBitmap.getHeight() / 2, false);
            }
            mShareBitmap.compress(Bitmap.CompressFormat.JPEG, raw, baos);
        }
        // Stores the encoded size in KB for attachThumbnail; for example, 40960 bytes gives 40.0.
        compressedSizeKb = baos.toByteArray().length / 1024.0f;
        Logger.log("gg=======file==123456==" + compressedSizeKb);
        // When fromRes is true, the bitmap that was just encoded is recycled after its size has
        // been measured.
        if (fromRes) {
            mShareBitmap.recycle();
        }
        byte[] data = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Sends shareBitmap plus text to Weibo; the result comes back through the WbShareCallback
     * methods.
     */
    private void shareToWeibo() {
        recordShareAction();
        WeiboMultiMessage msg = new WeiboMultiMessage();

        ImageObject image = new ImageObject();
        image.setImageData(shareBitmap);
        msg.mediaObject = image;
        TextObject text = new TextObject();
        // Text for the share: the SMS text if set, otherwise the description, a space and the url.
        if (StringUtils.isEmpty(shareData.getSmscontent())){
            text.text = shareData.getDescription() + " " + shareData.getUrl();
        }else {
            text.text = shareData.getSmscontent(); //使用短信文字
        }
        msg.textObject = text;
        wbApi.shareMessage(msg, false);
    }

    private String buildTransaction(String type) {
        // A null type gives just the milliseconds; otherwise the type is used as a prefix.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every activity result to both the QQ and the Weibo SDK, so each can deliver its
        // own callbacks.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        wbApi.doResultIntent(data, this);
    }

    /**
     * Set in initShareSdks and replaced on each QQ share.
     */
    private Tencent tencent;

    /**
     * 跳转到qq分享界面
     */
    public boolean shareToQQ(boolean qzone) {
        //判断手机是否安装qq
        if (JijiCommonUtils.isQqInstalled(context)) {
            // Created again on every call, using only the app id and the context.
            tencent = Tencent.createInstance(ThirdPartyConfig.QQ_APP_ID, context);

            // Content is sent only while isSessionValid is false; with a valid session, nothing is
            // shared and only false is returned.
            if (tencent != null && !tencent.isSessionValid()) {
                // Completion posts action 10014 and error posts 10015. Completion, error and
                // cancel each delete the file at the image url and close the activity.
                qqListener = new IUiListener() {
                    @Override
                    public void onComplete(Object o) {
                        shareEvent.setAction(10014);
                        BusProvider.getInstance().post(shareEvent);
                        finish();
                        com.blankj.utilcode.util.FileUtils.delete(shareData.getImagerUrl());
                    }

                    @Override
                    public void onError(UiError uiError) {
                        shareEvent.setAction(10015);
                        BusProvider.getInstance().post(shareEvent);
                        com.blankj.utilcode.util.FileUtils.delete(shareData.getImagerUrl());
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        com.blankj.utilcode.util.FileUtils.delete(shareData.getImagerUrl());
                        finish();
                    }

                    @Override
                    public void onWarning(int i) {
                        // Only warning code -19 is logged; any other warning is ignored.
                        if (i == -19) {
                            LogUtils.e("onWarning: 请授权手Q访问分享的文件的读取权限!");
                        }
                    }
                };

                Bundle params = new Bundle();
                //跳转到调用qq界面进行分享
                //链接类型的参数title
                if (!StringUtils.isEmpty(shareData.getTitle())) {
                    params.putString("title", shareData.getTitle());
                    params.putString("summary", shareData.getDescription());
                } else {
                    params.putString("title", getString(R.string.app_name));
                    params.putString("summary", getString(R.string.app_name));
                }
                //链接链接
                params.putString("targetUrl", shareData.getUrl());  //这条分享消息被好友点击后的跳转URL。

                //链接logo图片
                String imgUrl = shareData.getImagerUrl();
                // A default or empty image uses the cached logo if that file exists. A local
                // image, or single image mode, is passed as a local path, and any other url
                // containing "http" is passed as a remote image. Otherwise no image parameter is
                // added.
                if (shareData.isDefaultImgUrl() || StringUtils.isEmpty(imgUrl)) {
                    if (new File(logoPath).exists()) {
                        imgUrl = logoPath;
                        params.putString("imageLocalUrl", imgUrl);
                    }
                } else if (shareData.isLocalImg()||shareData.getDialogType()==2) { // 保存就用本地
                    params.putString("imageLocalUrl", imgUrl);
                }else if (imgUrl.contains("http")) {
                    params.putString("imageUrl", imgUrl);  //分享图片的URL
                }

                //app名字
                params.putString("appName", getString(R.string.app_name));

                recordShareAction();


                // Qzone takes the image as a one-item list under "imageUrl" with req_type 1. QQ
                // uses req_type 5 in single image mode and 1 otherwise.
                if (qzone) {
                    ArrayList<String> strings = new ArrayList<>();

                    strings.add(imgUrl);
                    params.putStringArrayList("imageUrl", strings);
                    params.putInt("req_type", 1);
                    tencent.shareToQzone(this, params, qqListener);
                } else {
                    if (shareData.getDialogType() == 2) {
                        params.putInt("req_type", 5);
                    } else {
                        params.putInt("req_type", 1);
                    }
                    tencent.shareToQQ(this, params, qqListener);
                }

            }
        } else {
            DensityUtils.showAlertDialog(context, "温馨提示", "您还未安装QQ客户端，无法进行分享！", "确定", false, null);
        }
        // Every path returns false, so onClick never closes the sheet after a QQ share; the
        // listener does that.
        return false;
    }

    /**
     * 分享短信方法
     */
    private void shareBySms() {
        recordShareAction();
        // sendSms is posted to itemMsg's queue, so it runs after the click handler has returned.
        itemMsg.post(this::sendSms);
    }

    /**
     * 发送短信
     */
    private void sendSms() {
        // Text for the SMS: the setup parameters' SMS text first, then smscontent, then the
        // description, two spaces and the url.
        String content = shareData.getDescription() + "  " + shareData.getUrl();
        if (shareData.getSetupParams() != null && shareData.getSetupParams().getSms() != null
                && !StringUtils.isEmpty(shareData.getSetupParams().getSms().getText())) {
            content = shareData.getSetupParams().getSms().getText();
        } else if (!StringUtils.isEmpty(shareData.getSmscontent())) {
            content = shareData.getSmscontent();
        }
        Uri uri = Uri.parse("smsto:");
        Intent it = new Intent(Intent.ACTION_SENDTO, uri);
        it.putExtra("sms_body", content);
        // Opens the default SMS composer with the text as "sms_body", then closes the sheet at
        // once.
        context.startActivityForResult(it, REQUEST_WEIBO_PERMISSION);
        finish();

    }

    /**
     * Inflates a poster layout outside the window, fills in the product data and a QR code of the
     * share url, and gives the layout a size. The bitmap is captured later, once the images have
     * loaded.
     */
    private void buildPosterView() {
        View layout = LayoutInflater.from(context).inflate(R.layout.layout_draw_share_image, null);
        ImageView ivProductImg, ivv;
        TextView tvProductPrice, tvProductOriginPrice, tvProductDesc, tvProductName;
        ViewGroup llProductTag;
        ImageView ivQrcode;

        ivProductImg = layout.findViewById(R.id.iv_product_img);
        tvProductPrice = layout.findViewById(R.id.tv_product_price);
        tvProductOriginPrice = layout.findViewById(R.id.tv_product_original_price);
        tvProductDesc = layout.findViewById(R.id.tv_product_desc);
        tvProductName = layout.findViewById(R.id.tv_product_name);
        llProductTag = layout.findViewById(R.id.ll_product_tag);
        ivv = layout.findViewById(R.id.iv_vip_black_img);
        ivQrcode = layout.findViewById(R.id.iv_qrcode);

        GlideImageLoader.load(shareData.getImagerUrl(), ivProductImg);
        Bitmap qrcodeCenterBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo_pririlix);
        // The QR code is 300 px, black, with the app logo (rounded by 30) in the center.
        Bitmap qrcode = QRCodeEncoder.syncEncodeQRCode(shareData.getUrl(), 300, Color.BLACK, ImageUtil.toRoundCorner(qrcodeCenterBitmap, 30));
        ivQrcode.setImageBitmap(qrcode);

        tvProductName.setText(shareData.getProductInfo().getName());
        tvProductDesc.setText(shareData.getProductInfo().getDesc());

        if (!StringUtils.isEmpty(shareData.getProductInfo().getPrice()))
            tvProductPrice.setText(ViewDialogHelper.setYuanSymbolSize(shareData.getProductInfo().getPrice(), 13));

        if (!StringUtils.isEmpty(shareData.getProductInfo().getOriginalPrice())) {
            tvProductOriginPrice.setText("¥" + shareData.getProductInfo().getOriginalPrice());
            // The original price is shown with a strike-through paint flag.
            tvProductOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if (!StringUtils.isEmpty(shareData.getProductInfo().getProductTag())) {
            // A tag such as "A,B" shows "A" as the prefix and "B" as the content and hides the VIP
            // image; a tag without a comma shows nothing.
            if (shareData.getProductInfo().getProductTag().contains(",")) {
                String[] tagArray = shareData.getProductInfo().getProductTag().split(",");
                ivv.setVisibility(View.GONE);
                llProductTag.setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.tv_tag_prefix)).setText(tagArray[0]);
                ((TextView) layout.findViewById(R.id.tv_tag_content)).setText(tagArray[1]);
            }
        }

        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        ViewGroup.LayoutParams layoutParams = ivProductImg.getLayoutParams();
        // The product image is a square as wide as the screen. Width is measured exactly and
        // height up to the screen height, then layout() gives the view bounds so getWidth and
        // getHeight are nonzero at capture time.
        layoutParams.width = width;// 固定为螢幕宽度
        layoutParams.height = width;

        // 指定确定的高度和宽度
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        layout.measure(widthSpec, heightSpec);
        // 设置布局大小
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());

        // 加载图片后在绘制， 所以这里异步了一下
        if (StringUtils.isEmpty(shareData.getProductInfo().getTagImgPath())) {
            loadImageThenCapture(layout, ivProductImg);
        } else {
            ivv.setVisibility(View.VISIBLE);
            GlideImageLoader.loadWithCallback(shareData.getProductInfo().getTagImgPath(), ivProductImg,
                    new GlideImageLoader.DrawableTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ivv.setImageDrawable(resource);
                            loadImageThenCapture(layout, ivProductImg);
                        }
                    });
        }
    }

    /**
     * When the product image is ready, the whole layout is drawn into a new bitmap, which becomes
     * both shareBitmap and posterBitmap. It is saved as a cache JPEG, the image url is pointed at
     * that file, and the preview is shown.
     */
    private void loadImageThenCapture(View layout, ImageView ivProductImg) {
        GlideImageLoader.loadWithCallback(shareData.getImagerUrl(), ivProductImg, new GlideImageLoader.DrawableTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                layout.setDrawingCacheEnabled(true); // 获取DrawableCache
                layout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                layout.setDrawingCacheBackgroundColor(Color.WHITE);
                // RGB_565 has no alpha and a new bitmap starts out black, so the canvas is filled
                // white before drawing.
                Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.RGB_565);

                shareBitmap = posterBitmap = bitmap;

                Canvas canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                layout.layout(0, 0, layout.getWidth(), layout.getHeight());
                layout.draw(canvas);

                File file = new File(FileUtils.getCachePath(context, System.currentTimeMillis() + ".jpg"));
                ImageUtil.saveBitmapToJPGFile(shareBitmap, file);
                shareData.setImagerUrl(file.getAbsolutePath());

                showPosterPreview(posterBitmap);
                layout.destroyDrawingCache();
            }
        });
    }

    private void showPosterPreview(final Bitmap bitmap) {
        // Posts to the view's queue so the sizing runs on the main thread after layout, when the
        // dismiss area has a measured height.
        ivBigImage.post(() -> setupBigImage(bitmap));
    }

    private void setupBigImage(Bitmap bitmap) {
        // The box is 61.2% of the screen width wide and as tall as the dismiss area. If the
        // image's height/width ratio is at most the box ratio, it fills the width; otherwise it
        // fills the height. For example, with a 660x1500 box (ratio 2.27), a 1080x1920 image
        // (1.78) becomes 660x1173, and a 1000x3000 image (3.0) becomes 500x1500.
        int maxHeight = otherDismissLayout.getMeasuredHeight();
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.612);
        float scaleH = (float) bitmap.getHeight() / bitmap.getWidth(); // 将长边压缩到最大允许宽度，短边做相应的缩放

        // 高为长边
        float scaleHB = maxHeight / (float) width;

        ViewGroup.LayoutParams params = ivBigImage.getLayoutParams();
        if (scaleH <= scaleHB) { // 长边为宽-》宽为长边，高为短边
            params.width = width;
            params.height = (int) (params.width * scaleH);
        } else { // 长边为高-》高为长边，宽为短边
            params.height = maxHeight;
            params.width = (int) (params.height / scaleH);
        }
        ivBigImage.setLayoutParams(params);
        ivBigImage.setRadius(DensityUtils.dip2px(context, 10));
        ivBigImage.setImageBitmap(bitmap);
    }

    /**
     * 记录分享点击统计
     */
    private void recordShareAction() {
        // Records a click event with fixed tag, name and value, keyed by the share url.
        Map<String, String> dictionary = new HashMap<>();
        dictionary.put("tag", "shareActionOpen");
        dictionary.put("name", "用户的分享成功次数");
        dictionary.put("value", "shareActionOpenCount");
        Statistics.getInstance().recordClickView(context, shareData.getUrl(), dictionary);
    }

    /**
     * 复制到剪贴板
     */
    private void copyLink() {
        // Does nothing when the helper does not allow copying, and the sheet stays open. Copied
        // text: the setup parameters' copy text first, then the url when there is no copy url,
        // otherwise the copy url.
        if (ClipboardHelper.canCopy()) {
            recordShareAction();
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (shareData.getSetupParams() != null && shareData.getSetupParams().getCopy() != null
                    && !StringUtils.isEmpty(shareData.getSetupParams().getCopy().getText())) {
                cm.setText(shareData.getSetupParams().getCopy().getText());
            } else if (TextUtils.isEmpty(shareData.getCopyURl())) {
                cm.setText(shareData.getUrl());
            } else {
                cm.setText(shareData.getCopyURl());
            }

            // The sheet closes when the tip dialog is dismissed, or at once if no dialog was
            // returned.
            BottomDialog result = ToastUtil.showTipDialog(context, "复制成功");

            if (result != null && result.getDialog() != null) {
                result.getDialog().setOnDismissListener(MyShareActivity.this::onDismissClose);
            } else {
                finish();
            }
        }
    }

    public boolean isWeChatFileShareSupported() {
        // Returns true only when WeChat is installed and reports an API level at least the fixed
        // minimum in the comparison. An old client returns false without an alert; a missing
        // client shows an alert.
        if (wxApi != null && wxApi.isWXAppInstalled()) {
            int wxSdkVersion = wxApi.getWXAppSupportAPI();
            return wxSdkVersion >= 0x27000D00;
        } else {
            DensityUtils.showAlertDialog(context, "温馨提示", "您还未安装微信客户端，无法进行分享!", "确定", false, null);
            return false;
        }
    }

    private void onDismissClose(DialogInterface dialogInterface) {
        finish();
    }

    /**
     * The shareData parameter here is the mini program data passed by shareToWeChat, not the
     * field. The test type is set only when the flag is on, and the page path comes from that
     * data.
     */
    private WXMiniProgramObject buildMiniProgramObject(String url, ShareData shareData) {
        WXMiniProgramObject mp = new WXMiniProgramObject();
        if (isMiniProgramTest) {
            mp.miniprogramType = WXMiniProgramObject.MINIPROGRAM_TYPE_TEST;
        }
        mp.webpageUrl = url;
        mp.userName = wxMiniUserName;
        mp.path = shareData.getPath(); //小程序页面路径
        return mp;
    }

    /**
     * Opens the URI through the content resolver, so both file and content URIs work. Any failure
     * returns null; the callback then receives null, and attachThumbnail skips a null thumbnail.
     */
    private Bitmap decodeUriBitmap(Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inPurgeable = true;
        options.inInputShareable = true;

        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
            return BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor(), null, options);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public void bindViews() {
        itemWx = findViewById(R.id.item_share_wx);
        itemWxQuan = findViewById(R.id.item_share_wxquan);
        itemQq = findViewById(R.id.item_share_qq);
        itemXinlang = findViewById(R.id.item_share_xinlang);
        itemMsg = findViewById(R.id.item_share_msg);
        itemQzone = findViewById(R.id.item_share_qzone);
        itemWxFav = findViewById(R.id.item_share_wxfav);
        itemCopy = findViewById(R.id.item_share_copy);
        itemSaveImage = findViewById(R.id.item_save_image);
        itemPoster = findViewById(R.id.item_share_poster);
        itemMail = findViewById(R.id.item_share_mail);
        ivWechat = findViewById(R.id.iv_share_wechat);
        ivQq = findViewById(R.id.iv_share_qq);
        ivMsg = findViewById(R.id.iv_share_msg);
        ivMail = findViewById(R.id.iv_share_mail);
        ivCopy = findViewById(R.id.iv_share_copy);

        otherDismissLayout = findViewById(R.id.ll_share_otherdismiss);
        layoutContent = findViewById(R.id.layout_content);

        layoutContentPoster = findViewById(R.id.layout_content_poster);

        itemCancel = findViewById(R.id.item_share_cancel);

        tvTitle = findViewById(R.id.tv_title);

        ivBigImage = findViewById(R.id.iv_bigimage);

        // In dialog type 1, the content is 80% of the screen width, and the title is either the
        // plain title or the labels joined in order, each in its own color. For example, labels
        // "AB" and "CDE" get spans over 0–2 and 2–5.
        if (shareData.getDialogType() == 1) {
            ViewGroup.LayoutParams params = layoutContent.getLayoutParams();
            params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
            SpannableStringBuilder titleSb = new SpannableStringBuilder();
            String title;
            if (shareData.getLabel() == null || shareData.getLabel().size() <= 0) { //单个 标题 和副标签
                titleSb.append(shareData.getTitle());
            } else { // 分段 标题
                int indexStart = 0;
                for (ShareLabelBean shareLabelBean : shareData.getLabel()) {
                    titleSb.append(shareLabelBean.getContent());
                    titleSb.setSpan(new ForegroundColorSpan(Color.parseColor(shareLabelBean.getColor())), indexStart, indexStart + shareLabelBean.getContent().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    indexStart += shareLabelBean.getContent().length();
                }
            }

            // The subtitle falls back to the description when the sub label is empty.
            title = shareData.getSubLabel();
            if (StringUtils.isEmpty(title)) {
                title = shareData.getDescription();
            }
            tvTitle.setText(titleSb);
            TextView subTitleTV = findViewById(R.id.tv_desc);
            subTitleTV.setText(title);
        }
        // Every item, the cancel button, the outside area and the body share one global debounce,
        // so fast repeated taps reach onClick only once per debounce period.
        com.blankj.utilcode.util.ClickUtils.applyGlobalDebouncing(new View[]{itemWx, itemWxQuan, itemQq, itemQzone, itemMsg, itemXinlang, itemWxFav, itemCopy, itemSaveImage, itemPoster, itemMail, itemCancel, otherDismissLayout, layoutContent}, this);
    }

    @Override
    public void onComplete() { // 新浪微博的回调
        shareEvent.setAction(10014);
        BusProvider.getInstance().post(shareEvent);
        finish();
    }

    @Override
    public void onError(com.sina.weibo.sdk.common.UiError uiError) {
        shareEvent.setAction(10015);
        BusProvider.getInstance().post(shareEvent);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSucc(Object obj) {

    }

    @Override
    public void onFail(String error) {

    }
}
