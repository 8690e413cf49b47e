package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.a0;
import com.google.android.exoplayer2.util.l0;

import java.io.IOException;

/** Reads and peeks FLAC frames. */
public final class FlacFrameChecker {

  /** Holds a sample number read from a frame header. */
  public static final class SampleNumberResult {

    /** The sample number. */
    public long sampleNumber;
  }

  /** Returns true when the CRC in the given buffer is valid; false otherwise. */
  private static boolean isCrcValid(a0 buffer, int startOffset) {
    int expectedCrc = buffer.C();
    int actualCrc = l0.r(buffer.c(), startOffset, buffer.d() - 1, 0);
    return expectedCrc == actualCrc;
  }

  /**
   * Reads and parses a frame number (or sample number) from the buffer and stores the resulting
   * sample number in the holder.
   *
   * @return Whether the frame number was successfully read and parsed.
   */
  private static boolean readFrameNumber(
      a0 buffer, StreamProfile profile, boolean variableBlockSize, SampleNumberResult result) {
    long frameOrSampleNumber;
    try {
      frameOrSampleNumber = buffer.J();
    } catch (NumberFormatException e) {
      return false;
    }
    result.sampleNumber =
        variableBlockSize ? frameOrSampleNumber : (frameOrSampleNumber * profile.maxBlockSize);
    return true;
  }

  /**
   * Checks and returns whether the block size bits are valid in the header.
   */
  private static boolean checkBlockSize(
      a0 buffer, StreamProfile profile, int blockSizeBits) {
    int blockSize = getBlockSize(buffer, blockSizeBits);
    return blockSize != -1 && blockSize <= profile.maxBlockSize;
  }

  /**
   * Checks and returns whether the channel assignment bits are valid in the header.
   */
  private static boolean checkChannelAssignment(
      int channelAssignmentBits, StreamProfile profile) {
    if (channelAssignmentBits <= 7) {
      return channelAssignmentBits == (profile.channels - 1);
    } else if (channelAssignmentBits <= 10) {
      return (profile.channels == 2);
    } else {
      return false;
    }
  }

  /**
   * Checks and returns whether the sample rate bits are valid in the header.
   *
   * <p>Keys 12 to 14 read the sample rate from the bytes at the end of the header.
   */
  private static boolean checkSampleRate(
      a0 buffer, StreamProfile profile, int sampleRateBits) {
    if (sampleRateBits == 0) {
      return true;
    }

    int expectedSampleRate = profile.sampleRate;
    if (sampleRateBits <= 11) {
      return (sampleRateBits == profile.sampleRateKey);
    } else if (sampleRateBits == 12) {
      int actualSampleRate = buffer.C() * 1000;
      return (actualSampleRate == expectedSampleRate);
    } else if (sampleRateBits <= 14) {
      int actualSampleRate = buffer.I();
      if (sampleRateBits == 14) {
        actualSampleRate *= 10;
      }
      return (actualSampleRate == expectedSampleRate);
    } else {
      return false;
    }
  }

  /**
   * Checks and returns whether the sample resolution bits are valid in the header.
   */
  private static boolean checkSampleSize(int sampleSizeBits, StreamProfile profile) {
    return sampleSizeBits == 0 || sampleSizeBits == profile.bitsPerSampleKey;
  }

  /**
   * Returns whether the buffer, read from its current position, holds a valid frame header. On
   * success {@code result} holds the frame's sample number.
   */
  // 检查buffer中的帧头是否有效
  public static boolean checkFrameHeader(
      a0 buffer,
      StreamProfile profile,
      int expectedSyncCode,
      SampleNumberResult result) {
    int frameStartPosition = buffer.d();

    // 读取四个字节，高 16 位为同步码
    long frameStartBytes = buffer.E();
    long syncCode = frameStartBytes >>> 16;

    // 确认是否为有效的同步码
    if (syncCode != expectedSyncCode) {
      return false;
    }
    boolean variableBlockSize = (syncCode & 0x01) == 1;

    int blockSizeBits = (int) ((frameStartBytes >> 12) & 0xF);
    int sampleRateBits = (int) ((frameStartBytes >> 8) & 0xF);
    int channelAssignmentBits = (int) ((frameStartBytes >> 4) & 0xF);
    int sampleSizeBits = (int) ((frameStartBytes >> 1) & 0x07);
    boolean reservedBit = ((frameStartBytes & 0x01) == 1);
    // check channel assignment
    boolean isChannelNumberValid = checkChannelAssignment(channelAssignmentBits, profile);
    // check sample size
    boolean isSampleSizeValid = checkSampleSize(sampleSizeBits, profile);
    if (reservedBit
        || !isChannelNumberValid
        || !isSampleSizeValid
        || !readFrameNumber(buffer, profile, variableBlockSize, result)
        || !checkBlockSize(buffer, profile, blockSizeBits)
        || !checkSampleRate(buffer, profile, sampleRateBits)
        || !isCrcValid(buffer, frameStartPosition)) {
      return false;
    }
    return true;
  }

