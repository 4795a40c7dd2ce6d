/*
 * Holds the seven views of one graduation term layout, a SectionHeader and six
 * CustomizableLineItem rows, as final public fields set once by the constructor. Static factories
 * either inflate that layout or attach to an already inflated view. The overloads without a
 * component pass DataBindingUtil's default component on to their deprecated twins. Those twins
 * call ViewDataBinding.inflateInternal or bind with the layout id and cast the result to this
 * type.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import org.valnoria.mobile.uikit.widget.list.SectionHeader;
import org.valnoria.sni.core.ui.widget.CustomizableLineItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

/**
 * ListItemGraduationTermBindingImpl extends this class and fills the fields from the mapped view
 * slots.
 */
public abstract class ListItemGraduationTermBinding extends ViewDataBinding {
  @NonNull
  public final CustomizableLineItem assessmentLineItem;

  @NonNull
  public final CustomizableLineItem assignmentLineItem;

  @NonNull
  public final CustomizableLineItem attendanceLineItem;

  @NonNull
  public final CustomizableLineItem currentTermLineItem;

  @NonNull
  public final CustomizableLineItem futureTermLineItem;

  @NonNull
  public final CustomizableLineItem readingLineItem;

  @NonNull
  public final SectionHeader termSectionHeader;

  /**
   * Parameters come in alphabetical field order, not layout order. A subclass must pass its views
   * in this order: six parameters share one type, so a swap compiles and silently puts rows in the
   * wrong fields.
   */
  protected ListItemGraduationTermBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomizableLineItem assessmentLineItem, CustomizableLineItem assignmentLineItem, CustomizableLineItem attendanceLineItem, CustomizableLineItem currentTermLineItem, CustomizableLineItem futureTermLineItem, CustomizableLineItem readingLineItem, SectionHeader termSectionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assessmentLineItem = assessmentLineItem;
    this.assignmentLineItem = assignmentLineItem;
    this.attendanceLineItem = attendanceLineItem;
    this.currentTermLineItem = currentTermLineItem;
    this.futureTermLineItem = futureTermLineItem;
    this.readingLineItem = readingLineItem;
    this.termSectionHeader = termSectionHeader;
  }

  @NonNull
  public static ListItemGraduationTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; a non-null root with attachToRoot false still lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGraduationTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemGraduationTermBinding>inflateInternal(inflater, R.layout.list_item_graduation_term, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemGraduationTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGraduationTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container.
    return ViewDataBinding.<ListItemGraduationTermBinding>inflateInternal(inflater, R.layout.list_item_graduation_term, null, false, component);
  }

  @NonNull
  public static ListItemGraduationTermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemGraduationTermBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a list_item_graduation_term layout for the cast to hold.
    return (ListItemGraduationTermBinding)bind(component, view, R.layout.list_item_graduation_term);
  }
}
