// Stand-in for the Baidu navi SDK's voice, which is not served (a device): guidance prompts are
// written to the log, and the listener hears each one start and end.
package com.baidu.navisdk.adapter;

import android.os.Handler;
import android.util.Log;

public class IBNTTSManager {
    public interface IOnTTSPlayStateChangedListener {
        void onPlayStart();

        void onPlayEnd(String speechId);

        void onPlayError(int code, String message);
    }

    private IOnTTSPlayStateChangedListener listener;
    private Handler handler;

    public void setOnTTSStateChangedListener(IOnTTSPlayStateChangedListener listener) {
        this.listener = listener;
    }

    public void setOnTTSStateChangedHandler(Handler handler) {
        this.handler = handler;
    }

    void play(String text) {
        if (listener != null) listener.onPlayStart();
        Log.i("BaiduNaviTTS", text);
        // The text itself stands as the speechId here, where the SDK passes an utterance id.
        if (listener != null) listener.onPlayEnd(text);
    }
}
