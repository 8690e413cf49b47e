/*
 * Loads one media chunk by pulling bytes from a data source through a ChunkExtractor into a
 * ChunkWriter, and can be resumed or cancelled. The first load() sets the writer offset and
 * initialises the extractor. Each load() then opens the source at the saved position and reads
 * until the extractor stops or the load is cancelled. Afterwards, in a finally block, it passes
 * the source to upstream.q's helper.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public class DataChunkLoader extends LoadableChunk {
    private final int sampleOffset;
    private final long startOffset;
    private final ChunkExtractor extractor;
    private long loadPosition;
    /**
     * Volatile so that a cancelLoad call made on another thread is seen by the read loop between
     * extractor reads.
     */
    private volatile boolean cancelled;
    private boolean loadFinished;

    public DataChunkLoader(
            com.google.android.exoplayer2.upstream.o dataSource,
            com.google.android.exoplayer2.upstream.r dataSpec,
            com.google.android.exoplayer2.f2 format,
            int trackType,
            @Nullable Object trackSelectionData,
            long startTimeUs,
            long endTimeUs,
            long chunkIndex,
            long chunkStartTimeUs,
            long sampleOffsetUs,
            int sampleOffset,
            long startOffset,
            ChunkExtractor extractor) {
        super(
                dataSource,
                dataSpec,
                format,
                trackType,
                trackSelectionData,
                startTimeUs,
                endTimeUs,
                chunkIndex,
                chunkStartTimeUs,
                sampleOffsetUs);
        this.sampleOffset = sampleOffset;
        this.startOffset = startOffset;
        this.extractor = extractor;
    }

    @Override
    public long getNextChunkIndex() {
        // Example: chunkIndex 10 with sampleOffset 3 gives 13.
        return chunkIndex + sampleOffset;
    }

    @Override
    public final void cancelLoad() {
        cancelled = true;
    }

    @Override
    public boolean isLoadFinished() {
        return loadFinished;
    }

    @Override
    public final void load() throws IOException {
        // Zero means nothing has been read yet, so setup runs; a load cancelled before any byte
        // was read repeats this setup on the next call.
        if (loadPosition == 0) {
            ChunkWriter chunkWriter = getChunkWriter();
            chunkWriter.setOffset(startOffset);
            ChunkExtractor extractor = this.extractor;
            createChunkOutput(chunkWriter);
            // The sentinel -9223372036854775807 passes through unshifted, and other times are
            // moved back by startOffset; e.g. startTimeUs 5000000 with startOffset 1000000 gives
            // 4000000.
            long extractorStartTimeUs = startTimeUs == -9223372036854775807L ? -9223372036854775807L : startTimeUs - startOffset;
            long extractorEndTimeUs = endTimeUs == -9223372036854775807L ? -9223372036854775807L : endTimeUs - startOffset;
            extractor.init(chunkWriter, extractorStartTimeUs, extractorEndTimeUs);
        }
        try {
            com.google.android.exoplayer2.upstream.r loadDataSpec = dataSpec.d(loadPosition);
            InputReader input = new DataInputReader(
                    dataSource, loadDataSpec.e, dataSource.a(loadDataSpec));
            try {
                while (!cancelled && extractor.read(input)) {
                }
            } finally {
                // Stored even when a read throws, so the next load() resumes from here; e.g. input
                // at 1500 with dataSpec.e 1000 saves 500.
                loadPosition = input.getPosition() - dataSpec.e;
            }
        } finally {
            com.google.android.exoplayer2.upstream.q.l1ili1l1il1il1il1i(dataSource);
        }
        // Reached only if no exception escaped; a cancelled load stays unfinished.
        loadFinished = !cancelled;
    }

    protected ChunkExtractor.ChunkOutput createChunkOutput(ChunkWriter chunkWriter) {
        return chunkWriter;
    }
}
