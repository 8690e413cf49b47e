package unnamed;

/**
 * Told once an AdProvider load has finished, whether or not an ad came.
 */
public interface AdLoadListener {

    void onLoaded();
}
