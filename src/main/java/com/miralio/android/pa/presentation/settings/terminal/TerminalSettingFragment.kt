/*
 * Shows a radio list of trading terminals and saves the user's choice when the hosting activity
 * finishes. onViewCreated reads the current terminal from UserConfig and attaches a ViewController
 * to the view lifecycle. The controller checks the matching button, puts a check icon on checked
 * buttons, and shows the legacy option only while that terminal is current. Back press sets
 * RESULT_OK on a change and finishes. Then the controller's onPause writes the new terminal and
 * reports it to analytics.
 */
package com.miralio.android.pa.presentation.settings.terminal

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.android.pa.AppConfig
import com.miralio.android.pa.R
import com.miralio.commons.config.user.api.UserConfig
import com.miralio.android.pa.UserConfig.Terminal
import com.miralio.android.pa.analytics.TerminalChanged
import com.miralio.android.pa.analytics.TerminalProperty
import com.miralio.android.pa.databinding.FragmentTerminalSettingBinding
import com.miralio.android.uikit.utils.Drawable
import com.miralio.android.uikit.utils.updateDrawablesWithIntrinsicBounds
import com.miralio.android.uikit.utils.visible
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import com.miralio.core.utils.Binding
import com.miralio.core.utils.addOnBackPressedCallback
import com.miralio.core.utils.getColorByAttr

import javax.inject.Inject

// Reuses the cached reflective inflater for this binding, creating it on first use.
private val terminalSettingInflater:
    (LayoutInflater, ViewGroup?) -> FragmentTerminalSettingBinding
    get() {
        // The shared map is keyed by binding class, so the cast back to the typed function holds
        // as long as only this wrapper is stored for that key.
        return Binding.inflaters.getOrPut(FragmentTerminalSettingBinding::class.java) {
            // Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean) by
            // reflection; getMethod throws NoSuchMethodException if it is absent.
            val method = FragmentTerminalSettingBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            TerminalSettingFragmentInflater(method)
        } as (LayoutInflater, ViewGroup?) -> FragmentTerminalSettingBinding
    }

class TerminalSettingFragment : DaggerViewBindingFragment<FragmentTerminalSettingBinding>(
    terminalSettingInflater
) {

    @Inject
    lateinit var appAnalytics: AppAnalytics

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var config: UserConfig

    /**
     * Any other id, including the legacy button or none checked (-1), maps to MIRALIO.
     */
    private fun getTerminalFromRadioGroup(radioGroup: RadioGroup): Terminal {
        // binding.root is the RadioGroup itself; note that R.id.miralio yields POPUP_TERMINAL, not
        // MIRALIO.
        return when (radioGroup.checkedRadioButtonId) {
            R.id.tradingView -> Terminal.TRADING_VIEW
            R.id.mt5Web -> Terminal.BUILT_IN
            R.id.mt5App -> Terminal.MT
            R.id.miralio -> Terminal.POPUP_TERMINAL
            else -> Terminal.MIRALIO
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Captured once so back press and onPause both compare against the terminal the screen
        // opened with.
        val initialTerminal = config.getSelectedTerminal()
        viewLifecycleOwner.lifecycle.addObserver(ViewController(binding, initialTerminal))

        addOnBackPressedCallback {
            val activity = activity ?: return@addOnBackPressedCallback
            val terminal = getTerminalFromRadioGroup(binding.root)
            // The caller learns of a change only through the result code; an unchanged choice
            // leaves the activity's default result.
            if (initialTerminal != terminal) {
                activity.setResult(Activity.RESULT_OK)
            }
            // Finishing makes isFinishing true, which is what lets ViewController.onPause persist
            // the selection.
            activity.finish()
        }
    }

    inner class ViewController(
        private val binding: FragmentTerminalSettingBinding,
        private val terminal: Terminal,
    ) : DefaultLifecycleObserver {
        private val checkedDrawable = createCheckedDrawable(binding.root)

        private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            handleChecked(buttonView, isChecked)
        }

        init {
            binding.root.clipToOutline = true

            // For MIRALIO none of these four end up checked, and the legacy button below holds the
            // selection instead.
            binding.miralio.bindRadioButton(Terminal.POPUP_TERMINAL)
            binding.tradingView.bindRadioButton(Terminal.TRADING_VIEW)
            binding.mt5Web.bindRadioButton(Terminal.BUILT_IN)
            binding.mt5App.bindRadioButton(Terminal.MT)

            // The legacy terminal is only offered while it is still the selected one.
            if (terminal == Terminal.MIRALIO) {
                binding.miralioLegacy.visible()
                binding.miralioLegacy.setOnCheckedChangeListener { buttonView, isChecked ->
                    onLegacyChecked(buttonView, isChecked)
                }
                // Checked after its listener is set, so onLegacyChecked runs once with true,
                // drawing the icon without showing the toast.
                binding.miralioLegacy.isChecked = true
            }
        }

        private fun handleChecked(buttonView: CompoundButton, isChecked: Boolean) {
            // Each button updates only itself; in a RadioGroup both the newly checked and the
            // unchecked button fire, so the old icon is removed.
            buttonView.updateCheckedDrawable()
        }

        private fun onLegacyChecked(buttonView: CompoundButton, isChecked: Boolean) {
            checkedChangeListener.onCheckedChanged(buttonView, isChecked)
            // Fires when the legacy option loses its check, which happens when another button in
            // the group is checked.
            if (!isChecked) {
                val toast = Toast.makeText(
                    binding.root.context,
                    R.string.terminal_settings_view_toast_selected_legacy_terminal,
                    Toast.LENGTH_LONG
                )
                toast.show()
            }
        }

        private fun createCheckedDrawable(view: View): Drawable {
            return Drawable(
                view.context,
                com.miralio.android.uikit.R.drawable.uikit_icon_check,
                view.getColorByAttr(com.miralio.android.uikit.R.attr.color_neutral_branded_content)
            )
        }

        private fun CompoundButton.bindRadioButton(terminal: Terminal) {
            // Attaching the listener before setting isChecked lets the initial check fire it, so
            // the preselected button draws its icon.
            setOnCheckedChangeListener(checkedChangeListener)
            isChecked = this@ViewController.terminal == terminal
        }

        private fun CompoundButton.updateCheckedDrawable() {
            updateDrawablesWithIntrinsicBounds(
                right = if (isChecked) checkedDrawable else null
            )
        }

        override fun onPause(owner: LifecycleOwner) {
            // onPause also runs on backgrounding or rotation; checking isFinishing limits saving
            // to leaving the screen.
            if (requireActivity().isFinishing) {
                val newTerminal = getTerminalFromRadioGroup(binding.root)
                // For example, opening on MT and leaving on TRADING_VIEW stores TRADING_VIEW and
                // sends TerminalChanged with MT's id then TRADING_VIEW's id; an unchanged choice
                // stores and sends nothing.
                if (terminal != newTerminal) {
                    config.setSelectedTerminal(newTerminal)
                    appAnalytics.setUserProperty(TerminalProperty(newTerminal.id))
                    appAnalytics.sendEvent(TerminalChanged(terminal.id, newTerminal.id))
                }
            }
        }
    }
}
