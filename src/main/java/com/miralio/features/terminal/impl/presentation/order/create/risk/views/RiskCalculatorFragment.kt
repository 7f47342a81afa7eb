/*
 * Runs a risk-calculator bottom sheet that renders the state of RiskCalculatorViewModel into the
 * risk, stop-loss and open-price inputs and the result area. Every ScreenState emission cancels
 * the collectors started for the previous state and launches new ones for each field's flows and
 * the result flow, so the shared views only follow the latest state. Pressing OK applies the
 * changes and dismisses the sheet. Pressing Cancel, or any other cancel of the dialog, triggers
 * the cancel listener, which restores the view model. Window insets pad the sheet container and
 * raise the messages overlay. The caller passes a Serializable Params through the fragment
 * arguments.
 */
package com.miralio.features.terminal.impl.presentation.order.create.risk.views

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.core.presentation.di.DaggerViewBindingBottomSheetFragment
import com.miralio.core.presentation.insets.enableInsets
import com.miralio.core.presentation.insets.isInsetsSupported
import com.miralio.core.presentation.messages.MessagesOverlay
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.Binding
import com.miralio.core.widget.attachBottomView
import com.miralio.features.terminal.impl.databinding.DialogRiskCalculatorBinding
import com.miralio.features.terminal.impl.databinding.LayoutRiskCalculatorValuesBarBinding
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.InputLayout
import com.miralio.features.terminal.impl.presentation.commons.views.widgets.KeyboardValuesBar
import com.miralio.features.terminal.impl.presentation.order.create.models.TpSlValue
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.FieldState
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.PriceFieldState
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.ResultState
import com.miralio.features.terminal.impl.presentation.order.create.risk.models.ScreenState
import com.miralio.features.terminal.impl.presentation.order.create.risk.viewmodels.RiskCalculatorViewModel
import com.miralio.features.terminal.impl.presentation.order.create.risk.views.utils.setBadgeState
import com.miralio.features.terminal.impl.presentation.order.create.risk.views.utils.setFieldParams
import com.miralio.features.terminal.impl.presentation.order.create.risk.views.utils.setHint
import com.miralio.features.terminal.impl.presentation.order.create.risk.views.utils.setInfoState
import com.miralio.terminal.connection.model.Order
import com.google.android.material.R
import kotlinx.coroutines.Job
import java.io.Serializable
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * The base class receives the binding factory from inflater(), which is built once and shared
 * through the Binding.inflaters cache.
 */
