/*
 * Gives FeedbackImageSource constants a switch case number, CAMERA as 1 and GALLERY as 2; any
 * other constant's slot stays at the int default 0.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.attachment.source;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.model.FeedbackImageSource;

// Ordinal lookup table for switches over FeedbackImageSource.
public final class FeedbackAttachmentSwitchMap {
    public static final int[] imageSourceOrdinals = new int[FeedbackImageSource.values().length];

    static {
        imageSourceOrdinals[FeedbackImageSource.CAMERA.ordinal()] = 1;
        imageSourceOrdinals[FeedbackImageSource.GALLERY.ordinal()] = 2;
    }
}
