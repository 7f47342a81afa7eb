/*
 * Serves as both a ResultListener and a UriSourceFactory over one ContentResolver, creating a
 * fresh object on every call.
 */
package app.core2;

import android.content.ContentResolver;
import android.net.Uri;

import loader.ResultListener;
import loader.UriSourceFactory;
import loader.Loader;
import loader.LoaderFactory;
import loader.ListenerAdapter;
import fetch.ContentFetcher;
import fetch.ContentUriFetcher;

public final class ContentResolverDataSource implements ResultListener, UriSourceFactory {

    public final ContentResolver resolver;

    public ContentResolverDataSource(ContentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public ContentFetcher createLoader(Uri uri) {
        // Each URI gets its own fetcher bound to the shared resolver.
        return new ContentUriFetcher(this.resolver, uri, 0);
    }

    @Override
    public Loader createProvider(LoaderFactory loaderFactory) {
        // Ignores loaderFactory and wraps this object in a new ListenerAdapter.
        return new ListenerAdapter(this);
    }
}
