package unnamed;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public interface ChunkReader {

    void prepare(com.google.android.exoplayer2.util.TimestampAdjuster split, ExtractorOutput output, TsPayloadReader.TrackIdGenerator dataSource);

    void consumeData(com.google.android.exoplayer2.util.ParsableByteArray buffer);

}
