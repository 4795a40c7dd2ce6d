/*
 * Provides two-way data binding for the text of an EditTextLineItem. The annotation maps the text
 * attribute to its getText getter, the textAttrChanged adapter reports edits, and the text adapter
 * pushes model values back into the view.
 */
package org.valnoria.mobile.uikit.widget.input.binder

import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import org.valnoria.mobile.uikit.widget.input.EditTextLineItem

@InverseBindingMethods(
    InverseBindingMethod(
        type = EditTextLineItem::class,
        attribute = "text",
        method = "getText",
    )
)
object EditTextLineItemBindingAdapter {

    @BindingAdapter(value = ["textAttrChanged"])
    @JvmStatic
    fun setListener(editTextLineItem: EditTextLineItem, listener: InverseBindingListener?) {
        listener ?: return

        editTextLineItem.primaryTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                listener.onChange()
            }
        })
    }

    @BindingAdapter("text")
    @JvmStatic
    fun setText(editText: EditTextLineItem, text: String?) {
        // Null counts as empty, and equal text is skipped. When an edit such as typing "ab"
        // reaches the model and comes back, setText is not called again, so the edit does not
        // loop.
        if ((text ?: "") != (editText.text)) {
            editText.setText(text)
        }
    }
}
