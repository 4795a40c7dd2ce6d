/*
 * Spinner adapter for PreferredContactType values that shows each type's displayName in both the
 * closed spinner and its dropdown. It reuses the view it is given or inflates the matching layout,
 * and it assumes that layout's root is a TextView.
 */
package org.valnoria.sni.seminary.ux.registration

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import org.valnoria.sni.R
import org.valnoria.sni.seminary.datasource.database.student.PreferredContactType

class PreferredContactAdapter(
    context: Context,
    val contactTypes: List<PreferredContactType>
) : ArrayAdapter<PreferredContactType>(context, R.layout.spinner_item, contactTypes) {

    init {
        // Registers the dropdown layout with the base adapter, although getDropDownView below
        // inflates that layout itself.
        setDropDownViewResource(R.layout.spinner_dropdown_item)
    }

    override fun getView(position: Int, recycledView: View?, parent: ViewGroup): View {
        // position indexes contactTypes, the same list handed to the base adapter, so the counts
        // match.
        val view = recycledView ?: LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)

        (view as TextView).setText(contactTypes[position].displayName)

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(R.layout.spinner_dropdown_item, parent, false)

        (view as TextView).setText(contactTypes[position].displayName)

        return view
    }
}
