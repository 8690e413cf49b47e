/*
 * Callback contract for ad lifecycle events: every method gets a message and a uuid, and some also
 * carry extra info, a progress value or a load event.
 */
package unnamed;

public interface AdListener2 {

    void onAdShown(String message, String uuid);

    void onAdProgress(String message, String uuid, int progress);

    void onAdLoaded(String message, String uuid, String extraInfo);

    void onAdClosed(String message, String uuid, String extraInfo);

    void onAdClicked(String message, String uuid);

    /**
     * Reports the load outcome as an AdErrorEvent, where onAdLoaded passes a plain extra string.
     */
    void onAdLoadedWithResult(String message, String uuid, AdErrorEvent loadEvent);

    void onAdSkipped(String message, String uuid);

    void onAdCompleted(String message, String uuid);

    void onAdStateChanged(String message, String uuid);

    void onError(String message, String uuid);
}
