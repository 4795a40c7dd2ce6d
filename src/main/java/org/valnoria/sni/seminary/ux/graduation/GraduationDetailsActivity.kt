/*
 * Shows the detail screen for one graduation progress record. It reads a progress id, a year label
 * and a curriculum string resource from intent extras, sets up the toolbar and date text, and
 * lists the record's terms in a RecyclerView. The activity registers its LiveData observer before
 * passing the id to the view model, and each non-null list goes straight into the adapter. An
 * options menu item opens a dialog with the course requirement text.
 */
package org.valnoria.sni.seminary.ux.graduation

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import me.eugeniomarletti.extras.ActivityCompanion
import me.eugeniomarletti.extras.intent.IntentExtra
import me.eugeniomarletti.extras.intent.base.Int
import me.eugeniomarletti.extras.intent.base.Long
import me.eugeniomarletti.extras.intent.base.String
import org.valnoria.mobile.ui.util.LdsDrawableUtil
import org.valnoria.sni.R
import org.valnoria.sni.databinding.ActivitySeminaryGraduationDetailsBinding
import org.valnoria.sni.seminary.datasource.database.graduation.GraduationTerm

@AndroidEntryPoint
class GraduationDetailsActivity : Hilt_GraduationDetailsActivity() {

    private lateinit var binding: ActivitySeminaryGraduationDetailsBinding
    private val mainToolbar get() = binding.mainToolbar
    private val dateTextView get() = binding.dateTextView
    private val titleExtendedTextView get() = binding.titleExtendedTextView
    private val graduationRecyclerView get() = binding.graduationRecyclerView

    /**
     * Lazy because the intent can only be read once the activity exists; if the extra is missing,
     * the id is 0L.
     */
    private val progressId by lazy {
        with(intentOptions) { intent.gradId }
    }
    private val yearName by lazy {
        with(intentOptions) { intent.yearName }
    }
    /**
     * A string resource id that defaults to 0 when the extra is absent, so callers are expected to
     * always set it.
     */
    private val curriculumRes by lazy {
        with(intentOptions) { intent.curriculumRes }
    }

    private val graduationViewModel: StudentGraduationDetailsViewModel by viewModels()
    private val termsAdapter by lazy {
        GraduationDetailAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_seminary_graduation_details)
        init(mainToolbar, curriculumRes)
        setUpBackArrow()

        dateTextView.text = yearName

        setupRecycler()
        // A null emission is ignored, so the list keeps whatever terms it last showed.
        graduationViewModel.graduationLiveData.observe(this, Observer<List<GraduationTerm>> {
            if (it != null) setData(it)
        })

        graduationViewModel.setProgressId(progressId)
    }

    /**
     * Clears the framework title and shows the resource text in the extended title view instead,
     * so titles set by resource id never appear in the toolbar itself.
     */
    override fun setTitle(titleId: Int) {
        setTitle(null)
        titleExtendedTextView.setText(titleId)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.additional_info_menu, menu)
        // Tints every menu icon white to match the toolbar.
        LdsDrawableUtil.tintAllMenuIcons(menu, ContextCompat.getColor(this, R.color.white))
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Only the additional-info item is handled here, and all other items, including home, fall
        // through to the superclass.
        return if (item.itemId == R.id.menu_item_additional_info) {
            showCourseRequirementsDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun showCourseRequirementsDialog() {
        MaterialAlertDialogBuilder(this)
                .setTitle(R.string.course_requirement_dialog_title)
                .setMessage(R.string.course_requirement_dialog_content)
                .setNegativeButton(R.string.close) { _, _ -> }
                .show()
    }

    private fun setData(gradData: List<GraduationTerm>) {
        termsAdapter.data = gradData
    }

    private fun setupRecycler() {

        graduationRecyclerView.layoutManager = LinearLayoutManager(this)
        graduationRecyclerView.adapter = termsAdapter
    }

    private fun setUpBackArrow() {

        enableActionBarBackArrow(true)
        // The up button uses a clear icon tinted white instead of the default arrow.
        setHomeAsUpDrawable(LdsDrawableUtil.tintDrawable(LdsDrawableUtil.getDrawable(this,
                R.drawable.ic_lds_action_clear_24dp),
                ContextCompat.getColor(this, R.color.white)))
    }

    /**
     * The companion links IntentOptions to this activity so callers can set the typed extras when
     * building its intent.
     */
    companion object : ActivityCompanion<IntentOptions>(IntentOptions, GraduationDetailsActivity::class)

    /**
     * Extension properties that read and write typed intent extras, falling back to 0L, an empty
     * string or 0 when an extra is absent.
     */
    object IntentOptions {
        var Intent.gradId by IntentExtra.Long(defaultValue = 0L)
        var Intent.yearName by IntentExtra.String(defaultValue = "")
        var Intent.curriculumRes by IntentExtra.Int(defaultValue = 0)
    }
}
