package unnamed;

/** {@link com.valvidex.file.utils.FileSizeFormatter} for the callers in this package. */
public class FileSizeFormatter extends com.valvidex.file.utils.FileSizeFormatter {
}