  /**
   * Peeks a frame header from {@code input} and returns whether it is valid. The peek position is
   * restored before returning.
   */
  // 读取并验证指定位置的FLAC帧头信息
  public static boolean readFrameHeader(
      InputReader input,
      StreamProfile streamProfile,
      int expectedSyncCode,
      SampleNumberResult result) throws IOException {
    long frameStartPosition = input.getPeekPosition();
    byte[] frameStartBytes = new byte[2];
    // 读取并前进 2 个字节
    input.peekFully(frameStartBytes, /* offset= */ 0, /* length= */ 2);

    // 检查是否是有效的同步码
    int syncCode = ((frameStartBytes[0] & 0xFF) << 8) | (frameStartBytes[1] & 0xFF);
    if (syncCode != expectedSyncCode) {
      input.resetPeekPosition();
      input.advancePeekPosition((int) (frameStartPosition - input.getPosition()));
      return false;
    }
    // 读取帧头剩余的 14 个字节
    final int FLAC_FRAME_HEADER_LENGTH = 14;
    a0 scratch = new a0(FLAC_FRAME_HEADER_LENGTH + 2);
    System.arraycopy(
        frameStartBytes,
        /* srcPos= */ 0,
        scratch.c(),
        /* destPos= */ 0,
        frameStartBytes.length);
    int bytesRead =
        PeekHelper.peekToLength(
            input,
            scratch.c(),
            /* offset= */ frameStartBytes.length,
            /* length= */ FLAC_FRAME_HEADER_LENGTH);
    scratch.N(bytesRead);
    // 重置并前进 peekPosition
    input.resetPeekPosition();
    input.advancePeekPosition((int) (frameStartPosition - input.getPosition()));
    return checkFrameHeader(scratch, streamProfile, expectedSyncCode, result);
  }

  /**
   * Peeks the first frame header from {@code input} to determine its sample number.
   *
   * @param input The input reader positioned at the beginning of a FLAC stream.
   * @param streamProfile The flac frame profile.
   * @return The sample number.
   * @throws IOException If an error occurs while reading.
   */
  public static long readSampleNumber(InputReader input, StreamProfile streamProfile)
      throws IOException {
    input.resetPeekPosition();
    input.advancePeekPosition(1);
    byte[] data = new byte[1];
    input.peekFully(data, 0, 1);
    boolean variableBlockSize = (data[0] & 0x01) == 1;
    input.advancePeekPosition(2);
    int numberOfBytesToRead = variableBlockSize ? 7 : 6;

    a0 scratch = new a0(numberOfBytesToRead);
    scratch.N(PeekHelper.peekToLength(input, scratch.c(), 0, numberOfBytesToRead));
    input.resetPeekPosition();

    FlacFrameChecker.SampleNumberResult sampleNumberScratch =
        new FlacFrameChecker.SampleNumberResult();
    if (readFrameNumber(scratch, streamProfile, variableBlockSize, sampleNumberScratch)) {
      return sampleNumberScratch.sampleNumber;
    } else {
      throw ParserException.createForMalformedContainer(null, null);
    }
  }

    public static int getBlockSize(a0 buffer, int blockSizeBits) {
    switch (blockSizeBits) {
      case 0:
        return -1;
      case 1:
        return 192;
      case 2:
      case 3:
      case 4:
      case 5:
        return 576 << blockSizeBits - 2;
      case 6:
        return buffer.C() + 1;
      case 7:
        return buffer.I() + 1;
      case 8:
      case 9:
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
        return 256 << (blockSizeBits - 8);
      default:
        return -1;
    }
  }
}
