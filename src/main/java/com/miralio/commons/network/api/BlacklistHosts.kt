/*
 * Qualifier that separates bindings tagged BlacklistHosts from other values of the same type.
 */
package com.miralio.commons.network.api

import javax.inject.Qualifier

@Qualifier
public annotation class BlacklistHosts
