/*
 * Lets the user pick a trading terminal from a list of radio buttons, starting from the value held
 * in FenveRenStorage and saving a changed pick when the screen finishes. onViewCreated reads the
 * stored terminal and hands it to a ViewController. The controller checks the matching button and
 * draws a check icon on whichever button is checked. The back handler compares the stored value
 * with the current pick to decide on RESULT_OK, then finishes the activity. That finish lets the
 * controller's onPause save the new pick and report it to analytics.
 */
package com.miralio.tradingterminalswitcher.impl.presentation.screen

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.updateDrawablesWithIntrinsicBounds
import com.miralio.android.uikit.utils.visible
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.addOnBackPressedCallback
import com.miralio.core.utils.getColorByAttr
import com.miralio.features.settings.tradingterminalswitcher.impl.R
import com.miralio.features.settings.tradingterminalswitcher.impl.databinding.FragmentTerminalSettingBinding
import com.miralio.tradingterminalswitcher.api.FenveRen
import com.miralio.tradingterminalswitcher.api.FenveRenStorage
import javax.inject.Inject

/**
 * The binding's static inflate(LayoutInflater, ViewGroup, boolean) is found by reflection and
 * wrapped in a lambda that always passes false for attachToParent.
 */
internal class TerminalSettingFragment : DaggerViewBindingFragment<FragmentTerminalSettingBinding>(
    // Reflective inflater of the binding class, cached on first use
    Binding.inflaters.getOrPut(FragmentTerminalSettingBinding::class.java) {
        /**
         * Boolean::class.java is the primitive boolean type, which matches the signature of the
         * binding's inflate method.
         */
        val inflateMethod = FragmentTerminalSettingBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java,
        )
        /**
         * invoke gets a null receiver because inflate is static.
         */
        val inflate = { layoutInflater: LayoutInflater, parent: ViewGroup? ->
            inflateMethod.invoke(null, layoutInflater, parent, false) as FragmentTerminalSettingBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> FragmentTerminalSettingBinding,
) {

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var fenveRenStorage: FenveRenStorage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition waits until the view has been laid out, as checked at the end of
        // this method.
        postponeEnterTransition()
        setUpInsets()
        // Read once here; both the back handler and the controller compare against this start
        // value.
        val terminal = fenveRenStorage.getSelectedTerminal()
        // Observing the view lifecycle ties the controller's onPause to this view instance.
        viewLifecycleOwner.lifecycle.addObserver(ViewController(binding, terminal))
        addOnBackPressedCallback {
            // With no attached activity the press does nothing.
            val activity = activity ?: return@addOnBackPressedCallback
            // Example: with MT stored and tradingView checked, TRADING_VIEW differs and the caller
            // gets RESULT_OK; if MT is checked again, the result is left unset.
            if (terminal != binding.terminals.readSelectedTerminal()) activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
        binding.toolbarView.setNavigationIconClickListener {
            // Going through the dispatcher sends the toolbar's back icon into the same callback as
            // system back.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // If layout has already happened, the transition starts now; otherwise a one-shot listener
        // starts it on the next layout pass.
        if (view.isLaidOut && !view.isLayoutRequested) startPostponedEnterTransition() else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first keeps later layout changes from starting the
                    // transition again.
                    view.removeOnLayoutChangeListener(this)
                    startPostponedEnterTransition()
                }
            })
        }
    }

    // Its init performs the initial binding of the buttons, and its onPause saves the choice.
    inner class ViewController(
        val binding: FragmentTerminalSettingBinding,
        val terminal: FenveRen
    ) : DefaultLifecycleObserver {

        /**
         * One drawable instance is reused for whichever button is checked.
         */
        val checkIcon = binding.root.loadCheckIcon()

        /**
         * Shared by the option buttons: each check change redraws the end icon of the button that
         * changed, adding it when checked and clearing it when unchecked.
         */
        val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, _ ->
            onButtonChecked(buttonView)
        }

        init {
            binding.root.clipToOutline = true
            // Each call sets the listener before isChecked, so the button matching the stored
            // terminal gets its icon drawn right away.
            binding.miralio.bindRadioButton(FenveRen.POPUP_TERMINAL)
            binding.tradingView.bindRadioButton(FenveRen.TRADING_VIEW)
            binding.mt5Web.bindRadioButton(FenveRen.BUILT_IN)
            binding.mt5App.bindRadioButton(FenveRen.MT)

            // The legacy option appears only for users whose stored terminal is already MIRALIO.
            if (terminal == FenveRen.MIRALIO) {
                binding.miralioLegacy.apply {
                    visible()
                    // This listener also redraws the icon through the shared listener. It is set
                    // before isChecked = true so the legacy button shows its icon from the start.
                    setOnCheckedChangeListener { buttonView, checked ->
                        onLegacyChecked(buttonView, checked)
                    }
                    isChecked = true
                }
            }
        }

        private fun onButtonChecked(buttonView: CompoundButton) {
            buttonView.updateCheckIcon()
        }

        private fun onLegacyChecked(buttonView: CompoundButton, checked: Boolean) {
            checkedChangeListener.onCheckedChanged(buttonView, checked)
            // Once the legacy button loses its check, for example when another option is picked,
            // the legacy-terminal toast is shown.
            if (!checked) {
                Toast.makeText(
                    binding.root.context,
                    R.string.terminal_settings_view_toast_selected_legacy_terminal,
                    Toast.LENGTH_LONG,
                ).show()
            }
        }

        private fun View.loadCheckIcon(): Drawable {
            return Drawable(
                context,
                com.miralio.android.uikit.R.drawable.uikit_icon_check,
                getColorByAttr(com.miralio.android.uikit.R.attr.color_neutral_branded_content),
            )
        }

        private fun CompoundButton.bindRadioButton(type: FenveRen) {
            setOnCheckedChangeListener(checkedChangeListener)
            isChecked = terminal == type
        }

        private fun CompoundButton.updateCheckIcon() = updateDrawablesWithIntrinsicBounds(
            end = if (isChecked) checkIcon else null,
        )

        override fun onPause(owner: LifecycleOwner) {
            // Only a finishing activity saves, so a pause for any other reason saves nothing; the
            // back handler's finish() is what leads here.
            if (!requireActivity().isFinishing) return
            val terminal = binding.terminals.readSelectedTerminal()
            // An unchanged pick, including an untouched legacy button that reads as MIRALIO, skips
            // both saving and analytics.
            if (this.terminal == terminal) return
            fenveRenStorage.saveSelectedTerminal(terminal)
            // The user property gets the new id, while the event carries the old id then the new
            // one; example: MIRALIO to MT sends MIRALIO.id, then MT.id.
            appAnalytics.setUserProperty(TerminalProperty(terminal.id))
            appAnalytics.sendEvent(TerminalChanged(
                this.terminal.id,
                terminal.id,
            ))
        }
    }

    private fun RadioGroup.readSelectedTerminal(): FenveRen {
        // When no mapped button is checked (the legacy button or none at all), this reads as
        // MIRALIO, so an untouched legacy selection compares equal to the start value.
        return when (checkedRadioButtonId) {
            R.id.miralio -> FenveRen.POPUP_TERMINAL
            R.id.tradingView -> FenveRen.TRADING_VIEW
            R.id.mt5Web -> FenveRen.BUILT_IN
            R.id.mt5App -> FenveRen.MT
            else -> FenveRen.MIRALIO
        }
    }

    private fun setUpInsets() {
        // The flags are local to each call and captured by the listeners, so a new view starts
        // with fresh flags.
        var toolbarPaddingApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarView) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The insets listener can run many times; the flag keeps padding from growing on each
            // dispatch. With padding 0 and an inset of 48, the padding becomes 48.
            if (!toolbarPaddingApplied) {
                v.setPaddingRelative(
                    v.paddingStart,
                    v.paddingTop + insets.top,
                    v.paddingEnd,
                    v.paddingBottom
                )
                toolbarPaddingApplied = true
            }
            windowInsets
        }
        var termsMarginApplied = false
        ViewCompat.setOnApplyWindowInsetsListener(binding.terminals) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!termsMarginApplied) {
                // Example: a bottom margin of 16 and a bottom inset of 24 give 40, and this
                // happens only once.
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                    marginStart = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart
                        ?: 0
                    marginEnd = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
                    // Other margins are kept; the inset is added to the bottom margin.
                    bottomMargin += insets.bottom
                }
                termsMarginApplied = true
            }
            windowInsets
        }
    }
}
