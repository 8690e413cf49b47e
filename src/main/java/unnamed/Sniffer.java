package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

/** Interface used to sniff a file type. */
interface Sniffer {

  void setOutput(ExtractorOutput extractorOutput);

  boolean sniff(ExtractorInput input) throws IOException;

  void reset();
}
