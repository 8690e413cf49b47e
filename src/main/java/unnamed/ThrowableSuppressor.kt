/*
 * Sends Kotlin's suppressed-exception handling to Throwable.addSuppressed when the Android SDK is
 * 19 or newer, or when the level can't be read, and otherwise to the inherited behaviour.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal open class ThrowableSuppressor : kotlin.internal.PlatformImplementations() {
    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    private object SdkVersion {
        @JvmField
        val sdkInt : Int? = try {
            // Read by reflection; any failure or non-positive value yields null, which
            // isSdkAtLeast treats as new enough.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.let { if (it > 0) it else null }
    }


    private fun isSdkAtLeast(sdk : Int) : Boolean = SdkVersion.sdkInt == null || SdkVersion.sdkInt >= sdk
}
