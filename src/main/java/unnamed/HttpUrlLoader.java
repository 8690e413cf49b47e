/*
 * Loads InputStreams for UrlModel models. buildLoadData resolves the model through an optional
 * cache, reads the timeout option and pairs the resolved url with an HttpFetcher. Factory hands
 * the same cache to every loader it builds, so those loaders share entries.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * A HttpUrlLoader for getting data from a http url connection
 */
public class HttpUrlLoader implements ModelLoader<UrlModel, InputStream> {

    /**
     * The connection timeout.
     */
    public static final com.bumptech.glide.load.c<Integer> TIMEOUT = com.bumptech.glide.load.c.e("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

    /**
     * Cache of resolved URL models, may be null.
     */
    @Nullable
    private final ModelCache<UrlModel, UrlModel> modelCache;

    /**
     * Factory of HttpUrlLoader.
     */
    public static class Factory implements ModelLoaderFactory<UrlModel, InputStream> {
        /**
         * One cache per factory instance, passed to each loader that build creates.
         */
        private final ModelCache<UrlModel, UrlModel> urlCache = new ModelCache<>(500L);

        @NonNull
        @Override
        public ModelLoader<UrlModel, InputStream> build(ModelLoaderRegistry multiFactory) {
            return new HttpUrlLoader(urlCache);
        }
    }

    public HttpUrlLoader(@Nullable ModelCache<UrlModel, UrlModel> modelCache) {
        this.modelCache = modelCache;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull UrlModel model, int width, int height,
                                               @NonNull com.bumptech.glide.load.d options) {
        UrlModel url = model;
        // The first request for a model stores that model, and later requests for an equal model
        // get the stored instance back. Width and height are passed as 0, so size never splits
        // entries.
        if (modelCache != null) {
            url = modelCache.get(model, 0, 0);
            if (url == null) {
                modelCache.put(model, 0, 0, model);
                url = model;
            }
        }
        // The timeout is read from the options under TIMEOUT, whose declared default is 2500.
        int timeout = options.b(TIMEOUT);
        return new LoadData<>(url, new HttpFetcher(url, timeout));
    }

    @Override
    public boolean handles(@NonNull UrlModel model) {
        return true;
    }
}
