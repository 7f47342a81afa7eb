/*
 * Qualifier that selects which PremierProgress binding is injected into the benefits view model.
 */
package com.miralio.premier.impl.presentation.benifits.viewmodel

import javax.inject.Qualifier

@Qualifier
internal annotation class ObvaNiaPremierProgress
