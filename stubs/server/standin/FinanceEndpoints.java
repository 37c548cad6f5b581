package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * What the finance (credit) screens call: the pay password and its SMS code, the credit quota and
 * privileges, authorised-quota orders, instalment orders by month and their detail, the bank cards,
 * personal credit info and the next repayment, the instalment phone, activation, the member payment
 * code and nearby stores, paying an order ahead by card code. Store sections (seed/finance.json):
 * payPasswords (userId to password), creditAccounts, creditPrivileges, capitalOrders,
 * instalmentOrders, bankCards, creditInfos (each row with its userId); the stores come from topic's
 * stores section. Binding a card, the repayment records of a bill, the white bills by month and the
 * instalment home are read from these. Kept here: paySmsCodes (userId to the last code sent), bankSmsCodes
 * and bankValidated (userId to the code and the card it was sent for), instalmentSmsCodes (phone to
 * the last code sent), instalmentVerified (phone to its checked code), memberQrCodes, allinCodes,
 * allinVerified, cutPayInfos, contactBooks. A call that names no ch999MemberID acts for the user last
 * signed in (session).
 */
final class FinanceEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private FinanceEndpoints() {
    }

    static void register(Map<String, StandInServer.Endpoint> routes) {
        // the code for the user's pay-password change
        routes.put("/web/api/user/sendPayPwdVerify/v1", (r, store) -> newUserCode(r, store, "paySmsCodes", "验证码已发送"));
        routes.put("/web/api/user/updatePayPassword/v2", FinanceEndpoints::updatePayPassword);
        routes.put("/web/api/user/payPwdSmsCheck/v1", FinanceEndpoints::payPwdSmsCheck);
        // the settings' pay-password row: whether the user has one (change) or not (set)
        routes.put("/web/api/order/checkHavePayPwd/v1", (r, store) -> user(r, store) == null ? StandInServer.fail(5001, "请先登录")
                : StandInServer.ok(section(store, "payPasswords").containsKey(user(r, store))));
        routes.put("/api/installment/user/v2/certification", FinanceEndpoints::certification);
        routes.put("/api/installment/user/v2/creditPrivilege", FinanceEndpoints::creditPrivilege);
        routes.put("/api/app/quota/authorize/order/list", FinanceEndpoints::capitalList);
        routes.put("/api/app/quota/authorize/order/list/detail", FinanceEndpoints::capitalDetail);
        routes.put("/api/installment/installmentOrder/consumeRecords/detail", FinanceEndpoints::monthOrders);
        routes.put("/api/installment/installmentOrder/detail", FinanceEndpoints::orderDetail);
        routes.put("/api/installmentUserBank/userBank/list", FinanceEndpoints::bankCards);
        routes.put("/api/installment/installmentUser/sendValiCode", FinanceEndpoints::sendValiCode);
        routes.put("/api/installment/installmentUser/checkValiCode", FinanceEndpoints::checkValiCode);
        routes.put("/api/installment/installmentUser/updatePhone", FinanceEndpoints::updatePhone);
        routes.put("/api/installment/user/v2/userCreditInfo", FinanceEndpoints::userCreditInfo);
        routes.put("/api/installment/user/v2/saveCreditInfo", FinanceEndpoints::saveCreditInfo);
        routes.put("/api/installment/user/v2/repayments", FinanceEndpoints::repayments);
        routes.put("/api/installment/installmentUser/getQrCode", FinanceEndpoints::qrCode);
        routes.put("/api/installment/installmentUser/checkIdentity/v2", FinanceEndpoints::checkIdentity);
        StandInServer.Endpoint userCenter = routes.get("/app/2_0/UserCenter.aspx");
        routes.put("/app/2_0/UserCenter.aspx", (r, store) -> "SaveTXL".equals(r.param("act")) ? saveContacts(r, store)
                : userCenter != null ? userCenter.answer(r, store) : StandInServer.fail(5001, "unknown act"));
        // the code for the user's card payment
        routes.put("/api/installment/installmentOrder/sendAllinCode", (r, store) -> newUserCode(r, store, "allinCodes", "验证码已发送至银行预留手机"));
        routes.put("/api/installment/installmentOrder/checkAllinCode", FinanceEndpoints::checkAllinCode);
        routes.put("/api/cutpay/payInfo/addAheadPayInfo", FinanceEndpoints::addAheadPayInfo);
        StandInServer.Endpoint before = routes.get("/app/2_0/ProductSearch.aspx");
        routes.put("/app/2_0/ProductSearch.aspx", (r, store) -> "loadlist".equals(r.param("act")) ? nearShops(r, store)
                : before != null ? before.answer(r, store) : StandInServer.fail(5001, "unknown act"));
        routes.put("/api/bank/setDefault", FinanceEndpoints::setDefaultCard);
        routes.put("/api/bank/unbind", FinanceEndpoints::unbindCard);
        routes.put("/api/installment/installmentOrder/getMonthWatiPay", FinanceEndpoints::currentBill);
        routes.put("/api/installment/installmentOrder/payPayment", FinanceEndpoints::payPayment);
        routes.put("/api/installment/installmentOrder/getAllWaitPay", FinanceEndpoints::allWaitPay);
        routes.put("/api/installment/installmentOrder/consumeRecords", FinanceEndpoints::consumeRecords);
        routes.put("/api/installment/installmentOrder/paymentRecords", FinanceEndpoints::paymentRecords);
        routes.put("/api/installment/installmentOrder/paymentRecords/detail", FinanceEndpoints::monthRepayment);
        routes.put("/api/bank/validateBankInfo", FinanceEndpoints::validateBankInfo);
        routes.put("/api/bank/bind", FinanceEndpoints::bindCard);
        routes.put("/api/bank/getBankInfo", FinanceEndpoints::bankInfo);
        // the code names no URL for these three models; the paths follow the models' names
        routes.put("/api/repaymentSubsidiary/repaymentRecords", FinanceEndpoints::repaymentRecords);
        routes.put("/api/whiteBill/whiteBills", FinanceEndpoints::whiteBills);
        routes.put("/api/stage/stage", FinanceEndpoints::stage);
    }

    /**
     * Sets payPassword (six digits): with a code, the last code sent to the user (used once); without
     * one, oldPayPassword must be the user's password.
     */
    private static Object updatePayPassword(StandInServer.Request r, Map<String, Object> store) {
        String user = user(r, store);
        if (user == null) {
            return StandInServer.fail(5001, "请先登录");
        }
        String password = trim(r.param("payPassword"));
        String code = trim(r.param("code"));
        if (!password.matches("\\d{6}")) {
            return StandInServer.fail(5001, "支付密码须为6位数字");
        }
        Map<String, Object> passwords = section(store, "payPasswords");
        if (!code.isEmpty()) {
            if (!usedCode(store, "paySmsCodes", user, code)) {
                return StandInServer.fail(5001, "验证码错误");
            }
        } else if (!passwords.containsKey(user) || !passwords.get(user).equals(trim(r.param("oldPayPassword")))) {
            return StandInServer.fail(5001, "原支付密码错误");
        }
        boolean changed = passwords.containsKey(user);
        passwords.put(user, password);
        return said(changed ? "支付密码修改成功" : "支付密码设置成功");
    }

    /** Checks code against the last code sent to the user (used once). */
    private static Object payPwdSmsCheck(StandInServer.Request r, Map<String, Object> store) {
        String user = user(r, store);
        if (user == null) {
            return StandInServer.fail(5001, "请先登录");
        }
        if (!usedCode(store, "paySmsCodes", user, r.param("code"))) {
            return StandInServer.fail(5001, "验证码错误");
        }
        return said("身份验证成功");
    }

    private static Object certification(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> account = first(rows(store, "creditAccounts", user(r, store)));
        if (account == null) {
            return StandInServer.fail(5001, "未开通信用账户");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalQuota", account.get("totalQuota"));
        data.put("nextDate", account.get("nextDate"));
        data.put("certificationItems", account.get("certificationItems"));
        return StandInServer.ok(data);
    }

    private static Object creditPrivilege(StandInServer.Request r, Map<String, Object> store) {
        Object list = store.get("creditPrivileges");
        return StandInServer.ok(list == null ? new ArrayList<>() : list);
    }

    /** The user's authorised-quota orders, newest first, grouped by year. */
    private static Object capitalList(StandInServer.Request r, Map<String, Object> store) {
        List<Map<String, Object>> orders = rows(store, "capitalOrders", user(r, store));
        orders.sort(Comparator.comparing((Map<String, Object> o) -> String.valueOf(o.get("date"))).reversed());
        Map<String, List<Object>> byYear = new TreeMap<>(Comparator.reverseOrder());
        for (Map<String, Object> o : orders) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", o.get("id"));
            item.put("title", o.get("title"));
            item.put("date", o.get("date"));
            item.put("amount", o.get("amount"));
            byYear.computeIfAbsent(String.valueOf(o.get("date")).substring(0, 4), k -> new ArrayList<>()).add(item);
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : byYear.entrySet()) {
            Map<String, Object> year = new LinkedHashMap<>();
            year.put("year", e.getKey());
            year.put("items", e.getValue());
            out.add(year);
        }
        return StandInServer.ok(out);
    }

    private static Object capitalDetail(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> o = byId(rows(store, "capitalOrders", user(r, store)), r.param("id"));
        if (o == null) {
            return StandInServer.fail(5001, "订单不存在");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", o.get("id"));
        data.put("productName", o.get("productName"));
        data.put("amount", o.get("amount"));
        data.put("date", o.get("date"));
        data.put("status", o.get("status"));
        return StandInServer.ok(data);
    }

    /** The user's instalment orders whose repayments fall in repaymentDateY/repaymentDateM. */
    private static Object monthOrders(StandInServer.Request r, Map<String, Object> store) {
        YearMonth month = month(r);
        if (month == null) {
            return StandInServer.fail(5001, "请选择账单月份");
        }
        List<Object> orders = new ArrayList<>();
        for (Map<String, Object> o : rows(store, "instalmentOrders", user(r, store))) {
            YearMonth first = YearMonth.parse(String.valueOf(o.get("firstMonth")));
            int periods = num(o.get("periodsCode"));
            if (!month.isBefore(first) && month.isBefore(first.plusMonths(periods))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", o.get("id"));
                row.put("platOrderNo", o.get("platOrderNo"));
                row.put("platGoodsName", o.get("platGoodsName"));
                row.put("amount", o.get("amount"));
                int payed = num(o.get("payedPeriods"));
                row.put("statusCode", payed < periods ? 2 : 3);
                row.put("statusCodeDes", payed < periods ? "还款中" : "已还清");
                row.put("payedPeriods", payed);
                row.put("periodsCode", periods);
                orders.add(row);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orders", orders);
        return StandInServer.ok(data);
    }

    /** The months with repayments of the user's orders, newest first: the sum due and how many orders. */
    private static Object consumeRecords(StandInServer.Request r, Map<String, Object> store) {
        Map<YearMonth, BigDecimal[]> months = new TreeMap<>(Comparator.reverseOrder());
        for (Map<String, Object> o : rows(store, "instalmentOrders", user(r, store))) {
            int periods = num(o.get("periodsCode"));
            BigDecimal each = each(o);
            YearMonth first = YearMonth.parse(String.valueOf(o.get("firstMonth")));
            for (int i = 0; i < periods; i++) {
                BigDecimal[] m = months.computeIfAbsent(first.plusMonths(i), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                m[0] = m[0].add(each);
                m[1] = m[1].add(BigDecimal.ONE);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<YearMonth, BigDecimal[]> e : months.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("year", String.valueOf(e.getKey().getYear()));
            row.put("month", String.valueOf(e.getKey().getMonthValue()));
            row.put("amount", e.getValue()[0].toPlainString());
            row.put("count", e.getValue()[1].toPlainString());
            out.add(row);
        }
        return StandInServer.ok(out);
    }

    /** One record per period paid, newest first. */
    private static Object paymentRecords(StandInServer.Request r, Map<String, Object> store) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : rows(store, "instalmentOrders", user(r, store))) {
            YearMonth first = YearMonth.parse(String.valueOf(o.get("firstMonth")));
            for (int i = 0; i < num(o.get("payedPeriods")); i++) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", o.get("id") + "-" + (i + 1));
                row.put("date", first.plusMonths(i) + "-10");
                row.put("amount", each(o).toPlainString());
                row.put("stagePayType", "1");
                row.put("status", "已还款");
                out.add(row);
            }
        }
        out.sort(Comparator.comparing((Map<String, Object> p) -> String.valueOf(p.get("date"))).reversed());
        return StandInServer.ok(out);
    }

    /** What was repaid in repaymentDateY/repaymentDateM: the sum, how many instalments, the default card. */
    private static Object monthRepayment(StandInServer.Request r, Map<String, Object> store) {
        YearMonth month = month(r);
        if (month == null) {
            return StandInServer.fail(5001, "请选择还款月份");
        }
        String user = user(r, store);
        BigDecimal sum = BigDecimal.ZERO;
        int count = 0;
        for (Map<String, Object> o : rows(store, "instalmentOrders", user)) {
            YearMonth first = YearMonth.parse(String.valueOf(o.get("firstMonth")));
            int paid = num(o.get("payedPeriods"));
            if (!month.isBefore(first) && month.isBefore(first.plusMonths(paid))) {
                sum = sum.add(each(o));
                count++;
            }
        }
        if (count == 0) {
            return StandInServer.fail(5001, "该月没有还款");
        }
        String card = "";
        for (Map<String, Object> c : rows(store, "bankCards", user)) {
            if (Boolean.TRUE.equals(c.get("defaultCard"))) {
                card = c.get("bankName") + " " + c.get("cardNo");
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("amount", sum.toPlainString());
        data.put("amountDetail", "共还" + count + "期");
        data.put("bankNum", card);
        data.put("billCount", count + "笔");
        data.put("date", month + "-10");
        data.put("status", "已还款");
        return StandInServer.ok(data);
    }

    /** One period's amount: principal and service over the periods. */
    private static BigDecimal each(Map<String, Object> o) {
        return new BigDecimal(String.valueOf(o.get("amount"))).add(new BigDecimal(String.valueOf(o.get("service"))))
                .divide(BigDecimal.valueOf(num(o.get("periodsCode"))), 2, RoundingMode.HALF_UP);
    }

    /** One instalment order: amounts and its periods (paid ones first), computed from the order. */
    private static Object orderDetail(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> o = byId(rows(store, "instalmentOrders", user(r, store)), r.param("orderId"));
        if (o == null) {
            return StandInServer.fail(5001, "订单不存在");
        }
        BigDecimal principal = new BigDecimal(String.valueOf(o.get("amount")));
        BigDecimal service = new BigDecimal(String.valueOf(o.get("service")));
        BigDecimal total = principal.add(service);
        int periods = num(o.get("periodsCode"));
        int payed = num(o.get("payedPeriods"));
        BigDecimal each = total.divide(BigDecimal.valueOf(periods), 2, RoundingMode.HALF_UP);
        YearMonth first = YearMonth.parse(String.valueOf(o.get("firstMonth")));
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < periods; i++) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("period", "第" + (i + 1) + "/" + periods + "期");
            p.put("date", first.plusMonths(i) + "-10");
            p.put("amount", each.toPlainString());
            p.put("status", i < payed ? "已还" : "待还");
            list.add(p);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("paymentName", o.get("platGoodsName"));
        data.put("paymentId", o.get("platOrderNo"));
        data.put("paymentDate", o.get("orderDate"));
        data.put("totalAmount", total.toPlainString());
        data.put("principalAmount", principal.toPlainString());
        data.put("serviceAmount", service.toPlainString());
        data.put("paidAmount", each.multiply(BigDecimal.valueOf(payed)).toPlainString());
        data.put("periods", list);
        return StandInServer.ok(data);
    }

    /** The next unpaid period of each of the user's orders still being repaid, and their sum. */
    private static Object currentBill(StandInServer.Request r, Map<String, Object> store) {
        List<Object> bills = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        YearMonth month = null;
        for (Map<String, Object> o : rows(store, "instalmentOrders", user(r, store))) {
            int periods = num(o.get("periodsCode"));
            int payed = num(o.get("payedPeriods"));
            if (payed >= periods) {
                continue;
            }
            BigDecimal each = new BigDecimal(String.valueOf(o.get("amount"))).add(new BigDecimal(String.valueOf(o.get("service"))))
                    .divide(BigDecimal.valueOf(periods), 2, RoundingMode.HALF_UP);
            YearMonth due = YearMonth.parse(String.valueOf(o.get("firstMonth"))).plusMonths(payed);
            month = month == null || due.isBefore(month) ? due : month;
            Map<String, Object> bill = new LinkedHashMap<>();
            bill.put("id", o.get("id"));
            bill.put("name", o.get("platGoodsName"));
            bill.put("date", due + "-10");
            bill.put("amount", each.toPlainString());
            bill.put("period", "第" + (payed + 1) + "/" + periods + "期");
            bills.add(bill);
            sum = sum.add(each);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("month", month == null ? "" : month.getMonthValue() + "月");
        data.put("amount", sum.toPlainString());
        data.put("declaration", "每月10日为还款日");
        data.put("bills", bills);
        return StandInServer.ok(data);
    }

    /** Every unpaid period of the user's orders, soonest first. */
    private static Object allWaitPay(StandInServer.Request r, Map<String, Object> store) {
        List<Map<String, Object>> bills = new ArrayList<>();
        for (Map<String, Object> o : rows(store, "instalmentOrders", user(r, store))) {
            int periods = num(o.get("periodsCode"));
            BigDecimal each = new BigDecimal(String.valueOf(o.get("amount"))).add(new BigDecimal(String.valueOf(o.get("service"))))
                    .divide(BigDecimal.valueOf(periods), 2, RoundingMode.HALF_UP);
            YearMonth first = YearMonth.parse(String.valueOf(o.get("firstMonth")));
            for (int i = num(o.get("payedPeriods")); i < periods; i++) {
                Map<String, Object> bill = new LinkedHashMap<>();
                bill.put("id", o.get("id"));
                bill.put("name", o.get("platGoodsName"));
                bill.put("date", first.plusMonths(i) + "-10");
                bill.put("amount", each.toPlainString());
                bill.put("paymentProcess", "第" + (i + 1) + "/" + periods + "期");
                bill.put("delay", "");
                bills.add(bill);
            }
        }
        bills.sort(Comparator.comparing((Map<String, Object> b) -> String.valueOf(b.get("date"))));
        return StandInServer.ok(bills);
    }

    /** Repaying goes through the pay SDK, whose stand-in answers unpaid: nothing is marked paid. */
    private static Object payPayment(StandInServer.Request r, Map<String, Object> store) {
        List<Map<String, Object>> orders = rows(store, "instalmentOrders", user(r, store));
        for (String id : trim(r.param("ids")).split(",")) {
            if (byId(orders, id) == null) {
                return StandInServer.fail(5001, "账单不存在");
            }
        }
        return said("支付未完成");
    }

    /** Keeps a new six-digit code for telephone (the instalment phone to verify). */
    private static Object sendValiCode(StandInServer.Request r, Map<String, Object> store) {
        String phone = trim(r.param("telephone"));
        if (!phone.matches("1\\d{10}")) {
            return StandInServer.fail(5001, "请输入正确的手机号");
        }
        return newCode(store, "instalmentSmsCodes", phone, "验证码已发送");
    }

    /** The code must be the last one sent to telephone; it is used once. */
    private static Object checkValiCode(StandInServer.Request r, Map<String, Object> store) {
        String phone = trim(r.param("telephone"));
        if (!usedCode(store, "instalmentSmsCodes", phone, r.param("code"))) {
            return StandInServer.fail(5001, "验证码错误");
        }
        section(store, "instalmentVerified").put(phone, trim(r.param("code")));
        Map<String, Object> m = StandInServer.ok(null);
        m.put("msg", "验证成功");
        m.put("userMsg", "验证成功");
        return m;
    }

    /** telephone becomes the user's (platUserId's) phone once its code was checked; the code is used once. */
    private static Object updatePhone(StandInServer.Request r, Map<String, Object> store) {
        String phone = trim(r.param("telephone"));
        String user = trim(r.param("platUserId")).isEmpty() ? user(r, store) : trim(r.param("platUserId"));
        Map<String, Object> info = first(rows(store, "creditInfos", user));
        if (info == null) {
            return StandInServer.fail(5001, "未开通信用账户");
        }
        if (trim(r.param("code")).isEmpty() || !trim(r.param("code")).equals(section(store, "instalmentVerified").remove(phone))) {
            return StandInServer.fail(5001, "请先验证新手机号");
        }
        info.put("contactMobile", phone);
        return said("手机号已更换");
    }

    private static Object userCreditInfo(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> info = first(rows(store, "creditInfos", user(r, store)));
        if (info == null) {
            return StandInServer.fail(5001, "未开通信用账户");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (String k : new String[]{"company", "address", "contactName", "contactMobile"}) {
            data.put(k, info.get(k));
        }
        return StandInServer.ok(data);
    }

    /** Keeps the area (its three codes, all needed) and the address. */
    private static Object saveCreditInfo(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> info = first(rows(store, "creditInfos", user(r, store)));
        if (info == null) {
            return StandInServer.fail(5001, "未开通信用账户");
        }
        if (trim(r.param("areaProvenceCode")).isEmpty() || trim(r.param("areaCityCode")).isEmpty() || trim(r.param("areaCountyCode")).isEmpty()) {
            return StandInServer.fail(5001, "请选择所在地区");
        }
        if (trim(r.param("address")).isEmpty()) {
            return StandInServer.fail(5001, "请填写详细地址");
        }
        info.put("area", trim(r.param("area")));
        info.put("areaCodes", trim(r.param("areaProvenceCode")) + "," + trim(r.param("areaCityCode")) + "," + trim(r.param("areaCountyCode")));
        info.put("address", trim(r.param("address")));
        return said("保存成功");
    }

    /** The user's next unpaid instalment: the soonest due date and the sum due then. */
    private static Object repayments(StandInServer.Request r, Map<String, Object> store) {
        TreeMap<YearMonth, BigDecimal> due = new TreeMap<>();
        for (Map<String, Object> o : rows(store, "instalmentOrders", user(r, store))) {
            int payed = num(o.get("payedPeriods"));
            if (payed < num(o.get("periodsCode"))) {
                due.merge(YearMonth.parse(String.valueOf(o.get("firstMonth"))).plusMonths(payed), each(o), BigDecimal::add);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (due.isEmpty()) {
            data.put("status", "已还清");
        } else {
            data.put("date", due.firstKey() + "-10");
            data.put("amount", due.firstEntry().getValue().toPlainString());
            data.put("status", "待还");
        }
        return StandInServer.ok(data);
    }

    /** The credit member's payment code: a new one each time, the last kept (memberQrCodes, userId to code). */
    private static Object qrCode(StandInServer.Request r, Map<String, Object> store) {
        String user = user(r, store);
        if (first(rows(store, "creditAccounts", user)) == null) {
            return StandInServer.fail(5001, "未开通信用账户");
        }
        String code = "CM" + user + String.format("%08d", RANDOM.nextInt(100000000));
        section(store, "memberQrCodes").put(user, code);
        return StandInServer.ok(code);
    }

    /**
     * The stores (topic's stores section) within distance km of latlon ("lng,lat"), nearest first; with
     * no location (0,0), every store, in the section's order and with no distance.
     */
    private static Object nearShops(StandInServer.Request r, Map<String, Object> store) {
        String[] at = trim(r.param("latlon")).split(",");
        double lng = at.length == 2 ? Double.parseDouble(at[0]) : 0;
        double lat = at.length == 2 ? Double.parseDouble(at[1]) : 0;
        boolean located = lng != 0 || lat != 0;
        double limit = trim(r.param("distance")).isEmpty() ? 50 : Double.parseDouble(r.param("distance"));
        List<Map<String, Object>> out = new ArrayList<>();
        Object stores = store.get("stores");
        for (Object o : stores instanceof List ? (List<Object>) stores : new ArrayList<>()) {
            Map<String, Object> s = (Map<String, Object>) o;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", s.get("name"));
            row.put("address", s.get("address"));
            if (located) {
                double km = km(lat, lng, ((Number) s.get("lat")).doubleValue(), ((Number) s.get("lng")).doubleValue());
                if (km > limit) {
                    continue;
                }
                row.put("km", km);
                row.put("distance", String.format("%.1fkm", km));
            }
            out.add(row);
        }
        out.sort(Comparator.comparing(m -> m.get("km") == null ? 0 : (Double) m.get("km")));
        out.forEach(m -> m.remove("km"));
        return StandInServer.ok(out);
    }

    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /**
     * Opens the user's credit account (creditAccounts, creditInfos) after checking the identity: name,
     * an 18-character id card number, mobile phones for the user and the contact.
     */
    private static Object checkIdentity(StandInServer.Request r, Map<String, Object> store) {
        String user = user(r, store);
        if (user == null) {
            return StandInServer.fail(5001, "请先登录");
        }
        if (first(rows(store, "creditAccounts", user)) != null) {
            return StandInServer.fail(5001, "信用账户已激活");
        }
        if (trim(r.param("name")).isEmpty() || trim(r.param("contactName")).isEmpty()) {
            return StandInServer.fail(5001, "请填写姓名");
        }
        if (!trim(r.param("idCard")).matches("\\d{17}[\\dXx]")) {
            return StandInServer.fail(5001, "身份证号码格式不正确");
        }
        if (!trim(r.param("phone")).matches("1\\d{10}") || !trim(r.param("contactPhone")).matches("1\\d{10}")) {
            return StandInServer.fail(5001, "请输入正确的手机号");
        }
        Map<String, Object> account = new LinkedHashMap<>();
        account.put("userId", user);
        account.put("totalQuota", "5000.00");
        account.put("nextDate", YearMonth.now().plusMonths(3) + "-01");
        List<Object> items = new ArrayList<>();
        for (String[] item : new String[][]{{"实名认证", "已认证"}, {"银行卡认证", "去认证"}, {"运营商认证", "去认证"}}) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", item[0]);
            m.put("status", item[1]);
            items.add(m);
        }
        account.put("certificationItems", items);
        ((List<Object>) store.computeIfAbsent("creditAccounts", k -> new ArrayList<>())).add(account);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", user);
        info.put("address", "");
        info.put("contactName", trim(r.param("name")));
        info.put("contactMobile", trim(r.param("phone")));
        ((List<Object>) store.computeIfAbsent("creditInfos", k -> new ArrayList<>())).add(info);
        return said("激活成功");
    }

    /** Keeps the uploaded contacts of the user (contactBooks, userId to the content). */
    private static Object saveContacts(StandInServer.Request r, Map<String, Object> store) {
        String user = user(r, store);
        if (user == null || trim(r.param("content")).isEmpty()) {
            return StandInServer.fail(5001, "通讯录为空");
        }
        section(store, "contactBooks").put(user, trim(r.param("content")));
        return StandInServer.ok("保存成功");
    }

    /** The code must be the last one sent to the user; used once, it lets one payment through (allinVerified). */
    private static Object checkAllinCode(StandInServer.Request r, Map<String, Object> store) {
        String user = user(r, store);
        if (user == null || !usedCode(store, "allinCodes", user, r.param("code"))) {
            return StandInServer.fail(5001, "验证码错误");
        }
        section(store, "allinVerified").put(user, true);
        return said("验证通过");
    }

    /**
     * Records the request to pay the order's unpaid rest from the default card (cutPayInfos); the card
     * is charged later, so no period is marked paid here.
     */
    private static Object addAheadPayInfo(StandInServer.Request r, Map<String, Object> store) {
        String user = user(r, store);
        Map<String, Object> o = byId(rows(store, "instalmentOrders", user), r.param("orderId"));
        if (o == null) {
            return StandInServer.fail(5001, "订单不存在");
        }
        if (section(store, "allinVerified").remove(user) == null) {
            return StandInServer.fail(5001, "请先完成银行卡验证");
        }
        int periods = num(o.get("periodsCode"));
        BigDecimal left = each(o).multiply(BigDecimal.valueOf(periods - num(o.get("payedPeriods"))));
        if (left.signum() <= 0) {
            return StandInServer.fail(5001, "订单已还清");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("userId", user);
        info.put("orderNo", o.get("platOrderNo"));
        info.put("amount", left.toPlainString());
        info.put("payTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        info.put("type", "ahead");
        ((List<Object>) store.computeIfAbsent("cutPayInfos", k -> new ArrayList<>())).add(info);
        return StandInServer.ok(info);
    }

    /** The user's cards, the default one first. */
    private static Object bankCards(StandInServer.Request r, Map<String, Object> store) {
        List<Map<String, Object>> cards = rows(store, "bankCards", user(r, store));
        cards.sort(Comparator.comparing((Map<String, Object> c) -> !Boolean.TRUE.equals(c.get("defaultCard"))));
        return StandInServer.ok(cards);
    }

    private static Object setDefaultCard(StandInServer.Request r, Map<String, Object> store) {
        List<Map<String, Object>> cards = rows(store, "bankCards", user(r, store));
        Map<String, Object> card = byId(cards, r.param("id"));
        if (card == null) {
            return StandInServer.fail(5001, "银行卡不存在");
        }
        for (Map<String, Object> c : cards) {
            c.put("defaultCard", c == card);
        }
        return said("已设为默认银行卡");
    }

    @SuppressWarnings("unchecked")
    private static Object unbindCard(StandInServer.Request r, Map<String, Object> store) {
        Map<String, Object> card = byId(rows(store, "bankCards", user(r, store)), r.param("id"));
        if (card == null) {
            return StandInServer.fail(5001, "银行卡不存在");
        }
        ((List<Object>) store.get("bankCards")).remove(card);
        Map<String, Object> m = StandInServer.ok(null);
        m.put("msg", "解绑成功");
        m.put("userMsg", "解绑成功");
        return m;
    }

    /**
     * Checks a card to bind (bankName, bankNo 16-19 digits not bound yet, bankId the holder's 18-character
     * id card number, phone): keeps the card for the user (bankValidated) and a new code (bankSmsCodes).
     */
    private static Object validateBankInfo(StandInServer.Request r, Map<String, Object> store) {
        String user = user(r, store);
        if (user == null) {
            return StandInServer.fail(5001, "请先登录");
        }
        if (trim(r.param("bankName")).isEmpty()) {
            return StandInServer.fail(5001, "请填写开户银行");
        }
        String no = trim(r.param("bankNo"));
        if (!no.matches("\\d{16,19}")) {
            return StandInServer.fail(5001, "银行卡号不正确");
        }
        for (Map<String, Object> c : rows(store, "bankCards", user)) {
            if (masked(no).equals(c.get("cardNo")) && trim(r.param("bankName")).equals(c.get("bankName"))) {
                return StandInServer.fail(5001, "该银行卡已绑定");
            }
        }
        if (!trim(r.param("bankId")).matches("\\d{17}[\\dXx]")) {
            return StandInServer.fail(5001, "身份证号码格式不正确");
        }
        if (!trim(r.param("phone")).matches("1\\d{10}")) {
            return StandInServer.fail(5001, "请输入正确的手机号");
        }
        section(store, "bankValidated").put(user, trim(r.param("bankName")) + "|" + no);
        return newCode(store, "bankSmsCodes", user, "验证码已发送至银行预留手机");
    }

    /** Binds the card last checked for the user with the code sent for it; the user's first card is the default. */
    @SuppressWarnings("unchecked")
    private static Object bindCard(StandInServer.Request r, Map<String, Object> store) {
        String user = user(r, store);
        String card = trim(r.param("bankName")) + "|" + trim(r.param("bankNo"));
        if (user == null || !card.equals(section(store, "bankValidated").get(user))) {
            return StandInServer.fail(5001, "请先获取验证码");
        }
        if (!usedCode(store, "bankSmsCodes", user, r.param("code"))) {
            return StandInServer.fail(5001, "验证码错误");
        }
        section(store, "bankValidated").remove(user);
        List<Object> cards = (List<Object>) store.computeIfAbsent("bankCards", k -> new ArrayList<>());
        long id = 0;
        for (Object c : cards) {
            id = Math.max(id, Long.parseLong(idOf(((Map<String, Object>) c).get("id"))));
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", user);
        row.put("id", String.valueOf(id + 1));
        row.put("bankName", trim(r.param("bankName")));
        row.put("cardNo", masked(trim(r.param("bankNo"))));
        row.put("cardType", "储蓄卡");
        row.put("defaultCard", rows(store, "bankCards", user).isEmpty());
        cards.add(row);
        return said("绑定成功");
    }

    /** The user's default card (else the last bound) with the holder's name and phone of the credit info. */
    private static Object bankInfo(StandInServer.Request r, Map<String, Object> store) {
        String user = user(r, store);
        if (user == null) {
            return StandInServer.fail(5001, "请先登录");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (Map<String, Object> c : rows(store, "bankCards", user)) {
            if (data.isEmpty() || Boolean.TRUE.equals(c.get("defaultCard"))) {
                data.put("bankName", c.get("bankName"));
                data.put("cardNo", c.get("cardNo"));
            }
        }
        Map<String, Object> info = first(rows(store, "creditInfos", user));
        if (info != null) {
            data.put("userName", info.get("contactName"));
            data.put("mobile", info.get("contactMobile"));
        }
        return StandInServer.ok(data);
    }

    private static String masked(String cardNo) {
        return "**** " + cardNo.substring(cardNo.length() - 4);
    }

    /**
     * The repayment records of a paid period (billId as paymentRecords gives it, order id and period): every
     * instalment repaid that month, with its order's total.
     */
    private static Object repaymentRecords(StandInServer.Request r, Map<String, Object> store) {
        String user = user(r, store);
        String[] bill = trim(r.param("billId")).split("-");
        Map<String, Object> order = bill.length == 2 && bill[1].matches("\\d+") ? byId(rows(store, "instalmentOrders", user), bill[0]) : null;
        if (order == null || Integer.parseInt(bill[1]) < 1 || Integer.parseInt(bill[1]) > num(order.get("payedPeriods"))) {
            return StandInServer.fail(5001, "账单不存在");
        }
        YearMonth month = YearMonth.parse(String.valueOf(order.get("firstMonth"))).plusMonths(Integer.parseInt(bill[1]) - 1);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> o : rows(store, "instalmentOrders", user)) {
            int period = (int) YearMonth.parse(String.valueOf(o.get("firstMonth"))).until(month, java.time.temporal.ChronoUnit.MONTHS) + 1;
            if (period >= 1 && period <= num(o.get("payedPeriods"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("product", o.get("platGoodsName"));
                row.put("date", month + "-10");
                row.put("amount", each(o).toPlainString());
                row.put("total", new BigDecimal(String.valueOf(o.get("amount"))).add(new BigDecimal(String.valueOf(o.get("service")))).toPlainString());
                row.put("paymentDetail", "第" + period + "/" + num(o.get("periodsCode")) + "期");
                out.add(row);
            }
        }
        return StandInServer.ok(out);
    }

    /** The user's bills by month, oldest first: the sum of the month's instalments, paid off or still due. */
    private static Object whiteBills(StandInServer.Request r, Map<String, Object> store) {
        Map<YearMonth, BigDecimal> sums = new TreeMap<>();
        Map<YearMonth, Boolean> due = new TreeMap<>();
        for (Map<String, Object> o : rows(store, "instalmentOrders", user(r, store))) {
            YearMonth first = YearMonth.parse(String.valueOf(o.get("firstMonth")));
            for (int i = 0; i < num(o.get("periodsCode")); i++) {
                sums.merge(first.plusMonths(i), each(o), BigDecimal::add);
                due.merge(first.plusMonths(i), i >= num(o.get("payedPeriods")), Boolean::logicalOr);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Map.Entry<YearMonth, BigDecimal> e : sums.entrySet()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("month", e.getKey().getYear() + "年" + e.getKey().getMonthValue() + "月");
            row.put("amount", e.getValue().toPlainString());
            row.put("status", due.get(e.getKey()) ? "待还" : "已还清");
            out.add(row);
        }
        return StandInServer.ok(out);
    }

    /**
     * The instalment home: the credit quota, what of it is free (less the unpaid rest of the orders), the
     * soonest month's bill and its repayment date.
     */
    private static Object stage(StandInServer.Request r, Map<String, Object> store) {
        String user = user(r, store);
        Map<String, Object> account = first(rows(store, "creditAccounts", user));
        if (account == null) {
            return StandInServer.fail(5001, "未开通信用账户");
        }
        BigDecimal usable = new BigDecimal(String.valueOf(account.get("totalQuota")));
        for (Map<String, Object> o : rows(store, "instalmentOrders", user)) {
            usable = usable.subtract(each(o).multiply(BigDecimal.valueOf(num(o.get("periodsCode")) - num(o.get("payedPeriods")))));
        }
        Map<String, Object> next = (Map<String, Object>) ((Map<String, Object>) repayments(r, store)).get("data");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalQuota", account.get("totalQuota"));
        data.put("usableQuota", usable.toPlainString());
        data.put("currentBill", next.containsKey("amount") ? next.get("amount") : "0.00");
        data.put("repaymentDate", next.containsKey("date") ? next.get("date") : "");
        return StandInServer.ok(data);
    }

    /** ch999MemberID when the call names one, else the user signed in; null for nobody. */
    private static String user(StandInServer.Request r, Map<String, Object> store) {
        String id = trim(r.param("ch999MemberID"));
        if (id.isEmpty() && store.get("session") != null) {
            id = idOf(store.get("session"));
        }
        return id.isEmpty() ? null : id;
    }

    /** The rows of a section that belong to the user (the rows themselves, so writes stay). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rows(Map<String, Object> store, String name, String user) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object list = store.get(name);
        if (user != null && list instanceof List) {
            for (Object o : (List<Object>) list) {
                if (user.equals(idOf(((Map<String, Object>) o).get("userId")))) {
                    out.add((Map<String, Object>) o);
                }
            }
        }
        return out;
    }

    private static Map<String, Object> byId(List<Map<String, Object>> rows, String id) {
        for (Map<String, Object> row : rows) {
            if (idOf(row.get("id")).equals(trim(id))) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> first(List<Map<String, Object>> rows) {
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String idOf(Object v) {
        return v instanceof Number ? String.valueOf(((Number) v).longValue()) : String.valueOf(v);
    }

    private static int num(Object v) {
        return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(String.valueOf(v));
    }

    @SuppressWarnings("unchecked")
    /** repaymentDateY/repaymentDateM as a month, or null where they name none. */
    private static YearMonth month(StandInServer.Request r) {
        try {
            return YearMonth.of(Integer.parseInt(trim(r.param("repaymentDateY"))), Integer.parseInt(trim(r.param("repaymentDateM"))));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** An answer of success with a message for the user. */
    private static Map<String, Object> said(String userMsg) {
        Map<String, Object> m = StandInServer.ok(null);
        m.put("userMsg", userMsg);
        return m;
    }

    /** Keeps a new six-digit code for the logged-in user in the section (userId to code). */
    private static Object newUserCode(StandInServer.Request r, Map<String, Object> store, String section, String userMsg) {
        String user = user(r, store);
        if (user == null) {
            return StandInServer.fail(5001, "请先登录");
        }
        return newCode(store, section, user, userMsg);
    }

    /** Keeps a new six-digit code under key in the section, which the user is told was sent. */
    private static Object newCode(Map<String, Object> store, String section, String key, String userMsg) {
        section(store, section).put(key, String.format("%06d", RANDOM.nextInt(1000000)));
        return said(userMsg);
    }

    /** Whether code is the last one kept under key in the section; a matching code is used up. */
    private static boolean usedCode(Map<String, Object> store, String section, String key, String code) {
        code = trim(code);
        if (code.isEmpty() || !code.equals(section(store, section).get(key))) {
            return false;
        }
        section(store, section).remove(key);
        return true;
    }

    private static Map<String, Object> section(Map<String, Object> store, String name) {
        return (Map<String, Object>) store.computeIfAbsent(name, k -> new LinkedHashMap<String, Object>());
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }
}
