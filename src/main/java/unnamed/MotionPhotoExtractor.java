package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata;

import java.io.IOException;

public final class MotionPhotoExtractor implements StreamExtractor {
    private static final int STATE_READING_MARKER = 0;
    private static final int STATE_READING_SEGMENT_LENGTH = 1;
    private static final int STATE_READING_SEGMENT = 2;
    private static final int STATE_SNIFFING_MOTION_PHOTO_VIDEO = 4;
    private static final int STATE_READING_MOTION_PHOTO_VIDEO = 5;
    private static final int STATE_ENDED = 6;

    private static final int MARKER_SOI = 65496;
    private static final int MARKER_SOS = 65498;
    private static final int MARKER_APP0 = 65504;
    private static final int MARKER_APP1 = 65505;
    private static final long EXIF_HEADER = 1165519206L;

    private static final int RESULT_SEEK = 1;
    private static final int RESULT_END_OF_INPUT = -1;

    private final com.google.android.exoplayer2.util.ParsableByteArray scratch;
    private long motionPhotoStartOffset;

    @Nullable private MotionPhotoMetadata motionPhotoMetadata;

    private ExtractorOutput output;
    @Nullable private Mp4Extractor mp4Extractor;
    private int state;
    private int segmentMarker;
    private int segmentSize;

