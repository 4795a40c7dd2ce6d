/*
 * Builds ImpersonateViewModel instances by holding one Provider per constructor argument and
 * resolving all eight each time an instance is requested. get() pulls a value from every provider
 * and hands them to newInstance, which calls the constructor, while create() wires the factory
 * from providers without resolving anything. The argument order is the same in the fields, the
 * constructor, create, newInstance and the ImpersonateViewModel constructor call, and it must stay
 * aligned in all of them.
 */
package org.valnoria.sni.core.impersonation;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.datasource.DataStateManager;
import org.valnoria.sni.core.datasource.webservice.impersonate.ImpersonationService;
import org.valnoria.sni.core.model.datastore.ImpersonationPreferenceDataSource;
import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;
import org.valnoria.sni.seminary.datasource.repository.UserRepository;

public final class ImpersonateViewModel_Factory implements Factory<ImpersonateViewModel> {
  private final Provider<ImpersonationPreferenceDataSource> impersonationPrefsProvider;

  private final Provider<SIAppTokenManager> siAppTokenManagerProvider;

  /**
   * Three fields share the ImpersonationService type, so the compiler cannot catch them being
   * swapped; only their position in each parameter list keeps the institute, seminary and teacher
   * services apart.
   */
  private final Provider<ImpersonationService> instituteImpersonationServiceProvider;

  private final Provider<ImpersonationService> seminaryImpersonationServiceProvider;

  private final Provider<ImpersonationService> teacherImpersonationServiceProvider;

  private final Provider<DataStateManager> dataStateManagerProvider;

  private final Provider<UserPreferenceDataSource> prefsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ImpersonateViewModel_Factory(
      Provider<ImpersonationPreferenceDataSource> impersonationPrefsProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<ImpersonationService> instituteImpersonationServiceProvider,
      Provider<ImpersonationService> seminaryImpersonationServiceProvider,
      Provider<ImpersonationService> teacherImpersonationServiceProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.impersonationPrefsProvider = impersonationPrefsProvider;
    this.siAppTokenManagerProvider = siAppTokenManagerProvider;
    this.instituteImpersonationServiceProvider = instituteImpersonationServiceProvider;
    this.seminaryImpersonationServiceProvider = seminaryImpersonationServiceProvider;
    this.teacherImpersonationServiceProvider = teacherImpersonationServiceProvider;
    this.dataStateManagerProvider = dataStateManagerProvider;
    this.prefsProvider = prefsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Each call resolves all eight providers anew and always returns a fresh view model from
   * newInstance; whether the dependencies themselves are shared depends on how each provider is
   * scoped.
   */
  @Override
  public ImpersonateViewModel get() {
    return newInstance(impersonationPrefsProvider.get(), siAppTokenManagerProvider.get(), instituteImpersonationServiceProvider.get(), seminaryImpersonationServiceProvider.get(), teacherImpersonationServiceProvider.get(), dataStateManagerProvider.get(), prefsProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called, so a provider that fails
   * does so at that point, not here.
   */
  public static ImpersonateViewModel_Factory create(
      Provider<ImpersonationPreferenceDataSource> impersonationPrefsProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<ImpersonationService> instituteImpersonationServiceProvider,
      Provider<ImpersonationService> seminaryImpersonationServiceProvider,
      Provider<ImpersonationService> teacherImpersonationServiceProvider,
      Provider<DataStateManager> dataStateManagerProvider,
      Provider<UserPreferenceDataSource> prefsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ImpersonateViewModel_Factory(impersonationPrefsProvider, siAppTokenManagerProvider, instituteImpersonationServiceProvider, seminaryImpersonationServiceProvider, teacherImpersonationServiceProvider, dataStateManagerProvider, prefsProvider, userRepositoryProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly, bypassing
   * the providers; the arguments are passed straight through in constructor order.
   */
  public static ImpersonateViewModel newInstance(
      ImpersonationPreferenceDataSource impersonationPrefs, SIAppTokenManager siAppTokenManager,
      ImpersonationService instituteImpersonationService,
      ImpersonationService seminaryImpersonationService,
      ImpersonationService teacherImpersonationService,
      DataStateManager dataStateManager, UserPreferenceDataSource prefs,
      UserRepository userRepository) {
    return new ImpersonateViewModel(impersonationPrefs, siAppTokenManager, instituteImpersonationService, seminaryImpersonationService, teacherImpersonationService, dataStateManager, prefs, userRepository);
  }
}
