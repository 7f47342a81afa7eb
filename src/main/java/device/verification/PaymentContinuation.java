/*
 * Suspension state for DeviceVerificationRepository.loadVerifiedDevice: invokeSuspend records the
 * resumed value, sets the high bit of state, and calls loadVerifiedDevice on the stored service
 * with this object.
 */
package device.verification;

import device.identity.DeviceIdResult;

public final class PaymentContinuation extends suspension.Continuation {
    public DeviceIdResult amount;
    public Object result;
    public int state;
    public final DeviceVerificationRepository service;

    public PaymentContinuation(DeviceVerificationRepository service, suspension.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.service.loadVerifiedDevice(this);
    }
}
