/*
 * Fills the alert view in this fragment's layout with an info style, a title, a description and
 * link text taken from string resources, and hides its close icon. A tap on the link calls
 * openFxappMarketLink on the injected navigator. No state is kept beyond that injected reference.
 */
package com.miralio.features.terminal.impl.presentation.order.create.views

import app.alerts.InfoStyle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding5.DownloadApkAlertBinding
import com.miralio.android.pa.R
import com.miralio.core.presentation.di.DaggerViewBindingFragment
import inflation.BindingInflaterCache
import javax.inject.Inject
import app.navigation14.TradingNavigationCoordinator

internal class DownloadApkAlertFragment : DaggerViewBindingFragment<DownloadApkAlertBinding>(
    // The binding's inflate method is looked up reflectively once and cached per binding class
    BindingInflaterCache.inflaters.getOrPut(DownloadApkAlertBinding::class.java) {
        val inflateMethod = DownloadApkAlertBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        /**
         * attachToParent is always false, so the parent only supplies layout params and the view
         * is not added to it here.
         */
        val inflate: (LayoutInflater, ViewGroup?) -> DownloadApkAlertBinding = { inflater, parent ->
            inflateMethod.invoke(null, inflater, parent, false) as DownloadApkAlertBinding
        }
        inflate
    } as (LayoutInflater, ViewGroup?) -> DownloadApkAlertBinding
) {

    @Inject
    lateinit var navigator: TradingNavigationCoordinator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().alertView.apply {
            setType(InfoStyle())
            title = getString(R.string.new_order_alert_download_apk_title)
            description = getString(R.string.new_order_alert_download_apk_text)
            link = getString(R.string.new_order_alert_download_apk_button)
            isCloseIconEnabled = false
            // The click reads navigator when it runs, so injection must have happened before the
            // user taps.
            setOnLinkClick { navigator.openFxappMarketLink() }
        }
    }
}
