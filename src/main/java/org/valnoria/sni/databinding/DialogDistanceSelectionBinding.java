/*
 * Declares an abstract typed holder for the dialog_distance_selection layout: a RadioGroup holding
 * miles and kilometers buttons, plus a NumberPicker. Its static inflate and bind methods hand that
 * layout ID to ViewDataBinding, and the concrete subclass supplies the views in constructor order.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.valnoria.sni.R;

public abstract class DialogDistanceSelectionBinding extends ViewDataBinding {

    @NonNull
    public final RadioGroup distanceUnitOptions;

    @NonNull
    public final RadioButton kilometers;

    @NonNull
    public final RadioButton miles;

    @NonNull
    public final NumberPicker numberPicker;

    /**
     * Stores each view in its final field; the subclass passes values from its slot array, so the
     * argument order must match this parameter list.
     */
    protected DialogDistanceSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RadioGroup distanceUnitOptions, RadioButton kilometers,
        RadioButton miles, NumberPicker numberPicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.distanceUnitOptions = distanceUnitOptions;
        this.kilometers = kilometers;
        this.miles = miles;
        this.numberPicker = numberPicker;
    }

    @NonNull
    public static DialogDistanceSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDistanceSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; otherwise root only provides
        // layout parameters.
        return (DialogDistanceSelectionBinding)ViewDataBinding.<DialogDistanceSelectionBinding>inflateInternal(inflater, R.layout.dialog_distance_selection, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDistanceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDistanceSelectionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the dialog content gets no container layout parameters until the
        // caller places it.
        return (DialogDistanceSelectionBinding)ViewDataBinding.<DialogDistanceSelectionBinding>inflateInternal(inflater, R.layout.dialog_distance_selection, null, false, component);
    }

    @NonNull
    public static DialogDistanceSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDistanceSelectionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Builds a binding for a view already inflated from this layout; the layout ID selects the
        // concrete binding.
        return (DialogDistanceSelectionBinding)bind(component, view, R.layout.dialog_distance_selection);
    }
}
