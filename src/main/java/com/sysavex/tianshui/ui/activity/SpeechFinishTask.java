/*
 * Runs after an announcement ends and starts the next step from the SpeechListener's activity and
 * autoStart flag: a countdown on one of the two dialogs and, for autoStart on lots not of type
 * "3", voice recognition before the abduction countdown.
 */
package com.sysavex.tianshui.ui.activity;

public class SpeechFinishTask implements Runnable {

    public final SpeechListener listener;

    public SpeechFinishTask(SpeechListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // For type "3" the countdown starts here and no other step runs.
        if ("3".equals(listener.activity.potInfo.getType())){
            listener.activity.noAbductionDialog.startCountdown();
        } else if (listener.autoStart){
            listener.activity.start();
            listener.activity.abductionDialog.startCountdown();
        }else {
            listener.activity.noAbductionDialog.startCountdown();
        }
    }

}
