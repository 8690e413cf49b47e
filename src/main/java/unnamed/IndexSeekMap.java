/*
 * Binary-search seeker built on BinarySearchSeeker from a StreamProfile's sample-index mapping,
 * sample count, first frame position, input length and frame size hints. Its IndexSeeker reads two
 * successive frame headers through FlacFrameReader and compares their values with the target.
 */
package unnamed;

import java.io.IOException;

final class IndexSeekMap extends BinarySearchSeeker {

    public IndexSeekMap(StreamProfile streamProfile, int firstFramePosition, long inputLength, long durationUs) {
        super(streamProfile::getSampleIndex,
                new IndexSeeker(streamProfile, firstFramePosition),
                streamProfile.getDurationUs(),
                0,
                streamProfile.totalSamples,
                firstFramePosition,
                inputLength,
                streamProfile.getApproxBytesPerFrame(),
                Math.max(6, streamProfile.minFrameSize));
    }

    private static final class IndexSeeker implements TimestampSeeker {

        private final StreamProfile streamProfile;
        private final int firstFramePosition;
        private final FlacFrameReader.FrameDurationHolder scratch;

        private IndexSeeker(StreamProfile streamProfile, int firstFramePosition) {
            this.streamProfile = streamProfile;
            this.firstFramePosition = firstFramePosition;
            scratch = new FlacFrameReader.FrameDurationHolder();
        }

        @Override
        public SeekResult seekPosition(InputReader input, long targetTimestamp) throws IOException {
            long initialPosition = input.getPosition();
            long earliestSampleUs = findSyncPosition(input);
            long earliestSamplePosition = input.getPeekPosition();
            // Skipping at least six bytes, or the profile's minimum frame size if larger, stops
            // the second scan from finding the same header again.
            input.advancePeekPosition(Math.max(6, streamProfile.minFrameSize));

            long latestSampleUs = findSyncPosition(input);
            long latestSamplePosition = input.getPeekPosition();

            // Example: header values 1000 and 2000 with target 1500 return found at the first
            // header's position; target 2500 returns between with the second header; target 500
            // returns notFound with the starting position.
            if (earliestSampleUs <= targetTimestamp && latestSampleUs > targetTimestamp) {
                return SeekResult.found(earliestSamplePosition);
            } else if (latestSampleUs <= targetTimestamp) {
                return SeekResult.between(latestSampleUs, latestSamplePosition);
            } else {
                return SeekResult.notFound(earliestSampleUs, initialPosition);
            }
        }

        /**
         * Advances the peek position one byte at a time until a header parses or it reaches six
         * bytes before the end. Example: with length 100, scanning stops at 94, then peek moves to
         * 100 and totalSamples is returned.
         */
        private long findSyncPosition(InputReader input) throws IOException {
            while (input.getPeekPosition() < input.getLength() - 6
                    && !FlacFrameReader.readFrameHeader(input, streamProfile, firstFramePosition, scratch)) {
                input.advancePeekPosition(1);
            }

            if (input.getPeekPosition() < input.getLength() - 6) {
                return scratch.durationUs;
            } else {
                input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
                return streamProfile.totalSamples;
            }
        }

        @Override
        public void release() {
            TimestampSeeker.super.release();
        }
    }
}
