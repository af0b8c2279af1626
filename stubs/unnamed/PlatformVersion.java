// Stand-in for Kotlin's platform-version probe: the Android SDK level, null off Android.
package unnamed;

public final class PlatformVersion {
    public static final Integer major = sdk();

    private PlatformVersion() {
    }

    private static Integer sdk() {
        try {
            return android.os.Build.VERSION.SDK_INT;
        } catch (RuntimeException | LinkageError e) {
            return null;
        }
    }
}
