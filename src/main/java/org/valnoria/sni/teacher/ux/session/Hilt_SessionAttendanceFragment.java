/*
 * Gives SessionAttendanceFragment its Hilt fragment component and member injection. On attach it
 * wraps the host context around this fragment and then injects. Afterwards getContext and the
 * layout inflater expose that wrapper. One component manager per fragment, created lazily, serves
 * generatedComponent, inject and the default ViewModel factory.
 */
package org.valnoria.sni.teacher.ux.session;

import org.valnoria.sni.core.ui.fragment.BaseFragment;
import org.valnoria.sni.databinding.FragmentSessionAttendanceBinding;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt's base for SessionAttendanceFragment, as the Hilt Gradle plugin would generate it (no Hilt processor runs in this build). */
public abstract class Hilt_SessionAttendanceFragment extends BaseFragment<FragmentSessionAttendanceBinding> implements GeneratedComponentManagerHolder {
  /**
   * Created from the first non-wrapped context and never replaced, so reattaching keeps the first
   * wrapper.
   */
  private ContextWrapper componentContext;
  /**
   * Comes from the same first context as the wrapper and stays false until attach. Before attach,
   * getContext therefore returns null.
   */
  private boolean disableGetContextFix;
  /**
   * Volatile so the unlocked check in componentManager reads a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_SessionAttendanceFragment() {
    super();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Inside super.onAttach, androidx calls onAttach(Activity) for an activity host, so set-up and
    // injection usually finish there. The guards make the calls below repeats that do nothing.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Reads super.getContext() to get the real host context; this class's getContext would
      // return null or the wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment normally reports null. Only with the fix disabled does it keep returning
    // the wrapper it built earlier.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The returned inflater carries a fragment-bound context, so views it inflates can look up
    // this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Re-checked under the lock so only one thread assigns the manager.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Marked first, so injection can run at most once per fragment instance.
    if (!injected) {
      injected = true;
      ((SessionAttendanceFragment_GeneratedInjector) generatedComponent()).injectSessionAttendanceFragment(UnsafeCasts.<SessionAttendanceFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels Hilt knows come from its component through this wrapping factory; all others fall
    // through to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
