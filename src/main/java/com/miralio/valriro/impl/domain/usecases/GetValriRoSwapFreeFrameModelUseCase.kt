/*
 * Fetches the swap-free frame's iframe model. It uses the same path pattern as the fee use case
 * and differs only in the suffix passed to the repository.
 */
package com.miralio.valriro.impl.domain.usecases

import com.miralio.widgetiframe.api.data.repositories.WidgetIframeRepository
import com.miralio.widgetiframe.api.domain.models.WidgetIframeModel
import javax.inject.Inject

internal class GetValriRoSwapFreeFrameModelUseCase @Inject constructor(
    private val repository: WidgetIframeRepository
): GetValriRoFrameModelUseCase {

    override suspend operator fun invoke(): WidgetIframeModel? {
        return repository.getWidgetIframeModel(
            configRegex = widgetPathRegex,
            frameSuffix = "/frame_swap_free/index.html"
        )
    }

    companion object {
        /**
         * Compiled once per class, and the text after trading_conditions_ cannot contain a slash.
         */
        private val widgetPathRegex = "cnf/widgets/trading_conditions_[^/]+".toRegex()
    }

}
