/*
 * Gives typed access to the single ProgressCalendarView of progress_calendar_list_item. Both
 * factories use the default component: inflate creates the layout under an optional parent, and
 * bind wraps a view that is already inflated.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.mobile.uikit.widget.calendar.ProgressCalendarView;
import org.valnoria.sni.R;

/**
 * Holds the views of progress_calendar_list_item: one month of a MultiProgressCalendarView.
 */
public abstract class ProgressCalendarListItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressCalendarView progressCalendarView;

  protected ProgressCalendarListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressCalendarView progressCalendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCalendarView = progressCalendarView;
  }

  @NonNull
  public static ProgressCalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is the parent only when it is non-null, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ProgressCalendarListItemBinding>inflateInternal(inflater, R.layout.progress_calendar_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgressCalendarListItemBinding bind(@NonNull View view) {
    // The cast presumes the view was inflated from progress_calendar_list_item.
    return (ProgressCalendarListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.progress_calendar_list_item);
  }
}
