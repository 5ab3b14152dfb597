/*
 * Only switches the search screen between voice input and typed input.
 */
package app.contract;

import app.base.BaseView;

/**
 * The place search screen, typed or spoken.
 */
public interface PoiView extends BaseView {
    void setVoiceMode(boolean voiceMode);
}
