package unnamed

/** The first component whose class name ClassNameHolder keeps. */
class PrimaryComponent
