/*
 * Error raised when chunk parsing fails; the one-argument constructor passes 0 to CoreException
 * with the message.
 */
package chunkindex;

import errors.CoreException;

public final class ChunkParseException extends CoreException {
    public ChunkParseException(String str) {
        super(str, 0);
    }

    public ChunkParseException(String str, Throwable th) {
        super(str, th);
    }
}
