package unnamed

/** The second component whose class name ClassNameHolder keeps. */
class SecondaryComponent
