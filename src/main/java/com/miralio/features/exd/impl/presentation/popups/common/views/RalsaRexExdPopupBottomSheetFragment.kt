/*
 * Uses the base bottom sheet popup flow without changes.
 */
package com.miralio.features.exd.impl.presentation.popups.common.views

internal class RalsaRexExdPopupBottomSheetFragment : BaseExdPopupBottomSheetFragment()
