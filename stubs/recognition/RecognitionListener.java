// Stand-in for the listener of Baidu's speech recognition sample (the recogniser is not served).
package recognition;

public interface RecognitionListener {
    void onFinalResult(String text);
}
