package com.miralio.features.casemanagement.impl.presentation.model

enum class StartPage {
    COMPLAINT_FORM,
    HELP_CENTER
}
