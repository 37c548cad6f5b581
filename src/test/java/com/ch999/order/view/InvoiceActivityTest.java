/*
 * Covers invoices after a login, all against StandInServer. openForm reaches the invoice form from
 * finished order 2026003 in the order list and waits until the default title COMPANY fills it.
 * Three tests use that form: for submission, for keeping a typed title, and for title management
 * through InvoiceRiseActivity, whose picked title is returned by result. The other two start from
 * the user centre: one adds a title through InvoiceEditActivity, and one opens the user's invoices
 * and re-sends an e-invoice. Each screen the app starts is built by hand from the intent that next
 * or MyOrderActivityTest.next returns. Taps close together are spaced with Screen.later(1500).
 */
package com.ch999.order.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.Screen;

import com.ch999.order.R;
import com.ch999.order.model.bean.InvoiceRiseData;
import com.ch999.order.page.MyOrderActivity;
import com.ch999.order.page.MyOrderActivityTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/**
 * Invoices after a login: asked for from a finished order's button in the order list, the form's
 * saved titles (default, delete, pick, a new one), and the user's invoices with an e-invoice sent
 * again by e-mail.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceActivityTest {

    /**
     * The user's default title: it is first of the two saved titles, fills the form and is the
     * title the first test submits.
     */
    private static final String COMPANY = "云城星河科技有限公司";

    @BeforeClass
    public static void server() throws Exception {
        StandInServer.start();
    }

    @Before
    public void freshProcess() throws Exception {
        StandInServer.reset();
        Screen.newProcess();
    }

    @Test
    public void aFinishedOrdersInvoiceIsAskedForOnce() throws Exception {
        InvoiceActivity form = openForm();
        EditText title = form.findViewById(R.id.et_invoice_title);
        // Cleared to prove that an empty title is refused with a toast before any request.
        title.setText("");
        Screen.tap(form.findViewById(R.id.tv_commit_btn));
        assertEquals("请先填写发票抬头", ShadowToast.getTextOfLatestToast());

        title.setText(COMPANY);
        Screen.later(1500);
        Screen.tap(form.findViewById(R.id.tv_commit_btn));
        // Commit does not submit straight away: an e-invoice first asks for confirmation in a
        // dialog.
        Screen.await(() -> Screen.find("确认提交"::equals) != null, "the e-invoice confirm dialog");
        Screen.tap(Screen.find("确认提交"::equals));
        // Matched with startsWith because the answer's text goes on past that prefix.
        Screen.await(() -> Screen.texts().stream().anyMatch(t -> t.startsWith("发票申请已提交")), "the answer");
        String invoices = StandInServer.get("invoices");
        // The stored invoice carries openForm's order and an e-mail the test never typed.
        assertTrue(invoices, invoices.contains("\"orderId\":2026003") && invoices.contains("\"email\":\"zhangsan@mail.example\""));
    }

    @Test
    public void theTitleTypeTappedAgainKeepsTheTitleTyped() throws Exception {
        InvoiceActivity form = openForm();
        EditText title = form.findViewById(R.id.et_invoice_title);
        // A title is typed, then its already-selected company type is tapped again; the typed text
        // must survive.
        title.setText("云城月湖商贸有限公司");
        Screen.later(1500);
        Screen.tap(form.findViewById(R.id.ll_company_title));
        assertEquals("云城月湖商贸有限公司", title.getText().toString());
    }

    @Test
    public void theFormsTitlesAreSetAsDefaultDeletedAndOneIsPicked() throws Exception {
        InvoiceActivity form = openForm();
        Screen.tap(form.findViewById(R.id.iv_add_invoice_title));
        // next waits for the titles page to be started, so the intent is there to build it from.
        Intent asked = next(form);
        InvoiceRiseActivity titles = Robolectric.buildActivity(InvoiceRiseActivity.class, asked).setup().get();
        RecyclerView rows = titles.findViewById(R.id.rv);
        // Two saved titles are seeded; COMPANY is the default and is listed first.
        Screen.await(() -> rows.getChildCount() == 2, "the titles");
        assertEquals(COMPANY, name(rows, 0));

        // the person's title becomes the default, listed first
        Screen.tap(rows.getChildAt(1).findViewById(R.id.llDefault));
        Screen.await(() -> "张三".equals(name(rows, 0)), "the new default first");
        // The checkbox marks the default row, which is now 张三's.
        assertTrue(((CheckBox) rows.getChildAt(0).findViewById(R.id.cb)).isChecked());
        // the company's title is deleted
        Screen.later(1500);
        // After the reorder, row 1 holds the company title, so this deletes COMPANY.
        Screen.tap(rows.getChildAt(1).findViewById(R.id.llDelete));
        Screen.await(() -> rows.getChildCount() == 1, "the title deleted");
        // The deletion is stored by the server, not only dropped from the list.
        assertFalse(StandInServer.get("invoiceTitles").contains(COMPANY));

        // the picked title goes back to the form, which shows it as a personal title
        Screen.later(1500);
        // Only one row remains; tapping it picks that title and closes the page.
        Screen.tap(rows.getChildAt(0));
        assertTrue(titles.isFinishing());
        // The page answers with InvoiceActivity's own REQUEST_TITLE_SELECT_PUBLIC code, not
        // RESULT_OK.
        assertEquals(InvoiceActivity.REQUEST_TITLE_SELECT_PUBLIC, shadowOf(titles).getResultCode());
        Intent picked = shadowOf(titles).getResultIntent();
        assertEquals("张三", ((InvoiceRiseData) picked.getSerializableExtra("titleName")).getName());
        // Delivered with the original request intent, as Android would on return.
        shadowOf(form).receiveResult(asked, shadowOf(titles).getResultCode(), picked);
        EditText title = form.findViewById(R.id.et_invoice_title);
        Screen.await(() -> "张三".equals(title.getText().toString()), "the picked title in the form");
        // An unselected company type means the form switched to a personal title.
        assertFalse(form.findViewById(R.id.ll_company_title).isSelected());
    }

    @Test
    public void aNewTitleNeedsItsNameAndIsSaved() throws Exception {
        MyOrderActivityTest.fromUserCentre(MyOrderActivityTest.startAndLogIn(), "发票管理", InvoiceManageActivity.class);
        Screen.tap(Screen.find("发票抬头"::equals));
        InvoiceRiseActivity titles = Robolectric.buildActivity(InvoiceRiseActivity.class, MyOrderActivityTest.next()).setup().get();
        Screen.await(() -> Screen.find("新增发票抬头"::equals) != null, "the titles page");
        Screen.tap(Screen.find("新增发票抬头"::equals));
        InvoiceEditActivity edit = Robolectric.buildActivity(InvoiceEditActivity.class, next(titles)).setup().get();
        Screen.await(() -> Screen.find("保存"::equals) != null, "the title form");

        // An empty form is refused. The checks run in order, title before the taxpayer number, so
        // each save shows the next missing field.
        Screen.tap(Screen.find("保存"::equals));
        assertEquals("请先填写发票抬头", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_invoice_title)).setText("云城月湖商贸有限公司");
        Screen.later(1500);
        Screen.tap(Screen.find("保存"::equals));
        assertEquals("请先填写纳税人识别号", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_identification_code)).setText("91530100MA6K000003");
        Screen.later(1500);
        Screen.tap(Screen.find("保存"::equals));
        Screen.await(edit::isFinishing, "the title saved");
        String stored = StandInServer.get("invoiceTitles");
        // The stored titles gain an entry with id 3 holding the new name.
        assertTrue(stored, stored.contains("\"id\":3") && stored.contains("云城月湖商贸有限公司"));
    }

    @Test
    public void myInvoicesOpenTheirDetailAndAnEInvoiceIsSentAgain() throws Exception {
        MyInvoicesActivity mine = MyOrderActivityTest.fromUserCentre(MyOrderActivityTest.startAndLogIn(), "我的发票",
                MyInvoicesActivity.class);
        Screen.await(() -> Screen.texts().contains("已寄出"), "the invoices");
        // Both invoices' types, statuses and titles must show; the list is printed if the check
        // fails.
        assertTrue(Screen.texts().toString(), Screen.texts().containsAll(java.util.List.of("电子发票", "已开票", "纸质发票", COMPANY, "张三", "258")));

        // The e-invoice's 已开票 status row opens its detail.
        Screen.tap(Screen.find("已开票"::equals));
        InvoiceDetailActivity detail = Robolectric.buildActivity(InvoiceDetailActivity.class, next(mine)).setup().get();
        Screen.await(() -> Screen.find("发送至邮箱"::equals) != null, "the e-invoice's detail");
        assertTrue(Screen.texts().contains("499.00"));

        Screen.tap(Screen.find("发送至邮箱"::equals));
        Screen.await(() -> Screen.find("发送"::equals) != null, "the e-mail dialog");
        // The e-mail field is found through the dialog's root view, reached from its send button.
        EditText email = Screen.find("发送"::equals).getRootView().findViewById(R.id.input_email);
        email.setText("lisi");
        Screen.tap(Screen.find("发送"::equals));
        // Input without a valid address form is refused locally with a toast.
        assertEquals("请输入正确的电子邮箱", ShadowToast.getTextOfLatestToast());
        email.setText("lisi@mail.example");
        Screen.later(1500);
        Screen.tap(Screen.find("发送"::equals));
        Screen.await(() -> "已发送至lisi@mail.example".equals(ShadowToast.getTextOfLatestToast()), "the invoice sent");
        // The re-send is recorded on the server under sentTo, and the detail stays open.
        assertTrue(StandInServer.get("invoices").contains("\"sentTo\":[\"lisi@mail.example\"]"));
        assertFalse(detail.isFinishing());
    }

    /** After a login, the order list's finished order: its invoice button opens the invoice form. */
    private static InvoiceActivity openForm() throws Exception {
        // The finished order 2026003 is reached through the user centre's 待评价 entry.
        MyOrderActivity list = MyOrderActivityTest.fromUserCentre(MyOrderActivityTest.startAndLogIn(), "待评价",
                MyOrderActivity.class);
        Screen.await(() -> MyOrderActivityTest.listShows("订单号：2026003"), "the finished order");
        // its buttons but the main one are under "more"
        Screen.tap(MyOrderActivityTest.inRow(Screen.find("订单号：2026003"::equals), R.id.layout_look_more));
        Screen.await(() -> Screen.find("申请发票"::equals) != null, "the finished order's invoice button");
        Screen.tap(Screen.find("申请发票"::equals));
        Intent opened = next(list);
        assertEquals(InvoiceActivity.class.getName(), opened.getComponent().getClassName());
        // The form is built from the captured intent, since Robolectric does not start it.
        InvoiceActivity form = Robolectric.buildActivity(InvoiceActivity.class, opened).setup().get();
        // the user's default title fills the form
        EditText title = form.findViewById(R.id.et_invoice_title);
        // Returning only once the default title is in place lets callers assert on or overwrite a
        // settled field.
        Screen.await(() -> COMPANY.equals(title.getText().toString()), "the default title");
        return form;
    }

    /** The screen the activity opens next (after the stand-in's answer). */
    private static Intent next(Activity from) throws InterruptedException {
        // Waits until a new page has been started, then takes the intent from the given activity's
        // shadow.
        Screen.awaitPage("the next screen");
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Returns null while the row is absent, so awaits can poll during a reload without an index
     * error.
     */
    private static String name(RecyclerView rows, int index) {
        return rows.getChildCount() <= index ? null
                : ((TextView) rows.getChildAt(index).findViewById(R.id.name)).getText().toString();
    }
}
