/*
 * Fetches the iframe model for the swap-free fee frame. It asks the widget repository with a
 * trading-conditions path pattern and this frame's page suffix.
 */
package com.miralio.valriro.impl.domain.usecases

import com.miralio.widgetiframe.api.data.repositories.WidgetIframeRepository
import com.miralio.widgetiframe.api.domain.models.WidgetIframeModel
import javax.inject.Inject

internal class GetValriRoMuslimFeeFrameModelUseCase @Inject constructor(
    private val repository: WidgetIframeRepository
): GetValriRoFrameModelUseCase {

    override suspend operator fun invoke(): WidgetIframeModel? {
        return repository.getWidgetIframeModel(
            configRegex = widgetPathRegex,
            frameSuffix = "/frame_swap_free_fee/index.html"
        )
    }

    companion object {
        /**
         * The part after trading_conditions_ must be one or more non-slash characters.
         */
        private val widgetPathRegex = "cnf/widgets/trading_conditions_[^/]+".toRegex()
    }

}
