/*
 * Data-binding adapter that maps a Boolean android:visibility to VISIBLE for true and GONE for
 * false.
 */
package org.valnoria.sni.core.util

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("android:visibility")
fun setBindingVisibility(view: View, value: Boolean) {
    view.visibility = if (value) View.VISIBLE else View.GONE
}
