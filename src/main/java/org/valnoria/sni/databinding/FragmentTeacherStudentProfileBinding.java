/*
 * Abstract binding for the fragment_teacher_student_profile layout. It exposes that layout's views
 * as final public fields and holds four @Bindable variables: three ContactDetail values and a
 * TeacherStudentViewModel. Each variable has a concrete getter that reads its protected field and
 * an abstract setter left to the generated subclass. The static inflate and bind overloads all go
 * through ViewDataBinding with this layout id, and those without a component use the default one.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.mobile.uikit.widget.list.LineItem;
import org.valnoria.sni.R;
import org.valnoria.sni.core.ui.widget.MultiLineItem;
import org.valnoria.sni.teacher.ux.student.ContactDetail;
import org.valnoria.sni.teacher.ux.student.TeacherStudentViewModel;

public abstract class FragmentTeacherStudentProfileBinding extends ViewDataBinding {
  @NonNull
  public final MultiLineItem additionalAddressMultiLineItem;

  @NonNull
  public final View additionalContactLineView;

  @NonNull
  public final LineItem additionalContactNameLineItem;

  @NonNull
  public final TextView additionalContactTextView;

  @NonNull
  public final LineItem additionalEmailLineItem;

  @NonNull
  public final LineItem additionalHomePhoneLineItem;

  @NonNull
  public final LineItem additionalMobilePhoneLineItem;

  @NonNull
  public final LineItem additionalTextPhoneLineItem;

  @NonNull
  public final LineItem leaderEmailLineItem;

  @NonNull
  public final TextView leaderHeaderTextView;

  @NonNull
  public final LineItem leaderHomePhoneLineItem;

  @NonNull
  public final View leaderLineView;

  @NonNull
  public final LineItem leaderMobilePhoneLineItem;

  @NonNull
  public final LineItem leaderNameLineItem;

  @NonNull
  public final MultiLineItem primaryAddressMultiLineItem;

  @NonNull
  public final View primaryContactLineView;

  @NonNull
  public final LineItem primaryContactNameLineItem;

  @NonNull
  public final TextView primaryContactTextView;

  @NonNull
  public final LineItem primaryEmailLineItem;

  @NonNull
  public final LineItem primaryHomePhoneLineItem;

  @NonNull
  public final LineItem primaryMobilePhoneLineItem;

  @NonNull
  public final LineItem primaryTextPhoneLineItem;

  @Bindable
  protected ContactDetail mAdditionalContact;

  @Bindable
  protected ContactDetail mLeaderContact;

  @Bindable
  protected ContactDetail mPrimaryContact;

  @Bindable
  protected TeacherStudentViewModel mViewModel;

  /**
   * Every view parameter is stored in the field of the same name. A subclass passing two views of
   * the same type in swapped positions would compile but bind the wrong views.
   */
  protected FragmentTeacherStudentProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiLineItem additionalAddressMultiLineItem,
      View additionalContactLineView, LineItem additionalContactNameLineItem,
      TextView additionalContactTextView, LineItem additionalEmailLineItem,
      LineItem additionalHomePhoneLineItem, LineItem additionalMobilePhoneLineItem,
      LineItem additionalTextPhoneLineItem, LineItem leaderEmailLineItem,
      TextView leaderHeaderTextView, LineItem leaderHomePhoneLineItem, View leaderLineView,
      LineItem leaderMobilePhoneLineItem, LineItem leaderNameLineItem,
      MultiLineItem primaryAddressMultiLineItem, View primaryContactLineView,
      LineItem primaryContactNameLineItem, TextView primaryContactTextView,
      LineItem primaryEmailLineItem, LineItem primaryHomePhoneLineItem,
      LineItem primaryMobilePhoneLineItem, LineItem primaryTextPhoneLineItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalAddressMultiLineItem = additionalAddressMultiLineItem;
    this.additionalContactLineView = additionalContactLineView;
    this.additionalContactNameLineItem = additionalContactNameLineItem;
    this.additionalContactTextView = additionalContactTextView;
    this.additionalEmailLineItem = additionalEmailLineItem;
    this.additionalHomePhoneLineItem = additionalHomePhoneLineItem;
    this.additionalMobilePhoneLineItem = additionalMobilePhoneLineItem;
    this.additionalTextPhoneLineItem = additionalTextPhoneLineItem;
    this.leaderEmailLineItem = leaderEmailLineItem;
    this.leaderHeaderTextView = leaderHeaderTextView;
    this.leaderHomePhoneLineItem = leaderHomePhoneLineItem;
    this.leaderLineView = leaderLineView;
    this.leaderMobilePhoneLineItem = leaderMobilePhoneLineItem;
    this.leaderNameLineItem = leaderNameLineItem;
    this.primaryAddressMultiLineItem = primaryAddressMultiLineItem;
    this.primaryContactLineView = primaryContactLineView;
    this.primaryContactNameLineItem = primaryContactNameLineItem;
    this.primaryContactTextView = primaryContactTextView;
    this.primaryEmailLineItem = primaryEmailLineItem;
    this.primaryHomePhoneLineItem = primaryHomePhoneLineItem;
    this.primaryMobilePhoneLineItem = primaryMobilePhoneLineItem;
    this.primaryTextPhoneLineItem = primaryTextPhoneLineItem;
  }

  /**
   * getAdditionalContact reads mAdditionalContact directly, so it only reflects what the subclass
   * implementation of this setter stores.
   */
  public abstract void setAdditionalContact(@Nullable ContactDetail additionalContact);

  @Nullable
  public ContactDetail getAdditionalContact() {
    return mAdditionalContact;
  }

  /**
   * The leader contact pair follows the same rule: the getter returns mLeaderContact as the
   * subclass setter left it.
   */
  public abstract void setLeaderContact(@Nullable ContactDetail leaderContact);

  @Nullable
  public ContactDetail getLeaderContact() {
    return mLeaderContact;
  }

  /**
   * The primary contact pair follows the same rule, with mPrimaryContact as the backing field.
   */
  public abstract void setPrimaryContact(@Nullable ContactDetail primaryContact);

  @Nullable
  public ContactDetail getPrimaryContact() {
    return mPrimaryContact;
  }

  /**
   * The view model is declared abstract here too, so setting it goes through the subclass, while
   * getViewModel reads mViewModel.
   */
  public abstract void setViewModel(@Nullable TeacherStudentViewModel viewModel);

  @Nullable
  public TeacherStudentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTeacherStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This passes DataBindingUtil.getDefaultComponent() to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The result is cast to this type, which assumes fragment_teacher_student_profile maps to this
    // binding class.
    return (FragmentTeacherStudentProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_student_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTeacherStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The view is inflated with a null parent and without attaching, so the caller must add it to
    // a hierarchy.
    return (FragmentTeacherStudentProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_teacher_student_profile, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTeacherStudentProfileBinding bind(@NonNull View view) {
    // This uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeacherStudentProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from fragment_teacher_student_profile for the cast to
    // match.
    return (FragmentTeacherStudentProfileBinding)bind(bindingComponent, view, R.layout.fragment_teacher_student_profile);
  }
}
