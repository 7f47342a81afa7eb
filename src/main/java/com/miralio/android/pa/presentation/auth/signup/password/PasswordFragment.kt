/*
 * Runs the password step of sign-up: each edit checks the text against three view model rules and
 * styles one hint line per rule, and the submit button reruns the checks strictly before calling
 * viewModel.submit. While typing, unmet rules show grey; after a submit attempt, they show red.
 * The watcher is attached in onViewCreated and detached in onDestroyView, and every method reads
 * views through currentBindingView(), so they all need a live view.
 */
package com.miralio.android.pa.presentation.auth.signup.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.RegSupportClickedEvent
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.widget.ProgressButton
import javax.inject.Inject
import unnamed.Analytics
import com.miralio.core.utils.Binding
import unnamed.FragmentLiteSignUpPasswordBinding
import unnamed.KeyboardHelper
import com.miralio.android.pa.navigation.Navigator
import unnamed.PasswordViewModel
import com.miralio.core.presentation.mvvm.ViewModelFactory
import androidx.core.content.ContextCompat
import unnamed.hueColor
import unnamed.wi
import unnamed.wk

/**
 * On a cache miss the reflected Method is looked up once and stored, so later instances reuse it;
 * the unchecked cast assumes anything stored under this key has this function type.
 */
internal class PasswordFragment : DaggerViewBindingFragment<FragmentLiteSignUpPasswordBinding>(
    // Cached inflater for this binding, or a new one wrapping the binding's static inflate method
    (Binding.inflaters[FragmentLiteSignUpPasswordBinding::class.java]
        as ((LayoutInflater, ViewGroup?) -> FragmentLiteSignUpPasswordBinding)?)
        ?: BindingInflater(
            FragmentLiteSignUpPasswordBinding::class.java.getMethod(
                "c",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
        ).also { Binding.inflaters[FragmentLiteSignUpPasswordBinding::class.java] = it }
) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    // The factory lambda reads the lateinit field only when invoked, not while this property is
    // initialised before injection; the store comes from this fragment as a ViewModelStoreOwner.
    private val viewModel: PasswordViewModel by wi.a(
        this,
        PasswordViewModel::class,
        ViewModelStoreProvider(FragmentProvider(this)),
        { factory }
    )

    private var textWatcher: TextWatcher? = null

    // Both message overrides ignore the view argument and always anchor the message on the
    // binding's containerView.
    override fun showMessageRes(view: View?, text: Int, listener: (() -> Unit)?) {
        super.showMessageRes(currentBindingView().containerView, text, listener)
    }

    override fun showMessage(view: View?, text: String, listener: (() -> Unit)?) {
        super.showMessage(currentBindingView().containerView, text, listener)
    }

    // Returns the support menu item; the back click does nothing once the fragment has no
    // activity.
    fun setupToolbar(): MenuItem {
        val bar = currentBindingView().toolbarView
        bar.setTitle(R.string.lite_sign_up_password_view_title)
        bar.inflateMenu(R.menu.menu_message)
        bar.setNavigationIcon(R.drawable.ic_arrow_back)
        bar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // Tracks the support click before opening chat, and returning true marks the click as
        // handled.
        return bar.menu.findItem(R.id.menu_message).setOnMenuItemClickListener {
            Analytics.track(RegSupportClickedEvent)
            navigator.toChat((requireActivity()))
            true
        }
    }

    // Detaches the watcher before the base class's own teardown, while the binding is still read
    // through currentBindingView().
    override fun onDestroyView() {
        currentBindingView().passwordView.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(text: Editable?) {
                validatePasswordInput(text.toString())
            }
        }.apply { currentBindingView().passwordView.addTextChangedListener(this) }

        currentBindingView().submitButton.setOnClickListener {
            submitPassword()
        }

        // The posted runnable runs later on the main thread, so the view check skips the keyboard
        // if onDestroyView ran in between.
        currentBindingView().passwordView.post {
            if (this@PasswordFragment.view != null) {
                KeyboardHelper.showKeyboard(currentBindingView().passwordView)
            }
        }
        setupToolbar()
    }

    private fun validatePasswordInput(password: String) {
        checkPassword(password, isTyping = true)
    }

    // All three rules are evaluated and all three hints updated before combining, so every hint
    // reflects the current text even when the first rule fails.
    private fun checkPassword(password: String, isTyping: Boolean): Boolean {
        val lengthOk = viewModel.isLengthValid(password)
        val caseOk = viewModel.isCaseValid(password)
        val symbolsOk = viewModel.isSymbolsValid(password)
        updateLengthHint(lengthOk, isTyping)
        updateCaseHint(caseOk, isTyping)
        updateSymbolsHint(symbolsOk, isTyping)
        return lengthOk && caseOk && symbolsOk
    }

    private fun submitPassword() {
        val password = currentBindingView().passwordView.text.toString()
        // Submit reruns the checks in strict mode, so unmet rules turn red and nothing is
        // submitted.
        if (checkPassword(password, isTyping = false)) {
            wk.a(this).j {
                try {
                    // The button enters progress before submit; if submit throws, the catch
                    // restores it to normal and passes the exception to reportError.
                    setSubmitProgress()
                    viewModel.submit(password)
                } catch (e: Exception) {
                    setSubmitNormal()
                    reportError(e)
                }
            }
        }
    }

    private fun setSubmitProgress() {
        currentBindingView().submitButton.setState(ProgressButton.State.PROGRESS)
    }

    private fun setSubmitNormal() {
        currentBindingView().submitButton.setState(ProgressButton.State.NORMAL)
    }

    private fun updateLengthHint(ok: Boolean, isTyping: Boolean) {
        applyHintStyle(currentBindingView().passwordLengthHintView, ok, isTyping)
    }

    private fun updateCaseHint(ok: Boolean, isTyping: Boolean) {
        applyHintStyle(currentBindingView().passwordCaseHintView, ok, isTyping)
    }

    private fun updateSymbolsHint(ok: Boolean, isTyping: Boolean) {
        applyHintStyle(currentBindingView().passwordSymbolsHintView, ok, isTyping)
    }

    // Example: ok true gives the secondary text colour and a green dot; ok false while typing
    // gives the secondary colour and a grey dot; ok false on submit gives error_600 and a red dot.
    private fun applyHintStyle(target: TextView, ok: Boolean, isTyping: Boolean) {
        val color = when {
            ok -> requireContext().hueColor(android.R.attr.textColorSecondary)
            isTyping -> requireContext().hueColor(android.R.attr.textColorSecondary)
            else -> ContextCompat.getColor(requireContext(), R.color.error_600)
        }
        val icon = when {
            ok -> R.drawable.hint_dot_green
            isTyping -> R.drawable.hint_dot_grey
            else -> R.drawable.hint_dot_red
        }
        target.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        target.setTextColor(color)
    }
}
