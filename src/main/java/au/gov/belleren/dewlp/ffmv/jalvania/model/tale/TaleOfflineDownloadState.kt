package au.gov.belleren.dewlp.ffmv.jalvania.model.tale

/**
 * How far a tale's offline download has got; stored by name.
 */
enum class TaleOfflineDownloadState {
    NONE,
    DOWNLOADING,
    COMPLETED
}
