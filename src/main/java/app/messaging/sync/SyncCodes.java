/*
 * Holds three shared ErrorCode constants, each built once with the codes 16, 17 and 18.
 */
package app.messaging.sync;

import errors.ErrorCode;

public abstract class SyncCodes {
    public final static ErrorCode firstCode = new ErrorCode(16);
    public final static ErrorCode secondCode = new ErrorCode(17);
    public final static ErrorCode thirdCode = new ErrorCode(18);
}
