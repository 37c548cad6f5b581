package com.ch999.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ch999.app.UI.Screen;
import ch999.app.UI.View.MainActivity;
import com.ch999.finance.view.AllBillActivity;
import com.ch999.finance.view.BankCardBindActivity;
import com.ch999.finance.view.CapitalDetailActivity;
import com.ch999.finance.view.CapitalManageActivity;
import com.ch999.finance.view.ConsumePaymentActivity;
import com.ch999.finance.view.CreditManageActivity;
import com.ch999.finance.view.CreditPrivilegesActivity;
import com.ch999.finance.view.CurrentBillActivity;
import com.ch999.finance.view.MyBankCardActivity;
import com.ch999.finance.view.PaymentDetailActivity;
import com.ch999.finance.view.PaymentRecordActivity;
import com.ch999.finance.view.RepaymentDetailActivity;
import com.ch999.finance.view.RepaymentSubsidiaryActivity;
import com.ch999.finance.view.StageHomeActivity;
import com.ch999.finance.view.WhiteBillActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;


/**
 * The credit screens of a logged-in user, against the seed's finance sections. The authorised-quota
 * list opens from the user centre's entry; the screens no route names open by their Intent from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditScreensTest extends FinanceFlow {

    /** The user centre's entry 资金授权 (a menu item whose link is the list's route); an order's row opens its detail. */
    @Test
    public void theUserCentresEntryListsTheAuthorisedQuotaOrdersByYear() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        FinanceFlow.tap("我的");
        RecyclerView entries = main.findViewById(com.ch999.user.R.id.mly_function);
        Screen.await(() -> entries.getAdapter().getItemCount() > 1, "the user centre's entries");
        Screen.scrollTo("资金授权"::equals);
        FinanceFlow.tap("资金授权");
        FinanceFlow.open(CapitalManageActivity.class);
        await("资金授权", "2026年", "手机分期授权  2026-11-02", "平板分期授权  2026-06-15", "2025年", "599.00");

        FinanceFlow.tap("平板分期授权  2026-06-15");
        FinanceFlow.open(CapitalDetailActivity.class);
        await("授权详情", "QA20260615", "晨光 Pad 11 平板电脑", "¥2199.00", "已授权");
    }

    @Test
    public void theQuotaShowsItsCertificationItemsAndThePrivilegesList() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        FinanceFlow.openFromMain(main, CreditManageActivity.class);
        await("20000.00", "下次评估时间：2027-03-01", "实名认证", "运营商认证", "去认证");

        FinanceFlow.openFromMain(main, CreditPrivilegesActivity.class);
        await("信用特权", "免息分期", "指定商品3期免息", "先用后付");
    }

    /** A month's orders, and a tap opens the order's periods. */
    @Test
    public void aMonthsOrdersOpenTheirInstalmentDetail() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        FinanceFlow.openMonth(main, "2026", "11");
        await("11月账单", "订单号：P20260802001", "订单号：P20260615002", "还款中 3/12");
        assertTrue(!Screen.texts().contains("订单号：P20250105003"));

        FinanceFlow.tap("订单号：P20260802001");
        FinanceFlow.open(PaymentDetailActivity.class);
        await("星河 X1 智能手机 8GB+256GB", "订单号：P20260802001", "¥4239.00", "第1/12期  2026-09-10", "¥353.25  已还", "¥353.25  待还");
    }

    /** A month the server refuses shows its message, not an empty page. */
    @Test
    public void aRefusedMonthShowsWhyOnItsPage() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        FinanceFlow.openMonth(main, "2026", "");
        Screen.await(() -> Screen.texts().contains("请选择账单月份"), "the refusal on the month's page");
    }

    /** Nothing chosen is refused; a chosen instalment goes to the pay stand-in, which leaves it unpaid. */
    @Test
    public void theCurrentBillRepaysOnlyChosenInstalmentsAndTheyStayUnpaid() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        FinanceFlow.openFromMain(main, CurrentBillActivity.class);
        await("星河 X1 智能手机 8GB+256GB  第4/12期", "晨光 Pad 11 平板电脑  第6/6期", "¥730.75");

        FinanceFlow.tap("立即还款");
        assertEquals("请选择要还款的账单", ShadowToast.getTextOfLatestToast());

        FinanceFlow.tap("晨光 Pad 11 平板电脑  第6/6期");
        FinanceFlow.tap("立即还款");
        Screen.await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()), "the pay answer");
        assertTrue(StandInServer.requests().stream().anyMatch(r -> r.contains("/payPayment")));
        await("晨光 Pad 11 平板电脑  第6/6期");
    }

    @Test
    public void allBillsListEveryUnpaidInstalmentSoonestFirst() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        FinanceFlow.openFromMain(main, AllBillActivity.class);
        await("全部待还", "2026-12-10", "第4/12期", "第6/6期", "2027-01-10", "第5/12期");
        assertTrue(!Screen.texts().contains("蓝牙耳机"));
    }

    /** A tap makes a card the default, a long press unbinds it; the list shows the store's cards. */
    @Test
    public void bankCardsSetTheDefaultAndUnbind() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        FinanceFlow.openFromMain(main, MyBankCardActivity.class);
        Screen.await(() -> requested("/userBank/list"), "the card list request");
        await("招商银行 储蓄卡 **** 1234", "建设银行 储蓄卡 **** 5678", "默认");

        FinanceFlow.tap("建设银行 储蓄卡 **** 5678");
        Screen.await(() -> "已设为默认银行卡".equals(ShadowToast.getTextOfLatestToast()), "the default set");
        Screen.await(() -> Screen.texts().indexOf("建设银行 储蓄卡 **** 5678") < Screen.texts().indexOf("招商银行 储蓄卡 **** 1234"),
                "the new default first");

        Screen.longPress(Screen.find("招商银行 储蓄卡 **** 1234"::equals));
        Screen.await(() -> !Screen.texts().contains("招商银行 储蓄卡 **** 1234"), "the unbound card gone");
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
    }

    /** A card is bound with the code sent for it (a wrong card number or code refused) and shows in the list. */
    @Test
    public void aCardBoundWithTheCodeSentShowsInTheList() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        main.startActivity(new Intent(main, MyBankCardActivity.class));
        org.robolectric.android.controller.ActivityController<MyBankCardActivity> list = FinanceFlow.start(MyBankCardActivity.class);
        await("招商银行 储蓄卡 **** 1234");
        FinanceFlow.tap("添加银行卡");
        list.pause();
        org.robolectric.android.controller.ActivityController<BankCardBindActivity> bind = FinanceFlow.start(BankCardBindActivity.class);
        BankCardBindActivity page = bind.get();
        await("持卡人：张三", "13800000001");
        ((EditText) page.findViewById(R.id.et_bank_name)).setText("工商银行");
        ((EditText) page.findViewById(R.id.et_bank_no)).setText("62220202");
        ((EditText) page.findViewById(R.id.et_bank_idcard)).setText("110101199001011234");
        FinanceFlow.tap("获取验证码");
        Screen.await(() -> "银行卡号不正确".equals(ShadowToast.getTextOfLatestToast()), "the short card number refused");
        ((EditText) page.findViewById(R.id.et_bank_no)).setText("6222020200114321");
        FinanceFlow.tap("获取验证码");
        Screen.await(() -> "验证码已发送至银行预留手机".equals(ShadowToast.getTextOfLatestToast()), "the code sent");

        ((EditText) page.findViewById(R.id.et_bank_code)).setText("000000x");
        FinanceFlow.tap("绑定");
        Screen.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), "the wrong code refused");
        ((EditText) page.findViewById(R.id.et_bank_code)).setText(StandInServer.get("bankSmsCodes.10001").replace("\"", ""));
        FinanceFlow.tap("绑定");
        Screen.await(page::isFinishing, "the bind page closed");
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        bind.pause().stop().destroy();
        list.resume().postResume();
        await("招商银行 储蓄卡 **** 1234", "工商银行 储蓄卡 **** 4321");
    }

    /** The months of consumption and the payments made; a month opens that month's bill. */
    @Test
    public void theRecordsListMonthsAndPaymentsAndAMonthOpensItsBill() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        FinanceFlow.openFromMain(main, PaymentRecordActivity.class);
        await("消费记录", "还款记录", "2027年8月  1笔", "2027年7月  1笔", "¥353.25");

        FinanceFlow.tap("2027年8月  1笔");
        org.robolectric.android.controller.ActivityController<ConsumePaymentActivity> month =
                FinanceFlow.start(ConsumePaymentActivity.class);
        await("8月账单", "订单号：P20260802001");
        assertTrue(!Screen.texts().contains("订单号：P20260615002"));
        month.pause().stop().destroy();

        // A payment opens that month's repayment
        FinanceFlow.tap("还款记录");
        FinanceFlow.tap("2026-11-10  已还款");
        FinanceFlow.open(RepaymentDetailActivity.class);
        await("还款详情", "¥730.75", "2笔", "招商银行 **** 1234", "2026-11-10");

        // its count opens the repayment records of the bill
        FinanceFlow.tap("2笔");
        FinanceFlow.open(RepaymentSubsidiaryActivity.class);
        await("还款流水", "星河 X1 智能手机 8GB+256GB", "第3/12期", "¥353.25", "晨光 Pad 11 平板电脑", "第5/6期", "¥2265.00");
    }

    /** The white bills: a tab a status, the newest's first; a tab lists its months. */
    @Test
    public void theWhiteBillsListTheMonthsOfEachStatus() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        FinanceFlow.openFromMain(main, WhiteBillActivity.class);
        await("待还", "已还清", "2026年12月", "¥730.75", "2027年1月");
        assertTrue(!Screen.texts().contains("2026年11月"));

        FinanceFlow.tap("已还清");
        await("2025年2月", "2025年4月", "2026年11月");
        assertTrue(!Screen.texts().contains("2026年12月"));
    }

    /** The instalment home shows the quota left after the unpaid instalments and the next bill. */
    @Test
    public void theInstalmentHomeShowsTheQuotaLeftAndTheNextBill() throws Exception {
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        FinanceFlow.openFromMain(main, StageHomeActivity.class);
        await("可用额度 ¥16443.25", "总额度 ¥20000.00", "本期账单 ¥730.75", "还款日 2026-12-10");
    }

    /** A user with no credit account reads the refusal on the instalment home, not a network error. */
    @Test
    public void theInstalmentHomeOfAUserWithNoCreditAccountShowsTheRefusal() throws Exception {
        StandInServer.put("creditAccounts", "[]");
        MainActivity main = FinanceFlow.startLoggedIn("zhangsan", "Shop2026");
        FinanceFlow.openFromMain(main, StageHomeActivity.class);
        Screen.await(() -> Screen.texts().contains("未开通信用账户"), "the refusal on the page");
        assertTrue(!Screen.texts().contains("网络异常，点击重试"));
    }
}
