/*
 * Runs a small PIN state machine on one screen. onCreate picks the first step from whether a PIN
 * exists and from the reset or remove extras. Each tap of OK goes to onPinEntered, which either
 * moves between CREATE and CONFIRM, or checks the entry with PinUtil and then succeeds, returns to
 * CREATE, or removes the PIN. showStep redraws the message; while a checking step is locked, it
 * disables input and schedules itself on the main handler for the unlock time. Limits come from
 * intent extras, with defaults when they are absent.
 */
package org.valnoria.ldsaccount.ux.pin

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import java.time.Instant
import org.valnoria.ldsaccount.R
import org.valnoria.ldsaccount.prefs.PinUtil

/**
 * Asks for the app's PIN: creates and confirms a new one when none is set, checks an entered one
 * (wrong entries counted, locking the PIN for a while after too many), and changes or removes it
 * after the current one is entered. The app says what follows through the abstract callbacks.
 */
abstract class PinActivity : AppCompatActivity() {

    /**
     * ENTER and the two VERIFY steps check the existing PIN, while CREATE and CONFIRM set a new
     * one.
     */
    private enum class Step { ENTER, VERIFY_TO_RESET, VERIFY_TO_REMOVE, CREATE, CONFIRM }

    abstract fun getPromptTitle(): String

    /** The PIN was entered correctly, or a new one was set. */
    abstract fun onSuccess()

    abstract fun onPinRemoved()

    abstract fun onSignOut()

    private lateinit var pinUtil: PinUtil
    private lateinit var messageView: TextView
    private lateinit var pinEditText: EditText
    private lateinit var okButton: Button

    /**
     * Not saved across recreation: a recreated activity restarts from the step onCreate picks, and
     * newPin is lost.
     */
    private var step = Step.ENTER
    private var newPin = ""
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Redraws the screen when the lock runs out. onDestroy removes it so it cannot run after the
     * activity is gone.
     */
    private val unlockCheck = Runnable { showStep() }

