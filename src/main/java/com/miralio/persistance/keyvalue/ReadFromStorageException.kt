/*
 * Unchecked wrapper exception carrying an optional cause; its message comes from that cause.
 */
package com.miralio.persistance.keyvalue

class ReadFromStorageException(cause: Throwable?) : RuntimeException(cause)
