/*
 * Six junk-category labels are resolved through TextResolver when the object initializes,
 * alongside an ordered label-to-icon map and a list of six decoded strings. Kotlin runs property
 * initializers and init blocks in source order, so every label is already set when typeIcons is
 * built.
 */
package unnamed

import com.android.optimize.R
import com.valvidex.file.StringDecoder

/**
 * 垃圾类型常量
 */
object JunkTypes {
    val systemCache: String = TextResolver.resolve(AppContext.get(), StringDecoder.decode(""))
    val adJunk: String = TextResolver.resolve(AppContext.get(), StringDecoder.decode(""))

    init {
        // Result is not used.
        TextResolver.resolve(AppContext.get(), StringDecoder.decode(""))
    }

    val obsolete: String = TextResolver.resolve(AppContext.get(), StringDecoder.decode(""))
    val tempFile: String = TextResolver.resolve(AppContext.get(), StringDecoder.decode(""))
    val emptyFile: String = TextResolver.resolve(AppContext.get(), StringDecoder.decode(""))
    val thumb: String = TextResolver.resolve(AppContext.get(), StringDecoder.decode(""))

    /** Map from junk type name to icon resource ID. */
    val typeIcons: LinkedHashMap<String, Int> = linkedMapOf(
        systemCache to R.drawable.cl_system_cache,
        adJunk to R.drawable.cl_ad_junk,
        obsolete to R.drawable.cl_obsolete,
        thumb to R.drawable.cl_thumb,
        tempFile to R.drawable.cl_temp_file,
        emptyFile to R.drawable.cl_empty_file
    )

    /**
     * These strings are decoded without TextResolver, so they need not match the keys of
     * typeIcons.
     */
    val allTypes: List<String> = listOf(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    )
}
