package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.view

/*
 * Simple interface for map action callback.
 */
interface MapActionListener {
    /**
     * Carries no data; implementations read any state they need themselves.
     */
    fun onAction()
}
