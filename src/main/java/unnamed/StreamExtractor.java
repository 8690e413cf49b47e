/*
 * Extractor contract: init with an output, sniff input, read from it with a seek-position holder,
 * seek to a position and time, and release.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.PositionHolder;

import java.io.IOException;

public interface StreamExtractor {

    void init(ExtractorOutput output);

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    boolean sniff(ExtractorInput input) throws IOException;

    void seek(long position, long timeUs);

    void release();
}
