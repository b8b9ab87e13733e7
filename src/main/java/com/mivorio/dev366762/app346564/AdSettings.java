package com.mivorio.dev366762.app346564;

/**
 * The app-wide ad settings; this build has none to set.
 */
final class AdSettings {
}
