// Stand-in for the handler listener of Baidu's speech recognition sample (the recogniser is not
// served): a result reaches the screen as a message with arg2 == 1 and the text in obj.
package recognition;

import android.os.Handler;
import android.os.Message;

public class HandlerRecognitionListener implements RecognitionListener {
    private final Handler handler;

    public HandlerRecognitionListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFinalResult(String text) {
        Message message = handler.obtainMessage();
        message.arg2 = 1;
        message.obj = text;
        handler.sendMessage(message);
    }
}
