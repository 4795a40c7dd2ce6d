/*
 * Abstract binding for one reading_student_list row. It exposes a checkbox image, a name label and
 * a picture view, and holds three bindable inputs: a StudentReading, an SIAppTokenManager and a
 * SessionViewModel. An instance comes from the inflate or bind factories; callers then assign the
 * inputs through the abstract setters, which a subclass implements to update the row. The getters
 * return the values last stored by those setters.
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
import org.valnoria.sni.core.impersonation.SIAppTokenManager;
import org.valnoria.sni.teacher.ux.session.SessionViewModel;
import org.valnoria.sni.teacher.ux.session.StudentReading;

public abstract class ReadingStudentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkboxImageView;

  @NonNull
  public final TextView studentNameTextView;

  @NonNull
  public final ImageView studentPictureImageView;

  /**
   * Backing field for the row's data; null until setStudentReading runs.
   */
  @Bindable
  protected StudentReading mStudentReading;

  /**
   * Held alongside the reading so the picture can be loaded with it; null until set.
   */
  @Bindable
  protected SIAppTokenManager mTokenManager;

  @Bindable
  protected SessionViewModel mViewModel;

  /**
   * Views arrive already located in the inflated row, and _localFieldCount sets how many
   * observable fields the base class tracks.
   */
  protected ReadingStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkboxImageView, TextView studentNameTextView, ImageView studentPictureImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxImageView = checkboxImageView;
    this.studentNameTextView = studentNameTextView;
    this.studentPictureImageView = studentPictureImageView;
  }

  public abstract void setStudentReading(@Nullable StudentReading studentReading);

  public abstract void setTokenManager(@Nullable SIAppTokenManager tokenManager);

  public abstract void setViewModel(@Nullable SessionViewModel viewModel);

  @Nullable
  public StudentReading getStudentReading() {
    return mStudentReading;
  }

  @Nullable
  public SIAppTokenManager getTokenManager() {
    return mTokenManager;
  }

  @Nullable
  public SessionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default binding component; root and attachToRoot keep their LayoutInflater meaning,
   * which matters when the row's parent is a list.
   */
  @NonNull
  public static ReadingStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadingStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates reading_student_list and returns the binding instance made for that
    // layout.
    return ViewDataBinding.<ReadingStudentListBinding>inflateInternal(inflater, R.layout.reading_student_list, root, attachToRoot, component);
  }

  @NonNull
  public static ReadingStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller attaches the returned root.
   */
  @Deprecated
  @NonNull
  public static ReadingStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReadingStudentListBinding>inflateInternal(inflater, R.layout.reading_student_list, null, false, component);
  }

  @NonNull
  public static ReadingStudentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from reading_student_list.
   */
  @Deprecated
  @NonNull
  public static ReadingStudentListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReadingStudentListBinding)bind(component, view, R.layout.reading_student_list);
  }
}
