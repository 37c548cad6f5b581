/*
 * Binds the activity_test layout: a ScrollView root containing a LinearLayout and a set of
 * buttons. Both inflate overloads inflate without attaching, optionally add the root to parent,
 * and pass it to bind. bind finds each required child by id in declaration order. On the first
 * null it breaks out of its labelled block and throws NullPointerException carrying that id's
 * resource name; otherwise it builds the binding through the private constructor.
 */
package ch999.app.UI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch999.app.UI.R;

/**
 * Instances come only from bind, so every public field is non-null and never reassigned.
 */
public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A child found under R.id.activity_test, not the root: the root is the ScrollView that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout activityTest;

  @NonNull
  public final Button btnCart;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnMsgcenter;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final Button btnPayment;

  @NonNull
  public final Button btnProduct;

  @NonNull
  public final Button btnPush;

  @NonNull
  public final Button btnTopic;

  @NonNull
  public final Button btnUser;

  /**
   * Parameters follow the order of the lookups in bind. Since most are Button, a swapped argument
   * would compile and quietly bind the wrong view.
   */
  private ActivityTestBinding(@NonNull ScrollView rootView, @NonNull LinearLayout activityTest,
      @NonNull Button btnCart, @NonNull Button btnHome, @NonNull Button btnLogin,
      @NonNull Button btnMsgcenter, @NonNull Button btnOrder, @NonNull Button btnPayment,
      @NonNull Button btnProduct, @NonNull Button btnPush, @NonNull Button btnTopic,
      @NonNull Button btnUser) {
    this.rootView = rootView;
    this.activityTest = activityTest;
    this.btnCart = btnCart;
    this.btnHome = btnHome;
    this.btnLogin = btnLogin;
    this.btnMsgcenter = btnMsgcenter;
    this.btnOrder = btnOrder;
    this.btnPayment = btnPayment;
    this.btnProduct = btnProduct;
    this.btnPush = btnPush;
    this.btnTopic = btnTopic;
    this.btnUser = btnUser;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes have nothing to generate params from, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      // parent must be non-null here. This runs before bind, so a later missing-id throw leaves
      // the view already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup so that, after a break, id names the view that was
    // missing.
    missingId: {
      id = R.id.activity_test;
      // Searches below rootView only; the root itself is never matched, even if it carried this
      // id.
      LinearLayout activityTest = ViewBindings.findChildViewById(rootView, id);
      if (activityTest == null) {
        break missingId;
      }

      id = R.id.btn_cart;
      Button btnCart = ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.btn_home;
      Button btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_msgcenter;
      Button btnMsgcenter = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgcenter == null) {
        break missingId;
      }

      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.btn_payment;
      Button btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.btn_product;
      Button btnProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnProduct == null) {
        break missingId;
      }

      id = R.id.btn_push;
      Button btnPush = ViewBindings.findChildViewById(rootView, id);
      if (btnPush == null) {
        break missingId;
      }

      id = R.id.btn_topic;
      Button btnTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnTopic == null) {
        break missingId;
      }

      id = R.id.btn_user;
      Button btnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUser == null) {
        break missingId;
      }

      // The cast requires a ScrollView root. This line is reached only when all lookups returned
      // non-null.
      return new ActivityTestBinding((ScrollView) rootView, activityTest, btnCart, btnHome,
          btnLogin, btnMsgcenter, btnOrder, btnPayment, btnProduct, btnPush, btnTopic, btnUser);
    }
    // Converts the failed id to its resource name; for example, a missing btn_push gives a message
    // ending in id/btn_push.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
