/*
 * Exposes seven views of fragment_session_attendance, namely a RecyclerView, three ImageViews, a
 * TextView, a LinearLayout and a SwipeRefreshLayout, along with the static ways to obtain them.
 * inflate creates the layout and returns a new holder; bind wraps a root view that already exists.
 * Overloads without a component look up DataBindingUtil's default and delegate to the deprecated
 * overloads, which pass this layout's resource id on to inflateInternal or the base bind.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.sni.R;

/**
 * Holds each view with an id in fragment_session_attendance. Every field is final and set once by the constructor.
 */
public abstract class FragmentSessionAttendanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView attendanceRecyclerView;

  @NonNull
  public final ImageView dropArrow;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final TextView sessionDate;

  @NonNull
  public final LinearLayout sessionDateContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Parameters follow alphabetical field order; FragmentSessionAttendanceBindingImpl passes
   * bindings[7], the RecyclerView, first and then bindings[4] for dropArrow, so both sides must
   * change together if a view is added.
   */
  protected FragmentSessionAttendanceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView attendanceRecyclerView, ImageView dropArrow, ImageView next, ImageView prev, TextView sessionDate, LinearLayout sessionDateContainer, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceRecyclerView = attendanceRecyclerView;
    this.dropArrow = dropArrow;
    this.next = next;
    this.prev = prev;
    this.sessionDate = sessionDate;
    this.sessionDateContainer = sessionDateContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentSessionAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which can be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSessionAttendanceBinding>inflateInternal(inflater, R.layout.fragment_session_attendance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root is returned detached.
    return ViewDataBinding.<FragmentSessionAttendanceBinding>inflateInternal(inflater, R.layout.fragment_session_attendance, null, false, component);
  }

  public static FragmentSessionAttendanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionAttendanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSessionAttendanceBinding)bind(component, view, R.layout.fragment_session_attendance);
  }
}
