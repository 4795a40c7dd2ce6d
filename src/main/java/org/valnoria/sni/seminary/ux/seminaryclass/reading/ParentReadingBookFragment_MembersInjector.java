package org.valnoria.sni.seminary.ux.seminaryclass.reading;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.impersonation.SIAppTokenManager;
import org.valnoria.sni.core.model.config.RemoteConfig;
import org.valnoria.sni.core.model.datastore.SeminaryPreferencesDataSource;
import org.valnoria.sni.core.util.GLUtil;

/**
 * Sets four fields on a ParentReadingBookFragment: glUtil, seminaryPrefs, remoteConfig and
 * siAppTokenManager. Each is requested from its provider anew on every call.
 */
public final class ParentReadingBookFragment_MembersInjector implements MembersInjector<ParentReadingBookFragment> {
  private final Provider<GLUtil> glUtilProvider;

  private final Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<SIAppTokenManager> siAppTokenManagerProvider;

  public ParentReadingBookFragment_MembersInjector(Provider<GLUtil> glUtilProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider) {
    this.glUtilProvider = glUtilProvider;
    this.seminaryPrefsProvider = seminaryPrefsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.siAppTokenManagerProvider = siAppTokenManagerProvider;
  }

  public static MembersInjector<ParentReadingBookFragment> create(Provider<GLUtil> glUtilProvider,
      Provider<SeminaryPreferencesDataSource> seminaryPrefsProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<SIAppTokenManager> siAppTokenManagerProvider) {
    return new ParentReadingBookFragment_MembersInjector(glUtilProvider, seminaryPrefsProvider, remoteConfigProvider, siAppTokenManagerProvider);
  }

  @Override
  public void injectMembers(ParentReadingBookFragment instance) {
    // The fields are independent plain assignments, so their order has no effect on the result.
    injectGlUtil(instance, glUtilProvider.get());
    injectSeminaryPrefs(instance, seminaryPrefsProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectSiAppTokenManager(instance, siAppTokenManagerProvider.get());
  }

  /**
   * Each static setter writes the field directly, so these fields must be package-visible and must
   * not be final. Null values are not rejected.
   */
  public static void injectGlUtil(ParentReadingBookFragment instance, GLUtil glUtil) {
    instance.glUtil = glUtil;
  }

  public static void injectSeminaryPrefs(ParentReadingBookFragment instance,
      SeminaryPreferencesDataSource seminaryPrefs) {
    instance.seminaryPrefs = seminaryPrefs;
  }

  public static void injectRemoteConfig(ParentReadingBookFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectSiAppTokenManager(ParentReadingBookFragment instance,
      SIAppTokenManager siAppTokenManager) {
    instance.siAppTokenManager = siAppTokenManager;
  }
}
