/*
 * Assigns the given DialogHelper to a MyTrackDetailFragment's dialogHelper field once the fragment
 * exists.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.detail;

import app.data.sync.DialogHelper;

public final class MyTrackDetailMembersInjector {

    public static void setViewModel(MyTrackDetailFragment target, DialogHelper injectedDialogHelper) {
        target.dialogHelper = injectedDialogHelper;
    }
}
