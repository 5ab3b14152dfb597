/*
 * Writes already-built presenters straight into a NearByMapFragment's fields; each static method
 * sets one field and nothing else, so those fields must be reachable from this package.
 */
package app.card;

import app.presenter.LocationPresenter;
import app.presenter.NearbyPotPresenter;

/**
 * Sets the location presenter and the car-park presenter on a NearByMapFragment.
 */
public final class NearByMapFragment_MembersInjector {
  public static void injectLocationPresenter(NearByMapFragment instance, LocationPresenter locationPresenter) {
    instance.locationPresenter = locationPresenter;
  }

  public static void injectParkPresenter(NearByMapFragment instance, NearbyPotPresenter parkPresenter) {
    instance.parkPresenter = parkPresenter;
  }
}
