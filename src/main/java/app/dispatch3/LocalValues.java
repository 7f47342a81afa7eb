/*
 * Gives each thread its own lazily built value, chosen by the kind passed in, so objects that are
 * not thread-safe, such as formats and random generators, are not shared between threads.
 * initialValue runs on a thread's first get; kinds 0 to 7 build distinct values and any other kind
 * yields a new ThreadLocalState.
 */
package app.dispatch3;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.google.android.recaptcha.internal.ad_2;
import com.google.android.recaptcha.internal.i2_2;


import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import androidx.core.os.HandlerCompat;
import app.http.HttpUtils;
import app.uithread.ThreadLocalState;
import app.uithread.UiDispatcher;
import io.sentry.util.h_2;

public final class LocalValues extends ThreadLocal {
    public final int kind;

    public LocalValues(int kind) {
        super();
        this.kind = kind;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            case 1:
                // reading the field initializes i2_2
                LocalValues formatHolder = i2_2.a;
                Locale english = Locale.ENGLISH;
                DateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", english);
                TimeZone utc = TimeZone.getTimeZone("UTC");
                GregorianCalendar calendar = new GregorianCalendar(utc);
                // Moving the Gregorian change to the earliest possible Date makes the UTC calendar
                // purely Gregorian, so early years are not switched to Julian rules.
                calendar.setGregorianChange(new Date(Long.MIN_VALUE));
                isoFormat.setCalendar(calendar);
                return isoFormat;
            case 2:
                Provider findProvider = ad_2.l();
                SecureRandom secureRandom = null;
                if (findProvider != null) {
                    try {
                        // Prefers SHA1PRNG from the provider returned by ad_2.l; a missing
                        // provider or a lookup failure falls back to a default SecureRandom.
                        secureRandom = SecureRandom.getInstance("SHA1PRNG", findProvider);
                    } catch (GeneralSecurityException unused) {
                    }
                }
                if (secureRandom == null) {
                    secureRandom = new SecureRandom();
                }
                // Drawing one value makes the generator seed itself now, on this thread, rather
                // than on first real use.
                secureRandom.nextLong();
                return secureRandom;
            case 3:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Strict parsing rejects out-of-range fields in HTTP-style dates instead of
                // rolling them over.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(HttpUtils.gmt);
                return simpleDateFormat;
            case 4:
                DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance(Locale.ROOT);
                // Locale.ROOT keeps a dot as the separator; trailing zeros are dropped, so 2.50
                // prints as 2.5 and 3.0 as 3.
                return new DecimalFormat("#.################", instance);
            case 5:
                return new h_2();
            case 6:
                return 0L;
            case 7:
                // reading the key initializes UiDispatcher
                Object dispatcherKey = UiDispatcher.key;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                // Case 7 needs a thread with a Looper and throws otherwise.
                if (looper == null) {
                    throw new IllegalStateException("no Looper on this thread");
                }
                Handler handler = HandlerCompat.createAsync(looper);
                UiDispatcher dispatcher = new UiDispatcher(choreographer, handler);
                return dispatcher.plus(dispatcher.element);
            default:
                return new ThreadLocalState();
        }
    }
}
