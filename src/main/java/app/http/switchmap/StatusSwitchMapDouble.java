/*
 * Holds three independent ordinal-to-case tables over HttpStatusCategory, all filled in the static
 * initialiser when the class first loads. Every table uses the same numbering: Success 1,
 * Informational 2, Redirection 3, ClientError 4 and ServerError 5. Because each slot index comes
 * from ordinal() at load time rather than from a fixed position, reordering the enum keeps lookups
 * correct.
 */
package app.http.switchmap;

import au.gov.belleren.dewlp.ffmv.jalvania.infrastructure.HttpStatusCategory;

// Ordinal lookup tables for three switches over HttpStatusCategory.
public final class StatusSwitchMapDouble {
    public static final int[] $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory = new int[HttpStatusCategory.values().length];
    /**
     * These fields have no initialiser here, so as blank finals each must be assigned exactly once
     * in the static block below.
     */
    public static final int[] $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$;
    public static final int[] $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$;

    static {
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory[HttpStatusCategory.Success.ordinal()] = 1;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory[HttpStatusCategory.Informational.ordinal()] = 2;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory[HttpStatusCategory.Redirection.ordinal()] = 3;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory[HttpStatusCategory.ClientError.ordinal()] = 4;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory[HttpStatusCategory.ServerError.ordinal()] = 5;
        // Allocation has to come before the writes that follow; the array gets one slot per
        // constant, and any slot left unset stays 0.
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$ = new int[HttpStatusCategory.values().length];
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$[HttpStatusCategory.Success.ordinal()] = 1;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$[HttpStatusCategory.Informational.ordinal()] = 2;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$[HttpStatusCategory.Redirection.ordinal()] = 3;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$[HttpStatusCategory.ClientError.ordinal()] = 4;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$[HttpStatusCategory.ServerError.ordinal()] = 5;
        // The third table repeats the same five assignments. Changing the numbering in one table
        // leaves the others as they are, so each table must be edited on its own.
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$ = new int[HttpStatusCategory.values().length];
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$[HttpStatusCategory.Success.ordinal()] = 1;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$[HttpStatusCategory.Informational.ordinal()] = 2;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$[HttpStatusCategory.Redirection.ordinal()] = 3;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$[HttpStatusCategory.ClientError.ordinal()] = 4;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$[HttpStatusCategory.ServerError.ordinal()] = 5;
    }
}
