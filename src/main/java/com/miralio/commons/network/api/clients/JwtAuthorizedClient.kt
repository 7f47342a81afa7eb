/*
 * Qualifier that distinguishes JwtAuthorizedClient bindings from others of the same type.
 */
package com.miralio.commons.network.api.clients

import javax.inject.Qualifier

@Qualifier
public annotation class JwtAuthorizedClient
