package com.mivorio.dev366762.app346564;

final class AdSettingsHolder {
    static AdSettings current = new AdSettings();
}
