/*
 * Gets the frame model by passing the repository a fixed widget path pattern and the frame page
 * path. Null from the repository is returned unchanged.
 */
package com.miralio.feature.vps.impl.domain.usecases

import com.miralio.widgetiframe.api.data.repositories.WidgetIframeRepository
import com.miralio.widgetiframe.api.domain.models.WidgetIframeModel
import javax.inject.Inject

class GetVpsFrameModelUseCaseImpl @Inject constructor(
    private val repository: WidgetIframeRepository
) : GetVpsFrameModelUseCase {

    override suspend operator fun invoke(): WidgetIframeModel? {
        return repository.getWidgetIframeModel(widgetPathRegex, "/frame/index.html")
    }

    companion object {
        /**
         * The pattern is fixed and compiled once. Its final part takes one or more non-slash
         * characters, so a path such as cnf/widgets/pa_platform_vps_abc fits it.
         */
        private val widgetPathRegex = Regex("cnf/widgets/pa_platform_vps_[^/]+")
    }
}
