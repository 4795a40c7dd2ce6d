/*
 * Exposes the calendar view and the swipe-to-refresh layout of reading_calendar_fragment as
 * fields, with no bound variables. The static inflate and bind methods look the layout up by its
 * id through ViewDataBinding and cast the result to this type. The one-argument forms fill in the
 * default binding component.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.valnoria.mobile.uikit.widget.calendar.MultiProgressCalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class ReadingCalendarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MultiProgressCalendarView progressCalendarView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The subclass passes both views in after matching them in the layout; the int is the number of
   * observable fields it tracks.
   */
  protected ReadingCalendarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MultiProgressCalendarView progressCalendarView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCalendarView = progressCalendarView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ReadingCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the fragment's view is added to root; if
    // attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ReadingCalendarFragmentBinding>inflateInternal(inflater, R.layout.reading_calendar_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReadingCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the view detached, with no parent, for callers that attach it themselves.
    return ViewDataBinding.<ReadingCalendarFragmentBinding>inflateInternal(inflater, R.layout.reading_calendar_fragment, null, false, component);
  }

  @NonNull
  public static ReadingCalendarFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingCalendarFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from reading_calendar_fragment, because the lookup is by that
    // layout id.
    return (ReadingCalendarFragmentBinding)bind(component, view, R.layout.reading_calendar_fragment);
  }
}
