/*
 * Deserializer that turns a payload's text into a Date using a SimpleDateFormat. The format is
 * created lazily by ProviderSupplier the first time a value is parsed.
 */
package exd.storage;

import androidx.fragment.app.h0_2;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.LazyKt;
import kotlin.Lazy;
import app.lazy.Result;
import app.lazy.ResultCompanion;
import app.lazy.ResultFailure;
import app.observer.SettingsFetcher;
import app.secrets.ProviderSupplier;

import json.Deserializer;
import json.WsPayload;
import kotlin.ResultKt;

public final class DateDeserializer implements Deserializer {

    public final Lazy dateFormat$delegate = LazyKt.lazy(new ProviderSupplier(this));

    @Override
    public final Object deserialize(WsPayload wsPayload, Type type, SettingsFetcher settingsFetcher) {
        // A null payload or null text gives a null Date instead of an error.
        if (wsPayload == null) {
            return null;
        }
        String text = wsPayload.getText();
        if (text == null) {
            return null;
        }
        Object objCreateFailure;
        try {
            ResultCompanion resultCompanion = Result.COMPANION;
            // Any Throwable from parsing is captured as a failure result instead of escaping here.
            objCreateFailure = ((SimpleDateFormat) this.dateFormat$delegate.getValue()).parse(text);
        } catch (Throwable th) {
            ResultCompanion resultCompanion2 = Result.COMPANION;
            objCreateFailure = ResultKt.createFailure(th);
        }
        Throwable thExceptionOrNull = Result.exceptionOrNull(objCreateFailure);
        if (thExceptionOrNull != null) {
            // A parse failure is rethrown wrapped in h0_2 with the code 22, keeping the original
            // throwable.
            throw new h0_2(thExceptionOrNull, 22);
        }
        // If parse returns null without throwing, the result is null.
        if ((objCreateFailure instanceof ResultFailure) || objCreateFailure == null) {
            return null;
        }
        return (Date) objCreateFailure;
    }
}
