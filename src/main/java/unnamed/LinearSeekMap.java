/*
 * Seek map that hands the header's e and b fields to BaseSeekMap and leaves the position-to-time
 * mapping to the base class.
 */
package unnamed;

import com.google.android.exoplayer2.audio.b0;

final class LinearSeekMap extends BaseSeekMap implements SeekMap {

  public LinearSeekMap(long dataStartPosition, long dataEndPosition, b0.l1ili1l1il1il1il1i mpegAudioHeader, boolean isVbr) {
    super(dataStartPosition, dataEndPosition, mpegAudioHeader.e, mpegAudioHeader.b, isVbr);
  }

  @Override
  public long getTimeUs(long position) {
    return getTimeUsAtPosition(position);
  }

  @Override
  public long getDataEndPosition() {
    // Returns -1 no matter what dataEndPosition was given to the constructor.
    return -1L;
  }
}
