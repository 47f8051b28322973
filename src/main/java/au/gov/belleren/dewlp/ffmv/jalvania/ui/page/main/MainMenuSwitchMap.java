/*
 * Gives PageType constants a switch case number, TOURS through MORE as 1 to 4; every unassigned
 * slot keeps the int default 0, so EXPLORE maps to 0 here while MainTabSwitchMap gives it 1.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.model.PageType;

// Ordinal lookup table for switches over PageType, without EXPLORE.
public final class MainMenuSwitchMap {
    public static final int[] pageTypeOrdinals = new int[PageType.values().length];

    static {
        pageTypeOrdinals[PageType.TOURS.ordinal()] = 1;
        pageTypeOrdinals[PageType.NEWS.ordinal()] = 2;
        pageTypeOrdinals[PageType.TIPS.ordinal()] = 3;
        pageTypeOrdinals[PageType.MORE.ordinal()] = 4;
    }
}
