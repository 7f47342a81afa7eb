/*
 * Shows a screen where the user types a custom leverage value into an outlined input box. The
 * account, the selected leverage and an unlimited-leverage flag are passed as arguments by
 * newInstance and read back by getters on each access. Typed text runs through
 * CustomLeverageTextWatcher, built with the injected formatter, which reports to
 * viewModel.onLeverageInputted; back, info and save taps also go to the view model. In return, the
 * view model's flows supply the initial text, the range hint, the border colour and keyboard-hide
 * events, each collected through launchAndCollectInStarted.
 */
package com.miralio.evririx.impl.presentation.custom.view

import account4.Leverage
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.android.uikit.utils.dpToPxf
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.utils.getColorFromAttr
import com.miralio.core.utils.hideKeyboard
import com.miralio.evririx.impl.presentation.custom.model.BorderState
import com.miralio.evririx.impl.presentation.custom.model.CustomLeverageRangeState
import com.miralio.evririx.impl.presentation.custom.view.formater.CustomLeverageTextWatcher
import com.miralio.evririx.impl.presentation.custom.view.formater.LeverageInputFormatter
import com.miralio.evririx.impl.presentation.custom.viewmodel.CustomLeverageViewModel
import com.miralio.features.account.evririx.impl.databinding.FragmentEvriRixCustomBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull

