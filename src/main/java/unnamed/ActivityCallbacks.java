package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.valvidex.file.app.cleanresult.CRltActivity;

/**
 * Holds the AdProvider the junk-clean screens ask for interstitials. No ad network is linked in,
 * so the provider held from the start never has an ad: a load ends at once in no fill
 * (the listener is told it finished) and nothing is shown; launch goes straight on to the clean result page.
 */
public final class ActivityCallbacks {

    private static final AdProvider provider = new NoFillProvider();

    private ActivityCallbacks() {
    }

    public static AdProvider getProvider() {
        return provider;
    }

    private static final class NoFillProvider implements AdProvider {

        @Override
        public void destroy() {
        }

        @Override
        public void initialize(Context context) {
        }

        @Override
        public void prepare(Context context) {
        }

        @Override
        public boolean isLoaded() {
            return false;
        }

        @Override
        public void load(FragmentActivity fragmentActivity, AdLoadListener listener) {
            if (listener != null) {
                listener.onLoaded();
            }
        }

        @Override
        public void show(Context context, ViewGroup viewGroup) {
        }

        @Override
        public void setOption(String str, String str2) {
        }

        @Override
        public void launch(Activity activity, String message) {
            // no interstitial to show first: straight on to the clean result page with what was freed
            Intent intent = new Intent(activity, CRltActivity.class);
            intent.putExtra(CRltActivity.messageExtra, message);
            activity.startActivity(intent);
        }

        @Override
        public void detach(FragmentActivity fragmentActivity) {
        }

        @Override
        public void onStatusChanged(int requestCode) {
        }
    }
}
