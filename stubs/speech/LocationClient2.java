// Stand-in for Baidu's TTS engine and its sample wrapper, which are not served (no speech device
// here): what would be spoken is written to the log (tag "tts"), and the listener hears the
// utterance start and finish on the main thread, as after real speech.
package speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.tts.client.SpeechSynthesizerListener;

public class LocationClient2 implements SpeechSynthesizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int utterances;

    public static LocationClient2 getInstance(Context context, MapConfig config) {
        return new LocationClient2();
    }

    public static LocationClient2 create(Context context, MapConfig config) {
        return new LocationClient2();
    }

    public static LocationClient2 createSynthesizer(Context context, MapConfig config) {
        return new LocationClient2();
    }

    @Override
    public int speak(String text, SpeechSynthesizerListener listener) {
        String id = String.valueOf(utterances++);
        Log.i("tts", text);
        handler.post(() -> {
            listener.onSynthesizeStart(id);
            listener.onSynthesizeFinish(id);
            listener.onSpeechStart(id);
            listener.onSpeechProgressChanged(id, text.length());
            listener.onSpeechFinish(id);
        });
        return 0;
    }

    @Override
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        stop();
    }
}
