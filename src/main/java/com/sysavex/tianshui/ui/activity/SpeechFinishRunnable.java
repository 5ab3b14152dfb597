/*
 * Runs on the UI thread after a prompt ends, starting the countdown of whichever navigation dialog
 * is showing. For the recommended-lot prompt it first starts speech recognition, so the user's
 * answer can reach handleMsg.
 */
package com.sysavex.tianshui.ui.activity;

/*
 * 语音播报结束后在UI线程中执行的后续操作
 */
public class SpeechFinishRunnable implements Runnable {
    private final SpeechFinishListener listener;

    public SpeechFinishRunnable(SpeechFinishListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Type "3" lots only ever get the plain dialog, so its countdown starts whatever
        // isAbduction says.
        if ("3".equals(listener.activity.potInfo.getType())){
            listener.activity.noAbductionDialog.startCountdown();
        }else {
            if (listener.isAbduction){
                // Recognition starts before the countdown so the spoken answer can be captured
                // while the timer runs.
                listener.activity.start();
                listener.activity.abductionDialog.startCountdown();
            }else {
                listener.activity.noAbductionDialog.startCountdown();
            }
        }

    }
}
