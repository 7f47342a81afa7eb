/*
 * Carries out leverage-feature navigation on a single Router that is created from the feature's
 * NavigationFactory. Full screens are pushed with forward, using toXTransitions for the list and
 * custom screens and toYTransitions for info. The confirmation and unavailable sheets open through
 * openDialog. Each call hands the router a tag and a builder lambda, and the companion functions
 * build each fragment through its newInstance arguments.
 */
package com.miralio.evririx.impl.presentation.utils.router

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import account4.Leverage
import com.miralio.evririx.impl.presentation.confirmation.view.EvriRixConfirmationBottomSheet
import com.miralio.evririx.impl.presentation.custom.view.CustomLeverageFragment
import com.miralio.evririx.impl.presentation.info.view.LeverageInfoFragment
import com.miralio.evririx.impl.presentation.leverage.view.EvriRixFragment
import com.miralio.evririx.impl.presentation.unavailable.view.UnavailableLeverageBottomSheet
import com.miralio.navigation.api.Router
import com.miralio.navigation.api.result.NavigationResult
import com.miralio.navigation.api.result.ResultKey
import com.miralio.navigation.api.toXTransitions
import com.miralio.navigation.api.toYTransitions
import javax.inject.Inject

internal class EvriRixRouterImpl @Inject constructor(private val routerProvider: RouterProvider) : EvriRixRouter {

  /**
   * The router is created once, at construction, from the factory that RouterProvider binds to the
   * leverage container, and every method shares it.
   */
  private val router: Router = routerProvider.provide().createRouter()

  override fun goBack() {
    router.back()
  }

  override fun openLeverages(accountModel: AccountModel) {
    // The router receives a builder lambda rather than a ready fragment, and it supplies the
    // FragmentFactory to that lambda.
    router.forward(LEVERAGES_TAG.toXTransitions()) { factory ->
      createLeverageFragment(accountModel, factory)
    }
  }

  override fun openCustomLeverage(accountModel: AccountModel, selectedLeverage: Leverage, isUnlimitedLeverageAvailable: Boolean) {
    // The selected leverage and the unlimited-availability flag are passed unchanged into the
    // CustomLeverageFragment arguments.
    router.forward(CUSTOM_LEVERAGES_TAG.toXTransitions()) { factory ->
      createCustomLeverageFragment(accountModel, selectedLeverage, isUnlimitedLeverageAvailable, factory)
    }
  }

  override fun openConfirmation(accountModel: AccountModel, selectedLeverage: Leverage) {
    // Confirmation is shown as a dialog rather than pushed with forward, so its builder must
    // return a DialogFragment.
    router.openDialog(CONFIRM_CHANGE_LEVERAGE_TAG) { factory ->
      createConfirmationSheet(accountModel, selectedLeverage, factory)
    }
  }

  override fun openLeverageInfo() {
    router.forward(LEVERAGE_INFO_TAG.toYTransitions()) { factory ->
      createLeverageInfoFragment(factory)
    }
  }

  override fun openLeverageUnavailableBottomSheet() {
    router.openDialog(LEVERAGE_UNAVAILABLE_TAG) { factory ->
      createUnavailableSheet(factory)
    }
  }

  override fun closeWithResult(resultKey: ResultKey, leverage: Leverage) {
    // The leverage is wrapped in a NavigationResult and delivered under resultKey, so it reaches
    // whoever waits on that same key.
    router.closeWithResult(resultKey, NavigationResult(leverage))
  }

  override fun closeFeature() {
    // Closes the feature without a result, unlike closeWithResult.
    router.close()
  }

  companion object {

    /**
     * Each destination has its own tag string, and the same tag is always used for that
     * destination.
     */
    private const val LEVERAGES_TAG = "LEVERAGES_KEY"

    private const val CUSTOM_LEVERAGES_TAG = "CUSTOM_LEVERAGES_KEY"

    private const val CONFIRM_CHANGE_LEVERAGE_TAG = "CONFIRM_CHANGE_LEVERAGE_TAG"

    private const val LEVERAGE_INFO_TAG = "LEVERAGES_INFO_KEY"

    private const val LEVERAGE_UNAVAILABLE_TAG = "LEVERAGE_UNAVAILABLE_TAG"

    /**
     * Dialog builders return DialogFragment to match openDialog, while screen builders return
     * Fragment to match forward.
     */
    fun createUnavailableSheet(factory: FragmentFactory): DialogFragment {
      return UnavailableLeverageBottomSheet()
    }

    fun createLeverageInfoFragment(factory: FragmentFactory): Fragment {
      return LeverageInfoFragment()
    }

    /**
     * The account model travels through newInstance, so the fragment reads it from its arguments.
     */
    fun createLeverageFragment(accountModel: AccountModel, factory: FragmentFactory): Fragment {
      return EvriRixFragment.newInstance(accountModel)
    }

    fun createCustomLeverageFragment(
      accountModel: AccountModel,
      selectedLeverage: Leverage,
      isUnlimitedLeverageAvailable: Boolean,
      factory: FragmentFactory
    ): Fragment {
      return CustomLeverageFragment.newInstance(accountModel, selectedLeverage, isUnlimitedLeverageAvailable)
    }

    fun createConfirmationSheet(
      accountModel: AccountModel,
      selectedLeverage: Leverage,
      factory: FragmentFactory
    ): DialogFragment {
      return EvriRixConfirmationBottomSheet.newInstance(accountModel, selectedLeverage)
    }
  }
}
