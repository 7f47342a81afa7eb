/*
 * Runs one of two actions chosen by kind: 0 returns the fragment's viewModelFactory. Any other
 * value sends a new PartnerFeatureRequest to the partner feature's executor, calling prepare,
 * start and close in that order, and then returns Unit.
 */
package mypartner.callbacks

import com.miralio.partner.features.impl.presentation.mypartner.view.MyPartnerFragment
import partnerfeature.PartnerFeatureImpl
import partnerfeature.PartnerFeatureRequest

class PartnerFactoryAction(
  val fragment: MyPartnerFragment,
  val kind: Int,
) : () -> Any {

  override fun invoke(): Any = when (kind) {
    0 -> fragment.viewModelFactory
    else -> {
      (fragment.viewModel.dependencies.partnerFeature as PartnerFeatureImpl).executor
        .prepare(PartnerFeatureRequest())
        .start()
        .close()
      Unit
    }
  }
}
