/*
 * Event subclass built through Event's no-argument constructor, with a protected constructor.
 */
package com.miralio.android.pa.analytics

class PremierDashboardOpened protected constructor() : Event()
