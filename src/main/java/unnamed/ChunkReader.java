package unnamed;

public interface ChunkReader {

    void prepare(com.google.android.exoplayer2.util.i0 split, ExtractorOutput output, TsPayloadReader.TrackIdGenerator dataSource);

    void consumeData(com.google.android.exoplayer2.util.ParsableByteArray buffer);

}
