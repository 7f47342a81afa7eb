package app.core2;

import app.compose.util.CacheLoader;
import app.dispatch7.DispatchLambda;
import app.items.ItemUpdater;
import app.lazy.SafeException;
import app.result.UiHelpers;
import app.storage.StoragePaths;
import java.io.FileNotFoundException;

public final class FileCache implements ReadingListener {

    final public static String cacheDir = StoragePaths.cacheFolderName();
    final public String basePath;

    public FileCache(String cachePath) {
        this.basePath = cachePath != null ? cachePath + "/" + FileCache.cacheDir : null;
    }

    public final synchronized void store(String key, byte[] payload) {
        CacheLoader.runCatching(new ItemUpdater(this, key, payload, 5));
    }

    public final synchronized CipherOutcome load(String key) {
        CipherOutcome cipherOutcome = UiHelpers.flattenResult(CacheLoader.runCatching(new DispatchLambda(7, this, key)));
        if (cipherOutcome instanceof CipherSuccess) {
            return cipherOutcome;
        }
        if (!(cipherOutcome instanceof CipherFailure)) {
            throw new SafeException(0);
        }
        // A missing file is reported separately from other read failures.
        return new CipherFailure(((CipherFailure)cipherOutcome).error instanceof FileNotFoundException ? Singletons.ALTERNATE : Singletons.DEFAULT);
    }
}