    private val minPinLength get() = intent.getIntExtra(ARG_MIN_PIN_LENGTH, DEFAULT_MIN_PIN_LENGTH)
    private val pinLockCount get() = intent.getIntExtra(ARG_PIN_LOCK_COUNT, DEFAULT_PIN_LOCK_COUNT)
    /**
     * Read on each access; a missing array falls back to a single 60-second lock.
     */
    private val pinLockTimeoutSeconds: List<Long>
        get() = intent.getLongArrayExtra(ARG_PIN_LOCK_TIMEOUT_SECONDS)?.toList() ?: DEFAULT_LOCK_TIMEOUT_SECONDS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pin_activity)
        pinUtil = PinUtil(application)
        findViewById<TextView>(R.id.pinTitleTextView).text = getPromptTitle()
        messageView = findViewById(R.id.pinMessageTextView)
        pinEditText = findViewById(R.id.pinEditText)
        okButton = findViewById(R.id.pinOkButton)
        okButton.setOnClickListener { onPinEntered(pinEditText.text.toString()) }
        findViewById<Button>(R.id.pinSignOutButton).setOnClickListener { onSignOut() }

        // With no PIN set, the reset and remove extras are ignored and the user creates a PIN.
        step = when {
            !pinUtil.hasPinSet() -> Step.CREATE
            intent.getBooleanExtra(ARG_RESET_PIN, false) -> Step.VERIFY_TO_RESET
            intent.getBooleanExtra(ARG_REMOVE_PIN, false) -> Step.VERIFY_TO_REMOVE
            else -> Step.ENTER
        }
        // Entering the PIN guards the app: leaving this screen leaves the app.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // During create, confirm or either verify step, back only finishes this activity.
                if (step == Step.ENTER) finishAffinity() else finish()
            }
        })
        showStep()
    }

    override fun onDestroy() {
        handler.removeCallbacks(unlockCheck)
        super.onDestroy()
    }

    private fun showStep(message: String? = null) {
        pinEditText.text.clear()
        // Locks apply only to steps that check the existing PIN, so creating a new one is never
        // locked.
        val checking = step != Step.CREATE && step != Step.CONFIRM
        val locked = checking && pinUtil.isLocked()
        pinEditText.isEnabled = !locked
        okButton.isEnabled = !locked
        messageView.text = when {
            locked -> {
                handler.removeCallbacks(unlockCheck)
                // Example: an unlock time 30 s away posts the redraw 30 000 ms later. Removing the
                // old callback first keeps only one pending.
                handler.postDelayed(unlockCheck, pinUtil.unlockTime.toEpochMilli() - Instant.now().toEpochMilli())
                getString(R.string.pin_locked, DateUtils.formatDateTime(this, pinUtil.unlockTime.toEpochMilli(), DateUtils.FORMAT_SHOW_TIME))
            }
            message != null -> message
            step == Step.CREATE -> getString(R.string.pin_create, minPinLength)
            step == Step.CONFIRM -> getString(R.string.pin_confirm)
            else -> getString(R.string.pin_enter)
        }
    }

    private fun onPinEntered(entry: String) {
        when (step) {
            Step.CREATE -> {
                // Example with the default minimum of 4: "123" stays in CREATE with the too-short
                // message, while "1234" moves to CONFIRM.
                if (entry.length < minPinLength) {
                    showStep(getString(R.string.pin_too_short, minPinLength))
                } else {
                    newPin = entry
                    step = Step.CONFIRM
                    showStep()
                }
            }
            Step.CONFIRM -> {
                if (entry == newPin) {
                    pinUtil.setPin(entry)
                    onSuccess()
                } else {
                    // A mismatch sends the user back to choose the PIN again, and the next CREATE
                    // entry overwrites newPin.
                    step = Step.CREATE
                    showStep(getString(R.string.pin_mismatch))
                }
            }
            else -> {
                // A locked PIN also fails here without counting a try. showStep then shows the
                // lock message instead of the tries left, because its locked branch comes first.
                if (!pinUtil.checkPin(entry, pinLockCount, pinLockTimeoutSeconds)) {
                    showStep(getString(R.string.pin_wrong, pinUtil.triesLeft(pinLockCount)))
                    return
                }
                when (step) {
                    Step.VERIFY_TO_RESET -> {
                        step = Step.CREATE
                        showStep()
                    }
                    Step.VERIFY_TO_REMOVE -> {
                        pinUtil.removePin()
                        onPinRemoved()
                    }
                    else -> onSuccess()
                }
            }
        }
    }

    companion object {
        const val ARG_MIN_PIN_LENGTH = "minPinLength"
        const val ARG_PIN_LOCK_COUNT = "pinLockCount"
        const val ARG_PIN_LOCK_TIMEOUT_SECONDS = "pinLockTimeoutSeconds"
        const val ARG_RESET_PIN = "resetPin"
        const val ARG_REMOVE_PIN = "removePin"
        const val ARG_WAS_BIOMETRIC_ALLOWED = "wasBiometricAllowed"
        const val ARG_IS_BIOMETRIC_ALLOWED = "isBiometricAllowed"

        private const val DEFAULT_MIN_PIN_LENGTH = 4
        private const val DEFAULT_PIN_LOCK_COUNT = 5
        private val DEFAULT_LOCK_TIMEOUT_SECONDS = listOf(60L)

        /**
         * Builds the extras for starting this activity. The lock timeouts travel as a long array,
         * which pinLockTimeoutSeconds turns back into a list.
         */
        fun getArgsBundle(
            minPinLength: Int,
            pinLockCount: Int,
            pinLockTimeoutSeconds: List<Long>,
            resetPin: Boolean,
            removePin: Boolean,
            wasBiometricAllowed: Boolean,
            isBiometricAllowed: Boolean,
        ): Bundle = bundleOf(
            ARG_MIN_PIN_LENGTH to minPinLength,
            ARG_PIN_LOCK_COUNT to pinLockCount,
            ARG_PIN_LOCK_TIMEOUT_SECONDS to pinLockTimeoutSeconds.toLongArray(),
            ARG_RESET_PIN to resetPin,
            ARG_REMOVE_PIN to removePin,
            ARG_WAS_BIOMETRIC_ALLOWED to wasBiometricAllowed,
            ARG_IS_BIOMETRIC_ALLOWED to isBiometricAllowed,
        )
    }
}
