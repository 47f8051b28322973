/*
 * Gives EXPLORE, TOURS, NEWS, TIPS and MORE switch case numbers 1 to 5 in that order; each is one
 * higher than in MainMenuSwitchMap, which leaves EXPLORE at 0.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.model.PageType;

// Ordinal lookup table for switches over PageType.
public final class MainTabSwitchMap {
    public static final int[] pageTypeOrdinals = new int[PageType.values().length];

    static {
        pageTypeOrdinals[PageType.EXPLORE.ordinal()] = 1;
        pageTypeOrdinals[PageType.TOURS.ordinal()] = 2;
        pageTypeOrdinals[PageType.NEWS.ordinal()] = 3;
        pageTypeOrdinals[PageType.TIPS.ordinal()] = 4;
        pageTypeOrdinals[PageType.MORE.ordinal()] = 5;
    }
}
