// Small working replacement for the ihsanbal LoggingInterceptor's Level (com.github.ihsanbal:
// LoggingInterceptor, served on JitPack only): how much of each call is logged.
package com.ihsanbal.logging;

public enum Level {
    NONE, BASIC, BODY
}
