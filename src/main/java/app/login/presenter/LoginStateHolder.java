/*
 * Contract for reading an AuthState and a submit-enabled flag, and for setting input state from
 * LegalDocuments.
 */
package app.login.presenter;

import account5.LegalDocuments;
import app.exd2.AuthState;

public interface LoginStateHolder {
    AuthState getAuthState();

    boolean isSubmitEnabled();

    void setInputState(LegalDocuments legalDocuments);
}
