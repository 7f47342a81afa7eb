/*
 * Contract for a suspending call that returns a WidgetIframeModel or null.
 */
package com.miralio.feature.vps.impl.domain.usecases

import com.miralio.widgetiframe.api.domain.models.WidgetIframeModel

interface GetVpsFrameModelUseCase {
    suspend operator fun invoke(): WidgetIframeModel?
}
