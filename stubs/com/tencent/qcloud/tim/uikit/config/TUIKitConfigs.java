// Stand-in for TUIKit's configuration holder (com.tencent.qcloud.tim.uikit.config.TUIKitConfigs):
// the app id stays 0 because no IM account is set up here.
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {
    private static final TUIKitConfigs configs = new TUIKitConfigs();
    private final GeneralConfig generalConfig = new GeneralConfig();

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public static class GeneralConfig {
        private int sdkAppId;

        public int getSDKAppId() {
            return sdkAppId;
        }
    }
}
