/*
 * Gives typed access to the two views of the fragment_simple_recycler layout, a RecyclerView and a
 * SwipeRefreshLayout, and has no bindable variables. Static inflate overloads create the layout,
 * and bind overloads wrap a view already inflated from it; each overload without a component
 * passes DataBindingUtil's default component to the one that takes it, which hands the layout id
 * to ViewDataBinding.
 */
package org.valnoria.sni.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.valnoria.sni.R;

public abstract class FragmentSimpleRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Both views are stored in final fields and cannot be replaced after construction.
   */
  protected FragmentSimpleRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentSimpleRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentSimpleRecyclerBinding>inflateInternal(inflater, R.layout.fragment_simple_recycler, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSimpleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentSimpleRecyclerBinding>inflateInternal(inflater, R.layout.fragment_simple_recycler, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSimpleRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleRecyclerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a view inflated from fragment_simple_recycler for the cast to
    // succeed.
    return (FragmentSimpleRecyclerBinding)bind(bindingComponent, view, R.layout.fragment_simple_recycler);
  }
}
