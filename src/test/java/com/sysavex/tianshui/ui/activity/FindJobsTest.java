package com.sysavex.tianshui.ui.activity;

import static com.sysavex.tianshui.ui.activity.Phone.next;
import static com.sysavex.tianshui.ui.activity.Phone.row;
import static com.sysavex.tianshui.ui.activity.Phone.start;
import static com.sysavex.tianshui.ui.activity.Phone.text;
import static com.sysavex.tianshui.ui.activity.Phone.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.location.LocationManager;
import android.os.Looper;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.GridViewItem;
import com.sysavex.tianshui.ui.fragment.FrgParkListTwo;
import com.sysavex.tianshui.ui.navi.DemoGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.api.ParkApi;
import app.util.AppUtils2;
import okhttp3.OkHttpClient;
import testing.Backend;
import testing.Ui;

/**
 * Finding a destination and the car parks around it, one car park's details and
 * berths, navigating there with a free-space recommendation, nearby places, traffic violations and
 * life services.
 */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {
    static {
        Backend.start();
    }

    private final Application context = ApplicationProvider.getApplicationContext();

    private static String shown(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row at a position of a fragment's list of car parks, once it shows it. */
    private static View park(View page, int position) {
        return item(page.findViewById(R.id.mRecycle), position);
    }

    /** The row at a position of a list, once it shows it. */
    private static View item(RecyclerView rows, int position) {
        Ui.await("row " + position, () -> {
            rows.scrollToPosition(position);
            return rows.findViewHolderForAdapterPosition(position) != null;
        });
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The free spaces of a car park, as the server holds them now. */
    private String free(String plNo) {
        return new ParkApi(new OkHttpClient()).getParkDetails(context, AppUtils2.getToken(context), plNo, "105.7245", "34.5809")
                .blockingFirst().getData().getIdleberths() + "";
    }

    /** The home map, once it has located the phone (秦州区). */
    private static IndexActivity homeMap() {
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().visible().get();
        while (shadowOf(index).getNextStartedActivity() != null) {
            // what the home screen opened on its own
        }
        Ui.await("the phone located", () -> "秦州区".equals(text(index, R.id.tv_weather)));
        return index;
    }

    /** A destination typed on the search screen lists the roadside and closed car parks around it. */
    @Test
    public void searchingADestinationListsTheCarParksAroundIt() {
        IndexActivity index = homeMap();
        index.findViewById(R.id.ll_search).performClick();
        IntentForResult search = shadowOf(index).getNextStartedActivityForResult();
        PoiSearchActivity poi = Robolectric.buildActivity(PoiSearchActivity.class, search.intent).setup().visible().get();
        type(poi, R.id.et_poi, "火车站");
        Ui.await("the results", () -> poi.getSupportFragmentManager().findFragmentById(R.id.content)
                instanceof com.sysavex.tianshui.ui.fragment.FrgPoi);
        View found = row(poi, R.id.rv_poi, 0);
        assertEquals("天水火车站北广场停车场", shown(found, R.id.tv_poi));
        assertEquals("封闭", shown(found, R.id.tv_pl_type));
        found.findViewById(R.id.rl_poi).performClick();
        assertTrue(poi.isFinishing());
        shadowOf(index).receiveResult(search.intent, shadowOf(poi).getResultCode(), shadowOf(poi).getResultIntent());

        ParkListNewActivity list = Robolectric.buildActivity(ParkListNewActivity.class,
                shadowOf(index).getNextStartedActivity()).setup().visible().get();
        View roadside = park(list.frgParkListOne.getView(), 0);
        assertEquals("伏羲庙路内停车", shown(roadside, R.id.tv_park_name));
        assertEquals("路侧停车场", shown(roadside, R.id.tv_type));
        assertEquals("12", shown(roadside, R.id.tv_all));
        assertEquals("路侧停车场", list.mMainTab.getTabAt(0).getText());
        assertEquals("封闭停车场", list.mMainTab.getTabAt(1).getText());
        // the closed car parks nearest the destination first; distances from the phone
        View station = park(list.frgParkListTwo.getView(), 0);
        assertEquals("天水火车站北广场停车场", shown(station, R.id.tv_park_name));
        assertEquals("15.43km", shown(station, R.id.tv_distance));
        assertEquals("麦积区人民医院停车场", shown(park(list.frgParkListTwo.getView(), 1), R.id.tv_park_name));
    }

    /** By voice: the spoken destination is searched; once chosen, the next search offers it from the history. */
    @Test
    public void aSpokenDestinationAndTheHistoryOfChosenOnes() {
        shadowOf(context).grantPermissions(Manifest.permission.RECORD_AUDIO);
        System.setProperty("baidu.speech.result", "火车站。");
        IndexActivity index = homeMap();
        try {
            index.findViewById(R.id.ivVoice).performClick();
            Ui.await("the words heard", () -> shadowOf(index).peekNextStartedActivityForResult() != null);
        } finally {
            System.clearProperty("baidu.speech.result");
        }
        IntentForResult spoken = shadowOf(index).getNextStartedActivityForResult();
        PoiSearchActivity poi = Robolectric.buildActivity(PoiSearchActivity.class, spoken.intent).setup().visible().get();
        assertEquals("火车站", text(poi, R.id.et_poi));
        item(poi.findViewById(R.id.rv_poi), 0).findViewById(R.id.rl_poi).performClick();
        shadowOf(index).receiveResult(spoken.intent, shadowOf(poi).getResultCode(), shadowOf(poi).getResultIntent());
        assertEquals(34.5665, shadowOf(index).getNextStartedActivity().getDoubleExtra("latitude", 0), 0);

        index.findViewById(R.id.ll_search).performClick();
        IntentForResult search = shadowOf(index).getNextStartedActivityForResult();
        PoiSearchActivity again = Robolectric.buildActivity(PoiSearchActivity.class, search.intent).setup().visible().get();
        View history = item(again.findViewById(R.id.rv_poi), 0);
        assertEquals("天水火车站北广场停车场", shown(history, R.id.tv_poi));
        history.findViewById(R.id.rl_poi).performClick();
        shadowOf(index).receiveResult(search.intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        Intent around = shadowOf(index).getNextStartedActivity();
        assertEquals(ParkListNewActivity.class.getName(), around.getComponent().getClassName());
        assertEquals(105.8921, around.getDoubleExtra("longitude", 0), 0);
    }

    /** A car park's details from the list of closed car parks, then its berths page by page. */
    @Test
    public void aCarParksDetailsAndBerths() {
        Backend.signIn(context);
        Intent around = new Intent(context, ParkListNewActivity.class).putExtra("latitude", 34.5809).putExtra("longitude", 105.7245)
                .putExtra("locLatitude", 34.5809).putExtra("locLongitude", 105.7245);
        ParkListNewActivity list = Robolectric.buildActivity(ParkListNewActivity.class, around).setup().visible().get();
        View closest = park(list.frgParkListTwo.getView(), 0);
        assertEquals("秦州区政府停车场", shown(closest, R.id.tv_park_name));
        closest.findViewById(R.id.ll_more_info).performClick();

        ParkInfoActivity info = next(list, ParkInfoActivity.class);
        String free = free("TS001");
        Ui.await("the details", () -> free.equals(text(info, R.id.tv_left)));
        assertEquals("秦州区政府停车场", text(info, R.id.tv_title_right));
        assertEquals("天水市秦州区民主西路1号", text(info, R.id.tv_park_address));
        assertEquals("0.0m", text(info, R.id.tv_distance));
        assertEquals("00:00-24:00", text(info, R.id.plBusiTime));

        info.findViewById(R.id.ll_berth).performClick();
        BerthInfoActivity berths = Robolectric.buildActivity(BerthInfoActivity.class, shadowOf(info).getNextStartedActivity())
                .setup().visible().get();
        Ui.await("the berths", () -> berths.gvBerth.getCount() > 0);
        assertEquals("秦州区政府停车场", text(berths, R.id.tv_park_name));
        assertEquals("总车位 30    空闲 " + free + "    占用 " + (30 - Integer.parseInt(free)), text(berths, R.id.tv_berth_count));
        assertEquals(21, berths.gvBerth.getCount());
        berths.gvBerth.setSelection(20);
        Ui.await("the second page", () -> berths.gvBerth.getCount() == 30);
        // the free berths are drawn apart from the taken ones
        int drawnFree = 0;
        for (int i = 0; i < 30; i++) {
            TextView berth = berths.gvBerth.getAdapter().getView(i, null, berths.gvBerth).findViewById(R.id.tv_msg_content);
            if (berth.getCurrentTextColor() == Color.rgb(53, 135, 209)) drawnFree++;
        }
        assertEquals(Integer.parseInt(free), drawnFree);
    }

    /** Where the phone is: 1 km north of 秦州区政府停车场, the car park with free spaces nearest to it. */
    private static final double LAT = 34.5899, LNG = 105.7245;

    /** A car park's details screen as the lists open it, for a driver at LAT, LNG who may navigate. */
    private ParkInfoActivity details(String parkCode) {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(context.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return start(ParkInfoActivity.class, new Intent(context, ParkInfoActivity.class).putExtra("parkCode", parkCode)
                .putExtra("locLat", LAT).putExtra("locLng", LNG).putExtra("isMyPark", true));
    }

    /** The car parks around 秦州区政府, listed for a signed-in driver at LAT, LNG who may navigate. */
    private ActivityController<ParkListNewActivity> listAroundThePhone() {
        Backend.signIn(context);
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(context.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent around = new Intent(context, ParkListNewActivity.class).putExtra("latitude", 34.5809).putExtra("longitude", 105.7245)
                .putExtra("locLatitude", LAT).putExtra("locLongitude", LNG);
        return Robolectric.buildActivity(ParkListNewActivity.class, around).setup().visible();
    }

    private static String spoken() {
        StringBuilder all = new StringBuilder();
        ShadowLog.getLogsForTag("tts").forEach(log -> all.append(log.msg).append('\n'));
        return all.toString();
    }

    /**
     * The full roadside car park is offered with the nearest one with free spaces, by voice too;
     * "确认" said back navigates there, and the guidance, nearing it, finds it still free and offers
     * no other.
     */
    @Test
    public void navigatingToAFullCarParkRecommendsOneWithFreeSpaces() {
        Backend.signIn(context);
        System.setProperty("baidu.speech.result", "确认");
        try {
            ParkInfoActivity info = details("TS003");
            Ui.await("the details", () -> "伏羲庙路内停车".equals(text(info, R.id.tv_title_right)));
            assertEquals("0", text(info, R.id.tv_left));
            info.findViewById(R.id.tv_navigation).performClick();

            Ui.await("the guidance", () -> shadowOf(info).peekNextStartedActivity() != null);
            View offer = info.abductionDialog.getWindow().getDecorView();
            assertEquals("伏羲庙路内停车", shown(offer, R.id.tv_content));
            assertEquals("0", shown(offer, R.id.tv_left));
            assertEquals("秦州区政府停车场", shown(offer, R.id.tv_content2));
            assertEquals(free("TS001"), shown(offer, R.id.tv_left2));
            assertTrue(spoken().contains("伏羲庙路内停车车位已满，为您推荐秦州区政府停车场"));
            assertTrue(spoken().contains("是否为您导航至推荐的停车场秦州区政府停车场"));
            assertTrue(!info.abductionDialog.isShowing());

            ShadowDialog.reset();
            DemoGuideActivity guide = next(info, DemoGuideActivity.class);
            NotificationManager notices = context.getSystemService(NotificationManager.class);
            Ui.await("the free spaces near the end", () -> !shadowOf(notices).getAllNotifications().isEmpty());
            assertTrue(shadowOf(notices).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT)
                    .startsWith("秦州区政府停车场当前剩余车位"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(null, ShadowDialog.getLatestDialog());
            assertTrue(!guide.isFinishing());
        } finally {
            System.clearProperty("baidu.speech.result");
        }
    }

    /**
     * From the list, for a car park with free spaces: it is announced with its distance and
     * spaces, and unless the driver answers, navigation starts by itself after the countdown; nearing
     * the end, the guidance finds it still free and offers no other.
     */
    @Test
    public void navigatingFromTheListToACarParkWithFreeSpacesStartsByItself() {
        ParkListNewActivity list = listAroundThePhone().get();
        View closest = park(list.frgParkListTwo.getView(), 0);
        assertEquals("秦州区政府停车场", shown(closest, R.id.tv_park_name));
        closest.findViewById(R.id.ll_navi).performClick();

        String free = free("TS001");
        Ui.await("the announcement", () -> spoken().contains("您的目的地停车场秦州区政府停车场距您1公里，剩余车位数" + free + ",祝您停车愉快"));
        View offer = list.noAbductionDialog.getWindow().getDecorView();
        assertEquals("秦州区政府停车场", shown(offer, R.id.tv_content));
        assertEquals(free, shown(offer, R.id.tv_left));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Ui.await("the guidance", () -> shadowOf(list).peekNextStartedActivity() != null);

        ShadowDialog.reset();
        next(list, DemoGuideActivity.class);
        NotificationManager notices = context.getSystemService(NotificationManager.class);
        Ui.await("the free spaces near the end", () -> !shadowOf(notices).getAllNotifications().isEmpty());
        assertEquals("秦州区政府停车场当前剩余车位" + free + "个",
                shadowOf(notices).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /**
     * An offer closed with the back key while its countdown runs starts no guidance: the announced
     * car park, offered from a list that the system has recreated, and the recommendation offered
     * for the full roadside car park.
     */
    @Test
    public void anOfferClosedWithTheBackKeyStartsNoGuidance() {
        ActivityController<ParkListNewActivity> screen = listAroundThePhone();
        screen.recreate();
        ParkListNewActivity list = screen.get();
        View closed = null;
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            if (page instanceof FrgParkListTwo) closed = page.getView();
        }
        View closest = park(closed, 0);
        assertEquals("秦州区政府停车场", shown(closest, R.id.tv_park_name));
        closest.findViewById(R.id.ll_navi).performClick();
        Ui.await("the countdown", () -> list.noAbductionDialog != null && list.noAbductionDialog.timeLayout.getVisibility() == View.VISIBLE);
        list.noAbductionDialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(null, shadowOf(list).peekNextStartedActivity());

        ParkInfoActivity info = details("TS003");
        Ui.await("the details", () -> "伏羲庙路内停车".equals(text(info, R.id.tv_title_right)));
        info.findViewById(R.id.tv_navigation).performClick();
        Ui.await("the countdown", () -> info.abductionDialog != null && info.abductionDialog.timeLayout.getVisibility() == View.VISIBLE);
        info.abductionDialog.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(null, shadowOf(info).peekNextStartedActivity());
    }

    /** The gas stations around the phone from the services tab, one of them navigated to. */
    @Test
    public void nearbyGasStationsOnAMapAndNavigatingToOne() {
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        IndexActivity index = homeMap();
        index.findViewById(R.id.rl_find).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        index.findViewById(R.id.ll_qcmr).performClick(); // 汽车美容 searches the map as 加油站 does
        assertEquals("汽车美容", shadowOf(index).getNextStartedActivity().getStringExtra("queryStr"));
        index.findViewById(R.id.ll_jyz).performClick();
        QueryMapActivity map = Robolectric.buildActivity(QueryMapActivity.class, shadowOf(index).getNextStartedActivity())
                .setup().visible().get();
        assertEquals("加油站", text(map, R.id.tv_title));
        Ui.await("the gas stations", () -> map.bottomSheetDialog != null && map.bottomSheetDialog.isShowing());
        assertEquals(2, map.markers.size());
        map.bottomSheetDialog.cancel(); // a tap on the map closes the sheet
        map.findViewById(R.id.iv_location).performClick();
        Ui.await("the gas stations again", () -> map.bottomSheetDialog.isShowing());
        assertEquals(2, map.markers.size());
        RecyclerView found = map.bottomSheetDialog.findViewById(R.id.rv);
        assertEquals(2, found.getAdapter().getItemCount());
        View first = item(found, 0);
        assertEquals("秦州加油站", shown(first, R.id.tv_name));
        assertEquals("天水市秦州区藉河北路", shown(first, R.id.tv_add_name));
        first.findViewById(R.id.img_daohang).performClick();
        Ui.await("the guidance", () -> shadowOf(map).peekNextStartedActivity() != null);
        Activity guide = next(map, com.sysavex.tianshui.ui.navi.DemoGuideQueryActivity.class);
        TextView route = (TextView) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(route.getText().toString().startsWith("导航至 34.5772,105.7188，剩余 "));
    }

    /**
     * From the services tab's 违章查询: 天水 picked, the plate typed after the city's prefix, and
     * the plate's violations there listed.
     */
    @Test
    public void trafficViolationsOfAPlate() {
        IndexActivity index = homeMap();
        index.findViewById(R.id.rl_find).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        index.findViewById(R.id.ll_weiz).performClick();
        ViolationsActivity query = next(index, ViolationsActivity.class);
        View gansu = row(query, R.id.rv_province, 0);
        assertEquals("甘肃", shown(gansu, R.id.tv_name));
        gansu.performClick();
        View tianshui = row(query, R.id.rv_city, 0);
        assertEquals("天水", shown(tianshui, R.id.tv_name));
        tianshui.performClick();
        assertEquals("天水", text(query, R.id.tv_city));
        assertEquals("甘E", text(query, R.id.et_plate));
        ((TextView) query.findViewById(R.id.et_plate)).append("12345");
        query.findViewById(R.id.btn_query).performClick();

        Ui.await("the violations", () -> shadowOf(query).peekNextStartedActivity() != null);
        ViolationsListActivity found = Robolectric.buildActivity(ViolationsListActivity.class,
                shadowOf(query).getNextStartedActivity()).setup().visible().get();
        View first = row(found, R.id.rv, 0);
        assertEquals("2024-03-02 09:15:00", shown(first, R.id.tv_time));
        assertEquals("天水秦州区民主西路", shown(first, R.id.tv_address));
        assertEquals("机动车违反禁止停车标线指示", shown(first, R.id.tv_action));
        assertEquals("100元", shown(first, R.id.tv_money));
        assertEquals("0分", shown(first, R.id.tv_fen));
        assertEquals("2分", shown(row(found, R.id.rv, 1), R.id.tv_fen));
        assertEquals(View.GONE, found.findViewById(R.id.tv_no).getVisibility());
    }

    /** The services a grid of the life-services screen shows, by name. */
    private static List<String> services(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) names.add(((GridViewItem) grid.getAdapter().getItem(i)).getItemText());
        return names;
    }

    /**
     * A Didi ride from where the phone is, the designated-driver web page, the gas stations on a
     * map; the services used last are then recommended first. FindConciseActivity is opened by no
     * screen of the app today, so it starts on its own.
     */
    @Test
    public void lifeServicesAndTheOnesUsedLast() {
        ActivityController<FindConciseActivity> screen = Robolectric.buildActivity(FindConciseActivity.class).setup().visible();
        FindConciseActivity find = screen.get();
        assertEquals(List.of(), services(find.mGrRecommend));
        assertEquals(List.of("滴滴出行", "代泊", "代驾", "惠租车", "公交", "查违章"), services(find.mGrCar));

        find.mGrCar.performItemClick(null, 0, 0);
        Ui.await("the Didi page", () -> ShadowLog.getLogsForTag("DIOpenSDK").stream()
                .anyMatch(log -> log.msg.contains("fromlat=34.5809") && log.msg.contains("fromaddr=甘肃省天水市秦州区民主西路1号")));
        find.mGrCar.performItemClick(null, 2, 2);
        assertEquals("https://h5.edaijia.cn/app/index.html?from=01051565", next(find, WebViewActivity.class).getIntent().getStringExtra("path"));
        find.mGrCarFw.performItemClick(null, 0, 0);
        Intent gas = shadowOf(find).getNextStartedActivity();
        assertEquals(QueryMapActivity.class.getName(), gas.getComponent().getClassName());
        assertEquals("加油站", gas.getStringExtra("queryStr"));

        screen.pause().resume();
        assertEquals(List.of("加油站", "代驾", "滴滴出行"), services(find.mGrRecommend));
    }
}
