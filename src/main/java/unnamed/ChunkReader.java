/*
 * Contract for readers that are prepared with a timestamp adjuster, an output and a track id
 * generator, and then given data through consumeData.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public interface ChunkReader {

    void prepare(com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster, ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator);

    void consumeData(com.google.android.exoplayer2.util.ParsableByteArray buffer);

}