    @Nullable private ExtractorInput input; // Set only in STATE_READING_MOTION_PHOTO_VIDEO.
    @Nullable private StartOffsetExtractorInput inputReader;
    public MotionPhotoExtractor() {
        scratch = new com.google.android.exoplayer2.util.ParsableByteArray(6);
        motionPhotoStartOffset = -1;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        int peek = peekSegmentType(input);
        if (peek != MARKER_SOI) {
            // Not a JPEG.
            return false;
        }
        // Skip the APP0 segment if it exists.
        segmentMarker = peekSegmentType(input);
        if (segmentMarker == MARKER_APP0) {
            skipSegment(input);
            segmentMarker = peekSegmentType(input);
        }
        if (segmentMarker != MARKER_APP1) {
            // Not an APP1 segment.
            return false;
        }
        input.advancePeekPosition(2);
        scratch.K(6);
        input.peekFully(scratch.c(), 0, 6);

        boolean isMotionPhoto =
                scratch.E() == EXIF_HEADER
                        && scratch.I() == 0;
        if (isMotionPhoto) {
            return true;
        }

        return false;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        int state = this.state;
        switch (state) {
            case STATE_READING_MARKER:
                readSegmentMarker(input);
                return 0;

            case STATE_READING_SEGMENT_LENGTH:
                readSegmentLength(input);
                return 0;

            case STATE_READING_SEGMENT:
                readSegmentPayload(input);
                return 0;

            case STATE_SNIFFING_MOTION_PHOTO_VIDEO:
                if (input.getPosition() != motionPhotoStartOffset) {
                    seekPosition.position = motionPhotoStartOffset;
                    return RESULT_SEEK;
                }
                sniffMotionPhotoVideo(input);
                return 0;

            case STATE_READING_MOTION_PHOTO_VIDEO:
                // A new input needs a new reader that starts at the motion photo video.
                if (inputReader == null || input != this.input) {
                    this.input = input;
                    inputReader = new StartOffsetExtractorInput(input, motionPhotoStartOffset);
                }
                Mp4Extractor mp4Extractor = this.mp4Extractor;
                com.google.android.exoplayer2.util.Assertions.d(mp4Extractor);
                int result = mp4Extractor.read(inputReader, seekPosition);
                if (result == RESULT_SEEK) {
                    // Adjust the seek position from mp4Extractor, so it is real position by increasing the
                    // realStartOffset.
                    seekPosition.position += motionPhotoStartOffset;
                }
                return result;

            case STATE_ENDED:
                return RESULT_END_OF_INPUT;

            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        if (position == 0) {
            state = STATE_READING_MARKER;
            mp4Extractor = null;
        } else if (state == STATE_READING_MOTION_PHOTO_VIDEO) {
            Mp4Extractor mp4Extractor = this.mp4Extractor;
            com.google.android.exoplayer2.util.Assertions.d(mp4Extractor);
            mp4Extractor.seek(position, timeUs);
        }
    }

    @Override
    public void release() {
        @Nullable Mp4Extractor mp4Extractor = this.mp4Extractor;
        if (mp4Extractor != null) {
            mp4Extractor.release();
        }
    }

    /**
     * Writes an image track without metadata, ends the tracks with an unseekable seek map and sets
     * {@link #state} to {@link #STATE_ENDED}.
     */
    private void finishReading() {
        writeImageTrack();
        ExtractorOutput output = this.output;
        com.google.android.exoplayer2.util.Assertions.d(output);
        output.endTracks();
        output.setSeekMap(new SeekMap.Unseekable(-9223372036854775807L));

        state = STATE_ENDED;
    }

    /**
     * Peeks the next two bytes of the {@code input} and returns them as a JPEG marker.
     */
    private int peekSegmentType(ExtractorInput input) throws IOException {
        scratch.K(2);
        input.peekFully(scratch.c(), 0, 2);
        return scratch.I();
    }

    /**
     * Reads the next JPEG marker and chooses the next state from it.
     */
    private void readSegmentMarker(ExtractorInput input) throws IOException {
        scratch.K(2);
        input.readFully(scratch.c(), 0, 2);
        segmentMarker = scratch.I();

        if (segmentMarker == MARKER_SOS) {
            // Start of scan: continue with the motion photo video if its offset is known.
            if (motionPhotoStartOffset != -1L) {
                state = STATE_SNIFFING_MOTION_PHOTO_VIDEO;
            } else {
                // The motion-picture video was not found. Reset and set the exit state.
                finishReading();
            }
        } else if ((segmentMarker < 65488 || segmentMarker > 65497) && segmentMarker != 65281) {
            // Markers outside 65488..65497 and other than 65281 are followed by a segment length.
            state = STATE_READING_SEGMENT_LENGTH;
        }
    }

    /** Reads the length of the current segment. */
    private void readSegmentLength(ExtractorInput input) throws IOException {
        scratch.K(2);
        input.readFully(scratch.c(), 0, 2);
        // We need to subtract 2 bytes from the length value, as the length includes the length bytes.
        segmentSize = scratch.I() - 2;
        state = STATE_READING_SEGMENT;
    }

    /**
     * Reads the current segment.
     *
     * <p>An APP1 segment holding XMP data is parsed for motion photo metadata; any other segment is
     * skipped.
     */
    private void readSegmentPayload(ExtractorInput input) throws IOException {
        if (segmentMarker == MARKER_APP1) {
            com.google.android.exoplayer2.util.ParsableByteArray segmentData = new com.google.android.exoplayer2.util.ParsableByteArray(segmentSize);
            input.readFully(segmentData.c(), 0, segmentSize);
            if (motionPhotoMetadata == null
                    && "http://ns.adobe.com/xap/1.0/".equals(segmentData.w())) {
                @Nullable String payload = segmentData.w();
                if (payload != null) {
                    motionPhotoMetadata = getMotionPhotoMetadata(payload, input.getLength());
                    if (motionPhotoMetadata != null) {
                        motionPhotoStartOffset = motionPhotoMetadata.e;
                    }
                }
            }
        } else {
            input.skipFully(segmentSize);
        }
        state = STATE_READING_MARKER;
    }

    /**
     * Skips a JPEG marker segment in the {@code input} by peeking its length and advancing the peek
     * position past it.
     */
    private void skipSegment(ExtractorInput input) throws IOException {
        scratch.K(2);
        input.peekFully(scratch.c(), 0, 2);
        int lengthWithBytes = scratch.I();
        input.advancePeekPosition(lengthWithBytes - 2);
    }

    /**
     * Extracts and builds a {@link MotionPhotoMetadata} object from the {@code xmpString}.
     *
     * @param xmpString XMP string containing metadata.
     * @param inputLength Length of the input that contains this metadata.
     * @return A {@link MotionPhotoMetadata} object or {@code null} if the length is unknown or the XMP
     *     metadata does not contain motion photo metadata.
     */
    private static @Nullable MotionPhotoMetadata getMotionPhotoMetadata(
            String xmpString, long inputLength) throws IOException {
        if (inputLength == -1L) {
            return null;
        }
        @Nullable MotionPhotoDescription xmpMotionPhotoDescriptionData = XmpMotionPhotoDescriptionParser.parse(xmpString);
        if (xmpMotionPhotoDescriptionData == null) {
            return null;
        }

        return xmpMotionPhotoDescriptionData.getMotionPhotoMetadata(inputLength);
    }

    /** Enables the MP4 extractor. */
    private void sniffMotionPhotoVideo(ExtractorInput input) throws IOException {
        if (!input.peekFully(scratch.c(), 0, 1, true)) {
            finishReading();
            return;
        }
        input.resetPeekPosition();
        if (mp4Extractor == null) {
            mp4Extractor = new Mp4Extractor();
        }
        inputReader = new StartOffsetExtractorInput(input, motionPhotoStartOffset);
        boolean isMp4VideoFound = mp4Extractor.sniff(inputReader);
        if (isMp4VideoFound) {
            @Nullable Mp4Extractor mp4Extractor = this.mp4Extractor;
            StartOffsetExtractorOutput mp4Output =
                    new StartOffsetExtractorOutput(
                            motionPhotoStartOffset,
                            com.google.android.exoplayer2.util.Assertions.d(output));
            mp4Extractor.init(mp4Output);
            outputMotionPhoto();
        } else {
            finishReading();
        }
    }

    /**
     * Creates and sets up a JPEG track with the motion photo metadata and passes the rest of the
     * stream to the MP4 extractor.
     */
    private void outputMotionPhoto() {
        com.google.android.exoplayer2.util.Assertions.d(motionPhotoMetadata);
        writeImageTrack(motionPhotoMetadata);
        state = STATE_READING_MOTION_PHOTO_VIDEO;
    }

    /**
     * Creates and sets up a JPEG track by emitting a {@link com.google.android.exoplayer2.Format} containing the provided
     * {@code metadata}.
     *
     * @param metadata Metadata for the format, may be null.
     */
    private void writeImageTrack(Metadata.Entry... metadata) {
        ExtractorOutput output = this.output;
        com.google.android.exoplayer2.util.Assertions.d(output);
        TrackOutput trackOutput = output.track(1024, 4);
        com.google.android.exoplayer2.Format.Builder format =
                new com.google.android.exoplayer2.Format.Builder();

        format.J("image/jpeg");
        format.setMetadata(new Metadata(metadata));

        trackOutput.format(format.D());
    }
}
