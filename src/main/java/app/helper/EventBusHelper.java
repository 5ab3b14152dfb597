/*
 * Uses one shared object to link a waiting pay screen to the WeChat callback. register stores a
 * single PayResultCallback, replacing any earlier one, and the inner RespHandler reads that field
 * when a response arrives. The calls must come in order: register, then the response, then
 * unregister. A response that arrives before any register, or after unregister, is dropped, but
 * the callback screen still closes.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbase.BaseResp;

import pay.PayResultCallback;

/**
 * Carries a payment result from the WeChat callback screen to the pay screen that is waiting
 * for it: the pay screen registers while it is open, and WXPayEntryActivity hands the response
 * to the handler.
 */
public class EventBusHelper {

    private static EventBusHelper instance;

    public PayResultCallback callback;
    public final RespHandler handler = new RespHandler();

    /**
     * Creates the single instance lazily under the class lock, so concurrent first calls all get
     * the same object.
     */
    public static synchronized EventBusHelper getInstance(Context context) {
        if (instance == null) {
            instance = new EventBusHelper();
        }
        return instance;
    }

    public void register(PayResultCallback callback) {
        this.callback = callback;
    }

    public void unregister() {
        this.callback = null;
    }

    public RespHandler getHandler() {
        return handler;
    }

    public class RespHandler {
        /**
         * Passes the response on as "0000" when WeChat reports success, else as its error code,
         * with the message WeChat sent along; then closes the callback screen.
         */
        public void handleResp(Activity activity, BaseResp resp) {
            if (callback != null) {
                String code = resp.errCode == BaseResp.ErrCode.ERR_OK ? "0000" : String.valueOf(resp.errCode);
                // A null or empty errStr is replaced by a fixed message, so the callback always
                // gets a non-empty text.
                String info = TextUtils.isEmpty(resp.errStr) ? "支付未完成" : resp.errStr;
                callback.onPayResult(code, info);
            }
            activity.finish();
        }
    }
}
