package app.contract;

import app.base.BaseView;

/**
 * A view that its presenter only holds.
 */
public interface HomeView extends BaseView {
}
