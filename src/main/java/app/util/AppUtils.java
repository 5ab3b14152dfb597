/*
 * Static Android helpers: cropping a bitmap to a square and encoding it as JPEG, formatting second
 * counts as HH:MM:SS, trimming trailing decimal zeros, reading the version name, checking
 * installed packages, rejecting rapid repeat taps and opening the app's system settings page. The
 * methods do not depend on each other, except that hasMapAppInstalled calls isPackageInstalled
 * once per candidate package. The public lastClickTime field is the only shared state.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    /**
* 图片进行等比例压缩 （如果图片长宽不一致，那就会使用裁剪的方式）
*/
public static byte[] compressBitmap(Bitmap bitmap, boolean needRecycle) {
    // The square's side is the shorter edge. The draw copies the top-left square, so the right or
    // bottom part is cropped: an 800x600 source gives a 600x600 image taken from (0,0).
    int newWidth;
    int newHeight;

    if (bitmap.getHeight() > bitmap.getWidth()){
        newWidth = bitmap.getWidth();
        newHeight = bitmap.getWidth();
    } else {
        newWidth = bitmap.getHeight();
        newHeight = bitmap.getHeight();
    }

    Bitmap targetBmp = Bitmap.createBitmap(newWidth, newHeight,
            Bitmap.Config.RGB_565);
    Canvas targetCanvas = new Canvas(targetBmp);
    while (true) {
        targetCanvas.drawBitmap(bitmap, new Rect(0, 0, newWidth, newHeight), new Rect(0, 0, newWidth, newHeight), null);
        // The source is recycled right after the draw, so callers passing true must not use it
        // afterwards.
        if (needRecycle) {
            bitmap.recycle();
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        targetBmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        // The target bitmap is recycled once its JPEG bytes are in the stream, so only the byte
        // array outlives this call.
        targetBmp.recycle();
        byte[] data = bos.toByteArray();
        try {
            bos.close();
            return data;
        } catch (Exception e) {
            newWidth = bitmap.getHeight();
            newHeight = bitmap.getHeight();
        }
    }
}


public static String formatDurationHms(Long duration){
    String hourStr,minuteStr,secondStr;
    // intValue truncates the Long. Only values of 60 or more are split, so 3725 becomes 1 hour, 2
    // minutes and 5 seconds, which formats as "01:02:05". Hours above 99 keep all their digits.
    int seconds=duration.intValue();
    int minutes=0;
    int hours=0;
    if(seconds>=60){
        minutes=seconds/60;
        seconds=seconds%60;
    }
    if(minutes>=60){
        hours=minutes/60;
        minutes=minutes%60;
    }
    hourStr=hours==0?"00":String.valueOf(hours).length()<2 ? "0"+hours : ""+hours;
    minuteStr=minutes==0?"00":String.valueOf(minutes).length()<2 ? "0"+minutes : ""+minutes;
    secondStr=seconds==0?"00":String.valueOf(seconds).length()<2 ? "0"+seconds : ""+seconds;
    return hourStr+":"+minuteStr+":"+secondStr;
}

public static String trimTrailingZeros(String number) {
    // A null string, a string without a dot, or one that starts with the dot comes back unchanged,
    // so "100" keeps its zeros.
    if(number == null || number.indexOf(".") <= 0) {
        return number;
    }

    // The pattern is anchored at the end, so every trailing zero goes: "12.500" becomes "12.5",
    // and "3.00" becomes "3." and then "3".
    number = number.replaceAll("0+?$", "");
    number = number.replaceAll("[.]$", "");

    return number;
}

public static String getVersionName(Context context){
    // "0.0.0" is returned when the package lookup throws.
    String version = "0.0.0";
    try {
        PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        version = pInfo.versionName;
    }catch(Exception e){
        e.printStackTrace();
    }
    return version;
}

public static boolean hasMapAppInstalled(Context context){
    return isPackageInstalled(context, "com.baidu.BaiduMap") ||
        isPackageInstalled(context, "com.autonavi.minimap") ||
        isPackageInstalled(context, "com.tencent.map") ||
        isPackageInstalled(context, "com.google.android.apps.maps");
}

public static boolean isPackageInstalled(Context context, String packagename) {
    PackageManager pm = context.getPackageManager();
    // Every installed package name is copied into a list and then searched linearly. A null list
    // gives false.
    List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
    List<String> packageNames = new ArrayList<String>();
    if (installedPackages != null){
        for (PackageInfo installPackageInfo : installedPackages) {
            packageNames.add(installPackageInfo.packageName);
        }
    }
    return packageNames.contains(packagename);
}

public static long lastClickTime;
/**
 * Calls within 1500 ms of the last accepted call return true and do not move the timestamp. With
 * an accepted call at 0 ms, a call at 1000 ms returns true and a call at 1600 ms returns false and
 * becomes the new base.
 */
public static synchronized boolean isRapidClick(){
    long time = System.currentTimeMillis();
    if ( time - lastClickTime < 1500) {
        return true;
    }
    lastClickTime = time;
    return false;
}

public static void openAppSettings(Context context) {
    Intent localIntent = new Intent();
    // NEW_TASK lets the activity start from a non-activity Context.
    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // API 9 and above open the application details screen for this package's URI. Older levels use
    // the legacy settings component with the package name as an extra.
    if (Build.VERSION.SDK_INT >= 9) {
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
    } else if (Build.VERSION.SDK_INT <= 8) {
        localIntent.setAction(Intent.ACTION_VIEW);
        localIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
        localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
    }
    context.startActivity(localIntent);
}

}
