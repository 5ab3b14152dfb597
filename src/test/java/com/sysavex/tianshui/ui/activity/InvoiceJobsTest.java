/*
 * Robolectric tests of the invoice flow, from picking paid orders to invoice titles and history.
 * Each test first builds server state directly through ParkApi, in the same calls the screens make
 * (sign in, pay password, recharge, bind a plate, pay from the balance, add a title), and then
 * drives the screens over that state. Signing in has to come first, because token() reads the
 * token stored for the current account and every other helper passes it to the server. Screens are
 * opened with the Phone helpers, rows are read through row and shown, and started waits for
 * screens that are started only after a server answer.
 */
package com.sysavex.tianshui.ui.activity;

import static com.sysavex.tianshui.ui.activity.Phone.next;
import static com.sysavex.tianshui.ui.activity.Phone.row;
import static com.sysavex.tianshui.ui.activity.Phone.start;
import static com.sysavex.tianshui.ui.activity.Phone.tap;
import static com.sysavex.tianshui.ui.activity.Phone.text;
import static com.sysavex.tianshui.ui.activity.Phone.toast;
import static com.sysavex.tianshui.ui.activity.Phone.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.CardBuyBean;
import com.sysavex.tianshui.bean.CarQueryResponse;
import com.sysavex.tianshui.bean.QueryCustInvoiceHistoryListBean;
import com.sysavex.tianshui.bean.QueryCustInvoiceInfoListBean;
import com.sysavex.tianshui.bean.QueryRntPayOrderForInvoiceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.ParkApi;
import app.util.AppUtils2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import testing.Backend;
import testing.Ui;

