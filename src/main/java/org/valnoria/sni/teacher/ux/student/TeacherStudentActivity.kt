/*
 * Shows a data-bound layout for one class and enrolment, taking its four arguments from the
 * launching intent's extras, which the companion's startActivity writes. onCreate picks the theme
 * from the seminary flag before anything else, then installs the toolbar as the action bar and
 * colours it and the status bar from the theme's primary colour.
 */
package org.valnoria.sni.teacher.ux.student

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.valnoria.mobile.ui.ext.tintDrawable
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.core.util.FragmentUtil
import org.valnoria.sni.databinding.ActivityTeacherStudentBinding

@AndroidEntryPoint
class TeacherStudentActivity : Hilt_TeacherStudentActivity() {

    @Inject
    lateinit var fragmentUtil: FragmentUtil
    private lateinit var binding : ActivityTeacherStudentBinding
    private val toolbar: Toolbar
        get() = binding.toolbar

    /**
     * Parsed lazily from the intent extras on first access; a missing key makes fromBundle throw.
     */
    private val args: TeacherStudentActivityArgs by navArgs()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }

        // Reached for every item, including home after it has triggered back navigation.
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu) : Boolean {
        // Tints the menu's icons white before the superclass handles the menu.
        LdsDrawableUtil.tintAllMenuIcons(menu, ContextCompat.getColor(this, R.color.white))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The theme has to be set before super.onCreate to take effect
        if (args.seminary)
            setTheme(R.style.SeminaryAppTheme)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_student)
        // Must precede updateSystemColors, since supportActionBar is null until it is set here.
        setSupportActionBar(toolbar)

        toolbar.navigationIcon = tintDrawable(this, R.drawable.ic_lds_arrow_back_24dp, R.color.white)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        updateSystemColors()

    }

    private fun updateSystemColors() {
        // Resolved from the current theme, so it reflects the seminary theme when one was set.
        val primaryColor = LdsDrawableUtil.resolvedColorIntResourceId(this, R.attr.colorPrimary)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(primaryColor))
        window.statusBarColor = primaryColor
    }

    companion object {

        /**
         * Parameter order differs from the args constructor: seminary comes before selectedTab
         * here, which defaults to SELECT_SESSION.
         */
        fun startActivity(fragment: Fragment, classId: Long, enrollId: Long, seminary: Boolean, selectedTab: Int = SELECT_SESSION) {
            val intent = Intent(fragment.context, TeacherStudentActivity::class.java)
            intent.putExtras(TeacherStudentActivityArgs(classId, enrollId, selectedTab, seminary).toBundle())
            fragment.startActivity(intent)
        }

        const val SELECT_SESSION = 0
        const val SELECT_READING = 1
    }
}
