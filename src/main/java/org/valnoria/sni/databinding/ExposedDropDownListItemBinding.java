package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import org.valnoria.sni.R;

/**
 * A view Binding object class corresponding to the exposed_drop_down_list_item.xml layout file.
 */
public final class ExposedDropDownListItemBinding implements ViewBinding {
  /**
   * The same TextView as label, since the layout's root is the label.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView label;

  private ExposedDropDownListItemBinding(@NonNull TextView rootView, @NonNull TextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource. This view hierarchy's
   * corresponding Binding object is returned.
   */
  @NonNull
  public static ExposedDropDownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified layout resource. This view hierarchy's
   * corresponding Binding object is returned.
   *
   * <p>The parent is used as the parent of the inflated hierarchy (if attachToParent is true).
   *
   * @param inflater The layout inflater used to inflate the new hierarchy.
   * @param parent   Optional view to be the parent of the inflated hierarchy (if attachToParent is
   *                 true).
   * @param attachToParent Whether the inflated hierarchy should be attached to the parent parameter.
   */
  @NonNull
  public static ExposedDropDownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand, so the returned root is the inflated
    // TextView, not parent. parent must be non-null when attachToParent is true.
    View rootView = inflater.inflate(R.layout.exposed_drop_down_list_item, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds the specified [View] into a Binding object instance.
   */
  @NonNull
  public static ExposedDropDownListItemBinding bind(@NonNull View rootView) {
    // A root that is not a TextView throws ClassCastException on the cast below.
    Objects.requireNonNull(rootView, "rootView");
    // The root view itself is the label.
    TextView rootTextView = (TextView) rootView;

    return new ExposedDropDownListItemBinding(rootTextView, rootTextView);
  }
}
