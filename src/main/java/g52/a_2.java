/*
 * A Gson-backed converter factory extending AppComponent2. Each converter method wraps the
 * requested Type in a TypeReference2, asks the Gson instance for a matching adapter, and returns
 * an object holding both. The four-argument a returns a JsonRequestBodyConverter, and the
 * three-argument b returns a SettingsBinder built with kind 11. Neither reads the annotations or
 * the Retrofit argument.
 */
package g52;

import binding.SettingsBinder;

import converter.AppComponent2;
import converter.CampaignStatus;

import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import json.Keyed;

import jsontype.TypeReference2;

public final class a_2 extends AppComponent2 {
    public final Gson a;

    public a_2(Gson httpClientHolder) {
        this.a = httpClientHolder;
    }

    /**
     * Rejects a null Gson at creation with a NullPointerException rather than at the first adapter
     * lookup.
     */
    public static a_2 c(Gson httpClientHolder) {
        if (httpClientHolder != null) {
            return new a_2(httpClientHolder);
        }
        throw new NullPointerException("gson == null");
    }

    @Override
    public final CampaignStatus b(Type type, Annotation[] annotationArr, Retrofit owner) {
        TypeReference2 token = new TypeReference2<>(type);
        Gson holder = this.a;
        Keyed adapter = holder.getAdapter(token);
        return new SettingsBinder(11, holder, adapter);
    }

    @Override
    public final CampaignStatus a(Type type, Annotation[] annotationArr, Annotation[] annotationArr2, Retrofit owner) {
        TypeReference2 token = new TypeReference2<>(type);
        Gson holder = this.a;
        Keyed adapter = holder.getAdapter(token);
        return new JsonRequestBodyConverter(holder, adapter);
    }
}
