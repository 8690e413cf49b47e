/*
 * Overrides loader selection so that three specific suffixes map to CommonFileHandler. Every other
 * type falls back to the parent factory's choice.
 */
package unnamed;

import com.file.handler.common.FileTypeHandler;
import com.valvidex.file.StringDecoder;

public class LoaderFactory extends FileHandlerFactory {

    @Override
    public FileTypeHandler createLoader(String type) {
        // Matching uses exact, case-sensitive equals on the string returned by StringHelper, not
        // on the raw type.
        String suffix = StringHelper.toDisplayString(type);
        if (suffix.equals(StringDecoder.decode("ExQb"))
                || suffix.equals(StringDecoder.decode("HwED"))
                || suffix.equals(StringDecoder.decode("DR8AHA=="))) {
            return new CommonFileHandler();
        }
        return super.createLoader(type);
    }
}
