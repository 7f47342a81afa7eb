/*
 * Shows a titled text screen as Compose content inside a scroll container. The title and text
 * resource ids and a required Origin are read from the arguments. DrameTraContent is rendered with
 * them and the DrameTraViewModel built by the injected factory. The Compose view is then wrapped
 * in a NestedScrollView that fills its parent.
 */
package com.miralio.features.terminal.impl.presentation.mt4.views

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import analytics4.Origin
import com.miralio.core.presentation.di.DaggerBaseFragment
import composeviews.createComposeView
import javax.inject.Inject
import drametra.DrameTraViewModel
import router.Router
import viewmodels.ViewModelFactory

internal class DrameTraFragment : DaggerBaseFragment() {

    @Inject internal lateinit var router: Router
    @Inject internal lateinit var analytics: ViewModelFactory
    private val viewModel by viewModels<DrameTraViewModel> { analytics }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Both getInt calls return 0 when their key is missing.
        val titleRes = requireArguments().getInt("title")
        val textRes = requireArguments().getInt("text")
        val args = requireArguments()
        val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            args.getSerializable("origin", Origin::class.java)
        } else {
            args.getSerializable("origin") as? Origin
        }
        // A missing "origin", or one that is not an Origin, leaves null here, and !! then throws
        // NullPointerException.
        val origin = serializable!!

        val composeView = createComposeView(true) {
            DrameTraContent(viewModel, titleRes, textRes, origin)
        }

        // The scroll view fills its parent, so Compose content taller than the screen can be
        // scrolled instead of being cut off.
        return NestedScrollView(requireContext(), null).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            addView(composeView)
        }
    }
}
