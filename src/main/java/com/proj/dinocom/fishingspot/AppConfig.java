package com.proj.dinocom.fishingspot;

/**
 * Base address of the server; image paths are appended to it.
 */
class AppConfig {
    /**
     * Ends with a slash so that "img/" can be concatenated straight on. The system property
     * fishingspot.server, where set, points it at another server.
     */
    static final String IP_SERVER = System.getProperty("fishingspot.server", "https://fishing-api.example/android/spotmancing/");

    /** Unlocks editing of any shop; there is none unless the system property fishingspot.master_pass sets one. */
    static final String MASTER_PASS = System.getProperty("fishingspot.master_pass");

}
