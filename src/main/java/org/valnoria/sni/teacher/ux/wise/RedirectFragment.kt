/*
 * Shows the teacher redirect screen inside a fragment. It sets the action bar title to the teacher
 * string when the activity is an AppCompatActivity with an action bar, then returns a Compose view
 * drawing RedirectScreen in the teacher palette.
 */
package org.valnoria.sni.teacher.ux.wise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.valnoria.sni.R
import org.valnoria.sni.seminary.ui.compose.theme.AppTheme
import org.valnoria.sni.seminary.ui.compose.theme.ColorPalette

class RedirectFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.teacher)

        // The view is built in code, so the inflater and container go unused.
        val view = ComposeView(requireContext())
        view.setContent {
            AppTheme(ColorPalette.TEACHER) {
                RedirectScreen()
            }
        }
        return view
    }
}
