/*
 * Describes one file on disk (path, name, type code, size, modified time and extension) so it can
 * be passed between Android components as a Parcelable, deleted, or opened in another app. The
 * Parcel constructor and writeToParcel must keep the same field order, or fields are read into the
 * wrong slots. open() looks up a MIME type for the extension in mimeTypes, turns the path into a
 * Uri with getFileUri, and starts an Intent that grants read access. mimeType is private and is
 * set only by open() or by reading a parcel.
 */
package com.valvidex.file.data.largefile.base

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.core.content.FileProvider
import com.valvidex.file.StringDecoder
import com.safedk.android.utils.Logger
import java.io.File

open class BaseLargeFile() : Parcelable {
    var filePath = ""
    /**
     * Defaults to 4, the last entry of indexes, so a fresh instance already holds a value that
     * allTypes() returns.
     */
    var type = 4
    var name = ""
    var size = 0L
    var modifiedTime = 0L
    /**
     * Written by writeToParcel, so a copy parceled after open() carries the type that open()
     * looked up.
     */
    private var mimeType = ""
    var extension = ""

    /**
     * Reads in exactly the order writeToParcel writes. The !! calls throw NullPointerException if
     * a string slot in the parcel holds null.
     */
    constructor(parcel: Parcel) : this() {
        filePath = parcel.readString()!!
        type = parcel.readInt()
        name = parcel.readString()!!
        size = parcel.readLong()
        modifiedTime = parcel.readLong()
        mimeType = parcel.readString()!!
        extension = parcel.readString()!!
    }

    private fun getFileUri(file: File, context: Context): Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
            context,
            "${context.packageName}${StringDecoder.decode("")}",
            file
        ) else Uri.fromFile(file)

    /**
     * delete file
     */
    fun delete() {
        val file = File(filePath)
        // The isFile check means a directory at filePath is never removed. The Boolean returned by
        // delete() is ignored, so a failed delete is silent.
        if (file.exists() && file.isFile) {
            file.delete()
        }
    }

    /**
     * open file by other app
     */
    fun open(context: Context) {
        // An extension that is not a key in mimeTypes falls back to a decoded default. The lookup
        // is an exact, case-sensitive map match and is redone on every call.
        mimeType = mimeTypes[extension] ?: StringDecoder.decode("")
        val file = File(filePath)
        val uri = getFileUri(file, context)
        val intent = Intent(StringDecoder.decode(""))
        // Lets the receiving app read the content Uri without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        Log.d(TAG, "${StringDecoder.decode("")}$mimeType${StringDecoder.decode("")}$uri")
        intent.setDataAndType(uri, mimeType)
        // startActivity throws when no installed app handles the Intent. The catch logs the
        // message, so open() returns normally in that case.
        try {
            Logger.d(
                "SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V"
            );
            context.startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, "${e.localizedMessage}")
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which the Android Parcelable machinery looks up
         * by name. createFromParcel always builds a BaseLargeFile, so a parceled subclass comes
         * back as the base type.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<BaseLargeFile> {
            override fun newArray(size: Int) = arrayOfNulls<BaseLargeFile>(size)

            override fun createFromParcel(parcel: Parcel) = BaseLargeFile(parcel)
        }

        private val TAG = BaseLargeFile::class.java.simpleName

        /**
         * allTypes() returns this same list instance, which holds the type codes 0 through 4.
         */
        val indexes = listOf(0, 1, 2, 3, 4)

        @JvmStatic
        fun allTypes(): List<Int> = indexes

        /**
         * Maps an extension to the MIME type that open() passes in the Intent. If mapOf receives a
         * duplicate key, the later pair wins.
         */
        val mimeTypes = mapOf(
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),

            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode(""),
            StringDecoder.decode("") to StringDecoder.decode("")
        )
    }

    /**
     * Field order must match the Parcel constructor exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
        parcel.writeInt(type)
        parcel.writeString(name)
        parcel.writeLong(size)
        parcel.writeLong(modifiedTime)
        parcel.writeString(mimeType)
        parcel.writeString(extension)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }
}
