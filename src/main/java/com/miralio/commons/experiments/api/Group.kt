package com.miralio.commons.experiments.api

enum class Group {
    A,
    B,
    C,
    CTRL,
    CTRL2,
    NOT_PARTICIPATE
}
