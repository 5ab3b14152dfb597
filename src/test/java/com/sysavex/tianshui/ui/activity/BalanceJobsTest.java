/*
 * Covers coupons, points, balance top-ups and payment without password, driving the screens under
 * Robolectric against the backend that the static block starts. Fresh accounts come from
 * Backend.signIn, while pointsAccount signs in a seeded account whose points make exchanges
 * possible. The private helpers find rows, texts and dialogs in the live view tree, and each test
 * confirms what the screens did by asking the server through ParkApi for the coupon list, the
 * points total or the account states.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.PayStaticBean;
import com.sysavex.tianshui.bean.PayType;
import com.sysavex.tianshui.ui.dialog.ExchangeCardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import app.api.ParkApi;
import app.data.UserCache;
import app.util.AppUtils2;
import okhttp3.OkHttpClient;
import testing.Backend;
import testing.Ui;

/** Coupons, points, balance top-up and transactions, no-password payment. */
@RunWith(RobolectricTestRunner.class)
public class BalanceJobsTest {
    static {
        // Runs once when the class loads, before any test.
        Backend.start();
    }

    private final Application context = ApplicationProvider.getApplicationContext();
    private final ParkApi api = new ParkApi(new OkHttpClient());

    private String token() {
        return AppUtils2.getToken(context);
    }

    /** Logs in, as a login does, the seed's account that holds points (1000 given at opening). */
    private void pointsAccount() {
        // Signs in through the API and stores the token with saveLoginToken plus the fetched user
        // info, so the screens see this account as signed in without going through the login
        // screen.
        String token = api.loginByPassword(context, "13800000002", "123456", "1").blockingFirst().getData().getToken();
        UserCache cache = new UserCache(context);
        cache.saveLoginToken(token, "13800000002");
        cache.saveUserInfo(api.getUserInfo(context, token).blockingFirst().getData());
    }

    private int score() {
        // Reads the total from the server on every call; Integer.parseInt throws if the value is
        // not a whole number.
        return Integer.parseInt(api.getUserInfo(context, token()).blockingFirst().getData().getTotalScore());
    }

