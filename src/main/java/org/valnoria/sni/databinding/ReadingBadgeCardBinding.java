/*
 * Holds the two views of the reading_badge_card layout together with the ReadingBadge they show.
 * The static inflate and bind methods look the layout up by its id through ViewDataBinding and
 * cast the result, so callers get a concrete subclass that implements setReadingBadge. The
 * one-argument variants pass the default binding component on to their deprecated overloads.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;
import org.valnoria.sni.seminary.data.reading.ReadingBadge;

public abstract class ReadingBadgeCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView badgeName;

  /**
   * Only subclasses write this field, through setReadingBadge, so getReadingBadge returns null
   * until a badge has been set.
   */
  @Bindable
  protected ReadingBadge mReadingBadge;

  /**
   * The subclass passes in the views after matching them in the layout; _localFieldCount is the
   * number of observable fields it tracks.
   */
  protected ReadingBadgeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImage, TextView badgeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.badgeName = badgeName;
  }

  public abstract void setReadingBadge(@Nullable ReadingBadge readingBadge);

  @Nullable
  public ReadingBadge getReadingBadge() {
    return mReadingBadge;
  }

  @NonNull
  public static ReadingBadgeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingBadgeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true and root is not null, the inflated card is added to root; otherwise
    // root, when given, only supplies layout parameters.
    return ViewDataBinding.<ReadingBadgeCardBinding>inflateInternal(inflater, R.layout.reading_badge_card, root, attachToRoot, component);
  }

  @NonNull
  public static ReadingBadgeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingBadgeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the card comes back detached and its root layout attributes have no
    // parent to build layout parameters from.
    return ViewDataBinding.<ReadingBadgeCardBinding>inflateInternal(inflater, R.layout.reading_badge_card, null, false, component);
  }

  @NonNull
  public static ReadingBadgeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReadingBadgeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated reading_badge_card layout, because the lookup is by
    // that layout id.
    return (ReadingBadgeCardBinding)bind(component, view, R.layout.reading_badge_card);
  }
}
