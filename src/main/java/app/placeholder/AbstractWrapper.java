/*
 * Abstract FlowEmitter subtype that adds nothing but a constructor forwarding its argument.
 */
package app.placeholder;

public abstract class AbstractWrapper extends FlowEmitter {
    public AbstractWrapper(Object obj) {
        super(obj);
    }
}
