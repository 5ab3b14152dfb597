/*
 * The hooks default to no-ops, and the progress pair delegates to the loading pair, so overriding
 * only showLoading and hideLoading serves both names.
 */
package app.base;

/**
 * What every screen is to its presenter: presenters take it in attachView and cast it to their
 * own view interface (app.contract). Progress is shown under two names; a screen overrides the
 * ones it has.
 */
public interface BaseView {
    default void showLoading() {}

    default void hideLoading() {}

    /**
     * A screen that overrides showProgress itself no longer reaches showLoading through this call.
     */
    default void showProgress() { showLoading(); }

    default void hideProgress() { hideLoading(); }
}
