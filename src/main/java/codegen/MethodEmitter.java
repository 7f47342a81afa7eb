/*
 * Declares an emitter for fields, values and frame values; emitLabel returns a CodeEmitter, and
 * finish closes this emitter.
 */
package codegen;

import app.placeholder.BaseException;
import names.ClassId;
import names.Name;

public interface MethodEmitter {
    void emitField(ClassId txnId, Name value);

    CodeEmitter emitLabel(ClassId blockIndex);

    void emitValue(Object value);

    void emitFrameValue(BaseException frame);

    void finish();
}
