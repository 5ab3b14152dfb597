/*
 * Receives speech-synthesis callbacks for one speak call and reacts only to the end of speech;
 * every other callback is left empty.
 */
package com.sysavex.tianshui.ui.activity;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

public class SpeechListener implements SpeechSynthesizerListener {

    public final ParkListNewActivity activity;
    /**
     * Copied from speak; SpeechFinishTask reads it to choose between starting recognition and a
     * plain countdown.
     */
    public final boolean autoStart;

    public SpeechListener(ParkListNewActivity activity, boolean autoStart) {
        this.activity = activity;
        this.autoStart = autoStart;
    }

    @Override
    public void onSynthesizeStart(String utteranceId) {

    }

    @Override
    public void onSynthesizeDataArrived(String utteranceId, byte[] audioData, int progress, int engineType) {

    }

    @Override
    public void onSynthesizeFinish(String utteranceId) {

    }

    @Override
    public void onSpeechStart(String utteranceId) {

    }

    @Override
    public void onSpeechProgressChanged(String utteranceId, int progress) {

    }

    @Override
    public void onSpeechFinish(String utteranceId) {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise, so the dialog and engine calls happen on the UI thread.
        activity.runOnUiThread(new SpeechFinishTask(this));
    }

    @Override
    public void onError(String utteranceId, SpeechError error) {

    }

    @Override
    public void onLipDataArrived(String s, byte[] bytes) {

    }
}
