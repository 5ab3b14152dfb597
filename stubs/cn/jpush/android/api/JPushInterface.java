// Stand-in for the JPush SDK (cn.jpush.android), which is not served (its push server can't be had):
// an alias request succeeds and answers through its callback on the main thread. No notification
// arrives unless a test broadcasts one to the app's receiver.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JPushInterface {
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, null));
    }
}
