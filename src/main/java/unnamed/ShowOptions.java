package unnamed;

/**
 * Options for loading or showing an ad unit; every caller passes none.
 */
public class ShowOptions {
}
