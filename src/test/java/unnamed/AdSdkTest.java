package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    @Test
    public void adRequestOnDebuggableBuildEndsInNoFillOnceCheckerRegistered() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AdSdk.INSTANCE.registerChecker(app);

        List<String> errors = new ArrayList<>();
        AdSdk.INSTANCE.requestWithListener(app, "unit", new NoOpAdCallback() {
            @Override
            public void onError(String key, String value) {
                errors.add(key);
            }
        });

        assertEquals(1, errors.size());
    }
}
