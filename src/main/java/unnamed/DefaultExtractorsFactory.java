/*
 * Singleton ExtractorsFactory. The no-argument form returns ExtractorRegistry's default set, and
 * the Uri form lets ExtractorSelector choose, passing it this factory with the Uri and header map.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {

    public static final DefaultExtractorsFactory INSTANCE;

    @Override
    public final StreamExtractor[] createExtractors() {
        return ExtractorRegistry.createDefaultExtractors();
    }

    @Override
    public StreamExtractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        return ExtractorSelector.selectExtractors(this, uri, map);
    }

    private DefaultExtractorsFactory() {
        super();
    }

    static {
        INSTANCE = new DefaultExtractorsFactory();
    }

}
