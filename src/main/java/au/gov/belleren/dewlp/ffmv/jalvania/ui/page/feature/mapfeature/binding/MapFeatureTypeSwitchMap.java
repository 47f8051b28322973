/*
 * Gives each FeatureKind ordinal a switch case number, 1 to 4 in the order assigned below.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.binding;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.e.FeatureKind;

// Ordinal lookup table for switches over FeatureKind.
public final class MapFeatureTypeSwitchMap {
    /**
     * Sized by values() so every constant has a slot; constants not assigned below stay at the int
     * default 0.
     */
    public static final int[] featureKindOrdinals = new int[FeatureKind.values().length];

    static {
        featureKindOrdinals[FeatureKind.TRACK.ordinal()] = 1;
        featureKindOrdinals[FeatureKind.SITE.ordinal()] = 2;
        featureKindOrdinals[FeatureKind.RELIC.ordinal()] = 3;
        featureKindOrdinals[FeatureKind.POI.ordinal()] = 4;
    }
}
