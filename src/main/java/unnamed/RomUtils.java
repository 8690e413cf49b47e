package unnamed;

/** {@link com.valvidex.file.utils.RomUtils} for the callers in this package. */
public class RomUtils extends com.valvidex.file.utils.RomUtils {
}
