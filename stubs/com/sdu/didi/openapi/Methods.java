package com.sdu.didi.openapi;

/**
 * Plain stand-in for the Didi SDK's page commands (not served). The bridge looks commands up by name;
 * this stand-in has none, so each command answers as not done.
 */
public class Methods {
    public final WebActivity activity;

    public Methods(WebActivity activity) {
        this.activity = activity;
    }
}
