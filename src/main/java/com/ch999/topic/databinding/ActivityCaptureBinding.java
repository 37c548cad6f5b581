/*
 * Binds the activity_capture layout to typed, non-null fields, so callers reach its scanner view,
 * images, texts and layouts without doing their own lookups. Callers either call inflate, which
 * builds the view tree and hands it to bind, or call bind on a tree they already have. bind looks
 * up each child by id in a fixed order and calls the private constructor only after every lookup
 * succeeds. The first child it cannot find stops bind with a NullPointerException naming that id,
 * so a returned binding has every field set. The root view is held twice, as rootLayout behind
 * getRoot and as containerLayout.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.ch999.topic.R;

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a view found in the same tree.
 */
public final class ActivityCaptureBinding implements ViewBinding {
  /**
   * Same object as containerLayout, and the value getRoot returns as the top of the inflated tree.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView btnDoPictureRecognize;

  /**
   * The root view itself cast to RelativeLayout, not a child found by id.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView barCodeImage;

  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView pictureRecognizeImage;

  @NonNull
  public final ImageView scanImage;

  @NonNull
  public final ImageView scanResultImage;

  @NonNull
  public final LinearLayout moreCaptureLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView takePhotoText;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TextView topContentText;

  @NonNull
  public final ImageView topLeftImage;

  @NonNull
  public final ZXingView scannerView;

  /**
   * Only stores references, because all checks happen in bind before this is called.
   */
  private ActivityCaptureBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView btnDoPictureRecognize, @NonNull RelativeLayout containerLayout,
      @NonNull ImageView barCodeImage, @NonNull ImageView flashImage, @NonNull ImageView photoImage,
      @NonNull ImageView pictureRecognizeImage, @NonNull ImageView scanImage,
      @NonNull ImageView scanResultImage, @NonNull LinearLayout moreCaptureLayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView takePhotoText,
      @NonNull View statusBarView, @NonNull TextView topContentText, @NonNull ImageView topLeftImage,
      @NonNull ZXingView scannerView) {
    this.rootLayout = rootLayout;
    this.btnDoPictureRecognize = btnDoPictureRecognize;
    this.containerLayout = containerLayout;
    this.barCodeImage = barCodeImage;
    this.flashImage = flashImage;
    this.photoImage = photoImage;
    this.pictureRecognizeImage = pictureRecognizeImage;
    this.scanImage = scanImage;
    this.scanResultImage = scanResultImage;
    this.moreCaptureLayout = moreCaptureLayout;
    this.topLayout = topLayout;
    this.takePhotoText = takePhotoText;
    this.statusBarView = statusBarView;
    this.topContentText = topContentText;
    this.topLeftImage = topLeftImage;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's root gets no LayoutParams from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's LayoutParams without
    // adding it. Any attaching is done by hand below, so the method still returns the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id at the first missing
    // view. For example, with both ivFlash and ivPhoto absent, the error names ivFlash and ivPhoto
    // is never searched.
    missingId: {
      id = R.id.btn_do_picture_recognize;
      // findChildViewById returns null when no view under the root has the id. The result is cast
      // to the declared type, so a view with the right id but another class throws
      // ClassCastException instead of the missing-view error.
      ImageView btnDoPictureRecognize = ViewBindings.findChildViewById(rootView, id);
      if (btnDoPictureRecognize == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's root is not a
      // RelativeLayout, and this happens only after btn_do_picture_recognize was found.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.ivBarCode;
      ImageView barCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barCodeImage == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      ImageView flashImage = ViewBindings.findChildViewById(rootView, id);
      if (flashImage == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.iv_picture_recognize;
      ImageView pictureRecognizeImage = ViewBindings.findChildViewById(rootView, id);
      if (pictureRecognizeImage == null) {
        break missingId;
      }

      id = R.id.ivScan;
      ImageView scanImage = ViewBindings.findChildViewById(rootView, id);
      if (scanImage == null) {
        break missingId;
      }

      id = R.id.iv_scan_result;
      ImageView scanResultImage = ViewBindings.findChildViewById(rootView, id);
      if (scanResultImage == null) {
        break missingId;
      }

      id = R.id.llMore_capture;
      LinearLayout moreCaptureLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreCaptureLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.mTakePhoto;
      TextView takePhotoText = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoText == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.top_content;
      TextView topContentText = ViewBindings.findChildViewById(rootView, id);
      if (topContentText == null) {
        break missingId;
      }

      id = R.id.top_leftLy;
      ImageView topLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (topLeftImage == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The same rootView goes in as both
      // rootLayout and containerLayout.
      return new ActivityCaptureBinding((RelativeLayout) rootView, btnDoPictureRecognize,
          containerLayout, barCodeImage, flashImage, photoImage, pictureRecognizeImage, scanImage,
          scanResultImage, moreCaptureLayout, topLayout, takePhotoText, statusBarView,
          topContentText, topLeftImage, scannerView);
    }
    // Only reached through a break, so id is the resource that was not found. getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
