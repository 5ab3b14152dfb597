// Stand-in for Baidu's TTS engine and its sample wrapper, which are not served: what speaks.
package speech;

import com.baidu.tts.client.SpeechSynthesizerListener;

public interface SpeechSynthesizer {
    /** Returns 0 when the text is taken. */
    int speak(String text, SpeechSynthesizerListener listener);

    void stop();
}
