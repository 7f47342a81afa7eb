/*
 * Builds the trade screen header's row of toolbar icon buttons from the view model's data and
 * rebuilds it on each emission. In onViewCreated the fragment observes the view model; postButtons
 * then defers bindButtons until after layout. bindButtons gets the ordered list from
 * buildMenuButtons and folds any overflow into a dots button that opens a popup. Each click runs
 * the button's action with the clicked icon view. Swiping down on the handle finishes the activity
 * with its exit transition, and shared elements come from the child fragment manager.
 */
package com.miralio.terminal.presentation.trade.header

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.android.uikit.R as UikitR
import com.miralio.android.uikit.utils.dpToPx
import com.miralio.core.presentation.SharedElementProvider
import com.miralio.core.presentation.findSharedElements
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.presentation.mvvm.ViewModelFactory
import com.miralio.core.utils.ActionButton
import com.miralio.core.utils.Binding
import com.miralio.core.utils.showPopupMenu
import com.miralio.core.widget.FlagLoader
import com.miralio.features.terminal.impl.R
import com.miralio.features.terminal.impl.databinding.FragmentTerminalHeaderBinding
import com.miralio.features.terminal.impl.databinding.ItemToolbarButtonBinding
import com.miralio.terminal.api.data.config.TerminalConfig
import com.miralio.features.terminal.impl.presentation.navigation.TerminalRouter
import com.miralio.terminal.presentation.order.OrdersDialog

import javax.inject.Inject

class HeaderFragment :
    DaggerViewBindingFragment<FragmentTerminalHeaderBinding>(
        // Inflater is cached per binding class and resolved reflectively on first use
        run {
            /**
             * The cached value is the same reflective lambda built below, so the unchecked cast
             * only restores its type.
             */
            val cached = Binding.inflaters[FragmentTerminalHeaderBinding::class.java]
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                cached as (LayoutInflater, ViewGroup?) -> FragmentTerminalHeaderBinding
            } else {
                // The generated binding's static inflate(LayoutInflater, ViewGroup, boolean) is
                // looked up once. It is invoked with a null receiver because it is static.
                val method = FragmentTerminalHeaderBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // This always passes false for attachToParent, so the returned view is not added
                // to the given group.
                val inflate: (LayoutInflater, ViewGroup?) -> FragmentTerminalHeaderBinding = { layoutInflater, group ->
                    method.invoke(null, layoutInflater, group, false) as FragmentTerminalHeaderBinding
                }
                // Storing the lambda lets later instances skip the getMethod lookup.
                Binding.inflaters[FragmentTerminalHeaderBinding::class.java] = inflate
                inflate
            }
        }
    ),
    SharedElementProvider {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var router: TerminalRouter

    @Inject
    lateinit var flagLoader: FlagLoader

    @Inject
    lateinit var account: AccountModel

    @Inject
    lateinit var config: TerminalConfig

    private val viewModel by viewModels<HeaderViewModel> { factory }
    // This is lazy so the injected config and account are read only after injection. It is then
    // fixed for this fragment instance, so later account changes don't alter which buttons appear.
    private val isTradeEnabled by lazy { config.isTradeEnabled(account) }

    override val sharedElements: List<Pair<View, String>>
        get() = childFragmentManager.findSharedElements()

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        viewModel.data.observe(viewLifecycleOwner) { postButtons(it) }

        binding.handleView.onSwipeDown = {
            requireActivity().finishAfterTransition()
        }
    }

    // Posting to buttonsLayout delays binding until the layout pass has run, because bindButtons
    // depends on the container's measured width.
    private fun postButtons(model: HeaderViewModel.DataModel) =
        binding.buttonsLayout.post { bindButtons(model) }

    private fun bindButtons(model: HeaderViewModel.DataModel) {
        // The posted runnable can run after the fragment has detached. In that case requireContext
        // would throw, so the rebuild is skipped.
        if (context == null) return
        var buttons = buildMenuButtons(model)

        // Example: four buttons need 4 × 36dp = 144dp. If the container is narrower, the first two
        // are kept and the last two go into the popup, leaving three icons. The overflow button
        // captures the hidden sublist.
        if (binding.buttonsLayout.width < buttons.size * dpToPx(36) && buttons.size > 2) {
            val menuButtons = buttons.subList(2, buttons.size)
            buttons = buttons.subList(0, 2) +
                ActionButton("", ContextCompat.getDrawable(requireContext(), UikitR.drawable.uikit_icon_dots)) {
                    requireContext().showPopupMenu(menuButtons, it)
                }
        }

        // Each emission rebuilds from scratch, so the old row is cleared first.
        binding.buttonsLayout.removeAllViews()

        // The wrapping row is END-gravity inside the frame, so the icons hug the end edge whatever
        // their count.
        val linearLayout = LinearLayout(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                this.gravity = Gravity.END
            }
        }
        buttons.forEach { button ->
            val buttonBinding = ItemToolbarButtonBinding.inflate(layoutInflater, binding.buttonsLayout, false).apply {
                root.setImageDrawable(button.icon)
                root.setOnClickListener { onButtonClicked(button, root, it) }
            }
            linearLayout.addView(buttonBinding.root)
        }
        binding.buttonsLayout.addView(linearLayout)

    }

    // The action receives the clicked image view. For the overflow button, that view is the anchor
    // passed to showPopupMenu.
    private fun onButtonClicked(button: ActionButton, imageView: ImageView, view: View) {
        button.onClickAction.invoke(imageView)
    }

    // The order is favorites, portfolio, price alert, calculator. Portfolio and calculator appear
    // only when trading is enabled, so the list has two or four entries, and with two the overflow
    // branch never fires.
    fun buildMenuButtons(
        model: HeaderViewModel.DataModel,
    ): List<ActionButton> {
        // The icon shows the current state. The action below writes the negation of the same
        // snapshot, and the next emission rebuilds the row with the new icon.
        val favIcon =
            ContextCompat.getDrawable(
                requireContext(),
                if (model.favorite) UikitR.drawable.uikit_icon_star_filled else UikitR.drawable.uikit_icon_star
            )
        val alertIcon = ContextCompat.getDrawable(
            requireContext(),
            if (model.hasAlerts) UikitR.drawable.uikit_icon_alarm else UikitR.drawable.uikit_icon_alarm_plus
        )

        val result = mutableListOf<ActionButton>()
        result += ActionButton(
            getString(R.string.trade_dialog_menu_favorites),
            favIcon
        ) { viewModel.setFavorite(!model.favorite) }

        if (isTradeEnabled) {
            result += ActionButton(
                getString(R.string.trade_dialog_menu_portfolio),
                ContextCompat.getDrawable(requireContext(), UikitR.drawable.uikit_icon_briefcase)
            ) {
                // The dialog is shown in the child fragment manager without a tag, so it lives
                // with this header fragment.
                OrdersDialog.getInstance(model.instrument.symbol)
                    .show(childFragmentManager, null)
            }
        }

        result += ActionButton(
            getString(R.string.trade_dialog_menu_price_alert),
            alertIcon
        ) { router.toPriceAlerts(childFragmentManager, model.instrument.symbol) }

        if (isTradeEnabled) {
            // This entry uses the overload taking a context and resource ids instead of a resolved
            // string and drawable.
            result += ActionButton(
                requireContext(),
                R.string.trade_dialog_menu_calculator,
                UikitR.drawable.uikit_icon_calculator
            ) { router.openCalculatorDialog(childFragmentManager, model.instrument.symbol) }
        }
        return result.toList()
    }

    companion object
}
