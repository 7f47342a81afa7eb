package com.miralio.features.exd.impl.domain.usecases

import com.miralio.features.exd.impl.domain.models.ExdDetails

internal interface GetExdDetails {

    suspend operator fun invoke(): ExdDetails
}
