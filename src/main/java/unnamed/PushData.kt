/*
 * Immutable holder for a push notification's tag, layout type, text, two images, two button
 * actions, launch URL and priority, read through explicit getters. equals and hashCode cover all
 * ten fields with matching null handling, so instances built from the same values behave as the
 * same map key.
 */
package unnamed

class PushData(
    private val eventTag: String?,
    private val layoutType: Int?,
    private val title: String?,
    private val content: String?,
    private val image1: String?,
    private val image2: String?,
    private val button1Data: ButtonAction,
    private val button2Data: ButtonAction,
    private val launchURL: String?,
    private val priority: Int
) {
    /**
     * The two button getters return non-null values, unlike the text, image, URL and layout
     * getters.
     */
    fun getButton2Data(): ButtonAction {
        return button2Data
    }

    /**
     * 描述
     */
    fun getContent(): String? {
        return content
    }

    fun getEventTag(): String? {
        return eventTag
    }

    /**
     * 图片
     */
    fun getImage1(): String? {
        return image1
    }

    /**
     * 图片2
     */
    fun getImage2(): String? {
        return image2
    }

    /**
     * 点击后跳转连接
     */
    fun getLaunchURL(): String? {
        return launchURL
    }

    /**
     * 类型
     */
    fun getLayoutType(): Int? {
        return layoutType
    }

    /**
     * 标题
     */
    fun getTitle(): String? {
        return title
    }

    fun getButton1Data(): ButtonAction {
        return button1Data
    }

    /**
     * Compares fields in declaration order and stops at the first difference. Button actions are
     * compared with ButtonAction's own equals.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is PushData) return false
        if (eventTag != o.eventTag) return false
        if (layoutType != o.layoutType) return false
        if (title != o.title) return false
        if (content != o.content) return false
        if (image1 != o.image1) return false
        if (image2 != o.image2) return false
        if (button1Data != o.button1Data) return false
        if (button2Data != o.button2Data) return false
        if (launchURL != o.launchURL) return false
        return if (priority != o.priority) false else true
    }

    override fun hashCode(): Int {
        // Folds the same ten fields that equals uses with the multiplier 31, so equal objects
        // always get equal hashes. A null field contributes 0 at its step.
        var result = eventTag?.hashCode() ?: 0
        result = 31 * result + (layoutType?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (image1?.hashCode() ?: 0)
        result = 31 * result + (image2?.hashCode() ?: 0)
        result = 31 * result + button1Data.hashCode()
        result = 31 * result + button2Data.hashCode()
        result = 31 * result + (launchURL?.hashCode() ?: 0)
        // priority is a non-null Int, so it is added directly. Int overflow wraps silently, which
        // only changes the hash value.
        result = 31 * result + priority
        return result
    }

    /**
     * Lists every field by name in declaration order; a null field prints as "null".
     */
    override fun toString(): String {
        return "PushData(" +
                "eventTag=" + eventTag +
                ", layoutType=" + layoutType +
                ", title=" + title +
                ", content=" + content +
                ", image1=" + image1 +
                ", image2=" + image2 +
                ", button1Data=" + button1Data +
                ", button2Data=" + button2Data +
                ", launchURL=" + launchURL +
                ", priority=" + priority +
                ")"
    }
}
