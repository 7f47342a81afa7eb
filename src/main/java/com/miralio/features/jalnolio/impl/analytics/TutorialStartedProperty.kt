/*
 * User property that records tutorial_started with the value "true".
 */
package com.miralio.features.jalnolio.impl.analytics

import analytics4.UserProperty

object TutorialStartedProperty : UserProperty("tutorial_started", "true")
