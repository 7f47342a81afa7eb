/*
 * Wraps a single ProgressFooterHolder; ComponentProviderFactory id 0 builds it.
 */
package app.di.factories

import app.deeplink2.ProgressFooterHolder

class DeferredDeeplinkHolder(val deferredDeeplinkContext: ProgressFooterHolder) {
}
