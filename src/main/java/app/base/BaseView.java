package app.base;

/**
 * What every screen is to its presenter: presenters take it in attachView and cast it to their
 * own view interface (app.contract).
 */
public interface BaseView {
}
