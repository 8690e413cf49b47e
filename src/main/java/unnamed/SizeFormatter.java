package unnamed;

/** {@link com.valvidex.file.utils.MemoryFormatter} under another name. */
public class SizeFormatter extends com.valvidex.file.utils.MemoryFormatter {
}
