/*
 * Keeps four separate ordinal-indexed int tables over HttpStatusCategory, one per switch, each
 * allocated with values().length slots and filled during static initialisation. All four carry
 * identical numbering, from Success at 1 through ServerError at 5, and a table is read by indexing
 * it with a constant's ordinal to get its case number. For example, whatever ordinal ClientError
 * has, the slot at that ordinal holds 4 in every table. A constant missing from these assignments
 * reads as 0 in all four tables.
 */
package app.http.switchmap;

import au.gov.belleren.dewlp.ffmv.jalvania.infrastructure.HttpStatusCategory;

// Ordinal lookup tables for four switches over HttpStatusCategory.
public final class StatusSwitchMapTriple {
    public static final int[] $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory = new int[HttpStatusCategory.values().length];
    /**
     * With no initialiser, these three are blank finals that the static block must assign exactly
     * once; Java refuses to compile a class that assigns them zero times or twice.
     */
    public static final int[] $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$;
    public static final int[] $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$;
    public static final int[] $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$$;

    static {
        // The first table is allocated in its declaration, so the block only fills it, starting
        // here with Success at case 1.
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory[HttpStatusCategory.Success.ordinal()] = 1;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory[HttpStatusCategory.Informational.ordinal()] = 2;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory[HttpStatusCategory.Redirection.ordinal()] = 3;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory[HttpStatusCategory.ClientError.ordinal()] = 4;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory[HttpStatusCategory.ServerError.ordinal()] = 5;
        // Each array is created right before its writes, because Java requires a blank final to be
        // definitely assigned before the block can use it.
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$ = new int[HttpStatusCategory.values().length];
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$[HttpStatusCategory.Success.ordinal()] = 1;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$[HttpStatusCategory.Informational.ordinal()] = 2;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$[HttpStatusCategory.Redirection.ordinal()] = 3;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$[HttpStatusCategory.ClientError.ordinal()] = 4;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$[HttpStatusCategory.ServerError.ordinal()] = 5;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$ = new int[HttpStatusCategory.values().length];
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$[HttpStatusCategory.Success.ordinal()] = 1;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$[HttpStatusCategory.Informational.ordinal()] = 2;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$[HttpStatusCategory.Redirection.ordinal()] = 3;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$[HttpStatusCategory.ClientError.ordinal()] = 4;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$[HttpStatusCategory.ServerError.ordinal()] = 5;
        // The fourth table follows the same pattern; its values are separate copies, so changing
        // one table's numbering does not affect the other three.
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$$ = new int[HttpStatusCategory.values().length];
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$$[HttpStatusCategory.Success.ordinal()] = 1;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$$[HttpStatusCategory.Informational.ordinal()] = 2;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$$[HttpStatusCategory.Redirection.ordinal()] = 3;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$$[HttpStatusCategory.ClientError.ordinal()] = 4;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpStatusCategory$$$[HttpStatusCategory.ServerError.ordinal()] = 5;
    }
}
