/*
 * Creates PinViewModel instances for Dagger and Hilt's view-model lookup. get() fetches the
 * DataStateManager from the stored provider and hands it to the constructor. Only the provider is
 * kept, so no DataStateManager is requested until a view model is actually built.
 */
package org.valnoria.sni.core.ux.access;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.datasource.DataStateManager;

public final class PinViewModel_Factory implements Factory<PinViewModel> {
  private final Provider<DataStateManager> dataStateManagerProvider;

  public PinViewModel_Factory(Provider<DataStateManager> dataStateManagerProvider) {
    this.dataStateManagerProvider = dataStateManagerProvider;
  }

  @Override
  public PinViewModel get() {
    // Asks the provider again on every call, so each PinViewModel gets whatever instance the
    // provider returns at that moment.
    return newInstance(dataStateManagerProvider.get());
  }

  public static PinViewModel_Factory create(Provider<DataStateManager> dataStateManagerProvider) {
    return new PinViewModel_Factory(dataStateManagerProvider);
  }

  public static PinViewModel newInstance(DataStateManager dataStateManager) {
    return new PinViewModel(dataStateManager);
  }
}
