package unnamed;

import java.io.IOException;

public interface StreamExtractor {

    void init(ExtractorOutput output);

    int read(InputReader input, PositionHolder seekPosition) throws IOException;

    boolean sniff(InputReader input) throws IOException;

    void seek(long position, long timeUs);

    void release();
}
