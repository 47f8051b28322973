/*
 * Maps each HttpStatusCategory constant's ordinal to a fixed case number from 1 to 5, filling the
 * table once when the class is first initialised.
 */
package app.http.switchmap;

import au.gov.belleren.dewlp.ffmv.jalvania.infrastructure.HttpStatusCategory;

// Ordinal lookup table for a switch over HttpStatusCategory.
public final class StatusSwitchMap {
    /**
     * The array is sized by values().length so every ordinal has a slot; a constant not listed
     * below keeps 0, which matches none of the numbers 1 to 5.
     */
    public static final int[] $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory = new int[HttpStatusCategory.values().length];

    static {
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory[HttpStatusCategory.Success.ordinal()] = 1;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory[HttpStatusCategory.Informational.ordinal()] = 2;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory[HttpStatusCategory.Redirection.ordinal()] = 3;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory[HttpStatusCategory.ClientError.ordinal()] = 4;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory[HttpStatusCategory.ServerError.ordinal()] = 5;
    }
}
