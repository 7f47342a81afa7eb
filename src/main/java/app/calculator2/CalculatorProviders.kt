/*
 * Pairs the quote feed with the feature helper as one Action.
 */
package app.calculator2

import app.coroutine3.FeedSource
import app.navigation13.AppFeatureHelper

class CalculatorProviders(
    val quotesProvider: FeedSource,
    val textProvider: AppFeatureHelper
) : Action
