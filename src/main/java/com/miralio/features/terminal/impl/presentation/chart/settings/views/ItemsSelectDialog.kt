/*
 * Gives a plain, non-injected DialogFragment the same setup as the chart settings dialogs:
 * lifecycle observation in onCreate, a Compose view, then edge-to-edge, dialog animation and the
 * nearest DialogBehavior. SelectContent wraps ItemsSelectContent in ThemedContent, so callers get
 * the app theme around the item selection UI. Saving reports the chosen CardData through
 * onSaveClick, and closing goes through onDismiss.
 */
package com.miralio.features.terminal.impl.presentation.chart.settings.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.ui.dialogs.DialogBehavior
import ui.checkable.CardData
import app.compose2.createComposeView
import dialogs.observeLifecycle
import dialogs.setDialogAnimation
import app.feature.flags.enableEdgeToEdgeFragment
import theme.ThemedContent

class ItemsSelectDialog: DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeLifecycle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(true) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        enableEdgeToEdgeFragment()
        setDialogAnimation()
        // The nearest parent fragment implementing DialogBehavior wins, else the activity
        var fragment: Fragment? = this
        // Starts at this dialog itself, then climbs parentFragment links until a DialogBehavior is
        // found or the chain ends in null.
        while (fragment != null && fragment !is DialogBehavior) {
            fragment = fragment.parentFragment
        }
        val behavior = fragment as? DialogBehavior ?: activity as? DialogBehavior
        behavior?.applyToFragment(this)
    }

    @Composable
    fun SelectContent(
        title: Int,
        data: CardData,
        layoutDirection: Int,
        onSaveClick: (CardData) -> Unit,
        onDismiss: () -> Unit
    ) {
        ThemedContent {
            // The arguments are passed positionally in a different order from SelectContent's
            // parameters (title, onDismiss, data, onSaveClick, layoutDirection), so both
            // signatures must stay aligned when either changes.
            ItemsSelectContent(title, onDismiss, data, onSaveClick, layoutDirection)
        }
    }
}
