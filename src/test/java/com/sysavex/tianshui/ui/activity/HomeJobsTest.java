/*
 * Robolectric tests that drive the app's first start, launch ad, home map, scanner, update offers,
 * push notifications and promotion popups against a local backend. Before each test, phone grants
 * every permission the manifest requests and turns GPS on. Every home screen is built through
 * home, which records its controller so closeHomeScreens can shut each one down afterwards. Timed
 * UI is moved on with idle, which advances the main looper's clock, and answers that depend on the
 * server are waited for with Ui.await. A scan always takes two steps in order: openScanner posts
 * the event that makes the home screen start the scanner, then scan delivers the scanner's result
 * back to that screen.
 */
package com.sysavex.tianshui.ui.activity;

import static com.sysavex.tianshui.ui.activity.Phone.logIn;
import static com.sysavex.tianshui.ui.activity.Phone.next;
import static com.sysavex.tianshui.ui.activity.Phone.start;
import static com.sysavex.tianshui.ui.activity.Phone.tap;
import static com.sysavex.tianshui.ui.activity.Phone.text;
import static com.sysavex.tianshui.ui.activity.Phone.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.baidu.mapapi.model.LatLng;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.sysavex.tianshui.MainActivity;
import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.EventBean;
import com.sysavex.tianshui.ui.dialog.DialogActivityForBindCar;
import com.sysavex.tianshui.ui.dialog.DialogActivityLogin;
import com.sysavex.tianshui.ui.dialog.DialogActivityNoLogin;
import com.sysavex.tianshui.ui.dialog.DialogUpdate;
import com.sysavex.tianshui.ui.dialog.PayOrderCommitCarNbrDialog;
import com.sysavex.tianshui.ui.dialog.SelectParkForNaviDialog;
import com.sysavex.tianshui.ui.fragment.FrgInstruction;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.adapter.FragmentTabPagerAdapter;
import app.api.ParkApi;
import app.card.NearByMapFragment;
import app.util.AppUtils2;
import okhttp3.OkHttpClient;
import testing.Backend;
import testing.Ui;

