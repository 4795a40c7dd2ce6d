/*
 * Abstract binding for the reading_goal_fragment layout. It exposes the tab layout, the circular
 * loading indicator and the view pager, plus two bindable inputs: a loading flag and a
 * ReadingGoalViewModel. Callers obtain an instance through one of the static inflate or bind
 * factories, then push values through the abstract setters, which a subclass implements to record
 * the change and refresh the views. The getters return whatever the setters last stored.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import org.valnoria.sni.R;
import org.valnoria.sni.seminary.ux.seminaryclass.reading.ReadingGoalViewModel;

public abstract class ReadingGoalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout goalSectionsTabLayout;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Backing value for getIsLoadingGoals, written only through the subclass setter; it stays false
   * until a setter runs.
   */
  @Bindable
  protected boolean mIsLoadingGoals;

  @Bindable
  protected ReadingGoalViewModel mViewModel;

  /**
   * The three views arrive already found in the inflated hierarchy, so no lookup happens here.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ReadingGoalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout goalSectionsTabLayout, CircularProgressIndicator loadingIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalSectionsTabLayout = goalSectionsTabLayout;
    this.loadingIndicator = loadingIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setIsLoadingGoals(boolean isLoadingGoals);

  public abstract void setViewModel(@Nullable ReadingGoalViewModel viewModel);

  @Nullable
  public ReadingGoalViewModel getViewModel() {
    return mViewModel;
  }

  public boolean getIsLoadingGoals() {
    return mIsLoadingGoals;
  }

  /**
   * Takes the default binding component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static ReadingGoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingGoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates reading_goal_fragment and returns the binding created for that
    // layout, typed as this class.
    return ViewDataBinding.<ReadingGoalFragmentBinding>inflateInternal(inflater, R.layout.reading_goal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReadingGoalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null root and attachToRoot false, so the caller must attach the
   * returned root view itself.
   */
  @Deprecated
  @NonNull
  public static ReadingGoalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReadingGoalFragmentBinding>inflateInternal(inflater, R.layout.reading_goal_fragment, null, false, component);
  }

  @NonNull
  public static ReadingGoalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast holds only if the view came from
   * reading_goal_fragment.
   */
  @Deprecated
  @NonNull
  public static ReadingGoalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReadingGoalFragmentBinding)bind(component, view, R.layout.reading_goal_fragment);
  }
}
