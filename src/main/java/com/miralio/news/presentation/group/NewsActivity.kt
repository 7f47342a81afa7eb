/*
 * Hosts the news screen. After injection it inflates the layout, pads the toolbar below the system
 * bars and sends toolbar navigation clicks to the back dispatcher. The companion start helper
 * packs the currency codes into a String array extra under EXTRA_CURRENCIES.
 */
package com.miralio.news.presentation.group

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.miralio.core.presentation.di.DaggerProfileActivity
import com.miralio.features.news.impl.databinding.ActivityNewsBinding

class NewsActivity : DaggerProfileActivity() {

    private val bindingLazy = lazy { ActivityNewsBinding.inflate(layoutInflater) }

    private val binding by bindingLazy

    override fun onInjected(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        setUpInsets()
        setUpToolbar()
    }

    private fun setUpToolbar() {
        binding.toolbarView.setNavigationIconClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setUpInsets() {
        val toolbarView = binding.toolbarView
        // The system bar inset is added to the top padding only once
        var applied = false
        // The listener can run many times, for example when the bars change, so without the flag
        // the top inset would be added again to padding that already includes it.
        ViewCompat.setOnApplyWindowInsetsListener(toolbarView) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (!applied) {
                view.setPaddingRelative(
                    view.paddingStart,
                    view.paddingTop + insets.top,
                    view.paddingEnd,
                    view.paddingBottom
                )
                applied = true
            }
            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }
    }

    companion object {

        const val EXTRA_CURRENCIES = "currencies"

        fun start(context: Context, currencies: List<String>) {
            Intent(context, NewsActivity::class.java).apply {
                putExtra(EXTRA_CURRENCIES, currencies.toTypedArray())

                // A context that is not an Activity has no task to start into, so Android requires
                // FLAG_ACTIVITY_NEW_TASK in that case.
                if (context !is Activity) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

                context.startActivity(this)
            }
        }
    }
}