/** The start, the home map, scanning, updates, push and promotions. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    static {
        // Runs once, when the class loads, so the backend is up before any instance field or test
        // method runs.
        Backend.start();
    }

    /**
     * The application context the app under test also uses; permissions, location, stored
     * preferences and broadcasts in these tests all go through it.
     */
    private final Application context = ApplicationProvider.getApplicationContext();
    /**
     * Calls the server directly, outside any screen, to set up state or check what a screen did.
     */
    private final ParkApi api = new ParkApi(new OkHttpClient());

    /** The phone, as AppStart sets it up: the user has allowed what the app asks for, and location is on. */
    @Before
    public void phone() throws Exception {
        // Grants exactly the permissions listed in the manifest's requested set, so runtime
        // permission checks in the app find them granted.
        shadowOf(context).grantPermissions(context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Enables the GPS provider on the shadowed LocationManager, so a check for whether
        // location is on finds it on.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** The home screens a test opened; they are closed after it, so they hear no later test's events. */
    private final List<ActivityController<IndexActivity>> homes = new ArrayList<>();

    /**
     * setup takes the activity through create, start and resume to visible; the controller just
     * added is the last in the list, and it is returned as an activity.
     */
    private IndexActivity home(Intent intent) {
        homes.add(Robolectric.buildActivity(IndexActivity.class, intent).setup());
        return homes.get(homes.size() - 1).get();
    }

    /** The home screen the given one opened. */
    private IndexActivity homeFrom(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // start; checking the class first makes a wrong screen fail here, not inside the built
        // activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(IndexActivity.class.getName(), intent.getComponent().getClassName());
        return home(intent);
    }

    /**
     * Runs even when the test failed, and steps each controller through the lifecycle in order:
     * pause, stop, destroy.
     */
    @After
    public void closeHomeScreens() {
        for (ActivityController<IndexActivity> home : homes) home.pause().stop().destroy();
    }

    /**
     * Runs everything on the main looper that falls due within millis; for example idle(1000)
     * followed by idle(4000) moves the clock 5 seconds past the ad's start.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The dialog of a kind the screen shows, once it shows. */
    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T dialog(Class<T> kind) {
        // A one-element array, because the lambda can only capture effectively final locals but
        // must hand the dialog back.
        Dialog[] found = new Dialog[1];
        Ui.await("a " + kind.getSimpleName(), () -> {
            // Every shown dialog is checked and a later match overwrites an earlier one, so the
            // last showing dialog of the kind in the list is returned; dismissed ones are skipped.
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (kind.isInstance(d) && d.isShowing()) found[0] = d;
            return found[0] != null;
        });
        // The unchecked cast holds because only instances of kind are ever stored.
        return (T) found[0];
    }

    /** Opens the scanner as the scan promotion does (page 10). */
    private static void openScanner() {
        // Posted on the default bus, so every registered home screen hears it, which is why
        // earlier tests' home screens must already be destroyed.
        EventBus.getDefault().post(new EventBean("saoyisao"));
    }

    /** The scan stand-in reads a code for the scan the home screen opened. */
    private static void scan(IndexActivity index, String code) {
        // Gives the home screen half a second to start the scanner before its request is read.
        idle(500);
        // The scanner is started for a result, so its intent is taken from the for-result queue.
        Intent camera = shadowOf(index).getNextStartedActivityForResult().intent;
        assertEquals(ScanKitActivity.class.getName(), camera.getComponent().getClassName());
        // The same start is also recorded in the plain started queue; removing it there keeps a
        // later next(index, ...) from finding the scanner instead of the screen the scan leads to.
        shadowOf(index).getNextStartedActivity();
        // The scanner is built from a copy of the request with the code to read added as the
        // "code" extra, and its result code and intent are then handed back.
        Activity scanner = Robolectric.buildActivity(ScanKitActivity.class, new Intent(camera).putExtra("code", code)).setup().get();
        // Calls the home screen's onActivityResult with the scanner's result, as if the scanner
        // had just closed.
        shadowOf(index).receiveResult(camera, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Ui.await("the scan to be handled", () -> true);
    }

    /**
     * URL-encodes the plate as UTF-8, so its leading Chinese character becomes percent escapes
     * while its Latin letters and digits stay as they are.
     */
    private static String plateCode(String plate) {
        return "https://qr.parking.example/scan?codeType=20&orgId=1&carNumber=" + URLEncoder.encode(plate, StandardCharsets.UTF_8);
    }

    /**
     * Declining (btn_finish) finishes the agreement screen without accepting; accepting
     * (btn_commit) restarts MainActivity with startFlag "restart", which leads on to the guide.
     */
    @Test
    public void acceptTheAgreementOnFirstStart() {
        UserServiceAdminActivity agreement = next(start(MainActivity.class, null), UserServiceAdminActivity.class);
        tap(agreement, R.id.btn_finish);
        assertTrue(agreement.isFinishing());
        // declining keeps the question for the next start
        agreement = next(start(MainActivity.class, null), UserServiceAdminActivity.class);
        TextView terms = agreement.findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class);
        // Calls the second clickable span's onClick directly, with the TextView as its view, to
        // open the linked document page.
        links[1].onClick(terms);
        assertTrue(next(agreement, WebViewActivityWithTitleForFirstStart.class).getIntent().getStringExtra("path").endsWith("/Yszc.html"));

        tap(agreement, R.id.btn_commit);
        MainActivity restart = next(agreement, MainActivity.class);
        assertEquals("restart", restart.getIntent().getStringExtra("startFlag"));
        next(restart, GuideActivity.class);
        // After acceptance, a fresh start with no extras goes straight to the home screen.
        homeFrom(start(MainActivity.class, null));
    }

    @Test
    public void launchShowsTheGuideOnceThenTheLaunchAd() {
        UserServiceAdminActivity agreement = next(start(MainActivity.class, null), UserServiceAdminActivity.class);
        tap(agreement, R.id.btn_commit);
        GuideActivity guide = next(next(agreement, MainActivity.class), GuideActivity.class);
        ViewPager pages = guide.findViewById(R.id.vp_guide);
        // The guide has three pages; the last one, index 2, is made current, and idle lets the
        // pager lay it out.
        assertEquals(3, pages.getAdapter().getCount());
        pages.setCurrentItem(2);
        idle(100);
        // the last page's picture goes on to the home screen
        ((FrgInstruction) ((FragmentTabPagerAdapter) pages.getAdapter()).getItem(2)).iv_instruction.performClick();
        homeFrom(guide);
        assertTrue(guide.isFinishing());
        // the home map fetches the launch ad and keeps it once its picture has loaded
        Ui.await("the launch ad", () -> new AppUtils2(context).getString("KEY_First_ad").contains("launch.png"));

        MainActivity launcher = start(MainActivity.class, null);
        BannerActivity ad = next(launcher, BannerActivity.class);
        // The launcher queued two starts; next already removed the ad screen, so the next one
        // queued must be the home screen.
        assertEquals(IndexActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        idle(1000);
        // After one second the countdown reads 1 to 4 seconds left; four more seconds later the ad
        // screen has finished by itself.
        assertTrue(text(ad, R.id.tv_next).matches("[1-4]秒后跳过"));
        idle(4000);
        assertTrue(ad.isFinishing());
        // touching the ad opens what it advertises (the coupons, which ask to log in first)
        ad = next(start(MainActivity.class, null), BannerActivity.class);
        // Only an ACTION_DOWN at (10, 10) is sent; that press alone is enough to open the
        // advertised screen.
        ad.findViewById(R.id.img_banner).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        next(ad, LoginActivity.class);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void checkForAndInstallAnUpdate() {
        // The download URL is built from the parking.baseUrl system property.
        String apk = System.getProperty("parking.baseUrl") + "download/tianshui-2.apk";
        // release publishes a new version and returns the previous one, which finally puts back so
        // later tests see the original release; the remark holds a literal backslash and n, which
        // the dialog shows as a line break.
        Map<String, Object> current = Backend.server.release(Map.of("appType", "0", "version", "2", "appUrl", apk,
                "downType", 0, "remark", "1. 支持扫码停车\\n2. 修复已知问题"));
        try {
            // Opening the home screen is enough to make it check for updates.
            home(null);
            DialogUpdate offer = dialog(DialogUpdate.class);
            assertEquals("1. 支持扫码停车\n2. 修复已知问题", ((TextView) offer.findViewById(R.id.tv_remark)).getText().toString());
            offer.findViewById(R.id.btn_cancel).performClick();
            assertFalse(offer.isShowing());

            // The About screen's check offers the update again after the earlier dismissal;
            // confirming with downType 0 opens the apk URL in an ACTION_VIEW intent.
            AboutUsActivity about = start(AboutUsActivity.class, null);
            tap(about, R.id.tv_check_version);
            dialog(DialogUpdate.class).findViewById(R.id.btn_confirm).performClick();
            Intent download = shadowOf(about).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals(apk, download.getDataString());
        } finally {
            Backend.server.release(current);
        }
    }

    @Test
    public void aForcedUpdateCannotBeDismissedAndTheCurrentVersionIsNotOffered() {
        AboutUsActivity about = start(AboutUsActivity.class, null);
        tap(about, R.id.tv_check_version);
        // Before any release is published, the check reports the app as up to date.
        toast("已是最新版本！");
        Map<String, Object> current = Backend.server.release(Map.of("appType", "0", "version", "2", "appUrl", "", "downType", 1, "remark", "必须更新"));
        try {
            tap(about, R.id.tv_check_version);
            DialogUpdate offer = dialog(DialogUpdate.class);
            // With downType 1 there is no cancel button and the dialog cannot be cancelled.
            assertEquals(View.GONE, offer.findViewById(R.id.btn_cancel).getVisibility());
            assertFalse(shadowOf(offer).isCancelable());
        } finally {
            Backend.server.release(current);
        }
    }

    /**
     * The 720x720 dp screen at mdpi gives 720x720 px, which the pixel arithmetic below relies on.
     */
    @Test
    @Config(qualifiers = "w720dp-h720dp-mdpi")
    public void findParkingNearMeOnTheHomeMap() {
        // standing nearly halfway between the government car park (TS001) and the roadside one (TS003)
        System.setProperty("baidu.location", "34.579036,105.717636");
        // The location property is cleared in finally, so later tests never see it.
        try {
            IndexActivity index = home(null);
            // The card first shows the car park nearest to the given position.
            Ui.await("the nearest car park's card", () -> text(index, R.id.tvParkName).equals("秦州区政府停车场"));
            assertEquals(View.VISIBLE, index.findViewById(R.id.cvDetials).getVisibility());
            assertEquals("平台车场", text(index, R.id.tv_park_type));

            // tapping the other car park's marker shows its card: none of its 12 berths is free
            NearByMapFragment map = (NearByMapFragment) index.presenter.fragments.get(0);
            // The map view's first child is the surface that takes touches.
            View surface = map.binding.mapMain.getChildAt(0);
            LatLng centre = map.map.getMapStatus().target;
            // Turns the marker's degree offset from the map centre into pixels at a factor of
            // 40000; with a centre at longitude 105.717636, (105.7102 - 105.717636) × 40000 =
            // -297.44, so x = 360 - 297.44 = 62.56.
            float x = surface.getWidth() / 2f + (float) (105.7102 - centre.longitude) * 40000f;
            // Screen y grows downward while latitude grows north, so the offset is subtracted;
            // with a centre at latitude 34.579036 it is 2.56 px, and with the further 5 px, y =
            // 360 - 2.56 - 5 = 352.44.
            float y = surface.getHeight() / 2f - (float) (34.5791 - centre.latitude) * 40000f - 5;
            // A DOWN and an UP at the same time and place make a tap on the marker.
            long now = SystemClock.uptimeMillis();
            surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            surface.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
            assertEquals("伏羲庙路内停车", text(index, R.id.tvParkName));
            // The card shows 0 free berths out of 12.
            assertEquals("0", text(index, R.id.tv_park_left));
            assertEquals("/12", text(index, R.id.tv_park_left2));
            assertTrue(text(index, R.id.tv_park_dis).endsWith("m"));

            tap(index, R.id.ll_park_detials);
            // The details screen is opened with the tapped car park's code, TS003.
            assertEquals("TS003", next(index, ParkInfoActivity.class).getIntent().getStringExtra("parkCode"));

            // 附近推荐 labels the government car park closed, as the car-park lists do
            tap(index, R.id.ll_potlist);
            // The recommendation dialog's list fills from the server, so its first row is waited
            // for before it is read.
            RecyclerView near = dialog(SelectParkForNaviDialog.class).findViewById(R.id.rv);
            Ui.await("the recommended car parks", () -> near.findViewHolderForAdapterPosition(0) != null);
            View nearest = near.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("秦州区政府停车场", ((TextView) nearest.findViewById(R.id.tv_park_name)).getText().toString());
            assertEquals("封闭停车场", ((TextView) nearest.findViewById(R.id.tv_park_address)).getText().toString());
        } finally {
            System.clearProperty("baidu.location");
        }
    }

    /**
     * Scans a plate code from the service tab's promotion and follows it to the pay screen.
     */
    @Test
    public void scanAParkingCodeToPay() {
        String phone = Backend.signIn(context);
        // For an 11-digit phone number, substring(7) takes its last four digits, making a
        // 7-character plate unique to this account.
        String plate = "甘E" + "S" + phone.substring(7);
        Map<String, String> entry = new HashMap<>(Map.of("parkingId", "TS002", "direction", "0", "carNumber", plate));
        // Enters the car at TS002 through the no-plate API, so there is an unpaid order to pay;
        // "0" is the success code.
        assertEquals("0", api.getNoCarQrCodeInOutPark(context, AppUtils2.getToken(context), entry).blockingFirst().getCode());

        IndexActivity index = home(null);
        tap(index, R.id.rl_find);
        // the service tab's promotion "扫码停车" opens the scanner
        Banner<?, ?> banner = index.findViewById(R.id.convenientBanner);
        // Waits until the banner holds its three promotions.
        Ui.await("the promotions", () -> banner.getRealCount() == 3);
        // the banner pages on by itself: turn to the third promotion (page 3, after the loop's extra first page)
        ViewPager2 pages = banner.getViewPager2();
        // The ViewPager2's first child is its internal RecyclerView, whose view holders are the
        // pages.
        RecyclerView items = (RecyclerView) pages.getChildAt(0);
        // The page is set again inside the wait because the banner keeps paging on its own and
        // could move off page 3 before it is laid out.
        Ui.await("the scan promotion", () -> {
            pages.setCurrentItem(3, false);
            idle(20);
            return items.findViewHolderForAdapterPosition(3) != null;
        });
        items.findViewHolderForAdapterPosition(3).itemView.performClick();
        // The scanned code is the plate code for this account's car.
        scan(index, plateCode(plate));

        PayOrderCommitCarNbrDialog confirm = dialog(PayOrderCommitCarNbrDialog.class);
        // The confirmation dialog shows the plate read from the code.
        assertEquals(plate, confirm.tvName.getText().toString());
        confirm.btnCommit.performClick();
        // Confirming goes through the server, so the test waits until the pay screen's start has
        // been queued.
        Ui.await("the pay screen", () -> shadowOf(index).peekNextStartedActivity() != null);
        PayOrderActivity pay = next(index, PayOrderActivity.class);
        assertEquals(plate, pay.getIntent().getStringExtra("carNum"));
        Ui.await("the bill", () -> text(pay, R.id.tvParkName).equals("天水火车站北广场停车场"));
        // Drives the car out of TS002 again after the bill has shown.
        Map<String, String> exit = new HashMap<>(Map.of("parkingId", "TS002", "direction", "1", "carNumber", plate));
        assertEquals("0", api.getNoCarQrCodeInOutPark(context, AppUtils2.getToken(context), exit).blockingFirst().getCode());
    }

    /**
     * Each scanned code kind leads to its own result: entry and exit, a plate, a shop card, a
     * coupon, or a refusal.
     */
    @Test
    public void scannedCodesGoByTheirKind() {
        Backend.signIn(context);
        IndexActivity index = home(null);
        // a no-plate code lets the car in, and out without paying within the free hour
        openScanner();
        scan(index, "https://qr.parking.example/in?lotId=TS004&direction=0");
        toast("入场成功");
        openScanner();
        scan(index, "https://qr.parking.example/out?lotId=TS004&direction=1");
        // Leaving within the free hour starts no screen.
        assertNull(shadowOf(index).peekNextStartedActivity());
        // a plate with nothing to pay
        openScanner();
        scan(index, plateCode("甘E00000"));
        dialog(PayOrderCommitCarNbrDialog.class).btnCommit.performClick();
        toast("亲！未找到待支付订单");
        // 16 characters ending in z, s or t: a shop card; 10 characters: a coupon; anything else is refused
        openScanner();
        scan(index, "1234567890ABCDEZ");
        // The shop card screen gets the scanned code as its "data" extra.
        assertEquals("1234567890ABCDEZ", next(index, ShopCardActivity.class).getIntent().getStringExtra("data"));
        // the shop card screen looks the scanned card up at once; its answer comes before the next scan
        toast("充值卡不存在");
        openScanner();
        scan(index, "CP12345678");
        toast("绑定优惠券");
        // A 10-character code first shows the coupon toast, then opens the coupon screen with the
        // code as "barCode".
        assertEquals("CP12345678", next(index, CertificateMyActivity.class).getIntent().getStringExtra("barCode"));
        openScanner();
        scan(index, "1234567890ABCDEF");
        toast("二维码有误，请重试");
    }

    /**
     * The push alias reaches the server, and tapping a push notification opens the message screen.
     */
    @Test
    public void pushAliasAndANotificationOpenTheMessages() {
        String phone = Backend.signIn(context);
        // Clearing the user cache makes the home screen start logged out, so the alias is bound
        // only after logIn.
        new app.data.UserCache(context).clear();
        home(null);
        logIn(phone);
        // the home screen binds a new push alias and hands it to the server
        Ui.await("the alias upload", () -> Backend.server.alias(phone).matches("[0-9a-f]{32}"));

        // A broadcast with the push SDK's message-received action, limited to this package,
        // carrying the message text and an extra of msgType 1.
        context.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(context.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", "您的车辆甘E12345已入场")
                .putExtra("cn.jpush.android.EXTRA", "{\"msgType\":\"1\"}"));
        // Lets the receiver run and post its notification.
        idle(100);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("您的车辆甘E12345已入场", shadowOf(shown).getContentText().toString());
        // The notification's content intent is used to start a new home screen, as tapping it
        // would.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        IndexActivity again = home(open);
        idle(500);
        next(again, MessageActivity.class);
        // The home screen opened from the notification starts the message screen and nothing else.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void promotionsPopUpAndListTheirDetails() {
        // No account is signed in yet, so the home screen shows the log-in invitation instead of
        // the gift.
        IndexActivity index = home(null);
        // nobody logged in: the gift asks to log in
        DialogActivityNoLogin invite = dialog(DialogActivityNoLogin.class);
        assertEquals("登录将享受更多优惠", ((TextView) invite.findViewById(R.id.tv_content)).getText().toString());
        invite.findViewById(R.id.btn_login).performClick();
        assertFalse(invite.isShowing());
        next(index, LoginActivity.class);

        // a new account gets the gift once, listed in the popup
        Backend.signIn(context);
        // A new home screen after signing in shows the new account's gift popup together with the
        // bind-a-plate popup.
        index = home(null);
        DialogActivityLogin gift = dialog(DialogActivityLogin.class);
        assertEquals("绑定车牌号享受更多优惠", ((TextView) dialog(DialogActivityForBindCar.class).findViewById(R.id.tv_content)).getText().toString());
        RecyclerView coupons = gift.findViewById(R.id.ry);
        Ui.await("the gift's coupons", () -> coupons.findViewHolderForAdapterPosition(0) != null);
        View coupon = coupons.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("活动3元券", ((TextView) coupon.findViewById(R.id.tv_name)).getText().toString());
        // Claiming the coupon closes the popup and adds it to the account's coupons, which the
        // server's list with status "0" then contains.
        coupon.findViewById(R.id.ll_right).performClick();
        assertFalse(gift.isShowing());
        assertTrue(api.getCertificateList(context, AppUtils2.getToken(context), "0").blockingFirst().getData().stream()
                .anyMatch(c -> "活动3元券".equals(c.getCardName())));

        // the home map's promotions entry lists them; one opens its details
        tap(index, R.id.llActivity);
        HomeActivityListActivity list = next(index, HomeActivityListActivity.class);
        View first = Phone.row(list, R.id.rv_detials, 0);
        // The promotions list holds two entries; the first opens its details.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rv_detials)).getAdapter().getItemCount());
        first.findViewById(R.id.ll_content).performClick();
        ActivityDetialsActivity detail = next(list, ActivityDetialsActivity.class);
        assertEquals("新用户注册送停车券", text(detail, R.id.tv_content));
        // The period is shown as two dates in year-month-day form joined by a dash.
        assertTrue(text(detail, R.id.tv_time).matches("\\d{4}年\\d{2}月\\d{2}日-\\d{4}年\\d{2}月\\d{2}日"));
    }
}
