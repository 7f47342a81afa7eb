package com.miralio.account.changename.impl.presetation.change.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import account.rename.ChangeAccountNameViewModel
import app.binding.BindingInflaters
import app.factory.ViewModelFactory
import app.flow.collectLatestInScope
import app.insets.applyDeferredInsetsListener
import app.insets.applyInsetsListener
import app.insets.applyInsetsListenerToButton
import app.keyboard.hideKeyboardInActivity
import ui.accountname2.AccountNameBinding
import com.miralio.account.changename.impl.presetation.change.models.CounterState
import com.miralio.account.changename.impl.presetation.change.models.CreateAccountHint
import com.miralio.account.changename.impl.presetation.change.models.NameFieldState
import com.miralio.account.changename.impl.presetation.change.models.SaveChangesButtonState
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import javax.inject.Inject

class ChangeAccountNameFragment :
    DaggerViewBindingFragment<AccountNameBinding>(
        // The binding's inflate method is looked up by reflection once and cached per binding class
        BindingInflaters.cache[AccountNameBinding::class.java]
            ?.let { it as (LayoutInflater, ViewGroup?) -> AccountNameBinding }
            ?: run {
                val method = AccountNameBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // Passes false, so the binding never attaches its root to the parent during
                // inflation.
                val inflate: (LayoutInflater, ViewGroup?) -> AccountNameBinding = { inflater, parent ->
                    method.invoke(null, inflater, parent, false) as AccountNameBinding
                }
                BindingInflaters.cache[AccountNameBinding::class.java] = inflate
                inflate
            }
    ) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Scoped to the parent fragment, so every child of that parent gets the same view model
    // instance.
    private val viewModel: ChangeAccountNameViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    // Removes the start padding of the row that holds the input's error text
    private fun fixErrorPadding() {
        ((requireView().findViewById<TextView>(R.id.textinput_error).parent as FrameLayout).parent as LinearLayout).run {
            // Depends on textinput_error sitting in a FrameLayout inside a LinearLayout; any other
            // nesting fails the casts. Top, end and bottom padding are kept; only start becomes
            // zero.
            setPaddingRelative(0, paddingTop, paddingEnd, paddingBottom)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen pauses, including when leaving it through back.
        requireActivity().hideKeyboardInActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().apply {
            requireBinding().root.applyDeferredInsetsListener()
            saveChangesButton.applyInsetsListenerToButton()
            changeAccountName.applyInsetsListener()
        }.toolbarView.apply {
            setNavigationIconClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        // Every change is reported, including text set programmatically from accountName below.
        requireBinding().changeAccountName.doOnTextChanged { text, _, _, _ ->
            viewModel.onNameChanged(text.toString())
        }

        requireBinding().saveChangesButton.setOnClickListener {
            viewModel.confirm()
        }

        collectLatestInScope(this, viewModel.title) {
            requireBinding().toolbarView.setTitle(it)
        }

        // setText fires the text listener above, so each emitted name also goes back into
        // onNameChanged.
        collectLatestInScope(this, viewModel.accountName) {
            requireBinding().changeAccountName.setText(it)
        }

        collectLatestInScope(this, viewModel.progress, ::renderButtonState)
        collectLatestInScope(this, viewModel.prohibitedCharsHint, ::renderNameFieldState)
        collectLatestInScope(this, viewModel.inputState, ::renderCounterState)
        // Any event closes the screen; the event value itself is not read.
        collectLatestInScope(this, viewModel.events) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        collectLatestInScope(this, viewModel.submitLabel, ::renderCreateAccountHintFlow)
    }

    private fun renderButtonState(state: SaveChangesButtonState) {
        requireBinding().saveChangesButton.isEnabled = state.isEnabled
    }

    private fun renderNameFieldState(state: NameFieldState) {
        requireBinding().changeAccountNameLayout.error = state.error
        // Runs after every error change so the start padding stays zero each time the error is set
        // or cleared.
        fixErrorPadding()
    }

    private fun renderCounterState(state: CounterState) {
        requireBinding().counterView.text = state.text
    }

    private fun renderCreateAccountHintFlow(hint: CreateAccountHint) {
        requireBinding().changeAccountNameLayout.helperText = hint.text
    }
}
