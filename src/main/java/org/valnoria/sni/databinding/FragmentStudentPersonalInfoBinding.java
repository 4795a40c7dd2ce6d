/*
 * Holds direct references to the eleven TitleDetailView rows and the SwipeRefreshLayout of the
 * student personal-info layout, so a screen can reach them without looking up views. The static
 * inflate and bind factories create or attach the binding. The no-component overloads fetch
 * DataBindingUtil's default component and pass it to the component overloads. Those overloads hand
 * the layout resource id to ViewDataBinding, which builds the concrete subclass. That subclass
 * fills these fields once, in its constructor, from the views it finds in the inflated tree.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.TitleDetailView;

public abstract class FragmentStudentPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final TitleDetailView addressPersonalInfoLineItem;

  @NonNull
  public final TitleDetailView agreementPersonalInfoLineItem;

  @NonNull
  public final TitleDetailView attendingPersonalInfoLineItem;

  @NonNull
  public final TitleDetailView basicInfoPersonalInfoLineItem;

  @NonNull
  public final TitleDetailView cellPhonePersonalInfoLineItem;

  @NonNull
  public final TitleDetailView emailPersonalInfoLineItem;

  @NonNull
  public final TitleDetailView homePhonePersonalInfoLineItem;

  @NonNull
  public final TitleDetailView languagePersonalInfoLineItem;

  @NonNull
  public final TitleDetailView membershipPersonalInfoLineItem;

  /**
   * In FragmentStudentPersonalInfoBindingImpl this view comes from slot 0, the root of the
   * inflated hierarchy, and holds all the line items.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TitleDetailView textPhonePersonalInfoLineItem;

  @NonNull
  public final TitleDetailView workPhonePersonalInfoLineItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve;
   * FragmentStudentPersonalInfoBindingImpl passes 0 because nothing here is observed. The view
   * parameters are in alphabetical order, not layout order, so a subclass must match them by
   * position.
   */
  protected FragmentStudentPersonalInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleDetailView addressPersonalInfoLineItem,
      TitleDetailView agreementPersonalInfoLineItem, TitleDetailView attendingPersonalInfoLineItem,
      TitleDetailView basicInfoPersonalInfoLineItem,
      TitleDetailView cellPhonePersonalInfoLineItem, TitleDetailView emailPersonalInfoLineItem,
      TitleDetailView homePhonePersonalInfoLineItem, TitleDetailView languagePersonalInfoLineItem,
      TitleDetailView membershipPersonalInfoLineItem, SwipeRefreshLayout swipeRefreshLayout,
      TitleDetailView textPhonePersonalInfoLineItem,
      TitleDetailView workPhonePersonalInfoLineItem) {
    // The base constructor must run first; the final view fields are assigned only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressPersonalInfoLineItem = addressPersonalInfoLineItem;
    this.agreementPersonalInfoLineItem = agreementPersonalInfoLineItem;
    this.attendingPersonalInfoLineItem = attendingPersonalInfoLineItem;
    this.basicInfoPersonalInfoLineItem = basicInfoPersonalInfoLineItem;
    this.cellPhonePersonalInfoLineItem = cellPhonePersonalInfoLineItem;
    this.emailPersonalInfoLineItem = emailPersonalInfoLineItem;
    this.homePhonePersonalInfoLineItem = homePhonePersonalInfoLineItem;
    this.languagePersonalInfoLineItem = languagePersonalInfoLineItem;
    this.membershipPersonalInfoLineItem = membershipPersonalInfoLineItem;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textPhonePersonalInfoLineItem = textPhonePersonalInfoLineItem;
    this.workPhonePersonalInfoLineItem = workPhonePersonalInfoLineItem;
  }

  @NonNull
  public static FragmentStudentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true the inflated view is added to root; a null root gives no parent layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_student_personal_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStudentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_student_personal_info and returns the binding for
    // its root, typed by the declared return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_student_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and with no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_student_personal_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStudentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument is needed because there is no assignment target from which to
    // infer the binding type.
    return ViewDataBinding.<FragmentStudentPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_student_personal_info, null, false, component);
  }

  @NonNull
  public static FragmentStudentPersonalInfoBinding bind(@NonNull View view) {
    // Used when the view tree already exists, for example when it was inflated without data
    // binding, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStudentPersonalInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout. The binding found or created for that layout id is
    // cast to this type.
    return (FragmentStudentPersonalInfoBinding)bind(component, view, R.layout.fragment_student_personal_info);
  }
}
