package com.miralio.features.rateapp.impl.presentation.rate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import bindingcache.BindingInflaterCache
import com.miralio.android.uikit.widgets.buttons.IconButton
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import flowcollect.UiHelpers
import terminal.account.view.FlowKindWrapper
import app.presentation.coroutines.LayoutChangeAction
import rateappbinding.RateAppBinding
import rateappstate.RateAppState
import rateappui.RateAppClickListener
import app.rateapp.ui.RateAppInsetsListener
import rateapp.ui.RateAppStateCollector
import rateappviewmodel.RateAppViewModel
import app.base3.MapViewModelFactory
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import com.miralio.android.uikit.utils.Drawable

/**
 * The cache is keyed by binding class, so the entry found under this key is the inflater built
 * below for the same class.
 */
class RateAppFragment : DaggerViewBindingFragment<RateAppBinding>(
    // Reuses the cached inflater of the binding class, creating it reflectively on first use
    run {
        val inflaters = BindingInflaterCache.inflaters
        val cached = inflaters[RateAppBinding::class.java]
        if (cached != null) {
            cached as (LayoutInflater, ViewGroup?) -> RateAppBinding
        } else {
            // Called with a null receiver, so the method must be static; passing false leaves the
            // inflated root unattached to the parent.
            val method = RateAppBinding::class.java.getMethod(
                "a",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            val inflate = { inflater: LayoutInflater, parent: ViewGroup? ->
                method.invoke(null, inflater, parent, false) as RateAppBinding
            }
            // Stored so later instances of this fragment skip the reflective lookup.
            inflaters[RateAppBinding::class.java] = inflate
            inflate
        }
    }
) {

    @Inject
    lateinit var viewModelFactory: MapViewModelFactory

    private val viewModel by viewModels<RateAppViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every path below must lead to startPostponedEnterTransition, either at once or after the
        // next layout, or the enter transition stays held.
        postponeEnterTransition()

        val rootView = requireBinding().root
        // Mutable flag shared with the listener so its value survives between inset dispatches.
        val isApplied = Ref.BooleanRef()
        val onApplyWindowInsetsListener = RateAppInsetsListener(isApplied, this)
        ViewCompat.setOnApplyWindowInsetsListener(rootView, onApplyWindowInsetsListener)

        // Each button gets its own index: 0 for close, 1 to 5 for the stars.
        requireBinding().closeButton.setOnClickListener(RateAppClickListener(this, 0))
        requireBinding().star1Button.setOnClickListener(RateAppClickListener(this, 1))
        requireBinding().star2Button.setOnClickListener(RateAppClickListener(this, 2))
        requireBinding().star3Button.setOnClickListener(RateAppClickListener(this, 3))
        requireBinding().star4Button.setOnClickListener(RateAppClickListener(this, 4))
        requireBinding().star5Button.setOnClickListener(RateAppClickListener(this, 5))
        // Each of the seven flows gets a collector with its own index, 0 to 6, in the order
        // listed.
        val flowWrapper1 = FlowKindWrapper(viewModel.star1State, 7)
        val collector1 = RateAppStateCollector(this, null, 0)
        UiHelpers.collectLatestInScope(this, flowWrapper1, collector1)

        val flowWrapper2 = FlowKindWrapper(viewModel.star2State, 7)
        val collector2 = RateAppStateCollector(this, null, 1)
        UiHelpers.collectLatestInScope(this, flowWrapper2, collector2)

        val flowWrapper3 = FlowKindWrapper(viewModel.star3State, 7)
        val collector3 = RateAppStateCollector(this, null, 2)
        UiHelpers.collectLatestInScope(this, flowWrapper3, collector3)

        val flowWrapper4 = FlowKindWrapper(viewModel.star4State, 7)
        val collector4 = RateAppStateCollector(this, null, 3)
        UiHelpers.collectLatestInScope(this, flowWrapper4, collector4)

        val flowWrapper5 = FlowKindWrapper(viewModel.star5State, 7)
        val collector5 = RateAppStateCollector(this, null, 4)
        UiHelpers.collectLatestInScope(this, flowWrapper5, collector5)

        val flowWrapper6 = FlowKindWrapper(viewModel.submitEnabled, 7)
        val collector6 = RateAppStateCollector(this, null, 5)
        UiHelpers.collectLatestInScope(this, flowWrapper6, collector6)

        val flowWrapper7 = FlowKindWrapper(viewModel.submitVisible, 7)
        val collector7 = RateAppStateCollector(this, null, 6)
        UiHelpers.collectLatestInScope(this, flowWrapper7, collector7)

        val isLaidOut = view.isLaidOut()
        // A view that is laid out with no pending layout has final sizes, so the transition starts
        // now and no layout listener is added.
        if (isLaidOut && !view.isLayoutRequested()) {
            startPostponedEnterTransition()
            return
        }

        // Otherwise the transition waits for the next layout pass.
        val layoutChangeAction = LayoutChangeAction(6, this)
        view.addOnLayoutChangeListener(layoutChangeAction)
    }

    companion object {

        @JvmStatic
        fun bindIcon(view: RateAppFragment, button: IconButton, state: RateAppState) {
            val context = view.requireContext()
            val iconDrawable = Drawable(context, state.iconRes)
            button.setIcon(iconDrawable)
        }
    }
}
