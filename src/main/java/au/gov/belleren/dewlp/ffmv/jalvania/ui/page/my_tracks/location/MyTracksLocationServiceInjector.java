/*
 * Sets dependencies on an existing MyTracksLocationService by writing straight into its fields,
 * with one static method per field. No method reads or checks anything, so a second call for the
 * same field replaces the earlier value. A field stays as the service left it until its method has
 * run, so callers need to make these calls before the service reads the fields.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.location;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.ImageCaptureTracker;

import app.data.sync.AnalyticsLogger;
import app.data.sync.LocationPermissions;
import app.resource.access.ResourceResolver;
import app.resource.access.TouchExplorationMonitor;

public final class MyTracksLocationServiceInjector {
    /**
     * Assigns the TouchExplorationMonitor to the field named trackSource; this compiles only while
     * that field is not private, so making any of these fields private breaks this class.
     */
    public static void injectTrackSource(MyTracksLocationService instance, TouchExplorationMonitor trackSource) {
        instance.trackSource = trackSource;
    }

    /**
     * The AnalyticsLogger is stored in the field named locationListener.
     */
    public static void injectLocationListener(MyTracksLocationService instance, AnalyticsLogger locationListener) {
        instance.locationListener = locationListener;
    }

    public static void injectLocationSettings(MyTracksLocationService instance, LocationPermissions locationSettings) {
        instance.locationSettings = locationSettings;
    }

    public static void injectDatabase(MyTracksLocationService instance, MteTrackLocationDatabase database) {
        instance.database = database;
    }

    /**
     * The ImageCaptureTracker is stored in the field named presenter, and the ResourceResolver
     * below it in locationProvider.
     */
    public static void injectPresenter(MyTracksLocationService instance, ImageCaptureTracker presenter) {
        instance.presenter = presenter;
    }

    public static void injectLocationProvider(MyTracksLocationService instance, ResourceResolver locationProvider) {
        instance.locationProvider = locationProvider;
    }
}
