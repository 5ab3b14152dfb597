package com.sysavex.tianshui.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.CarQueryResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import app.api.ParkApi;
import app.data.UserCache;
import app.util.AppUtils2;
import okhttp3.OkHttpClient;
import testing.Backend;
import testing.Ui;

/** Paying parking fees by plate, one order, arrears; parking records and bills. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {
    static {
        Backend.start();
    }

    private final Application context = ApplicationProvider.getApplicationContext();
    private final ParkApi api = new ParkApi(new OkHttpClient());

    /**
     * A fresh account with pay password 123456 (set as the pay-password screen sets it), the
     * balance of the given recharge card (none if null), and one bound plate; returns the plate.
     */
    private String payer(String rechargeCard) {
        String phone = Backend.signIn(context);
        String token = AppUtils2.getToken(context);
        api.setPettyPayPassword(context, token, "123456", "123456").blockingFirst();
        new UserCache(context).saveUserInfo(api.getUserInfo(context, token).blockingFirst().getData());
        if (rechargeCard != null) {
            assertEquals("0", api.rechargeByParkCard(context, token, rechargeCard, "").blockingFirst().getCode());
        }
        String plate = "甘P1" + phone.substring(7);
        CarQueryResponse.DataBean car = new CarQueryResponse.DataBean();
        car.setCarNumber(plate);
        api.updateCarNumbers(context, token, "00", Collections.singletonList(car)).blockingFirst();
        return plate;
    }

    private String balance() {
        return api.getAccountBalance(context, AppUtils2.getToken(context), "5").blockingFirst().getData().getAcctBalance();
    }

    /** A tap, and the main looper run after it (ButterKnife takes no second tap before that). */
    private static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen to start the given one (screens it started before are passed over). */
    private static Intent started(Activity screen, Class<?> next) {
        Intent[] intent = new Intent[1];
        Ui.await(next.getSimpleName(), () -> (intent[0] = shadowOf(screen).getNextStartedActivity()) != null
                && intent[0].getComponent().getClassName().equals(next.getName()));
        return intent[0];
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    /** The row of a list at a position, once the list shows it. */
    private static View row(View list, int position) {
        RecyclerView rows = (RecyclerView) list;
        Ui.await("row " + position, () -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void await(TextView view, String text) {
        Ui.await(text, () -> text.contentEquals(view.getText()));
    }

    /** Types the pay password into the dialog the pay button opens. */
    private static void password(String password) {
        Ui.await("the password dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.pv_pwd) != null);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pv_pwd)).setText(password);
    }

    private static void toast(String text) {
        Ui.await("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** The temporary-pay screen, its default 冀G cleared off the plate. */
    private TempPayActivity tempPay() {
        TempPayActivity temp = open(TempPayActivity.class, new Intent(context, TempPayActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("冀", ((TextView) temp.findViewById(R.id.tv_province)).getText().toString());
        temp.onKeyInput(true, "");
        temp.onKeyInput(true, "");
        return temp;
    }

    /** Types the plate on the screen's keyboard (each key reaches the screen as its label) and queries it. */
    private static void query(TempPayActivity temp, String plate) {
        for (char c : plate.toCharArray()) {
            temp.onKeyInput(false, String.valueOf(c));
        }
        tap(temp.findViewById(R.id.btn_pay));
    }

    /** The plate typed on the temporary-pay keyboard finds the car's order and opens it for payment. */
    @Test
    public void payingByTypedPlateOpensTheOrder() {
        String plate = payer(null);
        String order = Backend.server.park(plate, "TS001", 95, 0);

        TempPayActivity temp = tempPay();
        query(temp, plate);

        Intent intent = started(temp, PayOrderActivity.class);
        assertEquals(order, intent.getStringExtra("orderId"));
        PayOrderActivity pay = open(PayOrderActivity.class, intent);
        await(pay.getBinding().tvFee, "4.00");
        assertEquals(plate, pay.getBinding().tvCarNum.getText().toString());
        assertEquals("秦州区政府停车场", pay.getBinding().tvParkName.getText().toString());
    }

    /**
     * Other ways: a green plate queried again from the recent plates leaves the blue button's
     * colour for the next typed plate; a plate without orders is told so; a plate with a parked
     * order and an arrear opens the scan records at the in-lot tab, which, also once the system has
     * recreated it, lists each and takes the parked one to payment.
     */
    @Test
    public void typedPlateWithNoOrSeveralOrders() {
        String plate = payer(null);
        String green = "甘PD" + plate.substring(2);
        Backend.server.park(green, "TS001", 95, 0);
        TempPayActivity temp = tempPay();
        temp.findViewById(R.id.rb_green).performClick();
        query(temp, green);
        started(temp, PayOrderActivity.class);
        temp = tempPay(); // back on the screen, the green plate is among the recent ones
        GridView recent = temp.findViewById(R.id.mRecycle);
        Ui.await("the recent plate", () -> recent.getChildCount() == 1);
        tap(recent.getChildAt(0).findViewById(R.id.tv_msg_content));
        started(temp, PayOrderActivity.class);
        query(temp, plate); // the blue button still checked
        toast("亲！未找到" + plate + "的停车场待支付订单");

        String parked = Backend.server.park(plate, "TS001", 95, 0);
        Backend.server.park(plate, "TS002", 600, 420);
        query(temp, plate);
        Intent intent = started(temp, ParkRecordForScanActivity.class);
        assertEquals(0, intent.getIntExtra("index", -1));
        ActivityController<ParkRecordForScanActivity> screen = Robolectric.buildActivity(ParkRecordForScanActivity.class, intent)
                .setup().visible();
        screen.recreate();
        ParkRecordForScanActivity scan = screen.get();
        View parking = scan.getSupportFragmentManager().findFragmentByTag("f0").getView();
        View inLot = row(parking.findViewById(R.id.mRecycle), 0);
        assertEquals("秦州区政府停车场", ((TextView) inLot.findViewById(R.id.tv_park_name)).getText().toString());
        assertEquals(1, ((RecyclerView) parking.findViewById(R.id.mRecycle)).getAdapter().getItemCount());
        View arrear = row(scan.getSupportFragmentManager().findFragmentByTag("f1").getView().findViewById(R.id.mRecycle), 0);
        assertEquals("天水火车站北广场停车场", ((TextView) arrear.findViewById(R.id.tv_park_name)).getText().toString());

        tap(inLot.findViewById(R.id.card_content));
        assertEquals(parked, started(scan, PayOrderActivity.class).getStringExtra("orderId"));
    }

    /** From 待缴车费: the parked car's order paid with an 8.0折 coupon and the balance, behind the pay password. */
    @Test
    public void payingOneOrderWithCouponFromBalance() {
        String plate = payer("8800000000001801");
        assertEquals("0", api.queryParkCardRecharge(context, AppUtils2.getToken(context), "WELCOME888").blockingFirst().getCode());
        String order = Backend.server.park(plate, "TS001", 95, 0);

        ParkRecordActivity2 records = open(ParkRecordActivity2.class, new Intent(context, ParkRecordActivity2.class));
        View parked = row(records.parkingFragment.getView().findViewById(R.id.mRecycle), 0);
        assertEquals(plate, ((TextView) parked.findViewById(R.id.tv_carNum)).getText().toString());
        tap(parked.findViewById(R.id.card_content));

        PayOrderActivity pay = open(PayOrderActivity.class, started(records, PayOrderActivity.class));
        await(pay.getBinding().tvFee, "4.00");
        tap(pay.getBinding().llCoupon);
        Intent choose = shadowOf(pay).getNextStartedActivityForResult().intent;
        CouponPersonActivity coupons = open(CouponPersonActivity.class, choose);
        tap(row(coupons.findViewById(R.id.rv), 0).findViewById(R.id.ll_content));
        coupons.onBackPressed();
        shadowOf(pay).receiveResult(choose, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        await(pay.getBinding().tvFee, "3.20");
        assertEquals("停车8折券", pay.getBinding().tvDiscount.getText().toString());

        tap(pay.getBinding().btnPay);
        password("123456");
        toast("支付成功");
        assertTrue(pay.isFinishing());
        assertEquals("4", Backend.server.orderState(order));
        assertEquals("4680", balance());
    }

    /**
     * Rules: a wrong pay password pays nothing; an account short of money is told; WeChat
     * hands the order to a WeChat app, which this phone lacks.
     */
    @Test
    public void balancePaymentNeedsTheRightPasswordAndEnoughMoney() {
        String plate = payer(null);
        String order = Backend.server.park(plate, "TS001", 95, 0);
        Intent intent = new Intent(context, PayOrderActivity.class).putExtra("from", "order").putExtra("isParkPay", "yes")
                .putExtra("parkCode", "TS001").putExtra("carNum", plate).putExtra("parkName", "秦州区政府停车场")
                .putExtra("inTime", "").putExtra("orderId", order).putExtra("paySrcType", "101")
                .putExtra("stay", "").putExtra("orgId", AppUtils2.getOrgId(context));
        PayOrderActivity pay = open(PayOrderActivity.class, intent);
        await(pay.getBinding().tvFee, "4.00");

        tap(pay.getBinding().btnPay);
        password("654321");
        toast("支付密码错误");
        tap(pay.getBinding().btnPay);
        password("123456");
        toast("余额不足，请先充值");
        assertEquals("2", Backend.server.orderState(order));

        tap(pay.getBinding().rlWeChatPay);
        tap(pay.getBinding().btnPay);
        toast("当前微信版本不支持微信支付");
        assertTrue(pay.isFinishing());
        assertEquals("2", Backend.server.orderState(order));
    }

    /** From 离场缴费: one arrear through its details and the single-order payment, then the other two chosen together (全选). */
    @Test
    public void payingArrearsOneThenAll() {
        String plate = payer("8800000000001901");
        String first = Backend.server.park(plate, "TS001", 300, 200);   // 2 hours: 4.00
        String second = Backend.server.park(plate, "TS002", 600, 420);  // 3 hours: 9.00
        String third = Backend.server.park(plate, "TS005", 900, 830);   // 2 hours: 4.00

        ParkRecordActivity2 records = open(ParkRecordActivity2.class,
                new Intent(context, ParkRecordActivity2.class).putExtra("index", 1));
        View back = records.backFragment.getView();
        await(back.findViewById(R.id.tv_money_all_top), "¥ 17.00");
        tap(row(back.findViewById(R.id.mRecycle), 0).findViewById(R.id.tv_detials));

        OrderDetialsForBackActivity details = open(OrderDetialsForBackActivity.class,
                started(records, OrderDetialsForBackActivity.class));
        await(details.findViewById(R.id.tv_money), "¥4.00");
        tap(details.findViewById(R.id.btn_next));
        PayOrderActivity pay = open(PayOrderActivity.class, started(details, PayOrderActivity.class));
        await(pay.getBinding().tvFee, "4.00");
        tap(pay.getBinding().btnPay);
        password("123456");
        toast("支付成功");
        assertEquals("4", Backend.server.orderState(first));

        records.backFragment.onRefresh(); // the list pulled down
        await(back.findViewById(R.id.tv_money_all_top), "¥ 13.00");
        RecyclerView arrears = back.findViewById(R.id.mRecycle);
        Ui.await("two arrears listed", () -> arrears.getAdapter().getItemCount() == 2);
        tap(back.findViewById(R.id.tv_pay_all)); // 全部缴清 hands over both
        assertEquals(2, started(records, PayOrderBackActivity.class).getParcelableArrayListExtra("recordArreaInfos").size());
        back.findViewById(R.id.cb_select_all).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the rows bound again, the sum shown 150 ms later
        assertEquals("2", ((TextView) back.findViewById(R.id.tv_order_count)).getText().toString());
        assertEquals("¥ 13.00", ((TextView) back.findViewById(R.id.tv_money_all)).getText().toString());
        tap((View) back.findViewById(R.id.tv_money_all2).getParent()); // the pay button (each row has an ll_pay too)
        PayOrderBackActivity all = open(PayOrderBackActivity.class, started(records, PayOrderBackActivity.class));
        await(all.tv_fee, "13.00");
        tap(all.btn_pay);
        password("123456");
        started(all, PayOkActivity.class);
        assertEquals("4", Backend.server.orderState(second));
        assertEquals("4", Backend.server.orderState(third));
        assertEquals("3300", balance());
    }

    /** The bills tab lists the paid orders; managing them, all are selected and deleted. */
    @Test
    public void billsAreListedAndDeleted() {
        String plate = payer(null);
        String token = AppUtils2.getToken(context);
        for (String park : new String[]{"TS004", "TS002"}) { // both within their free time, paid as the zero-fee pay does
            String paid = Backend.server.park(plate, park, 20, 0);
            assertEquals("0", api.submitPayOrder(context, token, paid, "", "101").blockingFirst().getCode());
        }
        Backend.server.park(plate, "TS001", 95, 0);

        ParkRecordActivity2 records = open(ParkRecordActivity2.class,
                new Intent(context, ParkRecordActivity2.class).putExtra("index", 2));
        View bills = records.finishFragment.getView();
        View bill = row(bills.findViewById(R.id.mRecycle), 0);
        assertEquals("天水火车站北广场停车场", ((TextView) bill.findViewById(R.id.tv_park_name)).getText().toString());
        assertEquals(2, ((RecyclerView) bills.findViewById(R.id.mRecycle)).getAdapter().getItemCount());

        tap(records.mTvTitleRight);
        assertEquals("完成", records.mTvTitleRight.getText().toString());
        bills.findViewById(R.id.cb_select_all).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        tap(bills.findViewById(R.id.tv_pay));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Ui.await("no bills", () -> bills.findViewById(R.id.ll_park_null).getVisibility() == View.VISIBLE);
        assertEquals(0, api.getParkingRecordByCar(context, token, "1", "30", "20", "", "").blockingFirst()
                .getData().getDataList().size());
    }
}
