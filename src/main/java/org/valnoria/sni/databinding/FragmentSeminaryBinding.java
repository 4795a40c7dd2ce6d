/*
 * Wraps the fragment_seminary layout, whose root is a single ConstraintLayout. The class has no
 * child view references and no binding state. The inflate overloads funnel into bind, which checks
 * for null, casts and stores the root for getRoot.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.valnoria.sni.R;

public final class FragmentSeminaryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentSeminaryBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSeminaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSeminaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the view by hand. parent must be non-null when
        // attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_seminary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSeminaryBinding bind(@NonNull View rootView) {
        // Checks for null explicitly, because the annotation alone does not stop a null argument
        // at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the view to be a ConstraintLayout; any other type throws
        // ClassCastException.
        return new FragmentSeminaryBinding((ConstraintLayout) rootView);
    }
}
