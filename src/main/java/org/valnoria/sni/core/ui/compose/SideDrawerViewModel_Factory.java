/*
 * Builds SideDrawerViewModel objects by keeping one Provider for each constructor argument.
 * create() and the constructor only store the providers. get() resolves all three and passes them
 * to newInstance(), which calls the three-argument constructor. newInstance() can also be called
 * directly with objects the caller already has.
 */
package org.valnoria.sni.core.ui.compose;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.CoreIntents;
import org.valnoria.sni.core.impersonation.SIAppTokenManager;
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;

public final class SideDrawerViewModel_Factory implements Factory<SideDrawerViewModel> {
  private final Provider<CoreIntents> coreIntentsProvider;

  private final Provider<UserPreferenceDataSource> prefsProvider;

  private final Provider<SIAppTokenManager> siAppTokenManagerProvider;

  public SideDrawerViewModel_Factory(Provider<CoreIntents> coreIntentsProvider,
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider) {
    this.coreIntentsProvider = coreIntentsProvider;
    this.prefsProvider = prefsProvider;
    this.siAppTokenManagerProvider = siAppTokenManagerProvider;
  }

  @Override
  public SideDrawerViewModel get() {
    // Each call asks every provider again, so whether the arguments are shared or new depends on
    // how each binding is scoped, not on this factory.
    return newInstance(coreIntentsProvider.get(), prefsProvider.get(), siAppTokenManagerProvider.get());
  }

  public static SideDrawerViewModel_Factory create(Provider<CoreIntents> coreIntentsProvider,
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider) {
    return new SideDrawerViewModel_Factory(coreIntentsProvider, prefsProvider, siAppTokenManagerProvider);
  }

  public static SideDrawerViewModel newInstance(CoreIntents coreIntents,
      UserPreferenceDataSource prefs, SIAppTokenManager siAppTokenManager) {
    return new SideDrawerViewModel(coreIntents, prefs, siAppTokenManager);
  }
}