/** Invoices: request one for paid orders, invoice titles, invoice history. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {
    static {
        // Starts the backend once, when the class loads, before any test uses it.
        Backend.start();
    }

    /**
     * The title's name, tax number and mail address, used both to create titles and to check what
     * the screens show.
     */
    private static final String COMPANY = "天水云停科技有限公司", TAX_ID = "91620502MA74000001", MAIL = "fp@example.com";

    private final Context context = ApplicationProvider.getApplicationContext();
    private final ParkApi api = new ParkApi(new OkHttpClient());

    /**
     * Read again on every call, so it always follows the account that signed in last.
     */
    private String token() {
        return AppUtils2.getToken(context);
    }

    /** A fresh account with pay password 123456, topped up with a recharge card (a paid top-up); returns its phone. */
    private String customer(String rechargeCard) {
        // The pay password is given twice (new and confirmed), and the recharge card puts money on
        // the balance as a paid top-up.
        String phone = Backend.signIn(context);
        api.setPettyPayPassword(context, token(), "123456", "123456").blockingFirst();
        assertEquals("0", api.rechargeByParkCard(context, token(), rechargeCard, "").blockingFirst().getCode());
        return phone;
    }

    private void bind(String plate) {
        CarQueryResponse.DataBean car = new CarQueryResponse.DataBean();
        car.setCarNumber(plate);
        // Saves the account's plates as a list holding just this one car.
        assertEquals("0", api.updateCarNumbers(context, token(), "00", Collections.singletonList(car)).blockingFirst().getCode());
    }

    /** Pays an order from the balance as PayOrderActivity does (payType 5 with the pay password). */
    private void payFromBalance(String orderId, String payOrderType) {
        // payType "5" pays from the balance with the pay password; the coupon arguments are left
        // empty.
        assertEquals("0", api.createPayOrderWithCoupon(context, token(), "5", orderId, "", payOrderType, "", "123456")
                .blockingFirst().getCode());
    }

    /** The enterprise title as TicketAddTaiTouActivity saves it (as the default). */
    private void addCompanyTitle() {
        // Invoice type "1" is the enterprise kind (the screens show it as 企业) and the last "1"
        // makes the title the default.
        assertEquals("0", api.addInvoiceTitle(context, token(), COMPANY, "1", TAX_ID, "", "", "", "", MAIL, "", "1")
                .blockingFirst().getCode());
    }

    private List<QueryCustInvoiceInfoListBean.DataBean> titles() {
        return api.getInvoiceInfoList(context, token()).blockingFirst().getData();
    }

    /**
     * Reads the text of a TextView found inside a row or other view.
     */
    private static String shown(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The selected orders' total in the bar under the list (the rows have a tv_money of their own). */
    private static String total(TicketSelectActivity select) {
        // The bar is cb_all's parent, so tv_money is searched only there and the first row's
        // amount is never read by mistake.
        return shown((View) select.findViewById(R.id.cb_all).getParent(), R.id.tv_money);
    }

    /** Waits for the screen to start the given one. */
    private static Intent started(Activity screen, Class<?> next) {
        // Each check removes one started intent, so starts of other screens are skipped until the
        // wanted one appears; the array carries the intent out of the lambda.
        Intent[] intent = new Intent[1];
        Ui.await(next.getSimpleName(), () -> (intent[0] = shadowOf(screen).getNextStartedActivity()) != null
                && intent[0].getComponent().getClassName().equals(next.getName()));
        return intent[0];
    }

    /** The invoice menu as ServiceFragment opens it, and the order list behind one of its entries. */
    private static TicketSelectActivity orders(int entry) {
        // Started with an empty intent, as ServiceFragment opens it without extras.
        GetTicketNewActivity menu = start(GetTicketNewActivity.class, new Intent());
        tap(menu, entry);
        return next(menu, TicketSelectActivity.class);
    }

    @Test
    public void aParkingOrderPaidFromTheBalanceIsInvoicedToTheDefaultTitle() {
        customer("8800000000003501");
        bind("甘E35001");
        payFromBalance("PO20243501", "101");
        // Takes the drop of the balance from 10000 as the amount paid and formats it as the
        // screens show money.
        String paid = app.util.FeeFormatter.format(10000 - Long.parseLong(
                api.getAccountBalance(context, token(), "5").blockingFirst().getData().getAcctBalance()));
        addCompanyTitle();

        TicketSelectActivity select = orders(R.id.ll_park);
        View order = row(select, R.id.rv, 0);
        assertEquals(1, select.adapter.getItemCount());
        assertEquals("停车付款单", shown(order, R.id.tv_order_type));
        assertEquals("秦州区政府停车场", shown(order, R.id.tv_park_name));
        assertEquals("甘E35001", shown(order, R.id.tv_car_nbr));
        // The default title loads after the screen opens, so the test waits for it.
        Ui.await("the default title", () -> COMPANY.equals(text(select, R.id.tv_name)));
        tap(select, R.id.btn_commit);
        // Committing with no order selected only shows this toast.
        toast("请选择开票订单");

        // Selecting the one order updates the bar, for example "¥ 12.00（1笔）" if 12.00 was paid.
        order.findViewById(R.id.fl_content).performClick();
        assertEquals("¥ " + paid + "（1笔）", total(select));
        tap(select, R.id.btn_commit);
        // The latest dialog is the confirmation that commit just opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("企业", shown(confirm.getWindow().getDecorView(), R.id.tv_type));
        assertEquals("1笔", shown(confirm.getWindow().getDecorView(), R.id.tv_count));
        confirm.findViewById(R.id.btn_commit).performClick();

        // The result screen is started only after the server answers, so its intent is waited for
        // and the screen is built from it.
        TicketAddResultActivity result = start(TicketAddResultActivity.class, started(select, TicketAddResultActivity.class));
        assertEquals(" 电子发票申请提交成功！", text(result, R.id.tv_content));
        assertEquals("开票成功，电子发票将发送至" + MAIL, text(result, R.id.tv_title2));
        assertEquals(TAX_ID, text(result, R.id.tv_taxid));
        assertEquals("¥  " + paid, text(result, R.id.tv_money));

        QueryCustInvoiceHistoryListBean.DataBean invoice = api.getInvoiceHistoryList(context, token()).blockingFirst().getData().get(0);
        assertEquals(COMPANY, invoice.getCustName());
        // The invoiced order keeps its order type, 101, and no parking order is left to invoice.
        assertEquals(101, invoice.getCustInvoiceHisDetailDTOList().get(0).getOrderType());
        assertEquals(0, api.getRentPayOrderForInvoice(context, token(), "1").blockingFirst().getData().size());
    }

    /** Each menu entry lists only its own kind of paid order, labelled as the app names them. */
    @Test
    public void cardAndTopUpOrdersAreListedUnderTheirOwnEntries() {
        String phone = customer("8800000000003502");
        String plate = "甘E8" + phone.substring(7);
        bind(plate);
        CardBuyBean card = new CardBuyBean();
        card.setParkId("TS001");
        card.setParkCardId("VC001");
        card.setCardNum("1");
        card.setCarNumber(plate);
        card.setEffDate("");
        card.setExpDate("");
        // Buys one membership card for the plate and pays that order from the balance with
        // payOrderType "301".
        payFromBalance(api.createCardCoupons(context, card, token(), "1", "").blockingFirst().getData().getOrderId(), "301");

        TicketSelectActivity cards = orders(R.id.ll_vip);
        View bought = row(cards, R.id.rv, 0);
        assertEquals(1, cards.adapter.getItemCount());
        assertEquals("会员卡购买", shown(bought, R.id.tv_order_type));
        assertEquals(plate, shown(bought, R.id.tv_car_nbr));
        // The card order shows its price, 150.00, and the recharge card's top-up shows 200.00.
        assertEquals("¥ 150.00", shown(bought, R.id.tv_money));

        TicketSelectActivity topUps = orders(R.id.ll_charge);
        View topUp = row(topUps, R.id.rv, 0);
        assertEquals(1, topUps.adapter.getItemCount());
        assertEquals("充值金额", shown(topUp, R.id.tv_order_type));
        assertEquals("充值渠道：IC卡", shown(topUp, R.id.tv_park_name));
        assertEquals("¥ 200.00", shown(topUp, R.id.tv_money));

        TicketSelectActivity parking = orders(R.id.ll_park);
        // The parking entry shows neither order: its list is empty and the bar reads ¥ 0.00 for 0
        // orders.
        Ui.await("the parking orders", () -> parking.adapter.items.isEmpty() && total(parking).equals("¥ 0.00（0笔）"));
    }

    /**
     * The title list is opened for a result so that picking a title can be handed back to the
     * order list.
     */
    @Test
    public void invoiceTitlesAreAddedViewedEditedMadeDefaultDeletedAndUsed() {
        Backend.signIn(context);
        TicketSelectActivity select = orders(R.id.ll_park);
        Ui.await("no title yet", () -> "请选择发票抬头".equals(text(select, R.id.tv_name)));
        tap(select, R.id.ll_taitou);
        IntentForResult pick = shadowOf(select).getNextStartedActivityForResult();
        // The title screen is built by hand from the queued request, so its result can be
        // delivered to the order list at the end.
        ActivityController<TicketTaiTouActivity> screen = Robolectric.buildActivity(TicketTaiTouActivity.class, pick.intent).setup();
        TicketTaiTouActivity list = screen.get();

        tap(list, R.id.btn_commit);
        TicketAddTaiTouActivity add = next(list, TicketAddTaiTouActivity.class);
        // Choosing the enterprise kind makes the tax number a starred field, so saving without it
        // is refused.
        add.rb_invoice_two.performClick();
        type(add, R.id.edt_name, COMPANY);
        type(add, R.id.edt_mail, MAIL);
        tap(add, R.id.btn_add);
        toast("请完善星标信息");
        type(add, R.id.edt_taxid, TAX_ID);
        // An address with nothing after the domain's first part is refused.
        type(add, R.id.edt_mail, "fp@example");
        tap(add, R.id.btn_add);
        toast("邮箱错误，请重试");
        type(add, R.id.edt_mail, MAIL);
        tap(add, R.id.btn_add);
        toast("添加成功");
        assertTrue(add.isFinishing());
        assertEquals("1", titles().get(0).getInvoiceType());
        assertEquals(TAX_ID, titles().get(0).getTaxid());
        // A personal title, kind "0", is added directly through the API.
        assertEquals("0", api.addInvoiceTitle(context, token(), "张三", "0", "", "", "", "", "", MAIL, "", "1").blockingFirst().getCode());

        // The list reloads when the screen resumes, which picks up titles added elsewhere.
        screen.pause().resume();
        Ui.await("two titles", () -> list.adapter.getItemCount() == 2);
        View company = row(list, R.id.rv, 0);
        assertEquals("企业", shown(company, R.id.tv_type));
        assertEquals("个人", shown(row(list, R.id.rv, 1), R.id.tv_type));

        company.findViewById(R.id.btn_look).performClick();
        TicketLookTaiTouActivity look = next(list, TicketLookTaiTouActivity.class);
        assertEquals("企业", text(look, R.id.tv_invoice));
        assertEquals(TAX_ID, text(look, R.id.edt_taxid));

        company.findViewById(R.id.btn_edit).performClick();
        TicketEditTaiTouActivity edit = next(list, TicketEditTaiTouActivity.class);
        assertTrue(edit.rb_invoice_two.isChecked());
        type(edit, R.id.edt_name, "天水云停科技股份有限公司");
        tap(edit, R.id.btn_add);
        toast("保存成功");
        assertEquals("天水云停科技股份有限公司", titles().get(0).getName());
        assertEquals("1", titles().get(0).getInvoiceType());

        screen.pause().resume();
        Ui.await("the edited title", () -> "天水云停科技股份有限公司".equals(shown(row(list, R.id.rv, 0), R.id.tv_company)));
        // Marking the company title as default is checked on the server, where the other title's
        // flag is then "0".
        row(list, R.id.rv, 0).findViewById(R.id.img_default).performClick();
        Ui.await("the company title as default", () -> "1".equals(titles().get(0).getIsDefault()));
        assertEquals("0", titles().get(1).getIsDefault());

        // Waits for the list's own data to show the new default before deleting row 1, so that
        // index still points at the personal title.
        Ui.await("the list reloaded", () -> "1".equals(list.adapter.items.get(0).getIsDefault()));
        row(list, R.id.rv, 1).findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Ui.await("one title left", () -> list.adapter.getItemCount() == 1);
        assertEquals(1, titles().size());

        // Using a title finishes the list screen with that title as its result.
        row(list, R.id.rv, 0).findViewById(R.id.img_use).performClick();
        assertTrue(list.isFinishing());
        // Delivers the list's result to the order list, which then shows the chosen title.
        shadowOf(select).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("天水云停科技股份有限公司", text(select, R.id.tv_name));
    }

    @Test
    public void anIssuedInvoiceIsListedResentAndOpened() throws Exception {
        customer("8800000000003503");
        addCompanyTitle();
        // Status "3" lists the top-up orders still open for invoicing; they are invoiced for
        // "5000", which the history shows as ¥ 50.00.
        ArrayList<QueryRntPayOrderForInvoiceBean.DataBean> topUp = api.getRentPayOrderForInvoice(context, token(), "3").blockingFirst().getData();
        assertEquals("0", api.submitRentInvoice(context, token(), COMPANY, "1", TAX_ID, "", "", "", "", MAIL, "", topUp, "5000")
                .blockingFirst().getCode());

        GetTicketNewActivity menu = start(GetTicketNewActivity.class, new Intent());
        tap(menu, R.id.ll_history);
        TicketHistoryActivity history = next(menu, TicketHistoryActivity.class);
        View invoice = row(history, R.id.rv, 0);
        assertEquals("充值", shown(invoice, R.id.tv_type));
        assertEquals("已发送电子邮箱", shown(invoice, R.id.tv_state));
        assertEquals("¥ 50.00", shown(invoice, R.id.tv_money));

        invoice.findViewById(R.id.fl_content).performClick();
        TicketHistoryDetialsActivity detail = next(history, TicketHistoryDetialsActivity.class);
        assertEquals("已发送电子邮箱", text(detail, R.id.tv_state));
        assertEquals(MAIL, text(detail, R.id.tv_email));
        assertEquals("该发票包含1笔交易", text(detail, R.id.tv_count));
        tap(detail, R.id.btn_send);
        // Sending the invoice to the mail address again only shows a toast.
        toast("发送成功");

        tap(detail, R.id.ll_detials);
        TicketHistoryInfoActivity lines = next(detail, TicketHistoryInfoActivity.class);
        View line = row(lines, R.id.rv, 0);
        // Each line of the invoice shows the order number of the top-up it covers.
        assertEquals("订单编号: " + topUp.get(0).getRltOrderId(), shown(line, R.id.tv_car));
        assertEquals("¥ 50.00", shown(line, R.id.tv_money));

        tap(detail, R.id.ll_history);
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Fetches the page the browser would open and checks that it names the company.
        String page = new OkHttpClient().newCall(new Request.Builder().url(browser.getDataString()).build()).execute().body().string();
        assertTrue(page, page.contains(COMPANY));
    }
}
