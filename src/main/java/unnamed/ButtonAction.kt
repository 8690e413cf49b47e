package unnamed

/**
 * One button of a custom push: the colour its background is tinted with and its text.
 */
data class ButtonAction(val color: String?, val label: String?)
