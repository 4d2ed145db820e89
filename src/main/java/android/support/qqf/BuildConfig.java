package android.support.qqf;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
