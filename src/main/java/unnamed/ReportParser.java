package unnamed;

/**
 * Reads the session field of an impression report: the text without surrounding blanks, or an
 * empty one when the field is missing.
 */
public final class ReportParser {

    private ReportParser() {
    }

    public static String parse(String value) {
        return value == null ? "" : value.trim();
    }
}
