/*
 * Accepts a timestamp seeker and does nothing with it.
 */
package unnamed;

public final class NullEventSink {

  public static void consume(BinarySearchSeeker.TimestampSeeker timestampSeeker) {
  }

}
