package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

/**
 * One configured ad unit. Stand-in for the ad network's unit: no network is linked in, so it
 * never holds an ad; a load or a show ends in no fill, told to the listener through onError, and
 * nothing is put into a container.
 */
public class AdInstance {

    private final Context context;
    private ConfigEntry config;
    private AdListener2 listener;
    private String value;

    public AdInstance(Context context) {
        this.context = context;
    }

    public void setConfig(ConfigEntry config) {
        this.config = config;
    }

    public void prepare() {
    }

    public boolean isOutdated(ConfigEntry entry) {
        return entry != null && entry != config;
    }

    public double getScore() {
        return config.getScore();
    }

    public boolean isPrimaryType() {
        return TextUtils.equals(config.getType(), InstanceManager.TYPE_PRIMARY);
    }

    public boolean isSecondaryType() {
        return TextUtils.equals(config.getType(), InstanceManager.TYPE_SECONDARY);
    }

    public boolean isTertiaryType() {
        return TextUtils.equals(config.getType(), InstanceManager.TYPE_TERTIARY);
    }

    public boolean isQuaternaryType() {
        return TextUtils.equals(config.getType(), InstanceManager.TYPE_QUATERNARY);
    }

    public boolean isQuinaryType() {
        return TextUtils.equals(config.getType(), InstanceManager.TYPE_QUINARY);
    }

    public String getStringValue() {
        return config.getValue();
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    /** No ad is ever held. */
    public boolean isEnabled() {
        return false;
    }

    public void load(ShowOptions options) {
        noFill();
    }

    public void showForActivity(Activity activity) {
        noFill();
    }

    public void showFromActivity(Activity activity) {
        noFill();
    }

    public void showInView(ViewGroup viewGroup, ShowOptions options) {
        noFill();
    }

    public void detachFrom(ViewGroup viewGroup) {
    }

    private void noFill() {
        AdEventListener2 events = InstanceManager.getInstance(context).getAdListener();
        if (events != null) {
            events.onAdFailed(context, config.getKey(), null, null, "no fill", null);
        }
        if (listener != null) {
            listener.onError(config.getKey(), value);
        }
    }
}
