/*
 * Implements the sign-in screens as fragments that share one activity-scoped SignInViewModel.
 * SignInStepFragment inflates a common layout and wires the main button to onNext with the trimmed
 * field text, and the cancel button to close. It also offers helpers that bind progress and error
 * LiveData and set the title, hint, input type and secondary link. The username, password, code
 * and push steps fill in that template, while the options screen builds one button per factor
 * instead. The two-step screens send their challenge only on first creation, so a recreated view
 * does not send another.
 */
package org.valnoria.ldsaccount.ux.okta

import android.os.Bundle
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.SignInNavigationDirections
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorProviderType
import org.valnoria.ldsaccount.okta.dto.type.OktaAuthNFactorType

/**
 * One step of the sign-in (layout signin_step_fragment): a title, a helper line, a field, an error
 * line, a progress indicator, the main button and a secondary link. Steps share the activity's
 * [SignInViewModel].
 */
abstract class SignInStepFragment : BaseSignInFragment() {
    /**
     * Scoped to the activity, so each step reads and writes the same sign-in state.
     */
    protected val viewModel: SignInViewModel by activityViewModels()
    /**
     * Set in onViewCreated, so subclasses must call super before using these.
     */
    protected lateinit var editText: EditText
    protected lateinit var helperTextView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.signin_step_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        editText = view.findViewById(R.id.signInEditText)
        helperTextView = view.findViewById(R.id.signInHelperTextView)
        // onNext always receives the field text with surrounding whitespace trimmed.
        view.findViewById<Button>(R.id.signInNextButton).setOnClickListener {
            hideKeyboard()
            onNext(editText.text.toString().trim())
        }
        view.findViewById<View>(R.id.signInCancelButton).setOnClickListener { viewModel.close() }
    }

    protected abstract fun onNext(text: String)

    /**
     * While a request runs, the progress bar shows and the main button is disabled. The error line
     * hides when the message is null or blank.
     */
    protected fun bindProgressAndError(inProgress: LiveData<Boolean>, error: LiveData<String>) {
        val view = requireView()
        val next = view.findViewById<Button>(R.id.signInNextButton)
        val progress = view.findViewById<View>(R.id.signInProgressBar)
        val errorText = view.findViewById<TextView>(R.id.signInErrorTextView)
        inProgress.observeKt { progress.isVisible = it; next.isEnabled = !it }
        error.observeKt { errorText.text = it; errorText.isVisible = !it.isNullOrBlank() }
    }

    /** Binds the helper text, error, progress and "another way" link of a second-factor step. */
    protected fun bindTwoStep() {
        val view = requireView()
        // Subclasses call this after setup, so this observer overrides the visibility that setup
        // gave the secondary link.
        view.findViewById<View>(R.id.signInSecondaryButton).let { secondary ->
            viewModel.twoStepMoreOptionsVisible.observeKt { secondary.isVisible = it }
        }
        viewModel.twoStepHelperText.observeKt { helperTextView.text = it }
        bindProgressAndError(viewModel.twoStepInProgress, viewModel.twoStepErrorResults)
    }

    /**
     * A null secondary hides the link. Otherwise the link shows that string and runs onSecondary
     * on a tap, which by default does nothing.
     */
    protected fun setup(title: Int, hint: Int, inputType: Int, secondary: Int?, onSecondary: () -> Unit = {}) {
        val view = requireView()
        view.findViewById<TextView>(R.id.signInTitleTextView).setText(title)
        editText.setHint(hint)
        editText.inputType = inputType
        view.findViewById<Button>(R.id.signInSecondaryButton).apply {
            isVisible = secondary != null
            secondary?.let { setText(it) }
            setOnClickListener { onSecondary() }
        }
    }
}

/**
 * First step: the field is prefilled with the view model's current username, and the legal text is
 * rendered from HTML.
 */
class SignInUsernameFragment : SignInStepFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(R.string.signin_username_title, R.string.signin_username_hint, InputType.TYPE_CLASS_TEXT, R.string.signin_forgot_username) {
            viewModel.forgotUsername()
        }
        editText.setText(viewModel.currentUsername)
        bindProgressAndError(viewModel.usernameInProgress, viewModel.usernameErrorResults)
        val legal = view.findViewById<TextView>(R.id.signInLegalTextView)
        // LinkMovementMethod makes the links produced by fromHtml tappable.
        legal.movementMethod = LinkMovementMethod.getInstance()
        viewModel.legalTextLiveData.observeKt { legal.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        showKeyboardAndRequestFocus(editText)
    }

    override fun onNext(text: String) {
        viewModel.signInUsername(text)
    }
}

