package unnamed

/**
 * 扫描配置数据类
 */
data class ScanConfig(
    val enabled: Boolean,
    val maxAge: Long,
    val maxSize: Long,
    val level: Int,
    private val recursive: Boolean,
    val paths: List<String>
)
