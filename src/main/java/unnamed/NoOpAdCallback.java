package unnamed;

/**
 * Accepts every listener event and ignores it. Useful wherever a listener is required but no
 * reaction is wanted.
 */
public class NoOpAdCallback implements AdListener2 {
    @Override
    public void onAdShown(String str, String str2) {
    }

    @Override
    public void onAdProgress(String str, String str2, int i) {
    }

    @Override
    public void onAdLoaded(String str, String str2, String str3) {
    }

    @Override
    public void onAdClosed(String str, String str2, String str3) {
    }

    @Override
    public void onAdClicked(String str, String str2) {
    }

    @Override
    public void onAdLoadedWithResult(String str, String str2, AdErrorEvent adErrorEvent) {
    }

    @Override
    public void onAdSkipped(String str, String str2) {
    }

    @Override
    public void onAdCompleted(String str, String str2) {
    }

    @Override
    public void onAdStateChanged(String str, String str2) {
    }

    @Override
    public void onError(String str, String str2) {
    }
}
