/*
 * Lets the user pick a class session or assignment from a list and returns the chosen id to the
 * calling fragment as an activity result. The companion's startActivityForResult packs the class
 * id and flags into the intent extras, which args reads back. onCreate uses those flags to choose
 * the theme and title, binds the view model, then sets up observers and the list. When the view
 * model posts a non-null session id, the activity sets RESULT_OK with a "sessionId" extra and
 * finishes. When it posts sessions, the adapter is refilled and the list scrolls to the first
 * session not yet completed.
 */
package org.valnoria.sni.teacher.ux.session.selectsession

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import org.valnoria.mobile.ui.ext.dpToPx
import org.valnoria.mobile.ui.ext.tintDrawable
import org.valnoria.sni.R
import org.valnoria.sni.core.ui.widget.InlineStickyHeaderDecoration
import org.valnoria.sni.databinding.ActivitySelectSessionBinding

@AndroidEntryPoint
class SelectSessionActivity : Hilt_SelectSessionActivity() {

    private lateinit var binding: ActivitySelectSessionBinding
    internal lateinit var linearLayoutManager: LinearLayoutManager

    private val args: SelectSessionActivityArgs by navArgs()

    protected val viewModel: SelectSessionViewModel by viewModels()
    private val adapter: SelectSessionAdapter by lazy { SelectSessionAdapter(viewModel) }
    private val toolbar: Toolbar get() = binding.toolbar
    internal val recyclerView: RecyclerView get() = binding.recyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        val titleId = if (args.assignment) R.string.select_assignment else R.string.select_session
        // setTheme runs before super.onCreate and setContentView so the seminary theme is in place
        // when the layout is inflated.
        if (args.seminary)
            setTheme(R.style.SeminaryAppTheme)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivitySelectSessionBinding>(this, R.layout.activity_select_session).apply {
            viewModel = this@SelectSessionActivity.viewModel
            // Without a lifecycle owner, LiveData expressions in the layout would not update the
            // views.
            lifecycleOwner = this@SelectSessionActivity
        }

        // Observers are registered before linearLayoutManager is assigned, which works because
        // LiveData only delivers once the activity is started, after onCreate returns.
        setupViewModelObservers()
        setupRecyclerView()

        toolbar.setTitle(titleId)
        toolbar.navigationIcon = tintDrawable(R.drawable.ic_lds_arrow_back_24dp, R.color.white)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun setupViewModelObservers() {
        // A null id is ignored, so the activity stays open until a real selection arrives.
        viewModel.classSessionIdLiveData.observe(this, Observer { sessionId ->
            sessionId?.let {
                val intent = Intent()
                intent.putExtra("sessionId", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })

        viewModel.sessionsLiveData.observe(this, Observer {
            // A null list clears the adapter instead of leaving stale rows.
            adapter.setItems(it ?: mutableListOf())
            adapter.notifyDataSetChanged()
            if (it != null) {
                // Scroll to the first session that is not completed yet
                for (i in it.indices) {
                    if (!it[i].completed()) {
                        val index = i
                        // The scroll is posted 100 ms later rather than run at once after
                        // notifyDataSetChanged, and it leaves a 48 dp offset from the top. For
                        // example, with sessions [completed, completed, open] it scrolls to index
                        // 2, and the break stops at that first match.
                        recyclerView.postDelayed({
                            linearLayoutManager.scrollToPositionWithOffset(index, recyclerView.context.dpToPx(48f))
                        }, 100)
                        break
                    }
                }
            }
        })
    }

    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(InlineStickyHeaderDecoration(binding.recyclerView, adapter))
    }

    companion object {

        /**
         * These are request codes, and only SELECT_ASSIGNMENT turns on the assignment flag.
         */
        const val SELECT_SESSION = 1
        const val SELECT_ASSIGNMENT = 2

        /**
         * The assignment flag is derived from the request code: requestCode 2 gives
         * assignment=true and the select_assignment title, while any other code gives false.
         */
        fun startActivityForResult(fragment: Fragment, classId: Long, requestCode: Int, seminary: Boolean) {

            val intent = Intent(fragment.context, SelectSessionActivity::class.java)
            intent.putExtras(SelectSessionActivityArgs(classId, seminary, requestCode == SELECT_ASSIGNMENT).toBundle())
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
