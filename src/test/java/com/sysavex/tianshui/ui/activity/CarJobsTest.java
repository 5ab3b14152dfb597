/*
 * Drives the plate screens under Robolectric against a backend started once for the class, and
 * checks each step both on screen and through ParkApi calls made with the signed-in account's
 * token. Each test signs in a fresh account. It builds every screen itself from the intent the
 * previous screen started, because Robolectric only records starts, and it passes activity results
 * back by hand. The helpers tap a view and then run the main looper, find list rows, type a plate
 * on the add screen's keyboard and match toasts.
 */
package com.sysavex.tianshui.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.sysavex.tianshui.R;
import com.sysavex.tianshui.bean.CarQueryResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import app.api.ParkApi;
import app.util.AppUtils2;
import okhttp3.OkHttpClient;
import testing.Backend;
import testing.Ui;

/** Adding a plate; the plate list, unbinding and certifying a plate with the driving licence. */
@RunWith(RobolectricTestRunner.class)
public class CarJobsTest {
    static {
        // This runs once when the class loads, before any test builds an activity, so every test
        // in the class talks to the same backend.
        Backend.start();
    }

    private final Application context = ApplicationProvider.getApplicationContext();
    /**
     * The test uses its own client to seed and read plates directly, apart from the screens under
     * test.
     */
    private final ParkApi api = new ParkApi(new OkHttpClient());

    private List<CarQueryResponse.DataBean> cars() {
        // Reads the account's plates straight from the backend with the token the app stored at
        // sign-in. blockingFirst makes the read finish before any assertion uses it.
        return api.getCarQueryList(context, AppUtils2.getToken(context)).blockingFirst().getData();
    }

