/*
 * Replaces the fragment in a container, using either an activity's fragment manager or a parent
 * fragment's child fragment manager. Fragments are created by class name with optional arguments
 * and are tagged with that name. Only the child-manager variants can add to the back stack.
 */
package org.valnoria.sni.core.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import javax.inject.Singleton
import org.valnoria.sni.R

@Singleton
class FragmentUtil @Inject constructor() {

    fun displayFragment(activity: FragmentActivity, fragmentClass: Class<*>, args: Bundle? = null, container: Int = R.id.fragment_pos1) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        transaction.replace(container, Fragment.instantiate(activity, fragmentClass.name, args), fragmentClass.name)
        transaction.commit()
    }

    fun displayFragment(parentFragment: Fragment, fragmentClass: Class<*>, args: Bundle? = null, container: Int = R.id.fragment_pos1, backStateName: String? = null) {
        // Does nothing if the parent fragment isn't attached to a context.
        parentFragment.context?.let { context ->
            val fragment = Fragment.instantiate(context, fragmentClass.name, args)
            displayFragment(parentFragment, fragment, container, backStateName)
        }
    }

    fun displayFragment(parentFragment: Fragment, newFragment: Fragment, container: Int = R.id.fragment_pos1, backStateName: String? = null) {
        val transaction = parentFragment.childFragmentManager.beginTransaction()
        transaction.replace(container, newFragment, newFragment.javaClass.name)
        // A null or empty backStateName commits without a back stack entry, so Back won't undo the
        // replacement.
        if (!backStateName.isNullOrEmpty()) {
            transaction.addToBackStack(backStateName)
        }
        transaction.commit()
    }
}
