/*
 * Exposes a single boolean check, isLoginRequired, for callers to query.
 */
package com.miralio.features.entry.api

public interface EntryPasswordLifecycleListener {

    public fun isLoginRequired(): Boolean
}
