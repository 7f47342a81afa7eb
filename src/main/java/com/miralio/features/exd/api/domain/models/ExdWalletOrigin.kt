package com.miralio.features.exd.api.domain.models

enum class ExdWalletOrigin(val id: String) {
    PROFILE("profile"),
    COMMUNICATIONS("communications"),
}
