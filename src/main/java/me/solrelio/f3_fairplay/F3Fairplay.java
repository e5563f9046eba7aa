/*
 * Holds the mod id constant and an empty init hook; the private constructor prevents instances.
 */
package me.solrelio.f3_fairplay;

public final class F3Fairplay {
    public static final String MOD_ID = "f3_fairplay";

    private F3Fairplay() {
    }

    public static void init() {
    }
}
