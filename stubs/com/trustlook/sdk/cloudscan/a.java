/*
 * Stand-in for Trustlook's cloud-scan client (com.trustlook.sdk.cloudscan.a, not served by any
 * registry), with the members the app calls under the SDK's shrunk names. In place of the cloud
 * lookup it checks each installed user app on the device, on the caller's thread (the app calls it
 * off the main thread): the SHA-256 digest of the app's APK is looked up in a local list of
 * known-bad digests, the file KNOWN_BAD_FILE in the app's files folder, one entry a line:
 * "<sha-256 hex> <score 0-10> <virus name>". A listed app gets that score and name, any other app
 * score 0. It reports through the listener: start, progress per app, then finished with every app;
 * error when the list cannot be read or an app's APK cannot be read (nothing here cancels a scan, so
 * cancelled is not reported). The region and the connection timeouts only matter to a network
 * client: the builder takes them and no more.
 */
package com.trustlook.sdk.cloudscan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.trustlook.sdk.data.AppInfo;
import com.trustlook.sdk.data.Region;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a {
    public static final String KNOWN_BAD_FILE = "cloudscan_known_bad.txt";
    public static final int ERROR_NO_LIST = 1;
    public static final int ERROR_APK_UNREADABLE = 2;

    private final Context context;

    private a(Context context) {
        this.context = context;
    }

    public void K(com.trustlook.sdk.cloudscan.b listener) {
        Map<String, String[]> knownBad = new HashMap<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(new File(context.getFilesDir(), KNOWN_BAD_FILE)))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] entry = line.trim().split("\\s+", 3);
                if (entry.length == 3) {
                    knownBad.put(entry[0].toLowerCase(), entry);
                }
            }
        } catch (IOException e) {
            listener.a(ERROR_NO_LIST, e.toString());
            return;
        }
        listener.l1ili1l1il1il1il1i();
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                apps.add(info);
            }
        }
        List<AppInfo> results = new ArrayList<>();
        for (int i = 0; i < apps.size(); i++) {
            ApplicationInfo info = apps.get(i);
            String digest;
            try {
                digest = sha256(new File(info.sourceDir));
            } catch (IOException e) {
                listener.a(ERROR_APK_UNREADABLE, info.packageName + ": " + e);
                continue;
            }
            String[] entry = knownBad.get(digest);
            AppInfo result = new AppInfo(info.packageName, String.valueOf(pm.getApplicationLabel(info)),
                    entry != null ? Integer.parseInt(entry[1]) : 0, entry != null ? entry[2] : null);
            results.add(result);
            listener.c(i + 1, apps.size(), result);
        }
        listener.b(results);
    }

    private static String sha256(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte x : digest.digest()) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    /** The client's builder. */
    public static class b {
        private final Context context;

        public b(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public b d(Region region) {
            return this;
        }

        public b c(int connectionTimeout) {
            return this;
        }

        public b e(int socketTimeout) {
            return this;
        }

        public a b() {
            return new a(context);
        }
    }
}
