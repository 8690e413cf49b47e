package unnamed;

/** The storage-permission dialog's settings: the same as the cancel countdown's ({@link SettingsHelper}). */
public class AppConfig {

    public static long countdownMillis() {
        return SettingsHelper.getCancelCountdownMillis();
    }

    public static boolean isPermissionGranted() {
        return SettingsHelper.isAutoDismissOnFinish();
    }

    public static boolean isRateNewStyle() {
        return SettingsHelper.isNewRatingStyle();
    }
}
