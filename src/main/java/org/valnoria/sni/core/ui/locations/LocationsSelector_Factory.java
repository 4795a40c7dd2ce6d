/*
 * Supplies LocationsSelector objects, which take no dependencies. create() always returns one
 * shared factory held by a lazily loaded nested class, while get() builds a new selector on each
 * call.
 */
package org.valnoria.sni.core.ui.locations;

import dagger.internal.Factory;

public final class LocationsSelector_Factory implements Factory<LocationsSelector> {
  @Override
  public LocationsSelector get() {
    return newInstance();
  }

  public static LocationsSelector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationsSelector newInstance() {
    return new LocationsSelector();
  }

  private static final class InstanceHolder {
    private static final LocationsSelector_Factory INSTANCE = new LocationsSelector_Factory();
  }
}