class RiskCalculatorFragment : DaggerViewBindingBottomSheetFragment<DialogRiskCalculatorBinding>(
    inflater()
) {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var messagesOverlay: MessagesOverlay

    private val viewModel by viewModels<RiskCalculatorViewModel> { factory }

    /**
     * An extra 80dp lift, added to the bottom inset, keeps overlay messages clear of the values
     * bar.
     */
    private val bottomOffsetPx: Int by lazy(LazyThreadSafetyMode.NONE) {
        dpToPx(80)
    }

    /**
     * This is assigned inside attachValuesBar. That call must run before keyboardValuesBar is
     * first read, or the lateinit access throws.
     */
    private lateinit var bottomLayoutBinding: LayoutRiskCalculatorValuesBarBinding

    /**
     * The values bar is built lazily because it needs the dialog's coordinator and the inflated
     * bottom bar. Neither exists when the fragment is constructed.
     */
    private val keyboardValuesBar by lazy {
        KeyboardValuesBar(
            findCoordinatorView(),
            bottomLayoutBinding.valuesBarLayout,
            lifecycle
        )
    }

    /**
     * These are the collectors tied to the ScreenState currently shown. They are replaced as a
     * whole on each new state.
     */
    private val jobs = mutableListOf<Job>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableInsets()
        setupWindowInsets()
        // The values bar is attached before screen state is collected, because setScreenState
        // reads keyboardValuesBar.
        attachValuesBar()

        binding.stopLossView.setValue(null)
        binding.openPriceView.setValue(null)
        binding.riskView.setValue(null)

        launchAndCollectInStarted(viewModel.screenState, ::setScreenState)

        binding.okButton.setOnClickListener(::confirmAndDismiss)
        binding.cancelButton.setOnClickListener(::cancelAndDismiss)
        // Only a dialog cancel reaches restore. The OK path dismisses without cancelling, so the
        // applied changes are kept.
        requireDialog().setOnCancelListener(::restoreOnDialogCancel)
    }

    private fun attachValuesBar() {
        attachBottomView(binding.root) { anchor ->
            LayoutRiskCalculatorValuesBarBinding
                .inflate(layoutInflater, anchor, true)
                .also { bottomLayoutBinding = it }
                .root
        }
    }

    private fun setScreenState(screenState: ScreenState) {
        // Without this step, collectors from an older state would keep writing into the same input
        // views alongside the new ones.
        jobs.cancelAll()

        jobs += launchFieldJobs(binding.riskView, screenState.riskFieldState, keyboardValuesBar)
        jobs += launchFieldJobs(binding.stopLossView, screenState.stopLossFieldState, keyboardValuesBar)
        jobs += launchPriceJobs(screenState.priceFieldState)

        // The result flow drives the volume text, the error text and whether OK is enabled.
        jobs += launchAndCollectInCreated(screenState.resultStateFlow, ::setResultState)
    }

    private fun setResultState(resultState: ResultState) {
        binding.volumeView.text = resultState.recommendedVolumeText.getString(requireContext())
        binding.volumeErrorView.text = resultState.volumeErrorText?.getString(requireContext())
        binding.okButton.isEnabled = resultState.isConfirmEnabled
    }

    /**
     * This returns two jobs, one per flow: info state and field params. The caller adds both to
     * jobs so the next state can cancel them.
     */
    private fun launchFieldJobs(
        view: InputLayout,
        fieldState: FieldState,
        keyboardValuesBar: KeyboardValuesBar
    ): List<Job> = listOf(
        launchAndCollectInCreated(fieldState.infoStateFlow) { info ->
            view.setInfoState(info)
        },
        launchAndCollectInCreated(fieldState.paramsStateFlow) { params ->
            view.setFieldParams(params, keyboardValuesBar)
        }
    )

    /**
     * The price params are applied once, at the moment of the call, rather than collected. Only
     * the info, hint and badge flows yield jobs, which gives three per call.
     */
    private fun launchPriceJobs(priceState: PriceFieldState): List<Job> = buildList {
        binding.openPriceView.setFieldParams(priceState.paramsState, keyboardValuesBar)
        add(
            launchAndCollectInCreated(priceState.infoStateFlow) { info ->
                binding.openPriceView.setInfoState(info)
            }
        )
        add(
            launchAndCollectInCreated(priceState.hintTextFlow) { text ->
                binding.openPriceView.setHint(text)
            }
        )
        add(
            launchAndCollectInCreated(priceState.badgeTextFlow) { text ->
                binding.openPriceBadgeView.setBadgeState(text)
            }
        )
    }

    /**
     * Active jobs are cancelled first. The list is then cleared, so finished and cancelled jobs
     * never build up across states.
     */
    private fun MutableList<Job>.cancelAll() {
        filter { it.isActive }
            .forEach { it.cancel() }
        clear()
    }

    private fun setupWindowInsets() {
        // Handle content area
        val contentView = findContainerView()
        // The type constants are distinct bit flags, so adding them gives the same mask as a
        // bitwise OR. getInsets then returns the largest bottom inset of the system bars and the
        // keyboard.
        val windowInsetTypeMask = WindowInsetsCompat.Type.systemBars() + WindowInsetsCompat.Type.ime()
        if (isInsetsSupported()) {
            ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, windowInsets ->
                val inset = windowInsets.getInsets(windowInsetTypeMask)
                // For example, a 900px keyboard inset with 80dp at density 2 (160px) gives an
                // overlay offset of 1060px.
                messagesOverlay.setBottomOffset(inset.bottom + bottomOffsetPx)

                // The bottom padding equals the inset, which keeps the sheet content above the
                // keyboard or navigation bar.
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, inset.bottom)
                // The insets are returned unchanged, so child views still receive them.
                windowInsets
            }
        }
    }

    private fun findContainerView(): View {
        // This is an id from the Material library's R: the bottom sheet dialog's own container,
        // not a view of this fragment's layout.
        return requireDialog().findViewById(R.id.container)
    }

    private fun findCoordinatorView(): ViewGroup {
        return requireDialog().findViewById(R.id.coordinator)
    }

    private fun confirmAndDismiss(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.applyChanges()
        // This form of dismiss does not throw when the fragment's state has already been saved.
        dismissAllowingStateLoss()
    }

    private fun cancelAndDismiss(@Suppress("UNUSED_PARAMETER") view: View) {
        requireDialog().cancel()
    }

    private fun restoreOnDialogCancel(@Suppress("UNUSED_PARAMETER") di: DialogInterface) {
        viewModel.restore()
    }

    /**
     * requireArguments throws when the fragment has no arguments. The getter returns null when the
     * key is missing or holds another type.
     */
    val params: Params?
        get() {
            val bundle = requireArguments()
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The class-checked overload is used from API 33 on. Older APIs fall back to the
                // untyped call with a safe cast.
                bundle.getSerializable(ARG_PARAMS, Params::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(ARG_PARAMS) as? Params
            }
        }

    /**
     * This is passed through the arguments Bundle, so every field type has to stay Serializable.
     */
    data class Params(
        val volume: Double,
        val type: Order.Type,
        val takeProfit: TpSlValue?,
        val takeProfitPrice: Double?,
        val stopLoss: TpSlValue?,
        val stopLossPrice: Double?,
        val price: Double?
    ) : Serializable

    companion object {

        private const val ARG_PARAMS = "params"

        fun getInstance(params: Params): RiskCalculatorFragment {
            val result = RiskCalculatorFragment()
            // Params is stored under ARG_PARAMS, which is the same key the params getter reads
            // back.
            result.arguments = bundleOf(ARG_PARAMS to params)
            return result
        }

        // Reuses the cached binding inflater or creates a reflective one for the binding's static inflate method
        @Suppress("UNCHECKED_CAST")
        private fun inflater(): (LayoutInflater, ViewGroup?) -> DialogRiskCalculatorBinding {
            // Before the first call for this binding, the cache has no entry, so the code below
            // builds one.
            val cached = Binding.inflaters[DialogRiskCalculatorBinding::class.java]
            if (cached != null) {
                return cached as (LayoutInflater, ViewGroup?) -> DialogRiskCalculatorBinding
            }
            // This looks up the binding class's static inflate(LayoutInflater, ViewGroup,
            // boolean). getMethod throws if no method with that signature exists.
            val method: Method = DialogRiskCalculatorBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The null receiver calls the static method. Passing false leaves attaching the
            // inflated view to the base class.
            val inflater = { layoutInflater: LayoutInflater, group: ViewGroup? ->
                method.invoke(null, layoutInflater, group, false) as DialogRiskCalculatorBinding
            }
            // Later instances take the cached path and skip the reflective lookup.
            Binding.inflaters[DialogRiskCalculatorBinding::class.java] = inflater
            return inflater
        }
    }
}
