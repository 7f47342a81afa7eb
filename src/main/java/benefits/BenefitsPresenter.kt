/*
 * Extends the shared accounts view model and passes most dependencies straight to it. It adds one
 * behaviour: before base error handling runs, it logs each error as an analytics event whose
 * origin matches the benefit type.
 */
package benefits

import app.accounts.filter.SuspendTask
import app.accounts.viewmodel.BaseAccountsViewModel
import app.analytics.benefits.ActionOrigin
import app.analytics6.AnalyticsEvent
import app.benefits.BenefitType
import app.bridge3.MultiRoleDelegate
import app.channels.DualChannelHolder
import app.connection.StateTag
import app.database.adapters.ResourceHolder
import app.flow13.CoroutineDispatchers
import app.navigation13.ScreenFactory
import analytics4.EventSink

class BenefitsPresenter(
  dispatchers: CoroutineDispatchers,
  context: DualChannelHolder,
  getBenefitsUseCase: ResourceHolder,
  factory: ScreenFactory,
  terminal: StateTag,
  private val analytics: EventSink,
  private val benefitType: BenefitType,
  getAccountsDataUseCase: SuspendTask,
  private val router: MultiRoleDelegate
) : BaseAccountsViewModel(
  dispatchers,
  context,
  getBenefitsUseCase,
  factory,
  terminal,
  getAccountsDataUseCase
) {

  override fun onError(e: Exception) {
    analytics.onParams(
      AnalyticsEvent(
        origin = when (benefitType) {
          BenefitType.SWAP_FREE -> ActionOrigin.SWAP_FREE
          BenefitType.PROTECTION -> ActionOrigin.NEGATIVE_BALANCE_PROTECTION
        }
      )
    )
    // The event is sent first, so it is recorded before the base class handles the error.
    super.onError(e)
  }

}
