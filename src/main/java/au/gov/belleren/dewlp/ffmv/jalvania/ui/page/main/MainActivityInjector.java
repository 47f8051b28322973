/*
 * Assigns the given AudioSessionManager to MainActivity's audioSessionManager field, replacing
 * whatever value it held.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main;

import app.audio.session.AudioSessionManager;

public final class MainActivityInjector {
    public static void injectNavigator(MainActivity mainActivity, AudioSessionManager navigator) {
        mainActivity.audioSessionManager = navigator;
    }
}
