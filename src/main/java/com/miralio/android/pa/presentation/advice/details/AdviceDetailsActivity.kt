/*
 * Shows one ExpertAdvice in detail. start puts the item into the launching Intent under "item".
 * onInjected sets the layout and toolbar, tracks an analytics event with the advice's symbol,
 * shows a loading skeleton, and sends each content string to onContentLoaded, which hides the
 * skeleton and renders the text into contentView. The advice image is loaded into imageView
 * separately.
 */
package com.miralio.android.pa.presentation.advice.details

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.miralio.android.pa.R
import com.miralio.android.pa.analytics.AdviceScreenEvent
import com.miralio.android.pa.domain.model.ExpertAdvice
import com.miralio.core.presentation.di.DaggerProfileActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_advice_details.*
import unnamed.Analytics
import unnamed.DetailsViewModel
import unnamed.ImageLoader2
import com.miralio.android.pa.navigation.Navigator
import unnamed.TextRenderer
import com.miralio.core.presentation.mvvm.ViewModelFactory
import unnamed.dj3
import unnamed.xn4
import unnamed.zi3

class AdviceDetailsActivity : DaggerProfileActivity() {

    companion object {

        fun start(activity: Activity, item: ExpertAdvice) {
            activity.startActivity(Intent(activity, AdviceDetailsActivity::class.java).apply {
                putExtra("item", item)
            })
        }
    }

    @Inject
    internal lateinit var navigator: Navigator

    @Inject
    internal lateinit var factory: ViewModelFactory

    @Inject
    internal lateinit var imageLoader: ImageLoader2

    private val viewModel by viewModels<DetailsViewModel> { factory }

    /**
     * Lazy because contentView exists only after setContentView in onInjected.
     */
    private val loadingSkeleton: dj3 by lazy {
        zi3.b(contentView).h(R.color.white).i(R.layout.skeleton_news_details).g()
    }

    private fun onContentLoaded(s: String) {
        // The lazy skeleton was first created by show() in onInjected, so this hides that same
        // instance.
        loadingSkeleton.hide()
        TextRenderer.render(contentView, s)
    }

    override fun onInjected(bundle: Bundle?) {
        super.onInjected(bundle)
        // This must come before setupToolbar, the skeleton and the image load, because each of
        // them uses views from this layout.
        setContentView(R.layout.activity_advice_details)
        setupToolbar()

        // The advice is read synchronously here and again for the image below.
        Analytics.track(AdviceScreenEvent(viewModel.advice().symbol))

        loadingSkeleton.show()
        viewModel.content().i(this) { onContentLoaded(it) }

        xn4.i().m(viewModel.advice().image).i(imageView)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbarView)
        u2()?.t(true)
        u2()?.s(true)
        u2()?.x(true)
    }
}
