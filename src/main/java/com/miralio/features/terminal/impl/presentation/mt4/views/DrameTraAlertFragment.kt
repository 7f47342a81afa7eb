/*
 * Shows an alert as Compose content. The title resource id and a required Origin come from the
 * fragment arguments. The view comes from createComposeView and renders AlertContent with those
 * values and the fragment's DrameTraViewModel, which is obtained through the injected factory.
 */
package com.miralio.features.terminal.impl.presentation.mt4.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import analytics4.Origin
import com.miralio.core.presentation.di.DaggerBaseFragment
import composeviews.createComposeView
import javax.inject.Inject
import drametra.DrameTraViewModel
import router.Router
import viewmodels.ViewModelFactory

internal class DrameTraAlertFragment : DaggerBaseFragment() {

    @Inject internal lateinit var router: Router
    @Inject internal lateinit var analytics: ViewModelFactory
    private val viewModel by viewModels<DrameTraViewModel> { analytics }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // getInt returns 0 when "title" is absent.
        val titleRes = requireArguments().getInt("title")
        val args = requireArguments()
        // From API 33 the typed getSerializable is used; older versions use the untyped call with
        // a safe cast, which yields null for a value of the wrong type.
        val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("origin", Origin::class.java)
        } else {
            args.getSerializable("origin") as? Origin
        }
        // Throws when "origin" is missing or not an Origin, so every caller must pass it.
        val origin = serializable!!

        return createComposeView(true) {
            AlertContent(titleRes, viewModel, origin)
        }
    }
}
