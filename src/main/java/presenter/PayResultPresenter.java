/*
 * Both fields are public and not final, so other code can read or replace api and context after
 * construction; the class sends no requests itself.
 */
package presenter;

import android.content.Context;

import app.api.ParkApi;

/**
 * Presenter of the pay result screen (PayOkActivity). The screen shows the result its caller
 * reports, so the presenter only holds what every presenter is built with.
 */
public class PayResultPresenter {
    public ParkApi api;
    public Context context;

    public PayResultPresenter(ParkApi api, Context context) {
        this.api = api;
        this.context = context;
    }
}