class SignInPasswordFragment : SignInStepFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(R.string.signin_password_title, R.string.signin_password_hint,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD, R.string.signin_forgot_password) {
            viewModel.forgotPassword()
        }
        // The helper line shows the username entered in the earlier step.
        helperTextView.text = viewModel.currentUsername
        bindProgressAndError(viewModel.passwordInProgress, viewModel.passwordErrorResults)
        showKeyboardAndRequestFocus(editText)
    }

    override fun onNext(text: String) {
        viewModel.signInPassword(text)
    }
}

/** A code sent by text message or shown by an authenticator app. */
class SignInTwoStepFragment : SignInStepFragment() {
    /**
     * Read from the arguments on each access. requireNotNull throws if the navigation supplied no
     * factor type.
     */
    private val factorType: OktaAuthNFactorType
        get() = requireNotNull(BundleCompat.getSerializable(requireArguments(), SignInNavigationDirections.ARG_FACTOR_TYPE, OktaAuthNFactorType::class.java))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup(R.string.signin_two_step_title, R.string.signin_code_hint, InputType.TYPE_CLASS_NUMBER, R.string.signin_try_another_way) {
            viewModel.twoStepTryAnotherWay()
        }
        bindTwoStep()
        // Runs only on first creation, so after a rotation the restored screen does not send the
        // challenge again. A missing provider falls back to UNKNOWN.
        if (savedInstanceState == null) {
            val provider = BundleCompat.getSerializable(requireArguments(), SignInNavigationDirections.ARG_PROVIDER, OktaAuthNFactorProviderType::class.java)
            viewModel.sendFactorChallenge(factorType, provider ?: OktaAuthNFactorProviderType.UNKNOWN)
        }
        showKeyboardAndRequestFocus(editText)
    }

    override fun onNext(text: String) {
        viewModel.signInTwoStep(factorType, text)
    }
}

/** Waits for the user to approve the sign-in on their phone. */
class SignInTwoStepPushFragment : SignInStepFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The push step reuses the template but hides the field and main button. The progress bar
        // is shown at first, then bindTwoStep ties it to twoStepInProgress.
        setup(R.string.signin_two_step_title, R.string.signin_code_hint, InputType.TYPE_NULL, R.string.signin_try_another_way) {
            viewModel.twoStepTryAnotherWay()
        }
        editText.isVisible = false
        view.findViewById<View>(R.id.signInNextButton).isVisible = false
        view.findViewById<View>(R.id.signInProgressBar).isVisible = true
        bindTwoStep()
        // Starts the push wait once. A recreated view relies on the wait already held by the
        // activity-scoped view model.
        if (savedInstanceState == null) viewModel.sendFactorChallenge(OktaAuthNFactorType.PUSH)
    }

    override fun onDestroyView() {
        // A rotation keeps the wait, since the recreated view sends no new challenge.
        if (!requireActivity().isChangingConfigurations) viewModel.cancelAwaitVerify()
        super.onDestroyView()
    }

    /**
     * There is no field to submit, because approval arrives through the view model.
     */
    override fun onNext(text: String) = Unit
}

/** The user's other factors, one button each. */
class SignInTwoStepOptionsFragment : BaseSignInFragment() {
    private val viewModel: SignInViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.signin_options_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<LinearLayout>(R.id.signInOptionsLayout)
        // Adds one button per factor, so an empty or null list leaves only the cancel button. SMS
        // and push labels include the phone number or device name. Other code factors show the
        // provider's app name, or UNKNOWN's name when no provider is set.
        viewModel.getFactors().orEmpty().forEach { factor ->
            val label = when (factor.factorType) {
                OktaAuthNFactorType.PASSWORD -> getString(R.string.signin_option_password)
                OktaAuthNFactorType.SMS -> getString(R.string.signin_option_sms, factor.phoneNumber)
                OktaAuthNFactorType.PUSH -> getString(R.string.signin_option_push, factor.deviceName)
                else -> getString(R.string.signin_option_code, getString((factor.provider ?: OktaAuthNFactorProviderType.UNKNOWN).nameResId))
            }
            list.addView(Button(requireContext()).apply {
                text = label
                setOnClickListener { viewModel.onTwoStepFactorOptionSelected(factor) }
            })
        }
        // Cancels with backOnCancel set, unlike the step screens, whose cancel calls close.
        view.findViewById<View>(R.id.signInCancelButton).setOnClickListener { viewModel.cancel(backOnCancel = true) }
    }
}
