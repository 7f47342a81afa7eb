/*
 * Shows one news item under a collapsing app bar, using a view model shared with the parent
 * fragment. Two flows drive the screen: `state` sets only the toolbar title, while the non-null
 * `news` item fills the date, image, HTML body and both titles. The toolbar's navigation icon
 * calls `appRouter.goBack()`. The app bar's top padding is set from the system-bar inset once per
 * created view.
 */
package com.miralio.news.presentation.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import appbar.linkTopBar
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import app.ui.binding3.FragmentNewsDetailsBinding
import app.coroutines6.collectLatestInScope
import app.image2.CoilImageLoader
import inflaters.bindingInflaters
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import newsdetails.FlowEmitter
import skeleton.PerformanceDetailsSkeleton
import app.base3.MapViewModelFactory

class NewsDetailsFragment : DaggerViewBindingFragment<FragmentNewsDetailsBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    bindingInflaters.getOrPut(FragmentNewsDetailsBinding::class.java) {
        val inflateMethod = FragmentNewsDetailsBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * Always passes `false` for attach-to-parent, so the binding's root is only inflated and
         * the fragment machinery attaches it to the container.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> FragmentNewsDetailsBinding = { inflater, parent ->
            inflateMethod.invoke(null, inflater, parent, false) as FragmentNewsDetailsBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> FragmentNewsDetailsBinding
) {

    @Inject
    lateinit var eventTracker: MapViewModelFactory

    @Inject
    lateinit var navigator: CoilImageLoader

    @Inject
    lateinit var appRouter: PerformanceDetailsSkeleton

    // The view model is keyed to the parent fragment, so the parent and its other children get the
    // same instance; `requireParentFragment()` throws if this fragment is not nested.
    private val viewModel: FlowEmitter by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { eventTracker }
    )

    // `Locale.ROOT` keeps the pattern's digits the same on every device locale; the time zone is
    // still the device default.
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().toolbar.setNavigationIconClickListener { appRouter.goBack() }
        requireBinding().appBarLayout.linkTopBar(requireBinding().toolbar, requireBinding().expandedToolbar)

        // Insets are applied only on the first dispatch
        var isInsetApplied = false
        // The flag is a local of this `onViewCreated` call, so a recreated view applies the inset
        // again; later dispatches on the same view leave the padding unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(requireBinding().root) { _, insets ->
            if (!isInsetApplied) {
                isInsetApplied = true
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                requireBinding().appBarLayout.updatePadding(top = systemBars.top)
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }

        // Both collectors write `toolbar.title`, so whichever flow emitted last decides the
        // visible title.
        collectLatestInScope(viewModel.state) {
            requireBinding().toolbar.title = it.second?.title
        }
        collectLatestInScope(viewModel.news.filterNotNull()) {
            // `date` is multiplied by 1000, treating it as seconds, because `SimpleDateFormat`
            // takes milliseconds: 60 becomes 60000 ms.
            requireBinding().date.text = dateFormat.format(it.date * 1000L)
            navigator.loadUrl(requireBinding().newsImage, it.thumbImgUrl)
            // Compact mode separates block elements with single line breaks instead of blank
            // lines.
            requireBinding().details.text = HtmlCompat.fromHtml(it.text, HtmlCompat.FROM_HTML_MODE_COMPACT)
            requireBinding().expandedToolbar.text = it.title
            requireBinding().toolbar.title = it.title
        }
    }
}
