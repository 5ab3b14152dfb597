// Stand-in for the Baidu navi SDK's route planner, which is not served: a route is planned from the
// nodes given, as the straight line through them. The handler gets 1000 (planning started), then
// 1002 (planned) and 8000 (ready to guide) when there are two or more valid nodes, else 1003 (failed).
package com.baidu.navisdk.adapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public class IBNRoutePlanManager {
    static final int PLAN_START = 1000, PLAN_SUCCESS = 1002, PLAN_FAILED = 1003, READY_TO_GUIDE = 8000;

    /** The last route planned, which guidance follows. */
    static List<BNRoutePlanNode> route = new ArrayList<>();

    /**
     * Every message is queued before this returns, and preference and extras are ignored. The SDK
     * plans asynchronously, by the preference chosen.
     */
    public boolean routePlanToNavi(List<BNRoutePlanNode> nodes, int preference, Bundle extras, Handler handler) {
        handler.sendEmptyMessage(PLAN_START);
        boolean valid = nodes != null && nodes.size() >= 2;
        for (int i = 0; valid && i < nodes.size(); i++) {
            valid = nodes.get(i) != null && nodes.get(i).isValid();
        }
        if (!valid) {
            handler.sendEmptyMessage(PLAN_FAILED);
            return false;
        }
        route = new ArrayList<>(nodes);
        Message.obtain(handler, PLAN_SUCCESS, new Bundle()).sendToTarget();
        handler.sendEmptyMessage(READY_TO_GUIDE);
        return true;
    }

    public void removeRequestByHandler(Handler handler) {
        handler.removeCallbacksAndMessages(null);
    }
}
