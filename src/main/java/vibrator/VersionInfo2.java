package vibrator;

/**
 * Used to show version info
 */
public class VersionInfo2 {
    /**
     * Version name
     */
    public static final String versionName = "2.0.4-lite_20220511";
    /**
     * Version code
     */
    public static final int versionCode = 20004;
}
