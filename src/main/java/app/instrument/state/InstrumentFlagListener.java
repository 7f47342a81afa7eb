/*
 * Declares a callback receiving an instrument flag view together with an instrument.
 */
package app.instrument.state;

import com.miralio.terminal.connection.model.Instrument;

import com.miralio.instrument.widget.instrument.InstrumentFlagView;

public interface InstrumentFlagListener {
    void onFlagUpdated(InstrumentFlagView view, Instrument instrument);
}
