/*
 * Single shared extractor factory with a private constructor. The no-argument form returns the
 * default extractor array from DefaultExtractors, and the URI-and-headers form passes this factory
 * to ExtractorSelector to choose the extractors.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class DefaultExtractorsFactory2 implements ExtractorsFactory {
    public static final DefaultExtractorsFactory2 INSTANCE = new DefaultExtractorsFactory2();
    private DefaultExtractorsFactory2() {
    }

    @Override
    public final StreamExtractor[] createExtractors() {
        return DefaultExtractors.access$4500();
    }

    @Override
    public StreamExtractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
        return ExtractorSelector.createExtractors(this, uri, responseHeaders);
    }
}
