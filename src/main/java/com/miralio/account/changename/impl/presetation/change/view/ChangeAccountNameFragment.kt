/*
 * Shows the screen for editing an account's name. It reads the AccountModel from its arguments and
 * forwards text edits, save clicks and toolbar back clicks to a view model shared with the parent
 * fragment. The view model's flows (name text, save-button loader, field error, counter and hint)
 * are drawn into the layout, and keyboard-hide events are handled. Each flow is collected with
 * launchAndCollectLatestIn against viewLifecycleOwner. The fragment must be built with newInstance
 * so its arguments hold the model.
 */
package com.miralio.account.changename.impl.presetation.change.view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import com.miralio.account.changename.impl.presetation.change.models.CounterState
import com.miralio.account.changename.impl.presetation.change.models.NameFieldState
import com.miralio.account.changename.impl.presetation.change.models.SaveChangesButtonState
import com.miralio.account.changename.impl.presetation.change.viewmodel.ChangeAccountNameViewModel
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.hideKeyboard
import com.miralio.core.utils.launchAndCollectLatestIn
import com.miralio.features.account.changename.impl.databinding.FragmentAccountDetailsNameChangeBinding
import javax.inject.Inject

class ChangeAccountNameFragment :
    DaggerViewBindingFragment<FragmentAccountDetailsNameChangeBinding>({ inflater, parent ->
        FragmentAccountDetailsNameChangeBinding.inflate(inflater, parent, false)
    }) {

    // The model is read from the arguments on every access. On API 33 and later the typed
    // getSerializable is used; older versions cast with as?. A missing key or a wrong type gives
    // null, and the !! then throws.
    val accountModel: AccountModel
        get() {
            val bundle = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(ACCOUNT_MODEL_KEY, AccountModel::class.java)
            } else {
                bundle.getSerializable(ACCOUNT_MODEL_KEY) as? AccountModel
            }
            return serializable!!
        }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    // Scoped to the parent fragment, so every fragment using the same owner shares this instance.
    // The factory is read lazily, so viewModelFactory must be injected before the first access.
    private val viewModel: ChangeAccountNameViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )

    // Removes the start padding of the row that holds the input's error text
    private fun fixErrorPadding() {
        ((requireView().findViewById<TextView>(R.id.textinput_error)!!.parent as FrameLayout).parent as LinearLayout).run {
            // Expects the error TextView to sit in a FrameLayout inside a LinearLayout; a missing
            // view or another hierarchy throws here.
            setPaddingRelative(0, paddingTop, paddingEnd, paddingBottom)
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard whenever the screen stops being in the foreground.
        requireActivity().hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarView.apply {
            navigationIconClickListener = { viewModel.onBackButtonClicked() }
        }

        // Each change sends the whole current text, not a delta, to the view model.
        binding.changeAccountName.doOnTextChanged { text, _, _, _ ->
            viewModel.onChangedName(text.toString())
        }

        binding.saveChangesButton.setOnClickListener {
            viewModel.onSaveChangesButtonClicked()
        }

        viewModel.accountNameFlow.launchAndCollectLatestIn(viewLifecycleOwner) {
            // setText also fires the text-changed listener above, so a name pushed by the view
            // model comes back to it through onChangedName.
            binding.changeAccountName.setText(it)
        }

        viewModel.saveChangesButtonFlow.launchAndCollectLatestIn(viewLifecycleOwner) { renderButtonState(it) }
        viewModel.nameFieldStateFlow.launchAndCollectLatestIn(viewLifecycleOwner) { renderNameFieldState(it) }
        viewModel.counterStateFlow.launchAndCollectLatestIn(viewLifecycleOwner) { renderCounterState(it) }
        // The view model closes the feature itself; the event only hides the keyboard.
        viewModel.hideKeyBoardEvent.launchAndCollectLatestIn(viewLifecycleOwner) {
            requireActivity().hideKeyboard()
        }

        viewModel.hintFlow.launchAndCollectLatestIn(viewLifecycleOwner) { renderCreateAccountHintFlow(it) }
    }

    private fun renderButtonState(state: SaveChangesButtonState) {
        // The loader shows only in Loading; every other state hides it.
        binding.saveChangesButton.setLoaderVisible(state == SaveChangesButtonState.Loading)
    }

    private fun renderNameFieldState(state: NameFieldState) {
        // Error shows the localized invalid-name message; Text clears it with null.
        binding.changeAccountNameLayout.error = when (state) {
            NameFieldState.Error -> getString(R.string.account_details_change_account_invalid_name)
            NameFieldState.Text -> null
        }
        // Run after each error update so the error row keeps zero start padding.
        fixErrorPadding()
    }

    private fun renderCounterState(state: CounterState) {
        // The counter is shown for every state except Hidden. Its limit is reapplied from
        // MAX_NAME_SYMBOLS on each render.
        binding.changeAccountNameLayout.isCounterEnabled = state != CounterState.Hidden
        binding.changeAccountNameLayout.counterMaxLength = ChangeAccountNameViewModel.MAX_NAME_SYMBOLS
    }

    private fun renderCreateAccountHintFlow(hint: String) {
        binding.changeAccountNameLayout.hint = hint
    }

    companion object {
        private const val ACCOUNT_MODEL_KEY = "ACCOUNT_MODEL_KEY"

        /**
         * Stores the model under ACCOUNT_MODEL_KEY, which the accountModel getter requires.
         */
        fun newInstance(accountModel: AccountModel): ChangeAccountNameFragment =
            ChangeAccountNameFragment().apply {
                arguments = bundleOf(ACCOUNT_MODEL_KEY to accountModel)
            }
    }
}
