/*
 * Starts LanguageSwitcherActivityContainer from whichever activity CurrentActivityProvider
 * reports. When the provider reports none, start does nothing and no error is raised.
 */
package com.miralio.languageswitcher.impl.flow

import android.app.Activity
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider
import com.miralio.languageswitcher.api.LanguageSwitcherNavigator
import javax.inject.Inject

internal class LanguageSwitcherNavigatorImpl @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
) : LanguageSwitcherNavigator {

    val activity: Activity?
        get() = currentActivityProvider.activity

    override fun start() {
        activity?.let { it.startActivity(LanguageSwitcherActivityContainer.newIntent(it)) }
    }
}
