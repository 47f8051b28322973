/*
 * Three download stages: none yet, in progress, or complete.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.f

enum class DownloadState {
    NONE,
    DOWNLOADING,
    DOWNLOADED
}
