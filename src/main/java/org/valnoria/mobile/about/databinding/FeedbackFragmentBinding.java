/*
 * Binds the feedback form layout: a ScrollView root with an attachment flexbox, a category
 * dropdown, and name, email and description fields, each a TextInputLayout paired with its inner
 * edit text. Both inflate overloads route through bind, which resolves all nine children by id in
 * a fixed order and throws on the first missing one, so every public field is non-null once a
 * binding exists. The fields are final and set once in the private constructor.
 */
package org.valnoria.mobile.about.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.valnoria.mobile.about.R;

public final class FeedbackFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Only this container is bound here; no views inside it get fields.
   */
  @NonNull
  public final FlexboxLayout attachmentsFlexboxLayout;

  @NonNull
  public final TextInputLayout feedbackCategoryDropdown;

  /**
   * Text view inside the category dropdown, bound separately from its TextInputLayout, so both
   * must exist under the root.
   */
  @NonNull
  public final AutoCompleteTextView feedbackCategoryDropdownTextView;

  @NonNull
  public final TextInputEditText feedbackDescriptionEditText;

  @NonNull
  public final TextInputLayout feedbackDescriptionTextInputLayout;

  @NonNull
  public final TextInputEditText feedbackEmailTextInputEditText;

  @NonNull
  public final TextInputLayout feedbackEmailTextInputLayout;

  @NonNull
  public final TextInputEditText feedbackNameTextInputEditText;

  @NonNull
  public final TextInputLayout feedbackNameTextInputLayout;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FeedbackFragmentBinding(@NonNull ScrollView rootView,
      @NonNull FlexboxLayout attachmentsFlexboxLayout,
      @NonNull TextInputLayout feedbackCategoryDropdown,
      @NonNull AutoCompleteTextView feedbackCategoryDropdownTextView,
      @NonNull TextInputEditText feedbackDescriptionEditText,
      @NonNull TextInputLayout feedbackDescriptionTextInputLayout,
      @NonNull TextInputEditText feedbackEmailTextInputEditText,
      @NonNull TextInputLayout feedbackEmailTextInputLayout,
      @NonNull TextInputEditText feedbackNameTextInputEditText,
      @NonNull TextInputLayout feedbackNameTextInputLayout) {
    this.rootView = rootView;
    this.attachmentsFlexboxLayout = attachmentsFlexboxLayout;
    this.feedbackCategoryDropdown = feedbackCategoryDropdown;
    this.feedbackCategoryDropdownTextView = feedbackCategoryDropdownTextView;
    this.feedbackDescriptionEditText = feedbackDescriptionEditText;
    this.feedbackDescriptionTextInputLayout = feedbackDescriptionTextInputLayout;
    this.feedbackEmailTextInputEditText = feedbackEmailTextInputEditText;
    this.feedbackEmailTextInputLayout = feedbackEmailTextInputLayout;
    this.feedbackNameTextInputEditText = feedbackNameTextInputEditText;
    this.feedbackNameTextInputLayout = feedbackNameTextInputLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is false so the result is the form's
    // ScrollView root, not parent.
    View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so after a break id names the earliest missing
    // view in this order; for example, if only the email layout and the name field were absent,
    // the email layout's id is reported and the name lookup never runs.
    missingId: {
      id = R.id.attachmentsFlexboxLayout;
      FlexboxLayout attachmentsFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.feedbackCategoryDropdown;
      TextInputLayout feedbackCategoryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCategoryDropdown == null) {
        break missingId;
      }

      // Searched from rootView rather than from feedbackCategoryDropdown.
      id = R.id.feedbackCategoryDropdownTextView;
      AutoCompleteTextView feedbackCategoryDropdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCategoryDropdownTextView == null) {
        break missingId;
      }

      id = R.id.feedbackDescriptionEditText;
      TextInputEditText feedbackDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.feedbackDescriptionTextInputLayout;
      TextInputLayout feedbackDescriptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDescriptionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.feedbackEmailTextInputEditText;
      TextInputEditText feedbackEmailTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmailTextInputEditText == null) {
        break missingId;
      }

      id = R.id.feedbackEmailTextInputLayout;
      TextInputLayout feedbackEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.feedbackNameTextInputEditText;
      TextInputEditText feedbackNameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNameTextInputEditText == null) {
        break missingId;
      }

      id = R.id.feedbackNameTextInputLayout;
      TextInputLayout feedbackNameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNameTextInputLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView.
      return new FeedbackFragmentBinding((ScrollView) rootView, attachmentsFlexboxLayout,
          feedbackCategoryDropdown, feedbackCategoryDropdownTextView, feedbackDescriptionEditText,
          feedbackDescriptionTextInputLayout, feedbackEmailTextInputEditText,
          feedbackEmailTextInputLayout, feedbackNameTextInputEditText, feedbackNameTextInputLayout);
    }
    // Converts the failing id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
