/*
 * Implements AdListener2 with an empty body in every method, so an instance can fill any place
 * that needs one and every event is ignored.
 */
package unnamed;

public class NoOpAdCallback implements AdListener2 {
    @Override
    public void onAdShown(String message, String uuid) {
    }

    @Override
    public void onAdProgress(String message, String uuid, int progress) {
    }

    @Override
    public void onAdLoaded(String message, String uuid, String extraInfo) {
    }

    @Override
    public void onAdClosed(String message, String uuid, String extraInfo) {
    }

    @Override
    public void onAdClicked(String message, String uuid) {
    }

    @Override
    public void onAdLoadedWithResult(String message, String uuid, AdErrorEvent loadEvent) {
    }

    @Override
    public void onAdSkipped(String message, String uuid) {
    }

    @Override
    public void onAdCompleted(String message, String uuid) {
    }

    @Override
    public void onAdStateChanged(String message, String uuid) {
    }

    @Override
    public void onError(String message, String uuid) {
    }
}
