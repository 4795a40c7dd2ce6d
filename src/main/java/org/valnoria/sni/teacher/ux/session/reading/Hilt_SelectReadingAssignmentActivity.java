/*
 * Gives SelectReadingAssignmentActivity its Hilt activity component and member injection. The
 * constructor adds a listener that injects once the activity's context is available. onCreate
 * obtains the saved-state holder from the component manager, and onDestroy clears that holder. The
 * one manager per activity, built on first use, backs generatedComponent, inject and the ViewModel
 * factory.
 */
package org.valnoria.sni.teacher.ux.session.reading;

import androidx.appcompat.app.AppCompatActivity;
import android.content.Context;
import android.os.Bundle;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base for SelectReadingAssignmentActivity, as the Hilt Gradle plugin would generate it (no Hilt processor runs in this build). */
public abstract class Hilt_SelectReadingAssignmentActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Assigned only when the application is a Hilt component holder, so it can be null; onDestroy
   * checks before clearing.
   */
  private SavedStateHandleHolder savedStateHandleHolder;
  /**
   * Volatile, so the fast unlocked read in componentManager is enough once the manager exists.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_SelectReadingAssignmentActivity() {
    super();
    // Runs from inside ComponentActivity's onCreate, so injection is complete when super.onCreate
    // returns in a subclass.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Creation extras are attached only when the holder is invalid; a valid holder is left as
      // is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while no manager exists, and the second test
    // inside it prevents a duplicate.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The guard limits injection to one run per instance, however many times inject is called.
    if (!injected) {
      injected = true;
      ((SelectReadingAssignmentActivity_GeneratedInjector) generatedComponent()).injectSelectReadingAssignmentActivity(UnsafeCasts.<SelectReadingAssignmentActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is wrapped so ViewModels managed by Hilt come from its component and the
    // rest from the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
