/*
 * Wraps another InputReader and passes each call straight to it with the same arguments, returning
 * its result or exception unchanged. No state lives in the wrapper, so read and peek positions
 * moved through it belong to the wrapped reader, and a subclass can override single methods while
 * inheriting the rest.
 */
package unnamed;

import java.io.IOException;

/**
 * Forwards all {@link InputReader} method calls to an underlying {@code InputReader}.
 */
public class ForwardingProbeInput implements InputReader {

  /**
   * The only field; every method reads or moves this reader's position.
   */
  private final InputReader delegate;

  /**
   * Stored without a null check, so a null reader surfaces as a NullPointerException on the first
   * forwarded call.
   */
  public ForwardingProbeInput(InputReader in) {
    this.delegate = in;
  }

  /**
   * The allowEndOfInput flag is passed through untouched, so what happens at end of input is
   * decided by the wrapped reader.
   */
  @Override
  public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
    return delegate.advancePeekPosition(length, allowEndOfInput);
  }

  @Override
  public int read(byte[] target, int offset, int length) throws IOException {
    return delegate.read(target, offset, length);
  }

  @Override
  public int readData(byte[] target, int offset, int length) throws IOException {
    return delegate.readData(target, offset, length);
  }

  @Override
  public long getLength() {
    return delegate.getLength();
  }

  @Override
  public long getPeekPosition() {
    return delegate.getPeekPosition();
  }

  @Override
  public long getPosition() {
    return delegate.getPosition();
  }

  @Override
  public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    return delegate.peekFully(target, offset, length, allowEndOfInput);
  }

  @Override
  public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    return delegate.readFully(target, offset, length, allowEndOfInput);
  }

  @Override
  public void resetPeekPosition() {
    delegate.resetPeekPosition();
  }

  @Override
  public int skip(int length) throws IOException {
    return delegate.skip(length);
  }

  @Override
  public void skipFully(int length) throws IOException {
    delegate.skipFully(length);
  }

  @Override
  public void advancePeekPosition(int length) throws IOException {
    delegate.advancePeekPosition(length);
  }

  @Override
  public void peekFully(byte[] target, int offset, int length) throws IOException {
    delegate.peekFully(target, offset, length);
  }

  @Override
  public void readFully(byte[] target, int offset, int length) throws IOException {
    delegate.readFully(target, offset, length);
  }

}
