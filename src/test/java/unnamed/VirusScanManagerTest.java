package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.trustlook.sdk.cloudscan.a;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class VirusScanManagerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The stored scan date (pref keys are all the hidden ""): another day's, so the result steps start afresh.
        PrefsManager.getInstance().setString("", "earlier");
    }

    /** Installs a user app whose APK holds the given bytes; answers the APK's SHA-256. */
    static String install(Application app, String packageName, String content) throws Exception {
        File apk = new File(app.getCacheDir(), packageName + ".apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(content.getBytes("UTF-8"));
        }
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.nonLocalizedLabel = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(content.getBytes("UTF-8"))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    static void writeKnownBad(Application app, String lines) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), a.KNOWN_BAD_FILE))) {
            out.write(lines.getBytes("UTF-8"));
        }
    }

    private List<ToolGroup> scan(List<Integer> progress) throws InterruptedException {
        a scanner = new a.b(app).b();
        List<List<ToolGroup>> results = new ArrayList<>();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                VirusScanManager.startVirusScan(scanner, app, (percent, name) -> progress.add(percent),
                        list -> {
                            results.add(list);
                            return Unit.INSTANCE;
                        }, continuation));
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void onlyAppsScoredAboveFiveAreRisky() throws Exception {
        String five = install(app, "com.example.five", "five");
        String six = install(app, "com.example.six", "six");
        install(app, "com.example.clean", "clean");
        writeKnownBad(app, five + " 5 Adware.Gen\n" + six + " 6 Trojan.Gen\n");

        List<Integer> progress = new ArrayList<>();
        List<ToolGroup> groups = scan(progress);

        assertEquals(2, groups.size());
        assertEquals(0, groups.get(0).getType());
        assertEquals(1, groups.get(0).getEntries().size());
        assertEquals("com.example.six", groups.get(0).getEntries().get(0).getTag());
        assertEquals(2, groups.get(1).getType());
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }

    @Test
    public void withoutTheCloudAnswerTheFallbackWalksTheAppsAndReportsNoRisk() throws Exception {
        install(app, "com.example.six", "six");

        List<Integer> progress = new ArrayList<>();
        List<ToolGroup> groups = scan(progress);

        assertEquals(1, groups.size());
        assertEquals(2, groups.get(0).getType());
        assertNull(groups.get(0).getEntries());
        assertEquals(100, (int) progress.get(progress.size() - 1));
    }
}
