// Stand-in for the AdMob SDK (an ad service, not rebuilt): see README.
package com.google.ads;

public class AdRequest {
    public static final String TEST_EMULATOR = "TEST_EMULATOR";

    public enum ErrorCode { NO_FILL }

    /** Nothing is fetched, so a test device changes nothing. */
    public void addTestDevice(String device) {
    }
}
