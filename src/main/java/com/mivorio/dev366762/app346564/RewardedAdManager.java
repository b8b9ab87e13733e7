/*
 * Gives InterstitialAdManager a NoOpDisabledExtension as its network for the rewarded slot.
 */
package com.mivorio.dev366762.app346564;

/**
 * Hands out the rewarded network of this build, which is switched off.
 */
final class RewardedAdManager extends InterstitialAdManager {
    RewardedAdManager() {
        super(new NoOpDisabledExtension());
    }
}
