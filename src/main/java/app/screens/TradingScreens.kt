/*
 * Bundles three screen-related objects, a BenefitsController, an InformationDialogs and an o3_2,
 * as read-only properties.
 */
package app.screens

import app.crypto.InformationDialogs
import app.tasks.BenefitsController
import com.google.android.gms.internal.measurement.o3_2

class TradingScreens(
  val instrumentsScreenImpl: BenefitsController,
  val newOrderScreenImpl: InformationDialogs,
  val orderScreenImpl: o3_2,
)
