/*
 * Describes huntable species for a hunting area's preview panel, giving each a label string, a
 * colour and a check for whether that species may be hunted in a given area. Each check is a
 * private singleton function object in the companion that reads one species field from
 * HuntingArea.properties. Six checks pass the nullable permitted flag through unchanged, while the
 * sgr pest check collapses its result to true or false.
 */
package app.map.filter

import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea
import au.gov.belleren.ffm.mte.android.R

enum class HuntingSpecies(
        val labelRes: Int,
        val colorRes: Int,
        val permittedCheck: (HuntingArea) -> Boolean?) {
    SAMBAR_DEER(
            R.string.preview_panel_huntingarea_species_label_sambar_deer,
            R.color.preview_panel_huntingarea_species_label_sambar_deer_color,
            DeerSambarPermit
    ),
    OTHER_DEER(
            R.string.preview_panel_huntingarea_species_label_other_deer,
            R.color.preview_panel_huntingarea_species_label_other_deer_color,
            DeerOtherPermit
    ),
    PESTS(
            R.string.preview_panel_huntingarea_species_label_pests,
            R.color.preview_panel_huntingarea_species_label_pests_color,
            PestPermit
    ),
    DUCK(
            R.string.preview_panel_huntingarea_species_label_duck,
            R.color.preview_panel_huntingarea_species_label_duck_color,
            DuckPermit
    ),
    QUAIL(
            R.string.preview_panel_huntingarea_species_label_quail,
            R.color.preview_panel_huntingarea_species_label_quail_color,
            QuailPermit
    ),
    HOG_DEER(
            R.string.preview_panel_huntingarea_species_label_hog_deer,
            R.color.preview_panel_huntingarea_species_label_hog_deer_color,
            DeerHogPermit
    ),

    //pest within sgr.
    PESTS_SGR(
            R.string.preview_panel_huntingarea_species_label_pests_sgr,
            R.color.preview_panel_huntingarea_species_label_pests_color,
            PestSgrPermit
    );

    /**
     * These objects are private, so only this enum's entries can reference them.
     */
    companion object {
        private object DeerSambarPermit : (HuntingArea) -> Boolean? {
            override fun invoke(huntingArea: HuntingArea): Boolean? {
                return huntingArea.properties.deerSambar?.permitted
            }
        }

        private object DeerOtherPermit : (HuntingArea) -> Boolean? {
            override fun invoke(huntingArea: HuntingArea): Boolean? {
                return huntingArea.properties.deerOther?.permitted
            }
        }

        private object PestPermit : (HuntingArea) -> Boolean? {
            override fun invoke(huntingArea: HuntingArea): Boolean? {
                return huntingArea.properties.pest?.permitted
            }
        }

        private object DuckPermit : (HuntingArea) -> Boolean? {
            override fun invoke(huntingArea: HuntingArea): Boolean? {
                return huntingArea.properties.duck?.permitted
            }
        }

        private object QuailPermit : (HuntingArea) -> Boolean? {
            override fun invoke(huntingArea: HuntingArea): Boolean? {
                return huntingArea.properties.quail?.permitted
            }
        }

        private object DeerHogPermit : (HuntingArea) -> Boolean? {
            override fun invoke(huntingArea: HuntingArea): Boolean? {
                return huntingArea.properties.deerHog?.permitted
            }
        }

        /**
         * Declared as a non-null Boolean, yet it still fits the (HuntingArea) -> Boolean? slot
         * because Boolean is a subtype of Boolean?. Both flags must equal true: permitted=true
         * with sgr=null or sgr=false gives false, and a missing pest entry gives false rather than
         * null.
         */
        private object PestSgrPermit : (HuntingArea) -> Boolean {
            override fun invoke(huntingArea: HuntingArea): Boolean {
                return huntingArea.properties.pest?.permitted == true &&
                        huntingArea.properties.pest?.sgr == true
            }
        }
    }
}
