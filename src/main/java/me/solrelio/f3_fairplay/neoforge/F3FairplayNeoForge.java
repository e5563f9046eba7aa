/*
 * Marks the mod's main class under F3Fairplay.MOD_ID, and constructing it runs F3Fairplay.init().
 */
package me.solrelio.f3_fairplay.neoforge;

import me.solrelio.f3_fairplay.F3Fairplay;

import net.neoforged.fml.common.Mod;

@Mod(F3Fairplay.MOD_ID)
public final class F3FairplayNeoForge {
    public F3FairplayNeoForge() {
        F3Fairplay.init();
    }
}
