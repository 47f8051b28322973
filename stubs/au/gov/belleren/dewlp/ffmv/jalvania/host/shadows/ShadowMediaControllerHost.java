// Stands in for Robolectric's own MediaController shadow, which keeps a controller's state and callbacks
// to itself: with this one the framework's MediaController runs as on a device, against the session
// record of ShadowMediaSessionHost (Android's media session service).
package au.gov.belleren.dewlp.ffmv.jalvania.host.shadows;

import android.media.session.MediaController;
import org.robolectric.annotation.Implements;

@Implements(MediaController.class)
public class ShadowMediaControllerHost {}
