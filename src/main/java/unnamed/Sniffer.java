package unnamed;

import java.io.IOException;

/** Interface used to sniff a file type. */
interface Sniffer {

  void setOutput(ExtractorOutput extractorOutput);

  boolean sniff(InputReader input) throws IOException;

  void reset();
}
