/*
 * Builds a full-height column with a top bar and a content frame, then connects it to the view
 * model once the view exists. onCreateView gives both children fixed ids so that onViewCreated can
 * find the frame again. onViewCreated forwards lifecycle events and back presses to viewModel,
 * starts rendering the object made by fileChooserCallbackFactory, and shows or hides the content
 * frame from sessionLock. All three lateinit fields must be set before onViewCreated runs.
 */
package com.miralio.features.chat.impl.presentation.mfp.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.chat.WebChatViewModel
import app.codec.collectLatestInScope
import app.coroutines6.createLifecycleObserver
import app.crypto2.createBackCallback
import app.feature.flags.applyDeferredInsetsListener
import app.navigation.Router
import com.miralio.android.pa.R
import com.miralio.android.uikit.widgets.topbar.TopBarView
import com.miralio.core.presentation.di.DaggerBaseFragment
import domains.StartupConfigUrlFactory
import kotlinx.coroutines.launch

internal class WebChatFragment : DaggerBaseFragment() {

    internal companion object {
        /**
         * These ids are generated once, when the companion loads, so every instance of this
         * fragment uses the same ids.
         */
        val topBarId: Int = View.generateViewId()
        val contentId: Int = View.generateViewId()
    }

    internal lateinit var chatConfig: Router
    lateinit var viewModel: WebChatViewModel
    lateinit var fileChooserCallbackFactory: StartupConfigUrlFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            addView(
                TopBarView(context).apply {
                    id = topBarId
                    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                    setNavigationIcon(R.drawable.uikit_icon_x)
                },
            )
            addView(
                FrameLayout(context).apply {
                    id = contentId
                    // A height of 0 with weight 1 makes the frame fill whatever height the top bar
                    // leaves.
                    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 0, 1f)
                },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view?.applyDeferredInsetsListener()

        viewLifecycleOwner.lifecycle.createLifecycleObserver {
            viewModel.onLifecycleEvent()
        }
        createBackCallback {
            viewModel.onBackPressed()
        }

        val fileChooserCallback = fileChooserCallbackFactory.createScreen(this)
        // This coroutine runs on the fragment's lifecycleScope rather than the view lifecycle's
        // scope, so it is tied to the fragment and not to its view.
        lifecycleScope.launch {
            fileChooserCallback.render(this@WebChatFragment)
        }

        // collectLatest drops an unfinished block when a new value arrives. A true value sets the
        // frame to GONE, and false shows it again.
        collectLatestInScope(viewModel.sessionLock) { locked ->
            requireView().findViewById<View>(contentId).isVisible = !locked
        }
    }
}
