// Stand-in for Baidu's speech recogniser and its sample wrapper, which are not served (no microphone
// here): listening "hears" the text of the setting baidu.speech.result and hands it to the listener
// on the main thread, as the final result; with the setting unset nothing is heard. setParams starts
// listening as start does; a start while listening is ignored.
package speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import recognition.RecognitionListener;

public class SpeechEngine {
    private final RecognitionListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Object> params = new HashMap<>();
    private boolean listening;

    public SpeechEngine(Context context, RecognitionListener listener) {
        this.listener = listener;
    }

    public static SpeechEngine getInstance(Context context, RecognitionListener listener) {
        return new SpeechEngine(context, listener);
    }

    public static SpeechEngine create(Context context, RecognitionListener listener) {
        return new SpeechEngine(context, listener);
    }

    public void loadAuth(Map<String, Object> auth) {
        params.putAll(auth);
    }

    public void loadParams(Map<String, Object> engine) {
        params.putAll(engine);
    }

    public void setInitParams(Map<String, Object> init) {
        params.putAll(init);
    }

    public void loadConfig(Map<String, Object> config) {
        params.putAll(config);
    }

    public void loadOfflineEngine(Map<String, Object> offline) {
        params.putAll(offline);
    }

    public void setParams(Map<String, Object> recognition) {
        start(recognition);
    }

    public void start(Map<String, Object> recognition) {
        params.putAll(recognition);
        String heard = System.getProperty("baidu.speech.result");
        if (listening || heard == null) {
            return;
        }
        listening = true;
        handler.post(() -> {
            if (listening) {
                listening = false;
                listener.onFinalResult(heard);
            }
        });
    }

    public void stop() {
        listening = false;
    }

    public void cancel() {
        stop();
    }

    public void release() {
        stop();
        handler.removeCallbacksAndMessages(null);
    }
}
