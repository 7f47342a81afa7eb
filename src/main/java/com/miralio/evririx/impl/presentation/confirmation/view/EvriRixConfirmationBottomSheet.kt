/*
 * Shows a bottom sheet that asks the user to confirm a leverage change and draws whatever state
 * the view model publishes. The account and the leverage travel in the fragment arguments under
 * fixed keys set by newInstance, and two getters read them back on each access, so the sheet must
 * be created through newInstance. Button taps go to the view model. Its flows drive the confirm
 * loader, the cancel button, cancelability, the title and the subtitle, and any non-null close
 * event dismisses the sheet. All collectors are tied to viewLifecycleOwner rather than to the
 * fragment.
 */
package com.miralio.evririx.impl.presentation.confirmation.view

import account4.Leverage
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.observe
import com.miralio.core.widget.allowDragging
import com.miralio.evririx.impl.presentation.confirmation.models.BottomSheetState
import com.miralio.evririx.impl.presentation.confirmation.models.CancelButtonState
import com.miralio.evririx.impl.presentation.confirmation.models.ConfirmButtonState
import com.miralio.evririx.impl.presentation.confirmation.models.SubtitleState
import com.miralio.evririx.impl.presentation.confirmation.models.TitleState
import com.miralio.evririx.impl.presentation.confirmation.viewmodel.EvriRixConfirmationBottomSheetViewModel
import com.miralio.features.account.evririx.impl.databinding.BottomSheetEvriRixConfirmationBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

/**
 * Bottom sheet fragment for confirming leverage change.
 *
 * This fragment displays a confirmation dialog for changing leverage settings.
 */
internal class EvriRixConfirmationBottomSheet : DaggerViewBindingBottomSheetFragment<BottomSheetEvriRixConfirmationBinding>(
    run {
        // Reuse the cached inflate function, or resolve the binding's static inflate method once and cache it
        val cached = Binding.inflaters[BottomSheetEvriRixConfirmationBinding::class.java]
        /**
         * Binding.inflaters is keyed by binding class, so the reflective lookup below runs only
         * while no function is stored for this class yet.
         */
        if (cached != null) {
            @Suppress("UNCHECKED_CAST")
            cached as (LayoutInflater, ViewGroup?) -> BottomSheetEvriRixConfirmationBinding
        } else {
            // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean); getMethod
            // throws NoSuchMethodException if the binding has no such method.
            val method = BottomSheetEvriRixConfirmationBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // invoke gets a null receiver because inflate is static, and false for attachToParent
            // so the returned root is not added to the parent here.
            val inflate: (LayoutInflater, ViewGroup?) -> BottomSheetEvriRixConfirmationBinding = { inflater, parent ->
                method.invoke(null, inflater, parent, false) as BottomSheetEvriRixConfirmationBinding
            }
            Binding.inflaters[BottomSheetEvriRixConfirmationBinding::class.java] = inflate
            inflate
        }
    },
) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val viewModel: EvriRixConfirmationBottomSheetViewModel by viewModels {
        viewModelFactory
    }

    // On TIRAMISU and later the typed getSerializable overload is used; older versions use the
    // untyped call with a safe cast, so a missing or wrongly typed value gives null in both
    // branches.
    val accountModel: AccountModel
        get() {
            val bundle = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("ACCOUNT_MODEL_KEY", AccountModel::class.java)
            } else {
                bundle.getSerializable("ACCOUNT_MODEL_KEY") as? AccountModel
            }
            // The !! turns a missing account into a NullPointerException, and requireArguments
            // throws IllegalStateException when no arguments were set.
            return serializable!!
        }

    // Same lookup as accountModel but under the "LEVERAGE" key, with the same failure on a missing
    // value.
    val leverage: Leverage
        get() {
            val bundle = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("LEVERAGE", Leverage::class.java)
            } else {
                bundle.getSerializable("LEVERAGE") as? Leverage
            }
            return serializable!!
        }


    // allowDragging is applied again on every resume; the safe cast skips it when the dialog is
    // null or not a BottomSheetDialog.
    override fun onResume() {
        super.onResume()
        (dialog as? BottomSheetDialog)?.allowDragging()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle window insets for edge-to-edge layouts
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Only the bottom padding is replaced, by the system bar inset, while the other sides
            // keep their current padding; below Q no listener is set and the padding stays as laid
            // out.
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars.bottom)
                // Insets are returned unconsumed, so child views still receive them.
                insets
            }
        }

        binding.cancelEvriRix.setOnClickListener {
            viewModel.onCancelClicked()
        }
        binding.confirmEvriRix.setOnClickListener {
            viewModel.onConfirmClicked()
        }

        // Observe ViewModel outputs
        viewModel.closeScreen.filterNotNull().observe(viewLifecycleOwner) {
            // Because of filterNotNull, a null value in closeScreen never dismisses the sheet;
            // every non-null emission does.
            dismiss()
        }
        viewModel.confirmButtonStateFlow.observe(viewLifecycleOwner) { renderConfirmButton(it) }
        viewModel.cancelButtonStateFlow.observe(viewLifecycleOwner) { renderCancelButton(it) }
        viewModel.bottomSheetStateFlow.observe(viewLifecycleOwner) { renderBottomSheet(it) }
        viewModel.titleStateFlow.observe(viewLifecycleOwner) { renderTitle(it) }
        viewModel.subtitleStateFlow.observe(viewLifecycleOwner) { renderSubtitle(it) }
    }

    private fun renderConfirmButton(state: ConfirmButtonState) {
        // The loader shows only in the Loading state; every other state hides it.
        binding.confirmEvriRix.setLoaderVisible(state == ConfirmButtonState.Loading)
    }

    private fun renderCancelButton(state: CancelButtonState) {
        // Cancel is enabled only in the Active state, so any other state blocks it.
        binding.cancelEvriRix.isEnabled = state == CancelButtonState.Active
    }

    private fun renderBottomSheet(state: BottomSheetState) {
        // While the request runs the sheet can be neither swiped nor tapped away.
        isCancelable = state == BottomSheetState.Closable
    }

    private fun renderTitle(state: TitleState) {
        // Unlimited uses its string as is; Predefined formats state.leverage into its string's
        // argument.
        binding.title.text = when (state) {
            is TitleState.Unlimited -> getString(state.stringRes)
            is TitleState.Predefined -> getString(state.stringRes, state.leverage)
        }
    }

    private fun renderSubtitle(state: SubtitleState) = with(binding) {
        // The alert icon marks the high-risk warning only.
        alertIcon.isVisible = state == SubtitleState.HighRiskSubtitle
        subtitle.setText(
            when (state) {
                SubtitleState.HighRiskSubtitle -> R.string.change_leverage_confirmation_high_risk
                SubtitleState.MediumAndLowSubtitleState -> R.string.change_leverage_bottom_sheet_subtitle
            }
        )
    }

    companion object {
        /**
         * These keys must match the ones the accountModel and leverage getters read, or those
         * getters throw.
         */
        fun newInstance(accountModel: AccountModel, leverage: Leverage): EvriRixConfirmationBottomSheet =
            EvriRixConfirmationBottomSheet().apply {
                arguments = bundleOf("ACCOUNT_MODEL_KEY" to accountModel, "LEVERAGE" to leverage)
            }
    }
}
