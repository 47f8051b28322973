/*
 * Supplies MarkerPhotoViewModel instances, which need no dependencies, through one shared factory
 * object.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo;

import dagger.internal.Factory;

public final class PhotoSessionFactory implements Factory<MarkerPhotoViewModel> {
    /**
     * The JVM initializes this holder class only on the first getInstance call, so the single
     * factory is created lazily and shared without explicit locking.
     */
    private static final class InstanceHolder {
        private static final PhotoSessionFactory INSTANCE = new PhotoSessionFactory();
    }

    public static PhotoSessionFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public MarkerPhotoViewModel get() {
        // The shared factory still returns a new view model on every call.
        return newInstance();
    }

    public static MarkerPhotoViewModel newInstance() {
        return new MarkerPhotoViewModel();
    }
}