internal class CustomLeverageFragment :
    DaggerViewBindingFragment<FragmentEvriRixCustomBinding>(
        run {
            // Reuse the cached inflate function, or resolve the binding's static inflate method once and cache it
            val cached = Binding.inflaters[FragmentEvriRixCustomBinding::class.java]
            /**
             * The unchecked cast holds only if every function stored under this class key returns
             * this binding type.
             */
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                cached as (LayoutInflater, ViewGroup?) -> FragmentEvriRixCustomBinding
            } else {
                val method = FragmentEvriRixCustomBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // Passes false for attachToParent and a null receiver, since the generated inflate
                // method is static.
                val inflate: (LayoutInflater, ViewGroup?) -> FragmentEvriRixCustomBinding = { inflater, parent ->
                    method.invoke(null, inflater, parent, false) as FragmentEvriRixCustomBinding
                }
                Binding.inflaters[FragmentEvriRixCustomBinding::class.java] = inflate
                inflate
            }
        }
    ) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var leverageInputFormatter: LeverageInputFormatter

    val viewModel: CustomLeverageViewModel by viewModels {
        viewModelFactory
    }

    val accountModel: AccountModel
        get() {
            val bundle = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("ACCOUNT_MODEL_KEY", AccountModel::class.java)
            } else {
                bundle.getSerializable("ACCOUNT_MODEL_KEY") as? AccountModel
            }
            // A missing or wrongly typed account gives null in both branches, and the !! then
            // throws NullPointerException.
            return serializable!!
        }

    val selectedLeverage: Leverage
        get() {
            val bundle = requireArguments()
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable("SELECTED_LEVERAGE_KEY", Leverage::class.java)
            } else {
                bundle.getSerializable("SELECTED_LEVERAGE_KEY") as? Leverage
            }
            // Same rule for the selected leverage under "SELECTED_LEVERAGE_KEY": a missing value
            // throws here.
            return serializable!!
        }

    // getBoolean returns false when the key is absent, so unlike the two getters above this one
    // never throws on a missing value.
    val isUnlimitedLeverageAvailable: Boolean
        get() = requireArguments().getBoolean("UNLIMITED_LEVERAGE_AVAILABLE_KEY")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)!!
        // The box starts with the neutral outline colour; renderBorderState replaces this
        // background whenever the border state arrives.
        binding.leverageLayout.background = createOutlinedBackground(root, R.attr.color_other_outlined_border)
        return root
    }


    override fun onPause() {
        super.onPause()
        // The soft keyboard is hidden on every pause, whether or not the field had focus.
        requireActivity().hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The save button stays above the navigation bar and the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            root.updatePadding(
                bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime()).bottom
            )
            // The padding uses the larger bottom inset of the system bars and the keyboard, e.g. a
            // 48 px navigation bar with a 900 px keyboard gives 900 px; insets are returned
            // unconsumed for child views.
            insets
        }

        binding.toolbar.setNavigationIconClickListener {
            viewModel.onBackButtonClicked()
        }
        binding.toolbar.addActionIcon(R.drawable.uikit_icon_circle_info)
            .setOnClickListener {
                viewModel.onLeverageInfoClicked()
            }

        // A tap anywhere on the outlined box moves focus to the input field inside it.
        binding.leverageLayout.setOnClickListener {
            binding.leverageView.requestFocus()
        }

        // The watcher is given the field itself and the injected formatter, and reports changes to
        // viewModel.onLeverageInputted.
        binding.leverageView.addTextChangedListener(
            CustomLeverageTextWatcher(
                editText = binding.leverageView,
                onTextChanged = viewModel::onLeverageInputted,
                leverageInputFormatter = leverageInputFormatter
            )
        )
        binding.saveButton.setOnClickListener {
            viewModel.onSaveButtonClicked()
        }

        launchAndCollectInStarted(viewModel.customLeverageValueFlow) { value ->
            // Only the initial value is put in; later values come from the field itself.
            if (binding.leverageView.text.isNullOrEmpty()) {
                // Typed text is never overwritten, but if the user clears the field, the next
                // emission fills it again.
                binding.leverageView.setText(value)
            }
        }
        launchAndCollectInStarted(viewModel.rangeFlow, ::renderRange)
        launchAndCollectInStarted(viewModel.leverageBorderFlow, ::renderBorderState)
        // filterNotNull keeps a null event value from hiding the keyboard; each non-null value
        // hides it.
        launchAndCollectInStarted(viewModel.hideKeyBoardEvent.filterNotNull()) {
            requireActivity().hideKeyboard()
        }
    }

    private fun renderRange(state: CustomLeverageRangeState) = with(binding) {
        // Hidden hides all three range views and leaves their old text and colour in place; any
        // other state shows them, with one colour resolved from the state's attribute and applied
        // to all three.
        val isShown = state !is CustomLeverageRangeState.Hidden
        rangeStartView.isVisible = isShown
        rangeDashView.isVisible = isShown
        rangeEndView.isVisible = isShown
        if (isShown) {
            val color = requireContext().getColorFromAttr(state.color)
            rangeStartView.text = state.start
            rangeEndView.text = state.end
            rangeStartView.setTextColor(color)
            rangeDashView.setTextColor(color)
            rangeEndView.setTextColor(color)
        }
    }

    private fun renderBorderState(state: BorderState) {
        // Error switches to the error colour; Content returns to the same outline colour set in
        // onCreateView.
        val colorAttr = when (state) {
            BorderState.Error -> R.attr.color_error_main
            BorderState.Content -> R.attr.color_other_outlined_border
        }
        // A new drawable is built on every emission rather than the existing stroke being
        // recoloured.
        binding.leverageLayout.background = createOutlinedBackground(binding.root, colorAttr)
    }

    // Builds a transparent rounded rectangle with a 4 dp corner radius and a 1 dp stroke, its
    // colour resolved from colorAttr against the root's context; it serves both the normal and the
    // error border.
    fun createOutlinedBackground(root: View, colorAttr: Int): GradientDrawable {
        val strokeRadius = root.context.dpToPxf(4)
        val strokeWidth = root.context.dpToPx(1)
        val errorBorderColor = root.context.getColorFromAttr(colorAttr)
        return GradientDrawable().apply {
            setColor(Color.TRANSPARENT)
            cornerRadius = strokeRadius
            setStroke(strokeWidth, errorBorderColor)
        }
    }

    companion object {
        fun newInstance(
            accountModel: AccountModel,
            selectedLeverage: Leverage,
            isUnlimitedLeverageAvailable: Boolean
        ): CustomLeverageFragment = CustomLeverageFragment().apply {
            // The keys must match the ones the getters read; the flag is stored as a plain boolean
            // and defaults to false when read without it.
            arguments = bundleOf(
                "ACCOUNT_MODEL_KEY" to accountModel,
                "SELECTED_LEVERAGE_KEY" to selectedLeverage,
                "UNLIMITED_LEVERAGE_AVAILABLE_KEY" to isUnlimitedLeverageAvailable
            )
        }
    }
}
