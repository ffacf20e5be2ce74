/*
 * Names the playback states that the player page reports.
 */
package com.obrazo.sdk.shortformvideo;

public class PlayerConstants {
    /**
     * States reported by the player page; the bridge maps their names case-insensitively.
     */
    public enum PlayerState {
        /**
         * The injected script never sends this name.
         */
        UNKNOWN,
        PLAYING,
        PAUSED,
        BUFFERING,
        STALLED,
        ENDED
    }
}
