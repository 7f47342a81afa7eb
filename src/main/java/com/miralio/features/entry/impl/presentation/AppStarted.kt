/*
 * Debug event named app_started at informational level, carrying the account number and "app
 * version <version>", flagged as functional category.
 */
package com.miralio.features.entry.impl.presentation

import com.miralio.jalnetra.core.api.Event

public class AppStarted(
    accountNumber: String,
    version: String
) : Event(
    name = "app_started",
    type = Event.Type.Debug,
    level = Event.Level.Informational,
    accountNumber = accountNumber,
    message = "app version $version",
    functionalCategory = true,
)
