/*
 * Declares what an ad provider must supply: setup and preparation, loading with a listener,
 * showing into a ViewGroup, launching from an Activity, option setting, status updates, detaching
 * and teardown.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

public interface AdProvider {

    void destroy();

    void initialize(Context context);

    void prepare(Context context);

    boolean isLoaded();

    void load(FragmentActivity fragmentActivity, AdLoadListener listener);

    void show(Context context, ViewGroup viewGroup);

    void setOption(String str, String str2);

    void launch(Activity activity, String message);

    void detach(FragmentActivity fragmentActivity);

    void onStatusChanged(int requestCode);
}
