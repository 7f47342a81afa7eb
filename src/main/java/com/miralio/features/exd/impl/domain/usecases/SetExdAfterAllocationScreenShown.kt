package com.miralio.features.exd.impl.domain.usecases

internal interface SetExdAfterAllocationScreenShown {

    operator fun invoke()
}
