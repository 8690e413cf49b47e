/*
 * Destination for extractor results. track hands out a TrackOutput for a given id and type,
 * endTracks closes the set of tracks, and setSeekMap supplies the seek map.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;

public interface ExtractorOutput {

    /** An {@link ExtractorOutput} whose every method throws {@link UnsupportedOperationException}. */
    ExtractorOutput NOOP =
            new ExtractorOutput() {
                @Override
                public TrackOutput track(int id, int type) {
                    throw new UnsupportedOperationException();
                }

                @Override
                public void endTracks() {
                    throw new UnsupportedOperationException();
                }

                @Override
                public void setSeekMap(SeekMap seekMap) {
                    throw new UnsupportedOperationException();
                }
            };

    /**
     * MotionPhotoExtractor asks for its JPEG image track through this method with fixed id and
     * type values.
     */
    TrackOutput track(int id, int type);

    void endTracks();

    void setSeekMap(SeekMap seekMap);
}
