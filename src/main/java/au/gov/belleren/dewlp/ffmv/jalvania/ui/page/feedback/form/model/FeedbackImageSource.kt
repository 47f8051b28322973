/*
 * Where a feedback image comes from: camera or gallery.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.model

enum class FeedbackImageSource {
    CAMERA, GALLERY
}
