package unnamed;

import com.valvidex.file.process.models.AndroidAppProcess;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the app processes under /proc: a numeric folder whose cmdline names a package and whose
 * status gives the real uid.
 */
public class AndroidProcessScanner {

    public static List<AndroidAppProcess> getProcesses() {
        File[] dirs = new File("/proc").listFiles();
        if (dirs == null) return null;
        List<AndroidAppProcess> list = new ArrayList<>();
        for (File dir : dirs) {
            if (!dir.isDirectory() || !dir.getName().matches("\\d+")) continue;
            try {
                String name = readFirstLine(new File(dir, "cmdline")).replace("\0", " ").trim();
                if (name.isEmpty() || !name.contains(".") || name.contains("/")) continue;
                int uid = -1;
                try (BufferedReader reader = new BufferedReader(new FileReader(new File(dir, "status")))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        if (line.startsWith("Uid:")) {
                            uid = Integer.parseInt(line.substring(4).trim().split("\\s+")[0]);
                            break;
                        }
                    }
                }
                list.add(new AndroidAppProcess(Integer.parseInt(dir.getName()), uid, name));
            } catch (Exception ignored) {
            }
        }
        return list;
    }

    private static String readFirstLine(File file) throws Exception {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line = reader.readLine();
            return line == null ? "" : line;
        }
    }
}
