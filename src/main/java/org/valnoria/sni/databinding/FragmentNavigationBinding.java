/*
 * Keeps references to the navigation fragment's views and a bindable NavigationViewModel slot. The
 * views are a filter container with its filter input, a list, an info text, an empty-state
 * indicator and a loading progress bar. setViewModel is abstract: the concrete subclass stores the
 * model, marks it dirty and schedules a rebind, while getViewModel just returns what was stored.
 * The static inflate and bind factories work like the other bindings but are keyed on
 * fragment_navigation. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.mobile.ui.widget.input.ListFilterEditText;
import org.valnoria.sni.R;
import org.valnoria.sni.teacher.ux.navigation.NavigationViewModel;

public abstract class FragmentNavigationBinding extends ViewDataBinding {
    @NonNull
    public final EmptyStateIndicator emptyStateIndicator;

    @NonNull
    public final FrameLayout filterContainer;

    @NonNull
    public final TextView infoTextView;

    @NonNull
    public final ContentLoadingProgressBar loadingProgressBar;

    @NonNull
    public final ListFilterEditText navigationListFilterEditText;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Written only by the subclass's setViewModel. It stays null until a model is set, and it is
     * read when the binding runs, not when it is assigned.
     */
    @Bindable
    protected NavigationViewModel mViewModel;

    /**
     * Only stores the views. The root layout is not kept here, so the subclass holds its own
     * reference to it.
     */
    protected FragmentNavigationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EmptyStateIndicator emptyStateIndicator,
        FrameLayout filterContainer, TextView infoTextView, ContentLoadingProgressBar loadingProgressBar,
        ListFilterEditText navigationListFilterEditText, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyStateIndicator = emptyStateIndicator;
        this.filterContainer = filterContainer;
        this.infoTextView = infoTextView;
        this.loadingProgressBar = loadingProgressBar;
        this.navigationListFilterEditText = navigationListFilterEditText;
        this.recyclerView = recyclerView;
    }

    /**
     * Null is accepted. With no model, the loading flag the subclass computes unboxes to false, so
     * the progress bar is passed false.
     */
    public abstract void setViewModel(@Nullable NavigationViewModel viewModel);

    @Nullable
    public NavigationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the tree is added to root. root is used for layout parameters
     * in both cases.
     */
    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attachment, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(inflater, R.layout.fragment_navigation, null, false, component);
    }

    /**
     * The view must be the root of a fragment_navigation tree.
     */
    public static FragmentNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNavigationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the view's binding belongs to another layout.
        return (FragmentNavigationBinding)bind(component, view, R.layout.fragment_navigation);
    }
}
