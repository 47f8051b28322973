/*
 * Holds a lookup from each HttpMethod constant's ordinal to a fixed case number, so a switch over
 * HttpMethod can branch on small integers.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.infrastructure;

public final class HttpMethodSwitchMap {
    // Case index for each HttpMethod, used when switching over it
    public static final int[] $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpMethod = new int[HttpMethod.values().length];

    static {
        // Assigns case numbers 1 to 7 by ordinal, so the numbers stay correct if the enum's
        // declaration order changes. Any constant not listed here keeps the default 0.
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpMethod[HttpMethod.DELETE.ordinal()] = 1;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpMethod[HttpMethod.GET.ordinal()] = 2;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpMethod[HttpMethod.HEAD.ordinal()] = 3;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpMethod[HttpMethod.PATCH.ordinal()] = 4;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpMethod[HttpMethod.PUT.ordinal()] = 5;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpMethod[HttpMethod.POST.ordinal()] = 6;
        $SwitchMap$au$gov$vic$dewlp$ffmv$jalvania$infrastructure$HttpMethod[HttpMethod.OPTIONS.ordinal()] = 7;
    }
}
