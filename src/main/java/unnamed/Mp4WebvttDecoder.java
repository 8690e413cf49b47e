/*
 * Decodes WebVTT subtitles carried in MP4 samples into cues. decode walks the sample's top-level
 * boxes, each starting with an 8-byte header of size then type, as in the MP4 box format. vttc
 * boxes go to parseCueBox, and any other box is skipped. parseCueBox reads the nested boxes within
 * the given byte count, taking settings from sttg and text from payl. It builds the cue from the
 * settings builder when one was found, or from the text alone. The cues are wrapped in an
 * Mp4WebvttSubtitle.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Mp4WebvttDecoder extends com.google.android.exoplayer2.text.SimpleSubtitleDecoder {
    private static final int BOX_HEADER_SIZE = 8;
    // Box type "vttc".
    private static final int BOX_TYPE_VTTC = 1987343459;
    // Box type "sttg".
    private static final int BOX_TYPE_STTG = 1937011815;
    // Box type "payl".
    private static final int BOX_TYPE_PAYL = 1885436268;

    private final com.google.android.exoplayer2.util.ParsableByteArray parsableBuffer;

    public Mp4WebvttDecoder() {
        super("Mp4WebvttDecoder");
        parsableBuffer = new com.google.android.exoplayer2.util.ParsableByteArray();
    }

    private static com.google.android.exoplayer2.text.Cue parseCueBox(com.google.android.exoplayer2.util.ParsableByteArray sampleData, int remainingCueBoxBytes) throws SubtitleDecoderException {
        @Nullable CharSequence cueText = null;
        @Nullable com.google.android.exoplayer2.text.Cue.Builder cueBuilder =
                null;
        while (remainingCueBoxBytes > 0) {
            // A header needs the full 8 bytes; e.g. 5 remaining bytes throws.
            if (remainingCueBoxBytes < BOX_HEADER_SIZE) {
                throw new SubtitleDecoderException("Incomplete vtt cue box header found.");
            }
            int boxSize = sampleData.m();
            int boxType = sampleData.m();
            remainingCueBoxBytes -= BOX_HEADER_SIZE;
            // Example: a box of size 20 has a 12-byte payload, which is decoded as UTF-8 and
            // skipped, and remaining drops by 8 + 12.
            int payloadLength = boxSize - BOX_HEADER_SIZE;
            String boxPayload = com.google.android.exoplayer2.util.Util.fromUtf8Bytes(sampleData.c(), sampleData.d(), payloadLength);
            sampleData.P(payloadLength);
            remainingCueBoxBytes = remainingCueBoxBytes - payloadLength;
            if (boxType == BOX_TYPE_STTG) {
                cueBuilder = WebvttCueParser.parseCueSettings(boxPayload);
            } else if (boxType == BOX_TYPE_PAYL) {
                cueText = WebvttCueParser.parseCueText(null, boxPayload.trim(), Collections.emptyList());
            }
        }
        // With no payl box, the text becomes empty so a cue is still returned.
        if (cueText == null) {
            cueText = "";
        }
        return cueBuilder != null ? cueBuilder.setText(cueText).l1ili1l1il1il1il1i()
                : WebvttCueParser.newCueForText(cueText);
    }

    @Override
    protected com.google.android.exoplayer2.text.Subtitle decode(byte[] bytes, int length, boolean reset) throws SubtitleDecoderException {
        // The single buffer field is reset to this sample's bytes and length on each call.
        parsableBuffer.reset(bytes, length);
        List<com.google.android.exoplayer2.text.Cue> cues = new ArrayList<>();
        while (parsableBuffer.l1ili1l1il1il1il1i() > 0) {
            if (parsableBuffer.l1ili1l1il1il1il1i() < BOX_HEADER_SIZE) {
                throw new SubtitleDecoderException("Incomplete Mp4Webvtt Top Level box header found.");
            }
            int boxSize = parsableBuffer.m();
            int boxType = parsableBuffer.m();
            if (boxType == BOX_TYPE_VTTC) {
                // The nested boxes fill the vttc size minus its header; e.g. size 40 leaves 32
                // bytes for parseCueBox.
                int cueBoxBytes = boxSize - BOX_HEADER_SIZE;
                cues.add(parseCueBox(parsableBuffer, cueBoxBytes));
            } else {

                // Skipping the payload lines the buffer up on the next top-level header.
                parsableBuffer.P(boxSize - BOX_HEADER_SIZE);
            }
        }
        return new Mp4WebvttSubtitle(cues);
    }
}
