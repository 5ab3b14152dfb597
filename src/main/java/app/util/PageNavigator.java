/*
 * Sends the user to a screen. A non-empty path always opens the titled web view with that path.
 * Otherwise an integer type selects the target: type 1 opens registration without any check. Types
 * 2 to 9 each open their own screen only when AppUtils2.isLoggedIn reports a login, and otherwise
 * open the login screen. Type 10 posts an event instead of starting an activity.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sysavex.tianshui.bean.EventBean;
import com.sysavex.tianshui.ui.activity.AcctActivity;
import com.sysavex.tianshui.ui.activity.BalanceChargeActivity;
import com.sysavex.tianshui.ui.activity.CarManagerActivity;
import com.sysavex.tianshui.ui.activity.CardMineActivityCF;
import com.sysavex.tianshui.ui.activity.CertificateMyActivity;
import com.sysavex.tianshui.ui.activity.GetTicketNewActivity;
import com.sysavex.tianshui.ui.activity.LoginActivity;
import com.sysavex.tianshui.ui.activity.RegisterActivity;
import com.sysavex.tianshui.ui.activity.ShopCardActivity;
import com.sysavex.tianshui.ui.activity.TempPayActivity;
import com.sysavex.tianshui.ui.activity.WebViewActivityWithTitle;

public class PageNavigator {


/**
 * 页面跳转，path 不为空时打开网页，否则按 type 跳转
 */
public static void navigate(Context context, String path, int type) {
    // TextUtils.isEmpty treats both null and "" as empty, so either one falls through to the type
    // switch.
    if (!TextUtils.isEmpty(path)) {
        Intent intent = new Intent(context, WebViewActivityWithTitle.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    } else {
        // The intent stays null for type 10, type -1 and any unlisted type, so no activity is
        // started in those cases.
        Intent intent = null;
        if (type == 1) {
            intent = new Intent(context, RegisterActivity.class);
            // Registration is opened with isRest set to false.
            intent.putExtra("isRest", false);
        } else if (type == 2) {
            // Types 2 to 9 repeat the same gate: without a login the user goes to the login screen
            // instead of the requested one.
            if (!AppUtils2.isLoggedIn(context)) {
                intent = new Intent(context, LoginActivity.class);
            } else {
                intent = new Intent(context, BalanceChargeActivity.class);
            }
        } else if (type == 3) {
            if (!AppUtils2.isLoggedIn(context)) {
                intent = new Intent(context, LoginActivity.class);
            } else {
                intent =  new Intent(context, CarManagerActivity.class);
            }
        } else if (type == 4) {
            if (!AppUtils2.isLoggedIn(context)) {
                intent = new Intent(context, LoginActivity.class);
            } else {
                intent = new Intent(context, TempPayActivity.class);
            }
        } else if (type == 5) {
            if (!AppUtils2.isLoggedIn(context)) {
                intent = new Intent(context, LoginActivity.class);
            } else {
                intent = new Intent(context, CardMineActivityCF.class);
            }
        } else if (type == 6) {
            if (!AppUtils2.isLoggedIn(context)) {
                intent = new Intent(context, LoginActivity.class);
            } else {
                intent = new Intent(context, AcctActivity.class);
            }
        } else if (type == 7) {
            if (!AppUtils2.isLoggedIn(context)) {
                intent = new Intent(context, LoginActivity.class);
            } else {
                intent = new Intent(context, ShopCardActivity.class);
            }
        } else if (type==8) {
            if (!AppUtils2.isLoggedIn(context)) {
                intent = new Intent(context, LoginActivity.class);
            } else {
                intent = new Intent(context, CertificateMyActivity.class);
            }
        }else if (type==9) {
            if (!AppUtils2.isLoggedIn(context)) {
                intent = new Intent(context, LoginActivity.class);
            } else {
                intent = new Intent(context, GetTicketNewActivity.class);
            }
        }else if(type == 10) {
            // Posts EventBean("saoyisao") on the default EventBus. Whatever subscribes to it
            // handles the action, and the null intent means nothing is started here.
            org.greenrobot.eventbus.EventBus.getDefault().post(new EventBean("saoyisao"));
        } else if (type == -1) {
            // Returns early. The outcome is the same as for an unlisted type.
            return;
        }
        if (intent!=null) {
            context.startActivity(intent);
        }
    }
}
}
