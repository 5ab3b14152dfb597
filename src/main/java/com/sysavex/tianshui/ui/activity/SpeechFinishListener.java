/*
 * Receives the synthesizer's callbacks for one spoken prompt and reacts only to the end of
 * playback. At that point it posts a SpeechFinishRunnable to the activity's UI thread, carrying
 * whether the prompt was the recommended-lot question.
 */
package com.sysavex.tianshui.ui.activity;

import com.baidu.tts.client.SpeechError;
import com.baidu.tts.client.SpeechSynthesizerListener;

public  class SpeechFinishListener implements SpeechSynthesizerListener {
    public final ParkInfoActivity activity;
    /**
     * True for the recommended-lot prompt, which must be followed by voice recognition.
     */
    public final boolean isAbduction;

    public SpeechFinishListener(ParkInfoActivity activity, boolean isAbduction) {
        this.activity = activity;
        this.isAbduction = isAbduction;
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
        // runOnUiThread moves the follow-up onto the UI thread, where the dialogs may be touched.
        activity.runOnUiThread(new SpeechFinishRunnable(this));
    }

    @Override
    public void onError(String utteranceId, SpeechError speechError) {

    }

    @Override
    public void onLipDataArrived(String s, byte[] bytes) {

    }
}
