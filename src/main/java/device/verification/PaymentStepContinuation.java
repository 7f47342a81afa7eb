/*
 * Resume point for DeviceVerificationRepository.checkDeviceVerified: invokeSuspend saves the
 * delivered value, marks state with the sign bit, and calls checkDeviceVerified on the stored
 * service again.
 */
package device.verification;

public final class PaymentStepContinuation extends suspension.Continuation {
    public Object result;
    public int state;
    public final DeviceVerificationRepository service;

    public PaymentStepContinuation(DeviceVerificationRepository service, suspension.Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.service.checkDeviceVerified(this);
    }
}
