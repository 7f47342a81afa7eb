/*
 * Bundles the summary repository with the use cases for getting and for the popup of SeldeRio
 * stored criteria.
 */
package loyalty

import app.exd2.ExdSummaryRepository
import app.selderio.ExdStoredCriteriaPopupUseCase
import app.selderio.GetSeldeRioStoredCriteriaUseCase

class LoyaltySummaryDependencies(
    val summaryRepository: ExdSummaryRepository,
    val getSeldeRioStoredCriteriaUseCase: GetSeldeRioStoredCriteriaUseCase,
    val storeSeldeRioStoredCriteriaUseCase: ExdStoredCriteriaPopupUseCase
)
