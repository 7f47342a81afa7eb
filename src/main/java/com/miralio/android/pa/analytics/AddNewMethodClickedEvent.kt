/*
 * Event named "add_new_method_clicked" with no attributes; its constructor is protected.
 */
package com.miralio.android.pa.analytics

class AddNewMethodClickedEvent protected constructor() : Event("add_new_method_clicked")
