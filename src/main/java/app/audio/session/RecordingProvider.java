/*
 * Supplies AudioSessionManager objects to Dagger: get delegates to newInstance, which builds a new
 * manager on every call, while create always returns the one factory held by the nested holder.
 */
package app.audio.session;

import dagger.internal.Factory;

public final class RecordingProvider implements Factory<AudioSessionManager> {
    @Override
    public AudioSessionManager get() {
        return newInstance();
    }

    public static RecordingProvider create() {
        return InstanceHolder.INSTANCE;
    }

    // Lazily created singleton instance of this factory
    private static final class InstanceHolder {
        private static final RecordingProvider INSTANCE = new RecordingProvider();
    }


    public static AudioSessionManager newInstance() {
        return new AudioSessionManager();
    }
}
