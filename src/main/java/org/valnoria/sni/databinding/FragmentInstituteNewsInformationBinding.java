/*
 * Keeps direct references to the views of the fragment_institute_news_information layout and
 * offers static factories that either inflate that layout or attach to a view tree that already
 * exists. The views are a swipe-to-refresh container, a list, an empty-state indicator, a
 * no-location panel with its button, two guidelines and the root constraint layout. The
 * constructor only stores the views it is given. Finding them in the tree and choosing the
 * concrete subclass is done by ViewDataBinding's inflateInternal and bind, which key on the layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.mobile.ui.widget.EmptyStateIndicator;
import org.valnoria.sni.R;

public abstract class FragmentInstituteNewsInformationBinding extends ViewDataBinding {
    @NonNull
    public final Button addLocationButton;

    @NonNull
    public final EmptyStateIndicator emptyStateIndicator;

    @NonNull
    public final RecyclerView eventsRecyclerView;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ConstraintLayout mainView;

    @NonNull
    public final LinearLayout noLocationIndicator;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores each view as a final field, so the references stay fixed for the life of the binding.
     * _localFieldCount goes to the superclass as the number of observable slots the binding can
     * watch.
     */
    protected FragmentInstituteNewsInformationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button addLocationButton, EmptyStateIndicator emptyStateIndicator,
        RecyclerView eventsRecyclerView, Guideline guidelineEnd, Guideline guidelineStart,
        ConstraintLayout mainView, LinearLayout noLocationIndicator,
        SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLocationButton = addLocationButton;
        this.emptyStateIndicator = emptyStateIndicator;
        this.eventsRecyclerView = eventsRecyclerView;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.mainView = mainView;
        this.noLocationIndicator = noLocationIndicator;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters for the new tree's top view. Either way, the result wraps the layout's
     * root.
     */
    @NonNull
    public static FragmentInstituteNewsInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstituteNewsInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentInstituteNewsInformationBinding>inflateInternal(inflater, R.layout.fragment_institute_news_information, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the top view gets no layout parameters
     * from a container until a caller adds it somewhere.
     */
    @NonNull
    public static FragmentInstituteNewsInformationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstituteNewsInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInstituteNewsInformationBinding>inflateInternal(inflater, R.layout.fragment_institute_news_information, null, false, component);
    }

    /**
     * The view must be the root of a fragment_institute_news_information tree, and the lookup is
     * keyed on that layout id.
     */
    public static FragmentInstituteNewsInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInstituteNewsInformationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library result is cast to this type, so a view whose binding belongs to another
        // layout class ends in a ClassCastException here.
        return (FragmentInstituteNewsInformationBinding)bind(component, view, R.layout.fragment_institute_news_information);
    }
}
