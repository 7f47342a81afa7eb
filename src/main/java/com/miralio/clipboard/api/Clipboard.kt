/*
 * Declares a contract for storing a piece of text under a label.
 */
package com.miralio.clipboard.api

interface Clipboard {
  fun save(label: String, text: String)
}