    private static void tap(View view) {
        // Asserting performClick's result makes the test fail when the view has no click listener,
        // instead of tapping it silently. The idle then runs the work the click posted to the main
        // looper.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(Activity screen, int position) {
        RecyclerView rows = screen.findViewById(R.id.rv_car);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out yet, so the
        // check goes to Ui.await before the holder is read.
        Ui.await("row " + position, () -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(Activity screen) {
        RecyclerView rows = screen.findViewById(R.id.rv_car);
        // -1 marks a list with no adapter yet, so a wait for 0 rows cannot pass before the list
        // has loaded.
        return rows.getAdapter() == null ? -1 : rows.getAdapter().getItemCount();
    }

    /** The add screen with its default 冀G cleared and the plate typed on its keyboard. */
    private static CarAddActivity typed(Intent intent, String plate) {
        CarAddActivity add = Robolectric.buildActivity(CarAddActivity.class, intent).setup().visible().get();
        // Runs main-looper tasks posted with delays of up to 300 ms, so the screen's delayed setup
        // has finished before the province is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals("冀", add.tv_province.getText().toString());
        // The province check above means a changed default fails here instead of producing a wrong
        // plate. The two presses then remove both default characters.
        add.plateInput.onKey(-5, null);
        add.plateInput.onKey(-5, null);
        for (char c : plate.toCharArray()) {
            add.plateInput.onKey(c, null);
        }
        return add;
    }

    private static void toast(String text) {
        Ui.await("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        // Clearing the shadow's toast record stops a later check from matching this same toast
        // again.
        ShadowToast.reset();
    }

    /** From the plate list: the typed plate is bound and the list shows it. */
    @Test
    public void addingAPlate() {
        String phone = Backend.signIn(context);
        // substring(7) keeps the phone from index 7 on. For an eleven-digit number that is its
        // last four digits, which gives a seven-character plate: 甘Q1 followed by those digits.
        String plate = "甘Q1" + phone.substring(7);
        ActivityController<CarManagerActivity> controller = Robolectric.buildActivity(CarManagerActivity.class).setup().visible();
        CarManagerActivity manager = controller.get();
        // Waiting for exactly 0 rows rather than -1 shows the list has loaded and is empty before
        // the add button is tapped.
        Ui.await("an empty list", () -> rows(manager) == 0);
        tap(manager.findViewById(R.id.ll_add));

        IntentForResult add = shadowOf(manager).getNextStartedActivityForResult();
        CarAddActivity screen = typed(add.intent, plate);
        tap(screen.findViewById(R.id.btn_quick_add));
        Ui.await("the plate bound", screen::isFinishing);
        // The plate returns to the list screen under the "plate" extra. The backend read on the
        // next line shows the plate was bound and not only handed back.
        assertEquals(plate, shadowOf(screen).getResultIntent().getStringExtra("plate"));
        assertEquals(plate, cars().get(0).getCarNumber());

        // The result is delivered by hand and the screen is resumed again, so the list is read
        // after the plate was bound. The new plate is then expected at row 0.
        shadowOf(manager).receiveResult(add.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        controller.pause().resume();
        assertEquals(plate, ((TextView) row(manager, 0).findViewById(R.id.tv_car_num)).getText().toString());
    }

    /** Rules: a plate of the wrong length, a police plate and a plate bound by another account are refused. */
    @Test
    public void platesTheAddScreenRefuses() {
        Backend.signIn(context);
        Intent intent = new Intent(context, CarAddActivity.class);
        // Each call to typed builds a fresh activity from the same intent. 甘A123 is too short to
        // be a plate.
        CarAddActivity screen = typed(intent, "甘A123");
        tap(screen.findViewById(R.id.btn_quick_add));
        // Refusals made on the screen itself show their toast during the tap, so the toast is read
        // at once without waiting.
        assertEquals("请输入正确的车牌号码", ShadowToast.getTextOfLatestToast());
        screen = typed(intent, "甘A1警234");
        tap(screen.findViewById(R.id.btn_quick_add));
        assertEquals("请输入正确车牌", ShadowToast.getTextOfLatestToast());
        screen = typed(intent, "甘E12345"); // the demo account's car
        tap(screen.findViewById(R.id.btn_quick_add));
        // This refusal comes from the backend, which is why the check waits for it.
        toast("车牌甘E12345已被其他账户绑定");
        // None of the three refused plates ended up bound to the account.
        assertEquals(0, cars().size());
    }

    /** Two plates listed; one unbound after confirming; the other certified with a driving-licence photo. */
    @Test
    public void managingPlates() throws Exception {
        String phone = Backend.signIn(context);
        // Both plates end with the phone's tail and differ in the digit after 甘R, so they are
        // distinct and belong only to this account.
        String kept = "甘R1" + phone.substring(7), dropped = "甘R2" + phone.substring(7);
        for (String plate : new String[]{kept, dropped}) {
            CarQueryResponse.DataBean car = new CarQueryResponse.DataBean();
            car.setCarNumber(plate);
            // Binds one plate per call through the API, so the list opens with both plates already
            // in it.
            api.updateCarNumbers(context, AppUtils2.getToken(context), "00", Collections.singletonList(car)).blockingFirst();
        }
        CarManagerActivity manager = Robolectric.buildActivity(CarManagerActivity.class).setup().visible().get();
        // The second bound plate is expected at position 1, and that is the row unbound below.
        assertEquals(dropped, ((TextView) row(manager, 1).findViewById(R.id.tv_car_num)).getText().toString());

        tap(row(manager, 1).findViewById(R.id.img_car_delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The plate is unbound only after the positive button of the confirm dialog is tapped.
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        Ui.await("one plate left", () -> rows(manager) == 1);
        assertEquals(1, cars().size());

        // Granting these permissions first keeps the photo flow from stopping at a permission
        // request.
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = new File(context.getCacheDir(), "driving-licence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a small real PNG to the cache directory, so the picker result points at a
            // file that can actually be read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(row(manager, 0).findViewById(R.id.ll_copy));
        ExamineActivity examine = Robolectric.buildActivity(ExamineActivity.class,
                shadowOf(manager).getNextStartedActivity()).setup().visible().get();
        assertEquals(kept, ((TextView) examine.findViewById(R.id.edt_car_nbr)).getText().toString());
        tap(examine.findViewById(R.id.rl_car));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_from_file));
        IntentForResult pick = shadowOf(examine).getNextStartedActivityForResult();
        // Answers the picker with the PNG's file URI and RESULT_OK, as a file chooser would.
        shadowOf(examine).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Passes once the latest dialog is no longer showing.
        Ui.await("the photo uploaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        tap(examine.findViewById(R.id.btn_charge));
        toast("提交成功，48小时内完成审核");
        assertTrue(examine.isFinishing());
        // The backend's examine state for the remaining plate must read "2" after the submission.
        assertEquals("2", cars().get(0).getExamineState());
    }
}
