package app.orders3;

import com.miralio.terminal.connection.model.Order;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import market.network.ConnectionLostException;

public final class SaveRequestContinuation extends ContinuationImpl {
    public final ProxyProvider provider;

    public double latitude;
    public double longitude;
    /**
     * label is separate from state. Only label carries the resume flag set below.
     */
    public int label;
    public int state;
    public Object result;
    public String requestId;
    public Order.Type settings;
    public String name;
    public Map attributes;
    public Double startTime;
    public Double endTime;

    public SaveRequestContinuation(ProxyProvider provider, ContinuationImpl continuation) {
        super(continuation);
        this.provider = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume flag goes into label, not state, so saveSettings must look for the sign bit
        // in this field.
        this.label |= Integer.MIN_VALUE;
        try {
            return provider.saveSettings(null, null, 0.0, 0.0, null, 0, null, null, null, this);
        } catch (Exception e) {
            throw SaveRequestContinuation.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
