/*
 * Suspending contract that loads a widget iframe model, possibly null.
 */
package com.miralio.valriro.impl.domain.usecases

import com.miralio.widgetiframe.api.domain.models.WidgetIframeModel

interface GetValriRoFrameModelUseCase {

    suspend operator fun invoke(): WidgetIframeModel?

}
