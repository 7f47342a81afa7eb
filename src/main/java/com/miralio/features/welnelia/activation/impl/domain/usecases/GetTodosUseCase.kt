package com.miralio.features.welnelia.activation.impl.domain.usecases

import com.miralio.features.welnelia.activation.impl.domain.models.Todo

interface GetTodosUseCase {
    fun execute(): Todo?
}
