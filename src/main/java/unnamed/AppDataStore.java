package unnamed;

import android.app.Application;

/**
 * The app's one AppDataProvider.
 */
public class AppDataStore extends AppDataProvider {
    private static AppDataStore instance;

    private AppDataStore(Application application) {
        super(application);
    }

    public static synchronized AppDataStore get(Application application) {
        if (instance == null || instance.context != application) {
            instance = new AppDataStore(application);
        }
        return instance;
    }
}
