/*
 * Two flags saying whether an account's execution-mode setting is shown and editable.
 */
package com.miralio.features.account.executionmode.api.domain.models

public class AccountSettingsExecutionModeRestrictions(
    public val isVisible: Boolean,
    public val isModifiable: Boolean
)
