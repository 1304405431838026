package com.proj.dinocom.fishingspot;

/**
 * Base address of the server; image paths are appended to it.
 */
class AppConfig {
    /**
     * Ends with a slash so that "img/" can be concatenated straight on.
     */
    static final String IP_SERVER = "https://fishing-api.example/android/spotmancing/";

}
