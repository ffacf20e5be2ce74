/*
 * One boolean query; DowndetectorInteractorImpl calls it lazily inside a Single.
 */
package com.dranenor.speedtest.downdetector.presentation.main;

/**
 * Tells whether the Downdetector screens run in the tablet (split) layout.
 */
public interface DowndetectorDisplayLayout {
    boolean isTablet();
}
