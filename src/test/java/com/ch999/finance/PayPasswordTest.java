/*
 * Checks setting and changing the pay password of the logged-in seed user, reached from the
 * settings row or the user centre entry. Each test enters the form through FinanceFlow, fills it
 * with the change helper or typed fields, and saves. Local checks and server refusals are told
 * apart by the request log, and success by the page finishing and the toast. Emptying the
 * payPasswords store turns the form into the set mode, which needs an SMS code read back from
 * StandInServer's store.
 */
package com.ch999.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;
import com.ch999.finance.activity.PayPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** Changing the pay password after logging in, from the settings' pay-password row (the user has one: flag 1). */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest extends FinanceFlow {

    /**
     * Fills the old, new and confirm fields and returns the same page, so opening and filling
     * chain in one expression.
     */
    private static PayPasswordActivity change(PayPasswordActivity page, String old, String pwd, String confirm) {
        ((EditText) page.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) page.findViewById(R.id.et_new_pwd)).setText(pwd);
        ((EditText) page.findViewById(R.id.et_confirm_pwd)).setText(confirm);
        return page;
    }

    @Test
    public void aMismatchIsRefusedAndTheMatchingNewPasswordIsSaved() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        // The confirm field differs from the new password by its last digit.
        PayPasswordActivity page = change(FinanceFlow.payPasswordFromSettings(main).get(), "135790", "246810", "246811");
        // The change form, not the set form, is shown because the seed user has a password.
        assertTrue(Screen.texts().contains("修改支付密码"));

        Screen.tap(page.findViewById(R.id.btn_save));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        // The mismatch is refused locally: no updatePayPassword request is served.
        assertTrue(StandInServer.requests().stream().noneMatch(r -> r.contains("updatePayPassword")));

        ((EditText) page.findViewById(R.id.et_confirm_pwd)).setText("246810");
        Screen.tap(page.findViewById(R.id.btn_save));
        // Once the confirm field matches, saving succeeds and closes the page.
        Screen.await(page::isFinishing, "the saved password to close the page");
        assertEquals("支付密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOldPasswordThatIsNoLongerRightIsRefusedByTheServer() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        ActivityController<PayPasswordActivity> page = FinanceFlow.payPasswordFromSettings(main);
        // The first change replaces the old password with 246810.
        PayPasswordActivity first = change(page.get(), "135790", "246810", "246810");
        Screen.tap(first.findViewById(R.id.btn_save));
        Screen.await(first::isFinishing, "the first change");
        // Destroying the page returns to the settings page, whose pay-password row is tapped
        // again.
        page.pause().stop().destroy();

        // back on the settings page, its pay-password row again
        FinanceFlow.tap("支付密码");
        // 135790 is no longer the old password after the first change, so this change must fail.
        PayPasswordActivity again = change(FinanceFlow.open(PayPasswordActivity.class), "135790", "111222", "111222");
        Screen.tap(again.findViewById(R.id.btn_save));
        Screen.await(() -> "原支付密码错误".equals(ShadowToast.getTextOfLatestToast()), "the server's refusal");
        // The page stays open after the server refuses.
        assertFalse(again.isFinishing());
    }

    /** Changing it from the user centre's 支付密码 entry: it asks whether the user has one, then opens the change form. */
    @Test
    public void theUserCentresEntryOpensTheChangeFormForAUserWithAPassword() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        FinanceFlow.tap("我的");
        RecyclerView entries = main.findViewById(com.ch999.user.R.id.mly_function);
        // The entries fill a RecyclerView after loading, so the test waits for them before
        // scrolling.
        Screen.await(() -> entries.getAdapter().getItemCount() > 1, "the user centre's entries");
        Screen.scrollTo("支付密码"::equals);
        FinanceFlow.tap("支付密码");
        FinanceFlow.open(PayPasswordActivity.class);
        assertTrue(Screen.texts().contains("修改支付密码"));
        // Opening the form is preceded by the checkHavePayPwd request that decides which form
        // shows.
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("checkHavePayPwd")));
    }

    /** Setting one, by touch: a user without a pay password gets the SMS code, types it and six digits, and saves. */
    @Test
    public void aUserWithoutOneSetsThePayPasswordWithTheSmsCode() throws Exception {
        // Emptying payPasswords leaves the seed user without a pay password, so the set form
        // opens.
        StandInServer.put("payPasswords", "{}");
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        PayPasswordActivity page = FinanceFlow.payPasswordFromSettings(main).get();
        FinanceFlow.await("设置支付密码", "获取验证码", "保存");
        FinanceFlow.tap("获取验证码");
        // the code sent: the button counts down once the spinner over the page is gone
        Screen.await(() -> Screen.find(t -> t.matches("\\d+S")) != null, "the code sent");
        String code = StandInServer.get("paySmsCodes.10001").replace("\"", "");
        ((EditText) page.findViewById(R.id.et_code)).setText(code);
        ((EditText) page.findViewById(R.id.et_new_pwd)).setText("864201");
        FinanceFlow.tap("保存");
        Screen.await(page::isFinishing, "the saved password to close the page");
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        // The password is stored as a JSON string, hence the quotes in the expected value.
        assertEquals("\"864201\"", StandInServer.get("payPasswords.10001"));
    }
}
