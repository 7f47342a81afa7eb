package com.miralio.premier.api.domain.models

import java.io.Serializable

sealed interface Callback : Serializable {
    object Unknown : Callback
    object Unavailable : Callback
    object Available : Callback
    object Requested : Callback
}
