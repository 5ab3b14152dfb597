/*
 * Passes QQ SDK results on to a LoginPresenter4 by overriding handleToken to call that presenter's
 * handleQQToken.
 */
package app.presenter;

import org.json.JSONObject;

public class TencentListener extends LoginPresenter4.BaseUiListener {

    private final LoginPresenter4 presenter;

    public TencentListener(LoginPresenter4 presenter) {
        // BaseUiListener is an inner class, so its constructor needs an enclosing LoginPresenter4
        // instance, given here as presenter.
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void handleToken(JSONObject o) {
        presenter.handleQQToken(o);
    }
}
