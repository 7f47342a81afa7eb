/*
 * Supplies one flag saying whether info pushes are enabled.
 */
package com.miralio.notifications.impl.presentation.viewmodel

public interface InfoPushEnabledProvider {
    public fun get(): Boolean
}
