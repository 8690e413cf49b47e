/*
 * Holds two shared English-locale date formatters and a mapper that turns known result strings
 * into integer error codes. Each pattern and each matched string is produced by StringDecryptor
 * when the class initializes or when the mapper runs. The formatters are static and shared, and
 * SimpleDateFormat instances keep internal state, so concurrent use from several threads needs
 * outside synchronization.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

import com.android.support.content.StringDecryptor;

public class DateFormats {

    static {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        new SimpleDateFormat(StringDecryptor.decrypt(""), Locale.ENGLISH);
        new SimpleDateFormat(StringDecryptor.decrypt(""), Locale.ENGLISH);
    }

    /**
     * Initialized when the class loads, after the static block above, using Locale.ENGLISH so
     * output does not follow the device locale.
     */
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat(
            StringDecryptor.decrypt(""), Locale.ENGLISH);

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            StringDecryptor.decrypt(""), Locale.ENGLISH);

    /**
     * Converts a result string in two steps: a hash switch picks an index from 0 to 7, then a
     * second switch maps that index to a code.
     */
    public static class ErrorCodeMapper {
        public static int toErrorCode(String hResultString) {
            // Match by hash first, then confirm with equals
            int index;
            // A null argument throws NullPointerException here. A hash that matches a case but
            // fails the equals check falls to index -1, so hash collisions never produce a wrong
            // code.
            switch (hResultString.hashCode()) {
                case -1966536496:
                    if (hResultString.equals(StringDecryptor.decrypt(""))) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                case -1008851236:
                    if (hResultString.equals(StringDecryptor.decrypt(""))) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case -140586366:
                    if (hResultString.equals(StringDecryptor.decrypt(""))) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                case -96588539:
                    if (hResultString.equals(StringDecryptor.decrypt(""))) {
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                case -14796567:
                    if (hResultString.equals(StringDecryptor.decrypt(""))) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                case 446888797:
                    if (hResultString.equals(StringDecryptor.decrypt(""))) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                case 786077973:
                    if (hResultString.equals(StringDecryptor.decrypt(""))) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                case 1951953708:
                    if (hResultString.equals(StringDecryptor.decrypt(""))) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Each index n from 0 to 7 returns 1000 + n; for example, the string confirmed under
            // hash 1951953708 gives index 0 and returns 1000. Any unmatched input returns -1.
            switch (index) {
                case 0:
                    return 1000;
                case 1:
                    return 1001;
                case 2:
                    return 1002;
                case 3:
                    return 1003;
                case 4:
                    return 1004;
                case 5:
                    return 1005;
                case 6:
                    return 1006;
                case 7:
                    return 1007;
                default:
                    return -1;
            }
        }
    }
}
