/*
 * A test screen whose buttons open other parts of the app. onCreate sets the layout, fills the
 * annotated button fields through FinalActivity.injectViews, stores the activity as context, and
 * then calls refreshView. Each click reaches onClick. For most buttons, onClick either hands a URL
 * to the Router or builds an Intent and starts it. setUp subscribes to a login check and logs the
 * user name when the check reports true.
 */
package ch999.app.UI.View;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import ch999.app.UI.R;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.view.activity.ProductActivity;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.FinalActivity;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.ViewInject;

import rx.functions.Action1;

public class TestActivity extends PririlixBaseActivity implements View.OnClickListener {
	/**
	 * Each annotated field stays null until FinalActivity.injectViews runs in onCreate; the click
	 * attribute names onClick as the handler for that view.
	 */
	@ViewInject(id = R.id.btn_home, click = "onClick")
	Button btnHome;
	@ViewInject(id = R.id.btn_login, click = "onClick")
	Button btnLogin;
	@ViewInject(id = R.id.btn_cart, click = "onClick")
	Button btnCart;
	@ViewInject(id = R.id.btn_msgcenter, click = "onClick")
	Button btnMsgcenter;
	@ViewInject(id = R.id.btn_order, click = "onClick")
	Button btnOrder;
	@ViewInject(id = R.id.btn_payment, click = "onClick")
	Button btnPayment;
	@ViewInject(id = R.id.btn_product, click = "onClick")
	Button btnProduct;
	@ViewInject(id = R.id.btn_topic, click = "onClick")
	Button btnTopic;
	@ViewInject(id = R.id.btn_user, click = "onClick")
	Button btnUser;
	@ViewInject(id = R.id.activity_test, click = "onClick")
	LinearLayout activityTest;
	@ViewInject(id = R.id.btn_push, click = "onClick")
	Button btnPush;

	/**
	 * Puts the caller's label under the "from" extra and starts this screen with the given
	 * context.
	 */
	public static void launch(Context context, String from) {
		Intent intent = new Intent(context, TestActivity.class);
		intent.putExtra("from", from);
		context.startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		// Stays null for buttons that navigate through the router
		Intent i = null;

		// Router cases build and fire their navigation inside the case itself; only the product
		// and cart cases leave an Intent for the shared startActivity below.
		switch (v.getId()) {
		case R.id.btn_home:
			new Router.RouterBuilder()
					.setUrl("https://m.mall.example/home")
					.setContext(context)
					.go();
			break;
		case R.id.btn_login:
			new Router.RouterBuilder()
					.setUrl("https://m.mall.example/login?name=111&pwd=222")
					.setContext(context)
					.go();
			break;
		case R.id.btn_topic:
			new Router.RouterBuilder()
					.setUrl("https://m.mall.example/store")
					.setContext(context)
					.go();
			break;
		case R.id.btn_push:
			new Router.RouterBuilder()
					.setUrl("https://m.mall.example/push")
					.setContext(context)
					.go();
			break;
		case R.id.btn_user:
			new Router.RouterBuilder()
					.setUrl("https://m.mall.example/hottopic/")
					.setContext(context)
					.go();
			break;
		case R.id.btn_product:
			i = new Intent(context, ProductActivity.class);
			break;
		case R.id.btn_cart:
			// This is an implicit Intent: the action comes from the intent_action_9ji string
			// resource and the data is a login URI, so the system chooses the handler. If no
			// activity matches, startActivity throws ActivityNotFoundException.
			i = new Intent(getString(R.string.intent_action_9ji), Uri
					.parse("https://m.mall.example/login"));
			break;
		// Ids with no case (order, message-center, payment and the root layout activity_test)
		// leave i null, so clicking them does nothing.
		default:
			break;
		}

		if (i != null) {
			startActivity(i);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_test);

		// Placed after setContentView, so the layout holding the annotated ids is already set when
		// the fields are filled.
		FinalActivity.injectViews(this);

		// context is an inherited field read by onClick and setUp, so it must be assigned before
		// either of them runs.
		context = this;
		
		refreshView();
	}

	@Override
	public void findViewById() {

	}

	@Override
	public void setUp() {
		// checkLogin emits a Boolean. On true, the user name is fetched again from BaseInfo and
		// logged; on false, nothing happens.
		BaseInfo.getInstance(context).checkLogin().subscribe(new Action1<Boolean>() {
			@Override
			public void call(Boolean loginStatus){
				if(loginStatus){
					Logger.log("baseInfo===" + BaseInfo.getInstance(context).getInfo().getUserName());
				}
			}
		});

	}

	@Override
	public void refreshView() {

	}

	@Override
	public void loadData() {

	}

}
