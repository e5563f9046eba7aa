/*
 * Reports the platform target as a fixed string, so every caller gets neoforge.
 */
package architectury_inject_f3_fairplay_common_fab992f759f44af9a42be5759690e358_665ee7c665ac9600796cdf6ca9ea6ea16e9033c07537af4e5b067650b5357f76f3fairplaycommon100devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
