/*
 * Injects two fields of a TeacherStudentFragment: siAppTokenManager and remoteConfig. create
 * stores the two providers. injectMembers gets one value from each provider, in that order, and
 * writes it through the static inject methods, which can also be called with values directly.
 */
package org.valnoria.sni.teacher.ux.student;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.valnoria.sni.core.impersonation.SIAppTokenManager;
import org.valnoria.sni.core.model.config.RemoteConfig;

public final class TeacherStudentFragment_MembersInjector implements MembersInjector<TeacherStudentFragment> {
  private final Provider<SIAppTokenManager> siAppTokenManagerProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public TeacherStudentFragment_MembersInjector(
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.siAppTokenManagerProvider = siAppTokenManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public static MembersInjector<TeacherStudentFragment> create(
      Provider<SIAppTokenManager> siAppTokenManagerProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new TeacherStudentFragment_MembersInjector(siAppTokenManagerProvider, remoteConfigProvider);
  }

  @Override
  public void injectMembers(TeacherStudentFragment instance) {
    // Each call fetches fresh values from the providers, so injecting the same fragment twice
    // overwrites both fields with whatever the providers return at that time.
    injectSiAppTokenManager(instance, siAppTokenManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private in the fragment.
   */
  public static void injectSiAppTokenManager(TeacherStudentFragment instance,
      SIAppTokenManager siAppTokenManager) {
    instance.siAppTokenManager = siAppTokenManager;
  }

  public static void injectRemoteConfig(TeacherStudentFragment instance,
      RemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
