/*
 * Checks the credit-account screens of the logged-in seed user under Robolectric, with
 * StandInServer answering every request. Each test logs in through FinanceFlow, opens one screen,
 * drives it by taps and typed text, and reads the codes the server issued straight from its store
 * to type them back. Results are checked three ways: by toasts, by the page closing itself, and by
 * the records StandInServer keeps. The store is reset before each test, so a test that needs a
 * user without an account overwrites the seed in its own body.
 */
package com.ch999.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;
import com.ch999.finance.view.CreditActivationActivity;
import com.ch999.finance.view.InitiativePaymentActivity;
import com.ch999.finance.view.NearShopActivity;
import com.ch999.finance.view.PaymentDetailActivity;
import com.ch999.finance.view.PersonalInfoActivity;
import com.ch999.finance.view.PhoneVerifyActivity;
import com.ch999.finance.view.WalletVerifyActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;


/** The credit account of a logged-in user: identity by SMS, personal credit info, the instalment phone. */
@RunWith(RobolectricTestRunner.class)
public class CreditAccountTest extends FinanceFlow {

    /**
     * Matches the latest toast by containment, not equality. String.valueOf turns a missing toast
     * into the text "null", so polling keeps going instead of throwing.
     */
    private static void awaitToast(String text) throws InterruptedException {
        Screen.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains(text), "the toast " + text);
    }

    /** Whether the stand-in keeps something under this path (a request recorded may not be served yet). */
    private static boolean kept(String path) {
        try {
            // StandInServer.get answers with stored JSON text, so an absent key comes back as the
            // text "null". Any other answer counts as kept, even "[]".
            return !"null".equals(StandInServer.get(path));
        } catch (Exception e) {
            // get throws a checked exception that the boolean lambdas given to Screen.await can't
            // pass on, so it is rethrown as an assertion failure.
            throw new AssertionError(e);
        }
    }

    /** An empty code is refused, a wrong one is refused by the server, the code sent passes. */
    @Test
    public void theWalletIdentityIsVerifiedByTheSmsCodeSent() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        WalletVerifyActivity page = FinanceFlow.openFromMain(main, WalletVerifyActivity.class);
        FinanceFlow.tap("下一步");
        // The empty-code refusal is read at once with no wait, so it must be raised before any
        // request. The server's refusals below are awaited instead.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        FinanceFlow.tap("获取验证码");
        // Waiting for the sent toast keeps the made-up code from being submitted before the code
        // request is answered.
        awaitToast("验证码已发送");
        ((EditText) page.findViewById(R.id.et_wallet_code)).setText("000000x");
        FinanceFlow.tap("下一步");
        awaitToast("验证码错误");

        // Codes are stored under the user's id as JSON strings, so the quotes are stripped, for
        // example "\"123456\"" becomes 123456.
        String sent = StandInServer.get("paySmsCodes.10001").replace("\"", "");
        ((EditText) page.findViewById(R.id.et_wallet_code)).setText(sent);
        FinanceFlow.tap("下一步");
        awaitToast("身份验证成功");
        // Success needs both the toast and the page finishing itself.
        Screen.await(page::isFinishing, "the verified page to close");
    }

    /** The info and the next repayment show; no area is refused; the chosen area and address are kept. */
    @Test
    public void personalCreditInfoKeepsTheChosenAreaAndAddress() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        PersonalInfoActivity page = FinanceFlow.openFromMain(main, PersonalInfoActivity.class);
        // await needs only two of these texts before it starts dragging the list, so the lower
        // repayment line is found by scrolling.
        await("个人信息", "张三", "13800000001", "人民路88号", "下期还款 2026-12-10  ¥730.75  待还");

        FinanceFlow.tap("保存");
        // Saving with no area chosen is refused locally, so the toast is checked without waiting.
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        Screen.tap(page.findViewById(R.id.tv_area));
        // The area is chosen from successive dialog lists. Each pick waits for its item, so
        // province, city and district must be picked in this order.
        FinanceFlow.pick("云南省");
        FinanceFlow.pick("昆明市");
        FinanceFlow.pick("盘龙区");
        await("云南省 昆明市 盘龙区");
        ((EditText) page.findViewById(R.id.et_address)).setText("北京路100号");
        FinanceFlow.tap("保存");
        awaitToast("保存成功");
        String stored = StandInServer.get("creditInfos");
        // The stored record must hold the new address and the three area codes joined by commas.
        // Passing stored as the message prints it if the check fails.
        assertTrue(stored, stored.contains("北京路100号") && stored.contains("530000,530100,530103"));
    }

    /**
     * From the personal info; an empty phone is refused, a wrong code is refused by the server, and
     * with the code sent the instalment phone changes.
     */
    @Test
    public void theInstalmentPhoneChangesToTheVerifiedNumber() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        FinanceFlow.openFromMain(main, PersonalInfoActivity.class);
        // Tapping the shown phone number on the personal info page is the way into the phone
        // verification page.
        FinanceFlow.tap("13800000001");
        PhoneVerifyActivity page = FinanceFlow.open(PhoneVerifyActivity.class);

        FinanceFlow.tap("获取验证码");
        // With the phone field empty, asking for a code is refused before any request.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.et_verify_phone)).setText("13900000002");
        FinanceFlow.tap("获取验证码");
        // No toast marks the send here, so the code's arrival is seen by polling the store under
        // the new number's key.
        Screen.await(() -> kept("instalmentSmsCodes.13900000002"), "the code to be sent");
        ((EditText) page.findViewById(R.id.et_verify_code)).setText("000000x");
        FinanceFlow.tap("确定");
        awaitToast("验证码错误");
        // The wrong code must be refused without any /updatePhone request being served.
        assertTrue(!requested("/updatePhone"));

        String sent = StandInServer.get("instalmentSmsCodes.13900000002").replace("\"", "");
        ((EditText) page.findViewById(R.id.et_verify_code)).setText(sent);
        FinanceFlow.tap("确定");
        awaitToast("手机号已更换");
        Screen.await(page::isFinishing, "the page to close");
        // The verified number must end up in the stored credit info.
        assertTrue(StandInServer.get("creditInfos").contains("13900000002"));
    }

    /** The member's payment code is the one the server issued, and the stores are listed. */
    @Test
    public void theMemberPaymentCodeAndTheNearbyStoresShow() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        FinanceFlow.openFromMain(main, NearShopActivity.class);
        await("会员付款码", "星河路门店  昆明市五华区星河路 18 号", "盘龙江门店  昆明市盘龙区江岸路 6 号", "曲靖麒麟门店  曲靖市麒麟区南宁路 3 号");
        // the code is asked for beside the stores, by a request of its own
        Screen.await(() -> kept("memberQrCodes.10001"), "the code issued");
        // The shown code must be exactly what the server stored for the user, quotes removed.
        String issued = StandInServer.get("memberQrCodes.10001").replace("\"", "");
        await(issued);
    }

    /**
     * An order's rest is paid ahead from the card: a wrong card code is refused, the right one
     * records the payment request with the order's unpaid rest.
     */
    @Test
    public void anOrderIsPaidAheadAfterTheCardCode() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        FinanceFlow.openMonth(main, "2026", "11");
        FinanceFlow.tap("订单号：P20260802001");
        FinanceFlow.open(PaymentDetailActivity.class);
        // The order costs 4239.00 over 12 periods, which is 353.25 each. With 9 periods unpaid, 9
        // × 353.25 = 3179.25 is left.
        await("剩余应还 ¥3179.25");
        FinanceFlow.tap("提前结清");
        InitiativePaymentActivity pay = FinanceFlow.open(InitiativePaymentActivity.class);
        await("¥3179.25");

        FinanceFlow.tap("确认还款");
        awaitToast("验证码已发送至银行预留手机");
        // The card code is typed into a dialog, so the test waits for the latest dialog to exist
        // and be showing before reaching its field.
        Screen.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "the code dialog");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_allin_code)).setText("000000x");
        FinanceFlow.tap("确定");
        awaitToast("验证码错误");
        // The wrong code is refused without the ahead-payment request being served.
        assertTrue(!requested("/addAheadPayInfo"));

        FinanceFlow.tap("确认还款");
        Screen.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), "the code dialog");
        // The code is read only after the second send, so it is the one the dialog now expects.
        String sent = StandInServer.get("allinCodes.10001").replace("\"", "");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_allin_code)).setText(sent);
        FinanceFlow.tap("确定");
        await("还款申请已提交", "¥3179.25");
        String stored = StandInServer.get("cutPayInfos");
        // The recorded payment must carry the order number and its unpaid rest.
        assertTrue(stored, stored.contains("P20260802001") && stored.contains("3179.25"));
    }

    /**
     * A user with no credit account yet activates one: an empty form is refused, a malformed id
     * card is refused by the server, then the account opens and the contact is uploaded.
     */
    @Test
    public void aNewUserActivatesTheCreditAccount() throws Exception {
        // Emptying accounts and infos makes the seed user one with no credit account. This must
        // run after FinanceFlow.setUp's reset, which JUnit always runs first.
        StandInServer.put("creditAccounts", "[]");
        StandInServer.put("creditInfos", "[]");
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        CreditActivationActivity page = FinanceFlow.openFromMain(main, CreditActivationActivity.class);
        FinanceFlow.tap("立即激活");
        // The first empty field, the real name, is refused locally before any request.
        assertEquals("请填写真实姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.et_activation_name)).setText("张三");
        ((EditText) page.findViewById(R.id.et_activation_idcard)).setText("53010219900101");
        ((EditText) page.findViewById(R.id.et_activation_phone)).setText("13800000001");
        ((EditText) page.findViewById(R.id.et_activation_contact_name)).setText("王五");
        ((EditText) page.findViewById(R.id.et_activation_contact_phone)).setText("13900000003");
        FinanceFlow.tap("立即激活");
        // The 14-character id card passes the local check and is refused by the server; the
        // 18-character one typed next is accepted.
        awaitToast("身份证号码格式不正确");

        ((EditText) page.findViewById(R.id.et_activation_idcard)).setText("530102199001011234");
        FinanceFlow.tap("立即激活");
        awaitToast("激活成功");
        // Activation is followed by a separate request to /UserCenter.aspx that uploads the
        // contact.
        Screen.await(() -> requested("/UserCenter.aspx"), "the contacts upload");
        Screen.await(() -> {
            try {
                // The contact is kept as name:phone in the user's contact book. The lambda can't
                // throw get's checked exception, hence the wrap.
                return StandInServer.get("contactBooks.10001").contains("王五:13900000003");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, "the contacts kept");
        // The user's id now appears among the credit accounts.
        assertTrue(StandInServer.get("creditAccounts").contains("10001"));
    }
}
