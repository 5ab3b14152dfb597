/*
 * Drives the card screens under Robolectric against a shared backend: buying and renewing area and
 * per-park member cards, looking up and recharging shop cards, redeeming codes and sending a
 * merchant registration. member() prepares a signed-in account with a pay password, one bound
 * plate and, if asked, a recharged balance, so the purchase tests can pay from the balance with
 * 123456. Each screen is built by the test from the intent the previous screen started, found
 * through started() or the shadow's recorded starts, and results go back through receiveResult.
 * Outcomes are checked on screen and also by reading balances, cards and coupons from the backend
 * through ParkApi.
 */
package com.sysavex.tianshui.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.CarQueryResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.Collections;

import com.unionpay.uppay.PayActivity;

import app.api.ParkApi;
import app.data.UserCache;
import app.util.AppUtils2;
import okhttp3.OkHttpClient;
import testing.Backend;
import testing.Ui;

/** Member cards (area and per-park), shop cards, merchant registration. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {
    static {
        // This runs once when the class loads, before any test, so all tests share one backend.
        Backend.start();
    }

    private final Application context = ApplicationProvider.getApplicationContext();
    private final ParkApi api = new ParkApi(new OkHttpClient());

    private String token() {
        // Reads the token that Backend.signIn left in the app, so the test's own API calls act for
        // the same account as the screens do.
        return AppUtils2.getToken(context);
    }

    /**
     * A fresh account as a member-to-be: pay password 123456 (set as the pay-password screen sets
     * it), one bound plate, and the balance of the given recharge card; returns the plate.
     */
    private String member(String rechargeCard) {
        String phone = Backend.signIn(context);
        api.setPettyPayPassword(context, token(), "123456", "123456").blockingFirst();
        // Saves the fetched user info to UserCache, so screens that read the user from that cache
        // see the new account.
        new UserCache(context).saveUserInfo(api.getUserInfo(context, token()).blockingFirst().getData());
        CarQueryResponse.DataBean car = new CarQueryResponse.DataBean();
        // substring(7) keeps the phone from index 7 on. For an eleven-digit number that is its
        // last four digits, so each account gets its own seven-character plate starting with 甘E7.
        car.setCarNumber("甘E7" + phone.substring(7));
        api.updateCarNumbers(context, token(), "00", Collections.singletonList(car)).blockingFirst();
        if (rechargeCard != null) {
            // Asserting the code "0" makes a refused recharge card fail here, instead of later as
            // a balance that is too small.
            assertEquals("0", api.rechargeByParkCard(context, token(), rechargeCard, "").blockingFirst().getCode());
        }
        return car.getCarNumber();
    }

    private String balance() {
        // The balance comes back as the backend's string. For example, a new account that
        // recharges a 50.00 shop card later reads "5000".
        return api.getAccountBalance(context, token(), "5").blockingFirst().getData().getAcctBalance();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The row of a list whose view id shows text, once the list shows it. */
    private static View row(RecyclerView list, int id, String text) {
        View[] found = new View[1];
        Ui.await(text + " listed", () -> {
            if (list.getWidth() == 0) { // a list in a dialog is laid out only when asked
                // The width is measured as exactly 600 with an unspecified height, then laid out
                // at 600 by 1000. That creates the child views, so getChildAt can find them.
                list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0);
                list.layout(0, 0, 600, 1000);
            }
            // Only children that are laid out are scanned. The loop stops at the first row whose
            // view shows the text.
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                TextView view = list.getChildAt(i).findViewById(id);
                // contentEquals compares the characters whatever CharSequence type the view
                // returns. A row that does not match leaves found[0] as null, so the scan goes on.
                found[0] = text.contentEquals(view.getText()) ? list.getChildAt(i) : null;
            }
            return found[0] != null;
        });
        // The one-element array carries the match out of the lambda, which can only read
        // effectively final locals.
        return found[0];
    }

    /** A tap, and the main looper run after it (ButterKnife takes no second tap before that). */
    private static void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog dialogWith(int id) {
        Ui.await("a dialog with " + id, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the screen to start the given one (screens it started before are passed over). */
    private static Intent started(Activity screen, Class<?> next) {
        Intent[] intent = new Intent[1];
        // Every evaluation takes the next recorded start off the shadow, so starts that don't
        // match are used up. The assignment inside the condition keeps the matching intent to
        // return.
        Ui.await(next.getSimpleName(), () -> (intent[0] = shadowOf(screen).getNextStartedActivity()) != null
                && intent[0].getComponent().getClassName().equals(next.getName()));
        return intent[0];
    }

    /** Confirms the card order and pays it from the balance with the pay password. */
    private static void confirmAndPay(Activity screen) {
        tap(screen.findViewById(R.id.btn_quick_pay));
        // The order button opens a dialog with a pay button. That in turn opens a dialog with the
        // password field, which gets the pay password set by member().
        tap(dialogWith(R.id.btn_pay).findViewById(R.id.btn_pay));
        ((TextView) dialogWith(R.id.pv_pwd).findViewById(R.id.pv_pwd)).setText("123456");
        // Payment counts as done only when the screen starts PayOkActivity.
        started(screen, PayOkActivity.class);
    }

    /** From the area-card tab: the monthly card for the plate at 秦州区政府停车场, paid from the balance. */
    private CardBuyActivityCFNew buyAreaMonthlyCard(String plate) {
        CardMineActivityCF mine = Robolectric.buildActivity(CardMineActivityCF.class).setup().visible().get();
        View area = mine.cardFragment.getView();
        Ui.await("no area card yet", () -> area.findViewById(R.id.ll_empty).isShown());
        tap(area.findViewById(R.id.btn_buy));

        // Builds the card-type list from the start that the buy button recorded as for-result.
        Activity select = Robolectric.buildActivity(CardInfoSelectMyActivity.class,
                shadowOf(mine).getNextStartedActivityForResult().intent).setup().visible().get();
        tap(row(select.findViewById(R.id.rv), R.id.tv_card_type2, "城区通用月卡"));

        CardBuyActivityCFNew buy = Robolectric.buildActivity(CardBuyActivityCFNew.class,
                shadowOf(select).getNextStartedActivity()).setup().visible().get();
        // The plate appears only after the buy screen loads the account's plates, so the check
        // waits instead of reading it at once.
        Ui.await("the plate", () -> plate.equals(text(buy, R.id.tv_car_num)));
        assertEquals("月卡", text(buy, R.id.tv_card_type));
        assertEquals("200.00", text(buy, R.id.tv_total));

        tap(buy.findViewById(R.id.img_park_add));
        IntentForResult pick = shadowOf(buy).getNextStartedActivityForResult();
        ParkPickerActivityCF picker = Robolectric.buildActivity(ParkPickerActivityCF.class, pick.intent).setup().visible().get();
        ListView results = picker.findViewById(R.id.listview_search_result);
        picker.searchEditText.setText("停车场");
        // A wider search first, with more than one result, means the narrower search's count of 1
        // below must come from a new result list.
        Ui.await("the parks of a wider search", () -> results.getAdapter() != null && results.getAdapter().getCount() > 1);
        picker.searchEditText.setText("秦州");
        Ui.await("the parks found", () -> results.getAdapter().getCount() == 1);
        // Picking the single result sets the picker's result, which the next line delivers to the
        // buy screen.
        results.performItemClick(null, 0, 0);
        shadowOf(buy).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // Selects payment from the balance before the order is confirmed.
        tap(buy.findViewById(R.id.rl_balance_pay));
        confirmAndPay(buy);
        return buy;
    }

    @Test
    public void buyingAnAreaMonthlyCardPaysItFromTheBalance() {
        String plate = member("8800000000000003");
        CardBuyActivityCFNew buy = buyAreaMonthlyCard(plate);
        PayOkActivity ok = Robolectric.buildActivity(PayOkActivity.class).setup().get();
        assertEquals("¥ 200.00", text(ok, R.id.tv_money));
        assertEquals("余额支付", text(ok, R.id.tv_pay_type));
        // The 200.00 card used up the whole balance, which came only from the recharge card.
        assertEquals("0", balance());

        CardMineActivityCF mine = Robolectric.buildActivity(CardMineActivityCF.class).setup().visible().get();
        // The new card is found in the area tab's list by its plate.
        View card = row(mine.cardFragment.getView().findViewById(R.id.mRecycle), R.id.tv_card_num, plate);
        assertEquals("月卡生效中", ((TextView) card.findViewById(R.id.tv_card_status)).getText().toString());
        assertEquals("秦州区政府停车场", ((TextView) card.findViewById(R.id.tv_park_name)).getText().toString());

        // another card while an arrear is owed is refused, and 去缴费 opens the 离场缴费 tab
        Backend.server.park(plate, "TS001", 300, 200);
        // The buy screen from earlier is still open. With an arrear now recorded for the plate,
        // paying again brings up a message dialog instead of the pay dialog.
        tap(buy.findViewById(R.id.btn_quick_pay));
        tap(((AlertDialog) dialogWith(android.R.id.message)).getButton(DialogInterface.BUTTON_POSITIVE));
        // Builds the record screen from the start that the dialog's positive button made, and
        // expects tab 1 to be the selected one.
        assertEquals(1, Robolectric.buildActivity(ParkRecordActivity2.class, started(buy, ParkRecordActivity2.class))
                .setup().get().mMainViewpager.getCurrentItem());
    }

    @Test
    public void renewingAnAreaCardEndsItOnTheDateTheFormShows() {
        String plate = member("8800000000000004");
        buyAreaMonthlyCard(plate);
        CardMineActivityCF mine = Robolectric.buildActivity(CardMineActivityCF.class).setup().visible().get();
        View card = row(mine.cardFragment.getView().findViewById(R.id.mRecycle), R.id.tv_card_num, plate);
        // Card dates show as a start, then 至, then an end. Index 1 after the split is the current
        // end.
        String end = ((TextView) card.findViewById(R.id.tv_park_time)).getText().toString().split("至")[1];
        tap(card.findViewById(R.id.btn_quick_pay));

        CardBuyActivityCF renew = Robolectric.buildActivity(CardBuyActivityCF.class, started(mine, CardBuyActivityCF.class))
                .setup().visible().get();
        Ui.await("the card", () -> end.equals(text(renew, R.id.tv_current_end_time)));
        assertEquals("续费会员卡", text(renew, R.id.tv_title2));
        assertEquals("城区通用月卡", text(renew, R.id.tv_card_type2));
        assertEquals(plate, text(renew, R.id.tv_car_num));
        assertEquals("200.00", text(renew, R.id.tv_total));
        String newEnd = text(renew, R.id.tv_end_time);
        // The renewal starts on the day after the current end and runs one calendar month, ending
        // the day before the same date of the next month. For example, if the current end is the
        // 15th, the renewal starts on the 16th and ends on the 15th of the next month. plusMonths
        // clamps to the last day when the next month is shorter.
        assertEquals(LocalDate.parse(end).plusDays(1).plusMonths(1).minusDays(1).toString(), newEnd);
        tap(renew.findViewById(R.id.rl_balance_pay));
        confirmAndPay(renew);
        // After renewing, the balance must read "10000".
        assertEquals("10000", balance());

        CardMineActivityCF after = Robolectric.buildActivity(CardMineActivityCF.class).setup().visible().get();
        View renewed = row(after.cardFragment.getView().findViewById(R.id.mRecycle), R.id.tv_card_num, plate);
        // The renewed card in a freshly built list now ends on the date the form showed.
        assertEquals(newEnd, ((TextView) renewed.findViewById(R.id.tv_park_time)).getText().toString().split("至")[1]);
    }

    /** The per-park card tab of my cards, once its list has loaded. */
    private View perParkTab(CardMineActivityCF mine) {
        // Selecting tab 1 and running the looper switches the pager to the per-park fragment. The
        // empty-cards test confirms this by reading getCurrentItem.
        mine.mMainTab.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        return mine.merchantFragment.getView();
    }

    @Test
    public void buyingAPerParkCardPaysItAndAUnionPayRenewalCancelledChangesNothing() {
        String plate = member("8800000000000005");
        CardMineActivityCF mine = Robolectric.buildActivity(CardMineActivityCF.class).setup().visible().get();
        View tab = perParkTab(mine);
        Ui.await("no per-park card yet", () -> tab.findViewById(R.id.ll_empty).isShown());
        tap(tab.findViewById(R.id.btn_buy));

        CardBuyActivity buy = Robolectric.buildActivity(CardBuyActivity.class, started(mine, CardBuyActivity.class)).setup().visible().get();
        tap(buy.findViewById(R.id.rl_pl_name));
        IntentForResult pick = shadowOf(buy).getNextStartedActivityForResult();
        ParkPickerActivity picker = Robolectric.buildActivity(ParkPickerActivity.class, pick.intent).setup().visible().get();
        picker.searchEdit.setText("停车场");
        // A wider search with more than one result comes before the narrow one, as in the area
        // purchase, so the count of 1 belongs to the second search.
        Ui.await("the parks of a wider search", () -> picker.searchResultListView.getAdapter() != null
                && picker.searchResultListView.getAdapter().getCount() > 1);
        picker.searchEdit.setText("秦州");
        Ui.await("the park found", () -> picker.searchResultListView.getAdapter().getCount() == 1);
        picker.searchResultListView.performItemClick(null, 0, 0);
        shadowOf(buy).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Picking the park fills in its card type, and the price is read only after that.
        Ui.await("the card type", () -> "政府停车场月卡".equals(text(buy, R.id.tv_card_type)));
        assertEquals("150.00", text(buy, R.id.tv_total));
        tap(buy.findViewById(R.id.rl_car_num));
        // The plate is chosen from the account's plate list in a dialog, by tapping its name.
        tap(row(dialogWith(R.id.rv_car).findViewById(R.id.rv_car), R.id.tv_name, plate).findViewById(R.id.tv_name));
        assertEquals(plate, text(buy, R.id.tv_car_num));
        tap(buy.findViewById(R.id.rl_start_time));
        // Accepting the date picker as it opens sets the start date. The checks that follow expect
        // tomorrow's date.
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LocalDate.now().plusDays(1).toString(), text(buy, R.id.tv_start_time));
        // The end is one calendar month from the start, less a day.
        assertEquals(LocalDate.now().plusDays(1).plusMonths(1).minusDays(1).toString(), text(buy, R.id.tv_end_time));
        confirmAndPay(buy);
        // After paying 150.00, the balance must read "35000".
        assertEquals("35000", balance());

        CardMineActivityCF after = Robolectric.buildActivity(CardMineActivityCF.class).setup().visible().get();
        View card = row(perParkTab(after).findViewById(R.id.mRecycle), R.id.tv_card_num, plate);
        assertEquals("秦州区政府停车场", ((TextView) card.findViewById(R.id.tv_park_name)).getText().toString());
        assertEquals("生效中", ((TextView) card.findViewById(R.id.tv_card_status)).getText().toString());
        String dates = ((TextView) card.findViewById(R.id.tv_park_time)).getText().toString();
        tap(card.findViewById(R.id.btn_quick_pay));

        CardBuyActivity renew = Robolectric.buildActivity(CardBuyActivity.class, started(after, CardBuyActivity.class)).setup().visible().get();
        // the current end shows once the card's terms are loaded (an empty text would match any dates)
        Ui.await("the card", () -> !text(renew, R.id.tv_current_end_time).isEmpty()
                && dates.endsWith(text(renew, R.id.tv_current_end_time)));
        // Selects UnionPay for this renewal instead of the balance.
        tap(renew.findViewById(R.id.rl_yl_pay));
        tap(renew.findViewById(R.id.btn_quick_pay));
        tap(dialogWith(R.id.btn_pay).findViewById(R.id.btn_pay));
        Intent unionPay = started(renew, PayActivity.class);
        Activity pay = Robolectric.buildActivity(PayActivity.class, unionPay).setup().get();
        // Whatever result the UnionPay screen holds after setup goes back to the renewal. The
        // toast shows that result is taken as a cancelled payment.
        shadowOf(renew).receiveResult(unionPay, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertEquals("用户取消了支付", ShadowToast.getTextOfLatestToast());
        assertEquals("35000", balance());
        // The balance has not changed and the card still ends on its earlier date, so the
        // cancelled renewal made no change on the backend.
        assertEquals(dates.split("至")[1], api.getUserVipCards(context, token()).blockingFirst().getData().get(0).getExpDate());
    }

    @Test
    public void myCardsShowBothKindsEmptyWithTheirBuyButtons() {
        Backend.signIn(context);
        CardMineActivityCF mine = Robolectric.buildActivity(CardMineActivityCF.class).setup().visible().get();
        // Tab 0 holds the area cards and tab 1 holds the per-park cards.
        assertEquals("区域卡", mine.mMainTab.getTabAt(0).getText().toString());
        assertEquals("商户卡", mine.mMainTab.getTabAt(1).getText().toString());
        View area = mine.cardFragment.getView();
        Ui.await("the empty area cards", () -> area.findViewById(R.id.ll_empty).isShown());
        assertEquals("您还没有会员卡", ((TextView) area.findViewById(R.id.tv_tips)).getText().toString());
        assertTrue(area.findViewById(R.id.btn_buy).isShown());
        View perPark = perParkTab(mine);
        Ui.await("the empty per-park cards", () -> perPark.findViewById(R.id.ll_empty).isShown());
        assertTrue(perPark.findViewById(R.id.btn_buy).isShown());
        // Selecting the second tab also moved the pager to page 1.
        assertEquals(1, mine.mMainViewpager.getCurrentItem());
    }

    @Test
    public void aShopCardIsLookedUpThenRechargedIntoTheBalanceOnce() {
        Backend.signIn(context);
        ShopCardActivity shop = Robolectric.buildActivity(ShopCardActivity.class).setup().visible().get();
        shop.binding.edtCardNbr.setText("8800000000000001");
        tap(shop.binding.btnLook);
        // Looking up a card opens a message dialog with its number, face value, paid amount and
        // state, and nothing is recharged yet.
        AlertDialog card = (AlertDialog) dialogWith(android.R.id.message);
        assertEquals("卡号：8800000000000001\n面值：50.00元\n实付：50.00元\n状态：未使用",
                ((TextView) card.findViewById(android.R.id.message)).getText().toString());
        // Only the positive button recharges the card into the balance.
        tap(card.getButton(DialogInterface.BUTTON_POSITIVE));
        Ui.await("the recharge", () -> "充值成功".equals(ShadowToast.getTextOfLatestToast()));
        // The number field is cleared after a successful recharge.
        assertEquals("", shop.binding.edtCardNbr.getText().toString());
        assertEquals("5000", balance());

        shop.binding.edtCardNbr.setText("8800000000000001");
        tap(shop.binding.btnLook);
        // The check must wait for a dialog that is a new instance. The first card dialog would
        // otherwise still count as the latest one.
        Ui.await("the used card", () -> ShadowDialog.getLatestDialog() != card && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog used = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) used.findViewById(android.R.id.message)).getText().toString().endsWith("状态：已使用"));
        assertEquals("确定", used.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // A used card offers only 确定, and its negative button is hidden, so it cannot be recharged
        // a second time.
        assertFalse(used.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
    }

    @Test
    public void aRedeemedCodeGivesItsCouponAndAnUnknownOneIsRefused() {
        Backend.signIn(context);
        ExchangeCardActivity exchange = Robolectric.buildActivity(ExchangeCardActivity.class).setup().visible().get();
        TextView code = exchange.findViewById(R.id.edt_card_nbr);
        tap(exchange.findViewById(R.id.btn_commit));
        // An empty code is refused on the screen during the tap, so the toast is read without
        // waiting.
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        code.setText("NOSUCHCODE");
        tap(exchange.findViewById(R.id.btn_commit));
        Ui.await("the refusal", () -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));

        // The code has spaces around it and is in lower case. The test expects it to be redeemed
        // anyway.
        code.setText(" cardgift25 ");
        tap(exchange.findViewById(R.id.btn_commit));
        Ui.await("the coupon", () -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", code.getText().toString());
        // Coupons are read from the backend with the argument "0". The redeemed coupon must be in
        // that list.
        assertTrue(api.getCertificateList(context, token(), "0").blockingFirst().getData().stream()
                .anyMatch(c -> "停车立减5元券".equals(c.getCardName())));
    }

    @Test
    public void aMerchantRegistrationIsSentWithItsPhotosAndApproved() throws Exception {
        // Passing null skips the recharge. The registration needs only the bound plate.
        String plate = member(null);
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(context.getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a small real PNG so each picker result points at a file that can actually be
            // read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RegisterInfoListActivity list = Robolectric.buildActivity(RegisterInfoListActivity.class).setup().visible().get();
        Ui.await("no registration yet", () -> list.findViewById(R.id.ll_empty).isShown());
        tap(list.findViewById(R.id.btn_add));
        // The add dialog's second option opens the merchant form for result.
        tap(dialogWith(R.id.tv_two).findViewById(R.id.tv_two));
        IntentForResult form = shadowOf(list).getNextStartedActivityForResult();

        RegisterShopActivity shop = Robolectric.buildActivity(RegisterShopActivity.class, form.intent).setup().visible().get();
        int[] fields = {R.id.edt_name_com, R.id.edt_nbr_com, R.id.edt_name_f, R.id.edt_name_j, R.id.edt_address};
        String[] values = {"天水好运商贸", "91620500MA71234567", "张三", "李四", "秦州区民主西路2号"};
        // Fills each form field with the value at the same index.
        for (int i = 0; i < fields.length; i++) {
            ((TextView) shop.findViewById(fields[i])).setText(values[i]);
        }
        // the form loads the account's plates when it shows; before they come, the plate field only asks to bind one
        Ui.await("the account's plates", () -> !shop.getCarList().isEmpty());
        // Now that the plates have loaded, tapping the plate field opens the plate list dialog.
        tap(shop.findViewById(R.id.edt_car_nbr));
        tap(row(dialogWith(R.id.rv_car).findViewById(R.id.rv_car), R.id.tv_name, plate).findViewById(R.id.tv_name));
        // Each of the four photo slots goes through the same path: a chooser dialog, the pick from
        // file, then the upload.
        for (int id : new int[]{R.id.iv_one, R.id.iv_two, R.id.iv_three, R.id.iv_four}) {
            tap(shop.findViewById(id));
            tap(dialogWith(R.id.btn_from_file).findViewById(R.id.btn_from_file));
            IntentForResult pick = shadowOf(shop).getNextStartedActivityForResult();
            shadowOf(shop).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            // The next slot is tapped only after the latest dialog closes, so the dialog checks do
            // not overlap.
            Ui.await("the photo uploaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        }
        ((CheckBox) shop.findViewById(R.id.cb_admin)).setChecked(true);
        tap(shop.findViewById(R.id.btn_commit));
        Ui.await("the registration sent", shop::isFinishing);
        assertEquals("提交成功!", ShadowToast.getTextOfLatestToast());

        // No result intent is delivered. Only the result code goes back to the list.
        shadowOf(list).receiveResult(form.intent, shadowOf(shop).getResultCode(), null);
        View record = row(list.findViewById(R.id.rv), R.id.tv_name, "天水好运商贸");
        assertEquals("商户/企业认证", ((TextView) record.findViewById(R.id.tv_type)).getText().toString());
        // The record already shows as approved right after it was sent.
        assertEquals("审核通过", ((TextView) record.findViewById(R.id.tv_state)).getText().toString());
        tap(record);
        RegisterShopOkActivity result = Robolectric.buildActivity(RegisterShopOkActivity.class,
                started(list, RegisterShopOkActivity.class)).setup().visible().get();
        assertEquals("审核通过", text(result, R.id.tv_title2));
        // From the result screen, btn_one is expected to start the my-cards screen.
        tap(result.findViewById(R.id.btn_one));
        started(result, CardMineActivityCF.class);
    }
}
