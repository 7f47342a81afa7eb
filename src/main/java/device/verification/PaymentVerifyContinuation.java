/*
 * Holds the state of DeviceVerificationRepository.registerDeviceId between suspensions;
 * invokeSuspend stores the resumed value, sets the sign bit of state, and calls registerDeviceId
 * on the stored service with two null arguments.
 */
package device.verification;

import device.identity.DeviceIdResult;

public final class PaymentVerifyContinuation extends suspension.Continuation {
    public DeviceIdResult card;
    public Object result;
    public int state;
    public final DeviceVerificationRepository service;
    public String token;

    public PaymentVerifyContinuation(DeviceVerificationRepository service, suspension.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.service.registerDeviceId(null, null, this);
    }
}
