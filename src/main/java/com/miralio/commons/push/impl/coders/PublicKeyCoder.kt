/*
 * Binds the generic coder to converting key bytes to and from strings.
 */
package com.miralio.commons.push.impl.coders

import com.miralio.commons.coder.Coder

interface PublicKeyCoder : Coder<ByteArray, String>
