/*
 * Holds typed references to the fifteen views of activity_event_details, plus static factories
 * that inflate that layout or attach to an existing root through the data binding library. The
 * constructor only stores the references, and a concrete subclass pulls them from the view tree.
 * The views cover an app bar with its toolbar, a program icon and label, a title, and a column of
 * line items. Overloads without a component pass DataBindingUtil's default component to the ones
 * that take it.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import org.valnoria.mobile.uikit.widget.list.LineItem;
import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.MultiLineItem;
import org.valnoria.sni.core.ui.widget.MultiTwoLineItem;

public abstract class ActivityEventDetailsBinding extends ViewDataBinding {
  /**
   * Here appbar is a plain AppBarLayout view, not an included binding.
   */
  public final AppBarLayout appbar;

  public final MultiLineItem dateMultiLineItem;

  public final LineItem documentLineItem;

  /**
   * A Guideline draws nothing; it is a ConstraintLayout anchor, and changing its guide position at
   * runtime moves every view constrained to it.
   */
  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final MultiLineItem infoMultiLineItem;

  /**
   * The ConstraintLayout that holds the program label, the title, the guidelines and the line
   * items.
   */
  public final ConstraintLayout issueContent;

  public final MultiTwoLineItem locationMultiTwoLineItem;

  public final Toolbar mainToolbar;

  /**
   * mainView is the layout's root view, the one held in slot 0 by the concrete binding.
   */
  public final CoordinatorLayout mainView;

  public final LineItem phoneLineItem;

  public final ImageView programIcon;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references, so the program
   * label parts can be shown or hidden in one call.
   */
  public final Group programLabelGroup;

  public final TextView programTextView;

  public final TextView titleExtendedTextView;

  /**
   * Stores all fifteen references as given; nothing here checks them for null.
   */
  protected ActivityEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, MultiLineItem dateMultiLineItem, LineItem documentLineItem,
      Guideline guidelineEnd, Guideline guidelineStart, MultiLineItem infoMultiLineItem,
      ConstraintLayout issueContent, MultiTwoLineItem locationMultiTwoLineItem, Toolbar mainToolbar,
      CoordinatorLayout mainView, LineItem phoneLineItem, ImageView programIcon,
      Group programLabelGroup, TextView programTextView, TextView titleExtendedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.dateMultiLineItem = dateMultiLineItem;
    this.documentLineItem = documentLineItem;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.infoMultiLineItem = infoMultiLineItem;
    this.issueContent = issueContent;
    this.locationMultiTwoLineItem = locationMultiTwoLineItem;
    this.mainToolbar = mainToolbar;
    this.mainView = mainView;
    this.phoneLineItem = phoneLineItem;
    this.programIcon = programIcon;
    this.programLabelGroup = programLabelGroup;
    this.programTextView = programTextView;
    this.titleExtendedTextView = titleExtendedTextView;
  }

  public static ActivityEventDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated hierarchy to root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // R.layout.activity_event_details decides both the inflated layout and the binding class the
    // library builds.
    return ViewDataBinding.<ActivityEventDetailsBinding>inflateInternal(inflater, R.layout.activity_event_details, root, attachToRoot, component);
  }

  public static ActivityEventDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailsBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent the root's layout_ attributes are not applied, so the caller must attach the
    // view with its own params.
    return ViewDataBinding.<ActivityEventDetailsBinding>inflateInternal(inflater, R.layout.activity_event_details, null, false, component);
  }


  public static ActivityEventDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailsBinding bind(View view, Object component) {
    // view must be the root of a hierarchy inflated from activity_event_details, since the lookup
    // is keyed by that layout id.
    return (ActivityEventDetailsBinding)bind(component, view, R.layout.activity_event_details);
  }

}
