/*
 * Extracts entries of a zip archive into a target directory, creating parent folders as needed and
 * overwriting files that already exist.
 */
package unnamed;

import android.util.Log;

import com.valvidex.file.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {
    public static final String TAG = StringDecoder.decode("");

    public static void unzip(String zipPath, String descDir) throws Exception {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipPath));
        // Each entry's resolved path is compared with this canonical path, so names whose ".."
        // segments lead outside descDir are skipped.
        String canonicalDir = new File(descDir).getCanonicalPath();
        ZipEntry zipEntry;
        // Kept only to build the log lines.
        String szName = "";
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            File file = new File(descDir, zipEntry.getName());

            String canonicalPath = file.getCanonicalPath();
            // Appending the separator also rejects sibling folders that share a prefix, such as
            // /data/out2 against /data/out, as well as descDir itself.
            if (!canonicalPath.startsWith(canonicalDir + File.separator)) {
                continue;
            }

            if (zipEntry.isDirectory()) {
                file.mkdirs();
            } else {
                Log.e(TAG, descDir + File.separator + szName);
                if (!file.exists()) {
                    Log.e(TAG, StringDecoder.decode("") + descDir + File.separator + szName);
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }

                // Copies the current entry 1 KB at a time. read returns -1 at the end of that
                // entry, not at the end of the archive.
                FileOutputStream out = new FileOutputStream(file);
                byte[] bytes = new byte[1024];
                int c;
                while ((c = inZip.read(bytes)) != -1) {
                    out.write(bytes, 0, c);
                    out.flush();
                }
                out.close();
            }
        }
        inZip.close();
    }
}
