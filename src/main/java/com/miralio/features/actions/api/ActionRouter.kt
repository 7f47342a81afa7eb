package com.miralio.features.actions.api

import com.miralio.commons.analytics.api.Origin

/**
 * Interface for handling string-based routing.
 * Matches raw action strings and redirects them to the appropriate methods in [DestinationRouter].
 */
public interface ActionRouter {

    /**
     * Opens the destination identified by a raw action string.
     *
     * @param action The raw string identifying the destination (e.g., "calculator", "trade").
     * @param details Optional auxiliary string argument passed alongside the action.
     * @param origin Specific way the user has arrived from.
     */
    public fun openAction(action: String, details: String?, origin: Origin)
}
