/*
 * Holds back TrueHD sample metadata until a sync frame is seen, then merges up to 16 samples into
 * one sampleMetadata call. Callers run maybeStartSync on the input, call appendSample for each
 * sample, and call outputPendingSamples to emit a partial chunk.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.audio.Ac3Util;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Assertions;

import java.io.IOException;

/** Groups consecutive TrueHD samples into chunks before writing their metadata. */
public final class TrueHdSampleBuffer {

  private static final int BUFFER_CHUNK_SIZE = 16;
  private static final int HEADER_LENGTH = 10;

  private final byte[] headerBuffer;

  /**
   * These fields describe the chunk being built: time and flags come from its first sample, size
   * is the running total, and offset comes from its last sample.
   */
  private int sampleCount;
  private int size;
  private int flags;
  private long timeUs;
  private int offset;

  private boolean synced;

  public TrueHdSampleBuffer() {
    headerBuffer = new byte[HEADER_LENGTH];
  }

  /**
   * Discards any pending count without emitting it and forces a new sync search.
   */
  public void reset() {
    synced = false;
    sampleCount = 0;
  }

  public void appendSample(
      TrackOutput sampleQueue,
      long timeUs,
      int flags,
      int size,
      int offset,
      @Nullable TrackOutput.CryptoData cryptoData) {
    // Throws IllegalStateException if the previous offset exceeds this sample's offset plus size.
    Assertions.checkState(
        this.offset <= offset + size,
        "TrueHD chunk samples must be contiguous in the sample queue.");

    // Samples that arrive before sync are dropped and produce no metadata.
    if (!synced) {
      return;
    }
    // Example: sixteen 100-byte samples yield one 1600-byte entry, timed at the first sample and
    // written when the count reaches 16.
    if (sampleCount++ == 0) {
      this.timeUs = timeUs;
      this.flags = flags;
      this.size = 0;
    }
    this.size += size;
    this.offset = offset;
    if (sampleCount >= BUFFER_CHUNK_SIZE) {
      outputPendingSamples(sampleQueue, cryptoData);
    }
  }

  public void maybeStartSync(ExtractorInput input) throws IOException {
    if (synced) {
      return;
    }
    input.peekFully(headerBuffer, 0, HEADER_LENGTH);
    input.resetPeekPosition();
    // The peek position is reset before this check, so the input is not consumed. A zero sample
    // count means the peeked bytes are not a sync frame, and syncing waits for a later call.
    if (Ac3Util.parseTrueHdSyncframeAudioSampleCount(headerBuffer) == 0) {
      return;
    }
    synced = true;
  }

  public void outputPendingSamples(
      TrackOutput sampleQueue, @Nullable TrackOutput.CryptoData cryptoData) {
    if (sampleCount > 0) {
      sampleQueue.sampleMetadata(timeUs, flags, size, offset, cryptoData);
      sampleCount = 0;
    }
  }
}