    private static String shown(View row, int id) {
        // Throws if the id is missing from the row or is not a TextView.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row of a list whose view id shows text, once the list shows it. */
    private static View rowWith(RecyclerView list, int id, String text) {
        // A one-element array carries the match out of the lambda, which can only capture
        // effectively final locals.
        View[] found = new View[1];
        Ui.await(text + " listed", () -> {
            // Only the children the RecyclerView has laid out are checked, not every adapter item,
            // so a row off screen is not found; the loop stops at the first match.
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                found[0] = text.equals(shown(list.getChildAt(i), id)) ? list.getChildAt(i) : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The view under root that shows text. */
    private static View withText(View root, String text) {
        // contentEquals compares the text even when it is a styled CharSequence rather than a
        // String.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        // The search is depth-first with children in order, and the first match wins; for a view
        // that is not a ViewGroup the loop runs zero times and the result is null.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Dialog dialog() {
        // Both conditions are needed because the latest dialog can be one that was already
        // dismissed.
        Ui.await("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void myCouponsTakeAScannedCodeAndLoseADeletedOne() {
        Backend.signIn(context);
        // Camera and storage permissions are granted before the screen reaches the scan flow.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CertificateMyActivity mine = start(CertificateMyActivity.class, null);
        RecyclerView list = mine.findViewById(R.id.rv);
        // A fresh account already holds the coupon given at registration.
        View gift = rowWith(list, R.id.tv_rule, "新用户注册赠送，无门槛");
        assertEquals("停车券", shown(gift, R.id.tv_type_name));
        // The amount is split over two views, which joined read 2.00.
        assertEquals("2.00", shown(gift, R.id.tv_money) + shown(gift, R.id.tv_money2));

        tap(mine, R.id.tv_exchanage);
        Dialog exchange = dialog();
        exchange.findViewById(R.id.img_scan).performClick();
        // The scan button starts an activity for result; the test builds ScanKitActivity itself
        // from that intent with a code extra and hands its result code and result intent back,
        // which fills the dialog's code field.
        IntentForResult scan = shadowOf(mine).getNextStartedActivityForResult();
        Activity camera = Robolectric.buildActivity(ScanKitActivity.class, scan.intent.putExtra("code", "SCANGIFT30")).setup().get();
        shadowOf(mine).receiveResult(scan.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertEquals("SCANGIFT30", ((TextView) exchange.findViewById(R.id.edt_card_nbr)).getText().toString());
        exchange.findViewById(R.id.btn_commit).performClick();
        View coupon = rowWith(list, R.id.tv_rule, "停车缴费打8折");
        assertEquals("8.0折", shown(coupon, R.id.tv_money3));
        assertEquals("优惠券", shown(coupon, R.id.tv_type_name));

        // The delete label need not hold the click listener itself, so the walk climbs through its
        // parents to the first view that does.
        View delete = withText(rowWith(list, R.id.tv_rule, "新用户注册赠送，无门槛"), "删除");
        while (!delete.hasOnClickListeners()) {
            delete = (View) delete.getParent();
        }
        delete.performClick();
        // After the deletion only the scanned coupon remains, both in the list and in the server's
        // list queried with "2".
        Ui.await("the coupon gone", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("停车缴费打8折", shown(row(mine, R.id.rv, 0), R.id.tv_rule));
        assertEquals(1, api.getCertificateList(context, token(), "2").blockingFirst().getData().size());
    }

    /** A 10-character code scanned on the home screen opens my coupons with it filled in; an unknown one is refused. */
    @Test
    public void aCodeBroughtFromTheHomeScanIsOfferedAndAnUnknownOneRefused() {
        Backend.signIn(context);
        // Opening with a barCode extra shows the exchange dialog with the code filled in; the
        // dialog is picked out of all shown dialogs by its type.
        start(CertificateMyActivity.class, new Intent(context, CertificateMyActivity.class).putExtra("barCode", "NOSUCHCODE"));
        Dialog exchange = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ExchangeCardDialog).findFirst().get();
        assertTrue(exchange.isShowing());
        TextView code = exchange.findViewById(R.id.edt_card_nbr);
        assertEquals("NOSUCHCODE", code.getText().toString());
        exchange.findViewById(R.id.btn_commit).performClick();
        toast("兑换码无效");
        // A refused code is cleared from the field.
        assertEquals("", code.getText().toString());
    }

    @Test
    public void pointsBuyTwoCouponsAndTheExchangeRecordShowsThem() {
        pointsAccount();
        // The starting points are read first so that later totals can be compared with them.
        int points = score();
        CertificateInfoListInfoActivity offers = start(CertificateInfoListInfoActivity.class, null);
        View offer = rowWith(offers.mRecycle, R.id.tv_name, "停车立减5元券");
        // The offer costs 100 points each; one tap on img_up raises the count to 2, so the
        // exchange takes 200 points.
        assertEquals("100", shown(offer, R.id.tv_jifen));
        offer.performClick();

        CertificateInfoActivity info = next(offers, CertificateInfoActivity.class);
        assertEquals(String.valueOf(points), text(info, R.id.tv_jifen_all));
        assertEquals("30天", text(info, R.id.tv_day));
        tap(info, R.id.img_up);
        assertEquals("2", text(info, R.id.tv_buy_num));
        tap(info, R.id.btn_commit);
        Ui.await("the exchange", info::isFinishing);
        CertificateInfoChangeOKActivity ok = next(info, CertificateInfoChangeOKActivity.class);
        assertEquals("恭喜您！已经成功兑换2张停车立减5元券!", text(ok, R.id.tv_notice));
        // For example, starting from 1000 points the total must drop to 800.
        assertEquals(points - 200, score());
        // Counted by card name, the server list must hold exactly two of the bought coupon.
        assertEquals(2, api.getCertificateList(context, token(), "2").blockingFirst().getData().stream()
                .filter(c -> "停车立减5元券".equals(c.getCardName())).count());

        tap(offers, R.id.tv_list);
        CertificateChangeRecordActivity records = next(offers, CertificateChangeRecordActivity.class);
        // The record list groups entries by month; its first row holds a nested list whose newest
        // entry shows the 200 points spent.
        View month = row(records, R.id.rv, 0);
        View newest = rowWith(month.findViewById(R.id.rv), R.id.tv_card_name, "兑换停车立减5元券");
        assertEquals("-200", shown(newest, R.id.tv_count2));
        newest.findViewById(R.id.ll_content).performClick();
        CertificateInfoChangeDetialsActivity detail = next(records, CertificateInfoChangeDetialsActivity.class);
        // The test waits for the count to read 2 before checking the name and the validity text.
        Ui.await("the record", () -> "2".contentEquals(detail.binding.tvCount.getText()));
        assertEquals("停车立减5元券", detail.binding.tvName.getText().toString());
        assertEquals("自兑换之日起30天内使用有效", detail.binding.tvTimeEff.getText().toString());
    }

    @Test
    public void withoutEnoughPointsNoExchangeOpensAndNoMoreCanBeAdded() {
        // A freshly signed-in account lacks the points, so tapping the offer shows the shortfall
        // and starts no screen.
        Backend.signIn(context);
        CertificateInfoListInfoActivity offers = start(CertificateInfoListInfoActivity.class, null);
        rowWith(offers.mRecycle, R.id.tv_name, "停车立减5元券").performClick();
        toast("您的积分不足，不能兑换该类型卡券！");
        assertNull(shadowOf(offers).getNextStartedActivity());

        pointsAccount();
        CertificateInfoListInfoActivity rich = start(CertificateInfoListInfoActivity.class, null);
        rowWith(rich.mRecycle, R.id.tv_name, "停车8折券").performClick();
        CertificateInfoActivity info = next(rich, CertificateInfoActivity.class);
        // This coupon costs 200 points each, so most is how many the points buy, and from a count
        // of 1 it takes most minus one taps to reach it; with 1000 points most is 5, four taps
        // reach 5 and the fifth tap is refused.
        int most = score() / 200;
        for (int i = 1; i < most; i++) {
            tap(info, R.id.img_up);
        }
        tap(info, R.id.img_up);
        toast("积分不足");
        assertEquals(String.valueOf(most), text(info, R.id.tv_buy_num));
        // img_down lowers the count by one again.
        tap(info, R.id.img_down);
        assertEquals(String.valueOf(most - 1), text(info, R.id.tv_buy_num));
    }

    @Test
    public void pointsHistoryListsEveryChangeNewestFirst() {
        pointsAccount();
        // One exchange made through the API puts a 200-point spend at the top of the history.
        api.getTradeIntegralForCoupon(context, token(), "CR002", "1", "").blockingFirst();
        IntegralDetialsActivity history = start(IntegralDetialsActivity.class, null);
        View newest = row(history, R.id.rv, 0);
        assertEquals("兑换停车8折券", shown(newest, R.id.tv_msg_title));
        assertEquals("-200", shown(newest, R.id.tv_msg_content));
        RecyclerView list = history.findViewById(R.id.rv);
        // The last row is the oldest, the 1000 points given at opening.
        View first = row(history, R.id.rv, list.getAdapter().getItemCount() - 1);
        assertEquals("开户赠送积分", shown(first, R.id.tv_msg_title));
        assertEquals("1000", shown(first, R.id.tv_msg_content));
    }

    @Test
    public void aTopUpByWeChatCreatesTheOrderAndHandsItOn() {
        Backend.signIn(context);
        BalanceChargeActivity charge = start(BalanceChargeActivity.class, null);
        // The screen is ready once the default amount, 50.00, shows.
        Ui.await("the amounts", () -> "50.00".equals(text(charge, R.id.tv_money)));
        assertEquals("单次充值不超过1000.00元", text(charge, R.id.tv_reminder));
        assertEquals(View.GONE, charge.findViewById(R.id.tv_title2).getVisibility());
        // Picking the third price row sets the amount to 200.00.
        row(charge, R.id.rv_price, 2).findViewById(R.id.tv_choose_title).performClick();
        assertEquals("200.00", text(charge, R.id.tv_money));
        tap(charge, R.id.rl_weChat_pay);
        tap(charge, R.id.btn_charge);
        // Under Robolectric the WeChat version check fails, so the screen shows the
        // unsupported-version message and closes, leaving PayStaticBean.carNum set to the recharge
        // type.
        toast("当前微信版本不支持微信支付");
        assertTrue(charge.isFinishing());
        assertEquals(PayType.TYPE_RECHARGE, PayStaticBean.carNum);
        // No payment went through, so the balance read with type "5" is still "0".
        assertEquals("0", api.getAccountBalance(context, token(), "5").blockingFirst().getData().getAcctBalance());
    }

    @Test
    public void balanceDetailsListTheTopUpFromARechargeCard() {
        Backend.signIn(context);
        // A top-up with a recharge card through the API gives a single +30.00 entry.
        api.rechargeByParkCard(context, token(), "8800000000003301", "").blockingFirst();
        BalanceDetialsActivity details = start(BalanceDetialsActivity.class, null);
        View top = row(details, R.id.rv, 0);
        assertEquals("充值卡充值", shown(top, R.id.tv_msg_title));
        assertEquals("+30.00", shown(top, R.id.tv_msg_content));
        assertEquals(1, details.adapter.getItemCount());
    }

    @Test
    public void paymentWithoutPasswordFromTheBalanceIsClosedAndOpenedAgain() {
        Backend.signIn(context);
        // A payment password is set first because reopening the balance later asks for it.
        api.setPettyPayPassword(context, token(), "123456", "123456").blockingFirst();
        AcctActivity accounts = start(AcctActivity.class, null);
        View balance = rowWith(accounts.mRecyclerView, R.id.tv_name, "账户余额");
        // The balance starts out opened for a new account.
        assertEquals("已开通无感支付", shown(balance, R.id.tv_state));
        balance.performClick();
        // Closing takes two confirmations, the app's own dialog and then the AlertDialog's
        // positive button; the result message appears in a further dialog.
        dialog().findViewById(R.id.btn_confirm).performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.await("the closing", () -> {
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            return message != null && "余额无感支付关闭成功".contentEquals(message.getText());
        });
        Ui.await("the closed account", () -> "未开通".equals(shown(rowWith(accounts.mRecyclerView, R.id.tv_name, "账户余额"), R.id.tv_state)));

        rowWith(accounts.mRecyclerView, R.id.tv_name, "账户余额").performClick();
        // The closed balance row starts AddPayActivity for a result; the test builds that screen
        // from the same intent.
        IntentForResult open = shadowOf(accounts).getNextStartedActivityForResult();
        AddPayActivity add = Robolectric.buildActivity(AddPayActivity.class, open.intent).setup().get();
        assertEquals("余额无感支付", text(add, R.id.tv_title2));
        ((CheckBox) add.findViewById(R.id.cb_commit)).setChecked(true);
        tap(add, R.id.btn_commit);
        // Submitting with the agreement ticked shows the password panel.
        assertEquals(View.VISIBLE, add.findViewById(R.id.checklay).getVisibility());
        type(add, R.id.pv_pwd, "123456");
        IntentForResult[] done = new IntentForResult[1];
        // The assignment inside the condition keeps the AddPayOkActivity request for the steps
        // below.
        Ui.await("the opening", () -> (done[0] = shadowOf(add).getNextStartedActivityForResult()) != null);
        AddPayOkActivity ok = Robolectric.buildActivity(AddPayOkActivity.class, done[0].intent).setup().get();
        assertEquals("余额无感支付开通成功", text(ok, R.id.tv_content));
        tap(ok, R.id.btn_commit);
        // Results go back along the chain, from the ok screen to AddPayActivity and then to the
        // accounts screen, which then lists the balance first as opened.
        shadowOf(add).receiveResult(done[0].intent, shadowOf(ok).getResultCode(), null);
        assertTrue(add.isFinishing());
        shadowOf(accounts).receiveResult(open.intent, shadowOf(add).getResultCode(), null);
        Ui.await("the open account", () -> "已开通无感支付".equals(shown(row(accounts, R.id.rv, 0), R.id.tv_state)));
        assertEquals("账户余额", shown(row(accounts, R.id.rv, 0), R.id.tv_name));
    }

    /** Only the balance can be opened for payment without password, and only with the right pay password. */
    @Test
    public void onlyTheBalanceOpensAndOnlyWithTheRightPayPassword() {
        Backend.signIn(context);
        api.setPettyPayPassword(context, token(), "123456", "123456").blockingFirst();
        AcctActivity accounts = start(AcctActivity.class, null);
        // The WeChat row is refused and starts nothing; only the balance can be opened.
        rowWith(accounts.mRecyclerView, R.id.tv_name, "微信").performClick();
        toast("暂不支持开通该类型的无感支付");
        assertNull(shadowOf(accounts).getNextStartedActivity());

        // The account type is submitted first, then AddPayActivity is opened directly with
        // acctType 5, the type used for the balance throughout this class.
        api.submitAccountType(context, token(), "5").blockingFirst();
        AddPayActivity add = start(AddPayActivity.class, new Intent(context, AddPayActivity.class)
                .putExtra("acctName", "余额").putExtra("acctType", 5));
        tap(add, R.id.btn_commit);
        // Without the agreement ticked the password panel stays hidden.
        assertEquals(View.INVISIBLE, add.findViewById(R.id.checklay).getVisibility());
        ((CheckBox) add.findViewById(R.id.cb_commit)).setChecked(true);
        tap(add, R.id.btn_commit);
        // 654321 is not the 123456 set above, so the server refuses it and no next screen starts.
        type(add, R.id.pv_pwd, "654321");
        toast("支付密码错误");
        assertNull(shadowOf(add).getNextStartedActivity());
        // The server still reports -1 as the open state for type 5.
        assertEquals(-1, api.getAcctNoSecret(context, token()).blockingFirst().getData().stream()
                .filter(a -> a.getAcctType() == 5).findFirst().get().getIsOpen());
    }
}
