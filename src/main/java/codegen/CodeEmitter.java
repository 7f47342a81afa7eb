/*
 * Declares an emitter for branches, calls, constants, frames and stores; emitBranch and emitCall
 * hand back further emitters, and finish ends it.
 */
package codegen;

import app.placeholder.BaseException;
import names.ClassId;
import names.Name;

public interface CodeEmitter {
    MethodEmitter emitBranch(Name tempReg);

    CodeEmitter emitCall(ClassId directIndex, Name name);

    void emitConstant(Name reg, Object value);

    void emitFrame(Name tempReg, BaseException frameIndex);

    void emitStore(Name address, ClassId dependency, Name value);

    void finish();
}
