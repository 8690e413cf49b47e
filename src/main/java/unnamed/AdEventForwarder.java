/*
 * Turns AdCallback events from one ad into AdListener2 calls that carry this ad's source and key.
 * Each event asks the AdFactory for its current listener. Every event except dispatchError also
 * needs the factory to match this ad's key and session key, and is dropped when it does not. With
 * a null factory nothing is forwarded. Several events arrive on listener methods with other names:
 * onAdClosed calls onAdClicked, and onAdImpression calls onAdLoaded.
 */
package unnamed;

public class AdEventForwarder implements AdCallback {

    private String adKey;
    private String adSource;
    private String sessionKey;
    private AdFactory adFactory;

    public AdEventForwarder(String source, String key, String sessionKey, AdFactory adFactory) {
        adKey = key;
        adSource = source;
        this.sessionKey = sessionKey;
        this.adFactory = adFactory;
    }

    /**
     * Fetches the listener again on every call instead of caching it, so each forwarding method
     * looks it up once for the null test and again for the call itself.
     */
    private AdListener2 getCallback() {
        AdFactory adFactory = this.adFactory;
        if (adFactory != null) {
            return adFactory.getCallback();
        }
        return null;
    }

    /**
     * Returns false when there is no factory; otherwise the factory decides whether this adKey and
     * sessionKey pair matches.
     */
    private boolean canDispatch() {
        AdFactory adFactory = this.adFactory;
        if (adFactory != null) {
            return adFactory.matches(adKey, sessionKey);
        }
        return false;
    }

    @Override
    public void dispatchError(int code) {
        // No canDispatch check here, so errors reach the listener whenever one exists.
        if (getCallback() != null) {
            // Code 3 is reported as a skip rather than an error
            if (code == 3) {
                getCallback().onAdSkipped(adSource, adKey);
            } else {
                // Any other code produces two calls in order: onError, then onAdProgress with the
                // raw code. For example, code 5 yields onError and then onAdProgress(source, key,
                // 5).
                getCallback().onError(adSource, adKey);
                getCallback().onAdProgress(adSource, adKey, code);
            }
        }
    }

    @Override
    public void onAdLoaded() {
        if (getCallback() != null && canDispatch()) {
            getCallback().onAdCompleted(adSource, adKey);
        }
    }

    @Override
    public void onAdReward(AdErrorEvent adErrorEvent) {
        if (getCallback() != null && canDispatch()) {
            getCallback().onAdLoadedWithResult(adSource, adKey, adErrorEvent);
        }
    }

    @Override
    public void onAdPrepared(AdInterface adInterface) {
        if (getCallback() != null && canDispatch()) {
            getCallback().onAdStateChanged(adSource, adKey);
        }
    }

    @Override
    public void onAdClosed() {
        if (getCallback() != null && canDispatch()) {
            getCallback().onAdClicked(adSource, adKey);
        }
    }

    @Override
    public void onAdClick(String extraInfo) {
        if (getCallback() != null && canDispatch()) {
            getCallback().onAdClosed(adSource, adKey, extraInfo);
        }
    }

    @Override
    public void onAdImpression(String extraInfo) {
        if (getCallback() != null && canDispatch()) {
            getCallback().onAdLoaded(adSource, adKey, extraInfo);
        }
    }

    @Override
    public void onAdShow() {
        if (getCallback() != null && canDispatch()) {
            getCallback().onAdShown(adSource, adKey);
        }
    }
}
