/*
 * Immutable pair of a time in microseconds and a position, with equality on both fields; ZERO is a
 * shared instance for the origin.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class TimeAndPosition {

  public static final TimeAndPosition ZERO = new TimeAndPosition(0, 0);

  public final long timeUs;
  public final long position;

  public TimeAndPosition(long timeUs, long position) {
    this.timeUs = timeUs;
    this.position = position;
  }

  @Override
  public boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || TimeAndPosition.class != o.getClass()) {
      return false;
    }
    TimeAndPosition that = (TimeAndPosition) o;
    return timeUs == that.timeUs && position == that.position;
  }

  @Override
  public int hashCode() {
    // The int casts keep only the low 32 bits of each long, so values differing only above bit 31
    // collide; for example, (1, 2) hashes to 31*1+2 = 33.
    int result = (int) timeUs;
    result = 31 * result + (int) position;
    return result;
  }

  @Override
  public String toString() {
    return "[timeUs=" + timeUs + ", position=" + position + "]";
  }
}
