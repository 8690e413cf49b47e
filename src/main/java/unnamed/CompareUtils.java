package unnamed;

/** Null-safe comparison of comparable values (null first). */
public class CompareUtils {

    public static <T extends Comparable<T>> int compareValues(T a, T b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }
}
