package com.miralio.features.exd.impl.domain.usecases

import com.miralio.widgetiframe.api.domain.models.WidgetIframeModel

interface GetExdFrameModel {
    suspend operator fun invoke(): WidgetIframeModel?
}
