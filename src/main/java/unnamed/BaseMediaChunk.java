/*
 * Base for ExoPlayer media chunks that keeps the index of the last chunk. The constructor passes a
 * fixed data type of 1 to Chunk and requires a non-null track format.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.chunk.Chunk;

public abstract class BaseMediaChunk extends Chunk {

    public final long lastChunkIndex;

    public BaseMediaChunk(com.google.android.exoplayer2.upstream.DataSource dataSource, com.google.android.exoplayer2.upstream.DataSpec dataSpec, com.google.android.exoplayer2.Format trackFormat, int trackSelectionReason, @Nullable Object trackSelectionData, long startTimeUs, long endTimeUs, long chunkIndex) {
        super(dataSource, dataSpec, 1, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs);
        com.google.android.exoplayer2.util.Assertions.checkNotNull(trackFormat);
        this.lastChunkIndex = chunkIndex;
    }

    public abstract boolean isCompleted();

    public long getChunkCount() {
        // The index is zero-based, so a last index of 4 gives a count of 5; -1 means unknown and
        // is returned as -1.
        return this.lastChunkIndex != -1L ? 1L + this.lastChunkIndex : -1L;
    }
}
