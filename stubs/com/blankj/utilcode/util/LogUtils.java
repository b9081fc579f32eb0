// Small working replacement for AndroidUtilCode's LogUtils (com.blankj:utilcode): only its
// configuration switch is called.
package com.blankj.utilcode.util;

public final class LogUtils {
    private static final Config CONFIG = new Config();

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static final class Config {
        private volatile boolean logSwitch = true;

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }
    }
}
