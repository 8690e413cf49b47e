/*
 * Looks up display text by id in one of twenty in-memory string tables, choosing the table from
 * the device's current locale. Static initializers fill each table with put calls whose keys and
 * values come from StringDecoder.decode, then register all twenty tables in localeTables under
 * locale keys. getString asks getLocaleParts for the lowercased language and country, tries a
 * combined language-and-country key, then the language alone, then defaultStrings, and formats the
 * hit with String.format when arguments are given. The maps are written only during class
 * initialization and only read afterwards. Exceptions caught inside getString become an empty
 * string.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.valvidex.file.StringDecoder;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Has only static state and static methods, so nothing here needs an instance; callers use
 * getString.
 */
public class LocaleStrings {

    /**
     * Fallback table that getString uses when neither the combined key nor the language key finds
     * a table. It is also registered in localeTables by the first put of the last static block, so
     * a matching locale key reaches it directly too. The fallback works per table, not per id, so
     * an id missing here has no further fallback.
     */
    private static final Map<String, String> defaultStrings = new HashMap<>();

    static{
        // Each put adds an id-to-text pair. A later put with a key equal to an earlier one
        // replaces it, as HashMap.put does, so the ids in one table must be distinct for all
        // eighteen calls to survive as separate entries.
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        defaultStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Second table, registered by the second put of the localeTables block. getString picks a
     * whole table, so this table needs every id that callers ask for. Once this table is chosen,
     * an id found only in defaultStrings is not looked up there, and the no-argument path returns
     * null.
     */
    private static final Map<String, String> secondLocaleStrings = new HashMap<>();

    static{
        // When getString receives arguments, these values become the format string for
        // String.format. A lone percent sign in the text this call yields can make formatting
        // throw, and getString then returns an empty string. A literal percent has to be written
        // as %%.
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        secondLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * A lookup that lands in this table matches the id exactly, with case and whitespace
     * significant, because HashMap compares String keys with equals.
     */
    private static final Map<String, String> thirdLocaleStrings = new HashMap<>();

    static{
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirdLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Registered by the fourth put in the localeTables block. Only the string that put receives
     * decides which locale key reaches this table, not this field's name.
     */
    private static final Map<String, String> fourthLocaleStrings = new HashMap<>();

    static{
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Like the other tables, this map is never written after class initialization. The JVM
     * finishes a class's static initializers before any thread can call getString, so every reader
     * sees the filled map.
     */
    private static final Map<String, String> fifthLocaleStrings = new HashMap<>();

    static{
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Adding an id means adding a put here and in every other table, because each table stands
     * alone. The puts can come in any order, since HashMap keeps no insertion order.
     */
    private static final Map<String, String> sixthLocaleStrings = new HashMap<>();

    static{
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * localeTables stores this same reference, so lookups read the entries these puts create. With
     * no arguments, getString returns the stored value object itself.
     */
    private static final Map<String, String> seventhLocaleStrings = new HashMap<>();

    static{
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * If the key registered for this table is a bare language code, it serves every country of
     * that language that lacks its own combined entry. For example, a device set to language "de"
     * and country "at" first misses the combined key, then finds the "de" entry.
     */
    private static final Map<String, String> eighthLocaleStrings = new HashMap<>();

    static{
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * With no arguments, getString returns values as stored, so placeholders stay literal. A value
     * "%d files" comes back unchanged from getString(ctx, id), but as "3 files" from
     * getString(ctx, id, 3).
     */
    private static final Map<String, String> ninthLocaleStrings = new HashMap<>();

    static{
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        ninthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Registered by the tenth put of the localeTables block. If two locale keys there are equal,
     * the later put replaces the earlier one and leaves the earlier table out of every lookup, so
     * those keys must be distinct.
     */
    private static final Map<String, String> tenthLocaleStrings = new HashMap<>();

    static{
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        tenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Locale keys are compared exactly, and getLocaleParts lowercases both parts before getString
     * builds the key. The key registered for this table must therefore be lowercase; a mixed-case
     * key would never match.
     */
    private static final Map<String, String> eleventhLocaleStrings = new HashMap<>();

    static{
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eleventhLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * String.format(String, Object...) formats with the JVM's default locale, not the Context's
     * locale. Number patterns such as %,d in these values follow Locale.getDefault() rather than
     * the table that was chosen.
     */
    private static final Map<String, String> twelfthLocaleStrings = new HashMap<>();

    static{
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twelfthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Static fields and localeTables both hold this table, as they do every table, so its strings
     * stay in memory for as long as the class stays loaded.
     */
    private static final Map<String, String> thirteenthLocaleStrings = new HashMap<>();

    static{
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        thirteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * An id with surrounding whitespace or different case misses here, as in any table. Before the
     * lookup, getString only rejects null or empty ids, through TextUtils.isEmpty.
     */
    private static final Map<String, String> fourteenthLocaleStrings = new HashMap<>();

    static{
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fourteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * String.format ignores arguments beyond the placeholders. Too few arguments throw
     * MissingFormatArgumentException, which getString catches and turns into "". For example, a
     * value "%s of %s" with one argument yields "".
     */
    private static final Map<String, String> fifteenthLocaleStrings = new HashMap<>();

    static{
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        fifteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * A value may be any text, including an empty string. The caller then cannot tell that value
     * apart from getString's own failure result.
     */
    private static final Map<String, String> sixteenthLocaleStrings = new HashMap<>();

    static{
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        sixteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * getString reaches this table through the reference stored in localeTables, so renaming the
     * field changes nothing at runtime. Only the key string in its localeTables put decides which
     * locale gets it.
     */
    private static final Map<String, String> seventeenthLocaleStrings = new HashMap<>();

    static{
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        seventeenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * When both a combined table and a language-only table exist for a device, the combined one is
     * used alone; nothing from the language-only table is merged in.
     */
    private static final Map<String, String> eighteenthLocaleStrings = new HashMap<>();

    static{
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        eighteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * On API 24 and above, getLocaleParts reads only the first preferred locale. A user's second
     * language choice never selects this table, even when the first choice has no table; the
     * lookup falls to defaultStrings instead.
     */
    private static final Map<String, String> nineteenthLocaleStrings = new HashMap<>();

    static{
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        nineteenthLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Last of the twenty tables. Static blocks run in textual order, so all the tables are filled
     * before the localeTables block below registers them.
     */
    private static final Map<String, String> twentiethLocaleStrings = new HashMap<>();

    static{
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
        twentiethLocaleStrings.put(StringDecoder.decode(""), StringDecoder.decode(""));
    }

    /**
     * Maps a locale key to its table. getString builds keys from the lowercased language and
     * country, so registered keys must use that form. This field is declared after the tables
     * because its static block names them by simple name, and Java rejects that as an illegal
     * forward reference if the fields come later.
     */
    private static final Map<String, Map<String, String>> localeTables = new HashMap<>();

    static{
        // Each put registers a table reference, not a copy, so this map holds the same objects
        // filled above. There is one put per table, and a later equal key replaces an earlier one.
        localeTables.put(StringDecoder.decode(""), defaultStrings);
        localeTables.put(StringDecoder.decode(""), secondLocaleStrings);
        localeTables.put(StringDecoder.decode(""), thirdLocaleStrings);
        localeTables.put(StringDecoder.decode(""), fourthLocaleStrings);
        localeTables.put(StringDecoder.decode(""), fifthLocaleStrings);
        localeTables.put(StringDecoder.decode(""), sixthLocaleStrings);
        localeTables.put(StringDecoder.decode(""), seventhLocaleStrings);
        localeTables.put(StringDecoder.decode(""), eighthLocaleStrings);
        localeTables.put(StringDecoder.decode(""), ninthLocaleStrings);
        localeTables.put(StringDecoder.decode(""), tenthLocaleStrings);
        localeTables.put(StringDecoder.decode(""), eleventhLocaleStrings);
        localeTables.put(StringDecoder.decode(""), twelfthLocaleStrings);
        localeTables.put(StringDecoder.decode(""), thirteenthLocaleStrings);
        localeTables.put(StringDecoder.decode(""), fourteenthLocaleStrings);
        localeTables.put(StringDecoder.decode(""), fifteenthLocaleStrings);
        localeTables.put(StringDecoder.decode(""), sixteenthLocaleStrings);
        localeTables.put(StringDecoder.decode(""), seventeenthLocaleStrings);
        localeTables.put(StringDecoder.decode(""), eighteenthLocaleStrings);
        localeTables.put(StringDecoder.decode(""), nineteenthLocaleStrings);
        // Once this last registration runs, class initialization is complete and every table is
        // reachable by its key.
        localeTables.put(StringDecoder.decode(""), twentiethLocaleStrings);
    }


    /**
     * Returns the text for id from the table chosen by ctx's current locale, formatted with args
     * when any are given. Returns "" when ctx is null, id is null or empty, or anything in the
     * lookup throws. Returns null when args is empty and the chosen table has no entry for id.
     */
    public static String getString(Context ctx, String id, Object... args) {
        try{
            // Exits before any locale work, so a null Context never reaches getResources.
            if(ctx==null||TextUtils.isEmpty(id)){
                return "";
            }
            // Always a two-element array; if reading the configuration failed, its parts may be
            // empty.
            String[] lc = getLocaleParts(ctx);
            // Logs the resolved language and country at verbose level on every call. The tag and
            // message pieces come from StringDecoder.decode.
            Log.v(StringDecoder.decode(""), StringDecoder.decode("") + lc[0] + StringDecoder.decode("") + lc[1]);
            // Tries language plus country first, then the language alone, then the default table.
            Map<String, String> table = localeTables.get(lc[0] + StringDecoder.decode("") + lc[1]);
            // Second try: the language code alone. This is reached, for example, when language
            // "fr" with country "ca" has no combined entry.
            if(table==null){
                table=localeTables.get(lc[0]);
            }
            // Last resort, so a table is always found: defaultStrings is a final field assigned a
            // new HashMap.
            if(table==null){
                table=defaultStrings;
            }
            if(table!=null){
                // With no args, the stored value is returned as is, which may be null if id is
                // absent. With args, a missing id makes String.format throw on the null format,
                // and mismatched placeholders throw an IllegalFormatException; the catch below
                // handles both. A null args array throws here on args.length.
                return args.length == 0 ? table.get(id) : String.format(table.get(id), args);
            }
        }catch (Exception e) {
        }
        // Reached after any caught exception, so callers get "" instead of an exception.
        return "";
    }

    /**
     * Returns {language, country} of ctx's primary locale, both lowercased. The array starts as
     * two empty strings, so any failure still leaves non-null parts for getString to join.
     */
    private static String[] getLocaleParts(Context ctx) {
        String[] res = new String[]{"", ""};
        try{
            Locale lc;
            // getLocales exists only from API 24, the level Build.VERSION_CODES.N names; older
            // releases expose a single locale field instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Index 0 is the user's top preferred locale; later entries in the list are never
                // consulted.
                lc = ctx.getResources().getConfiguration().getLocales().get(0);
            } else {
                // A deprecated field, used only below API 24, where getLocales does not exist.
                lc = ctx.getResources().getConfiguration().locale;
            }
            // Locale.getLanguage normally gives a lowercase code such as "en". Lowercasing it
            // again keeps the form fixed for the exact key match in getString.
            res[0] = lc.getLanguage().toLowerCase(Locale.ENGLISH);
            // Country codes come uppercase, for example "IT". Locale.ENGLISH turns that into "it"
            // on every device, whereas a Turkish default locale would produce a dotless ı and the
            // key would not match. An empty country stays empty.
            res[1] = lc.getCountry().toLowerCase(Locale.ENGLISH);
        }catch (Exception e){}
        return res;
    }
}
