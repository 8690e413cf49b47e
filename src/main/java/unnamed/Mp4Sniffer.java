package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

final class Mp4Sniffer {

  /** Brands that are accepted in an "ftyp" box. */
  private static final int[] compatibleBrands =
      new int[] {
        1769172845, // isom
        1769172786, // iso2
        1769172787, // iso3
        1769172788, // iso4
        1769172789, // iso5
        1769172790, // iso6
        1769172793, // iso9
        1635148593, // avc1
        1752589105, // hvc1
        1751479857, // hev1
        1635135537, // av01
        1836069937, // mp41
        1836069938, // mp42
        862401121, // 3g2a
        862401122, // 3g2b
        862417462, // 3gr6
        862417718, // 3gs6
        862414134, // 3ge6
        862414646, // 3gg6
        1295275552, // M4V
        1295270176, // M4A
        1714714144, // f4v
        1801741417, // kddi
        1295275600, // M4VP
        1903435808, // qt
        1297305174, // MSNV
        1684175153, // dby1
        1769172332, // isml
        1885955686, // piff
      };

    /**
     * Returns whether the input looks like a fragmented MP4 stream.
     */
    public static boolean sniffMp4(ExtractorInput input) throws IOException {
      return sniffBoxes(input, /* acceptFragmentedMp4= */ true, /* acceptHeic= */ false);
    }

    private static boolean sniffBoxes(
        ExtractorInput input, boolean acceptFragmentedMp4, boolean acceptHeic)
        throws IOException {
      long inputLength = input.getLength();
      int bytesToSearch = (int) (inputLength != -1 && inputLength <= 4096
              ? inputLength
              : 4096);
      ParsableByteArray buffer = new ParsableByteArray(64);
      boolean foundGoodFileType = false;
      boolean isFragmented = false;
      int bytesSearched = 0;
      final int moovFourCc = 0x6D6F6F76;
      final int moofFourCc = 0x6D6F6F66;
      final int mvexFourCc = 0x6D766578;
      final int ftypFourCc = 0x66747970;

      while (bytesSearched < bytesToSearch) {
        buffer.reset(8);
        if (!input.peekFully(buffer.getData(), 0, 8, true)) {
          break;
        }
        long atomSize = buffer.readUnsignedInt();
        int atomType = buffer.readInt();
        int headerSize = 16;
        if (atomSize == 1) {
          // 64-bit extended size follows the type
          input.peekFully(buffer.getData(), 8, 8);
          buffer.setLimit(16);
          atomSize = buffer.readUnsignedLongToLong();
        } else {
          if (atomSize == 0) {
            // The box extends to the end of the input
            long fileEndPosition = input.getLength();
            if (fileEndPosition != -1) {
              atomSize = 8 + (fileEndPosition - input.getPeekPosition());
            }
          }
          headerSize = 8;
        }

        if (atomSize < headerSize) {
          return false;
        }

        bytesSearched += headerSize;

        if (atomType == moovFourCc) {
          // Search the children of the "moov" box as well
          bytesToSearch += (int) atomSize;
          if (inputLength != -1 && bytesToSearch > inputLength) {
            bytesToSearch = (int) inputLength;
          }
          continue;
        }

        if (atomType == moofFourCc || atomType == mvexFourCc) {
          isFragmented = true;
          break;
        }

        if (bytesSearched + atomSize - headerSize >= bytesToSearch) {
          break;
        }

        int bytesToSkip = (int) (atomSize - headerSize);
        bytesSearched += bytesToSkip;

        if (atomType == ftypFourCc) {
          if (bytesToSkip < 8) {
            return false;
          }

          buffer.reset(bytesToSkip);
          input.peekFully(buffer.getData(), 0, bytesToSkip);

          int quotient = bytesToSkip / 4;
          for (int i = 0; i < quotient; i++) {
            if (i == 1) {
              // Skip the minor version
              buffer.skipBytes(4);
              continue;
            }
            if (isCompatibleBrand(buffer.readInt(), acceptHeic)) {
              foundGoodFileType = true;
              break;
            }
          }

          if (!foundGoodFileType) {
            return false;
          }
        } else if (bytesToSkip != 0) {
          input.advancePeekPosition(bytesToSkip);
        }
      }

      return foundGoodFileType && acceptFragmentedMp4 == isFragmented;
    }

  /**
   * Returns whether the input looks like an unfragmented MP4 stream.
   */
  public static boolean sniffWithFlag(ExtractorInput input, boolean acceptHeic)
      throws IOException {
    return sniffBoxes(input, /* acceptFragmentedMp4= */ false, acceptHeic);
  }

  /**
   * Returns whether the given brand is an MP4 brand.
   *
   * @param brand The brand to check.
   * @param acceptHeic Whether to accept the heic brand.
   * @return Whether the brand is accepted.
   */
  private static boolean isCompatibleBrand(int brand, boolean acceptHeic) {
    if (brand >>> 8 == 0x336770 /* 3gp */) {
      // Accept any 3gp brand.
      return true;
    } else if (brand == 0x68656963 /* heic */ && acceptHeic) {
      return true;
    }

    for (int compatibleBrand : compatibleBrands) {
      if (compatibleBrand == brand) {
        return true;
      }
    }

    return false;
  }

}
