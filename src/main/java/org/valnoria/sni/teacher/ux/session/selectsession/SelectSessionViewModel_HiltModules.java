/*
 * Registers SelectSessionViewModel with Hilt's view model map under its fully qualified class
 * name. BindsModule puts the view model into the map keyed by that string, and KeyModule adds the
 * same string to the key set. The two strings must stay identical for the lookup to match.
 */
package org.valnoria.sni.teacher.ux.session.selectsession;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectSessionViewModel_HiltModules {
  private SelectSessionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("org.valnoria.sni.teacher.ux.session.selectsession.SelectSessionViewModel")
    public abstract ViewModel binds(SelectSessionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "org.valnoria.sni.teacher.ux.session.selectsession.SelectSessionViewModel";
    }
  }
}
