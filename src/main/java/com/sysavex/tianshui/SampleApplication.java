/*
 * Holds the process-wide singleton. onCreate records the instance, builds the Dagger AppComponent
 * around an AppModule bound to this application, and injects the application's own fields.
 * getApplicationComponent and getAppComponent return the same object, which is null if read before
 * onCreate.
 */
package com.sysavex.tianshui;

import android.app.Application;

import app.di.AppComponent;
import app.di.DaggerAppComponent;
import app.module.AppModule;
import speech.LocationClient2;
import speech.MapConfig;

/**
 * The application: builds the app-wide component that every screen's component reads its services
 * from, and starts the speech engine the voice prompts use.
 */
public class SampleApplication extends Application {
    private static SampleApplication instance;

    private AppComponent appComponent;

    public static SampleApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is set before the component is built, so anything reached during injection
        // can already call getInstance.
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .setAppModule(new AppModule(this))
                .build();
        appComponent.injectApplication(this);
    }

    public AppComponent getApplicationComponent() {
        return appComponent;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Creates the text-to-speech engine on the application context, once; the screens that speak
     * then share it.
     */
    public void initTts() {
        LocationClient2.getInstance(this, MapConfig.getInitConfig());
    }
}
