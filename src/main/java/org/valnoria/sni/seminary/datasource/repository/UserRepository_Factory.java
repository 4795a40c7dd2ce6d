/*
 * Supplies UserRepository objects to Dagger by pulling a UserPreferenceDataSource and a
 * SeminaryService from their providers and passing them to the constructor. get() asks both
 * providers on every call and always builds a new repository. create() wraps given providers, and
 * newInstance() builds a repository from dependencies already in hand.
 */
package org.valnoria.sni.seminary.datasource.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.sni.core.model.datastore.UserPreferenceDataSource;
import org.valnoria.sni.seminary.datasource.webservice.SeminaryService;

public final class UserRepository_Factory implements Factory<UserRepository> {
  /**
   * Providers are queried at each get(), so whether the dependencies are shared depends on how
   * they are bound.
   */
  private final Provider<UserPreferenceDataSource> userPreferenceDataSourceProvider;

  private final Provider<SeminaryService> seminaryServiceProvider;

  public UserRepository_Factory(
      Provider<UserPreferenceDataSource> userPreferenceDataSourceProvider,
      Provider<SeminaryService> seminaryServiceProvider) {
    this.userPreferenceDataSourceProvider = userPreferenceDataSourceProvider;
    this.seminaryServiceProvider = seminaryServiceProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(userPreferenceDataSourceProvider.get(), seminaryServiceProvider.get());
  }

  public static UserRepository_Factory create(
      Provider<UserPreferenceDataSource> userPreferenceDataSourceProvider,
      Provider<SeminaryService> seminaryServiceProvider) {
    return new UserRepository_Factory(userPreferenceDataSourceProvider, seminaryServiceProvider);
  }

  public static UserRepository newInstance(UserPreferenceDataSource userPreferenceDataSource,
      SeminaryService seminaryService) {
    return new UserRepository(userPreferenceDataSource, seminaryService);
  }
}
