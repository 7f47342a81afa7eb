/*
 * Asks the widget iframe repository for the crypto promo widget, found by a path pattern, along
 * with its frame content path.
 */
package com.miralio.features.exd.impl.domain.usecases

import com.miralio.widgetiframe.api.data.repositories.WidgetIframeRepository
import com.miralio.widgetiframe.api.domain.models.WidgetIframeModel
import javax.inject.Inject

internal class DataGetExdFrameModel @Inject constructor(
    private val repository: WidgetIframeRepository,
) : GetExdFrameModel {

    companion object {
        /**
         * Matches crypto_promo_ followed by at least one non-slash character, e.g.
         * cnf/widgets/crypto_promo_x.
         */
        private val cryptoPromoRegex = Regex("cnf/widgets/crypto_promo_[^/]+")
    }

    override suspend operator fun invoke(): WidgetIframeModel? {
        return repository.getWidgetIframeModel(cryptoPromoRegex, "/frame_content/index.html")
    }
}
