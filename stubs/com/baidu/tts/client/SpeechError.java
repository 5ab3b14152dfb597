// Stand-in for the Baidu TTS SDK (com.baidu.tts.client), which is not served: a speech error.
package com.baidu.tts.client;

public class SpeechError {
    public String description;
}
