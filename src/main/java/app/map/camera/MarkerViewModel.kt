/*
 * Builds a fixed catalogue of map marker icons, each entry pairing a string key with a drawable
 * resource ID, and publishes it through LiveData. createMarkerList assembles the catalogue from
 * literal pairs, grouped by activity, facility and display state. onInit lets the base class
 * initialise, then stores a freshly built list in the markers LiveData, which getMarkers hands out
 * for observing. Until onInit has run, the LiveData holds no value, so observers attached earlier
 * receive nothing until it does. The class keeps no other state, and the bundles it is given have
 * no effect on the catalogue.
 */
package app.map.camera

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import app.viewmodel2.BaseViewModel
import app.map.layer.LayerIdentifier

import au.gov.belleren.ffm.mte.android.R

/**
 * Takes part in the base view model's lifecycle only by overriding onInit. Everything it exposes
 * comes from that one hook.
 */
class MarkerViewModel: BaseViewModel() {

    /**
     * Starts with no value, because the no-argument MutableLiveData constructor sets none, so
     * reading it before onInit returns null. Only onInit fills it here, but the same instance is
     * handed out by getMarkers, so callers can also replace its value.
     */
    private val markers = MutableLiveData<List<LayerIdentifier>>()

    /**
     * Takes no input and gives the same contents on every call, but each call allocates a new
     * list. The resulting list order is exactly the order of the append statements below. Nothing
     * rejects a repeated key: appending a name twice leaves both entries in the list.
     */
    private fun createMarkerList(): ArrayList<LayerIdentifier> {

        // This local list shadows the markers field, so every markers in this function refers to
        // the ArrayList and not to the LiveData. Because it is a val of a mutable collection type,
        // each += resolves to plusAssign and appends in place. Declared as var, the same += would
        // not compile, because plus-then-assign and plusAssign would both apply.
        val markers = ArrayList<LayerIdentifier>()

        // cluster marker
        markers += LayerIdentifier(
            "cluster_image",
            R.drawable.cluster_marker_black
        )

        // beginning of hike markers

        // head of hike based on activity

        markers += LayerIdentifier(
            "bushwalking_head_image",
            R.drawable.marker_walking_head
        )

        // The head keys run the activity name together with no underscores (trailbikeriding,
        // fourwheeldriving, mountainbiking and so on). The generic and grade keys further down
        // spell the same activities with underscores, for example trail_bike_riding. A lookup has
        // to use the exact spelling of the group it targets.
        markers += LayerIdentifier(
            "trailbikeriding_head_image",
            R.drawable.marker_trail_bike_head
        )

        markers += LayerIdentifier(
            "fourwheeldriving_head_image",
            R.drawable.marker_4wd_head
        )

        markers += LayerIdentifier(
            "horseriding_head_image",
            R.drawable.marker_horse_ride_head
        )

        markers += LayerIdentifier(
            "mountainbiking_head_image",
            R.drawable.marker_mtb_head
        )

        markers += LayerIdentifier(
            "multiuse_head_image",
            R.drawable.marker_multi_use_head
        )

        markers += LayerIdentifier(
            "paddling_head_image",
            R.drawable.marker_paddling_head
        )

        markers += LayerIdentifier(
            "scenicdriving_head_image",
            R.drawable.marker_scenic_drive_head
        )

        // tail of hike based on activity

        markers += LayerIdentifier(
            "bushwalking_tail_image",
            R.drawable.marker_walking_tail
        )

        // Mirrors the head block: the same eight activity names, in the same order, with the
        // suffix _tail_image in place of _head_image. Each key maps to the matching _tail
        // drawable.
        markers += LayerIdentifier(
            "trailbikeriding_tail_image",
            R.drawable.marker_trail_bike_tail
        )

        markers += LayerIdentifier(
            "fourwheeldriving_tail_image",
            R.drawable.marker_4wd_tail
        )

        markers += LayerIdentifier(
            "horseriding_tail_image",
            R.drawable.marker_horse_ride_tail
        )

        markers += LayerIdentifier(
            "mountainbiking_tail_image",
            R.drawable.marker_mtb_tail
        )

        markers += LayerIdentifier(
            "multiuse_tail_image",
            R.drawable.marker_multi_use_tail
        )

        markers += LayerIdentifier(
            "paddling_tail_image",
            R.drawable.marker_paddling_tail
        )

        markers += LayerIdentifier(
            "scenicdriving_tail_image",
            R.drawable.marker_scenic_drive_tail
        )

        // poi points
        markers += LayerIdentifier(
            "poi_point_image",
            R.drawable.marker_trail_bike_head
        )

        // Nine facility types start here, each keyed <facility>_image_default. None has a closed
        // variant, unlike the activity groups below, which come in four states.
        markers += LayerIdentifier(
            "boardwalk_image_default",
            R.drawable.marker_boardwalk
        )
        markers += LayerIdentifier(
            "bridge_image_default",
            R.drawable.marker_bridge
        )
        markers += LayerIdentifier(
            "information_shelter_image_default",
            R.drawable.marker_information_shelter
        )
        markers += LayerIdentifier(
            "jetty_image_default",
            R.drawable.marker_jetty
        )
        markers += LayerIdentifier(
            "picnic_shelter_image_default",
            R.drawable.marker_picnic_shelter
        )
        markers += LayerIdentifier(
            "stairs_image_default",
            R.drawable.marker_stairs
        )
        markers += LayerIdentifier(
            "toilet_block_image_default",
            R.drawable.marker_toilet_block
        )
        markers += LayerIdentifier(
            "viewing_platform_image_default",
            R.drawable.marker_viewing_platform
        )
        markers += LayerIdentifier(
            "hut_image_default",
            R.drawable.marker_hut
        )

        // Gives the selected counterparts of the nine facility keys above, in the same order. Each
        // key ends in _image_selected and maps to the drawable with a _selected suffix.
        markers += LayerIdentifier(
            "boardwalk_image_selected",
            R.drawable.marker_boardwalk_selected
        )
        markers += LayerIdentifier(
            "bridge_image_selected",
            R.drawable.marker_bridge_selected
        )
        markers += LayerIdentifier(
            "information_shelter_image_selected",
            R.drawable.marker_information_shelter_selected
        )
        markers += LayerIdentifier(
            "jetty_image_selected",
            R.drawable.marker_jetty_selected
        )
        markers += LayerIdentifier(
            "picnic_shelter_image_selected",
            R.drawable.marker_picnic_shelter_selected
        )
        markers += LayerIdentifier(
            "stairs_image_selected",
            R.drawable.marker_stairs_selected
        )
        markers += LayerIdentifier(
            "toilet_block_image_selected",
            R.drawable.marker_toilet_block_selected
        )
        markers += LayerIdentifier(
            "viewing_platform_image_selected",
            R.drawable.marker_viewing_platform_selected
        )
        markers += LayerIdentifier(
            "hut_image_selected",
            R.drawable.marker_hut_selected
        )

        // The activity groups from here on use the key pattern
        // <activity>_image_<default|selected>, with an optional _closed suffix. That makes four
        // entries per activity. In the drawable names the order is reversed for the combined
        // state: the key ending selected_closed maps to a drawable ending closed_selected.
        markers += LayerIdentifier(
            "multiuse_track_image_default",
            R.drawable.marker_multi_use_track
        )
        markers += LayerIdentifier(
            "multiuse_track_image_default_closed",
            R.drawable.marker_multi_use_track_closed
        )
        markers += LayerIdentifier(
            "multiuse_track_image_selected",
            R.drawable.marker_multi_use_track_selected
        )
        markers += LayerIdentifier(
            "multiuse_track_image_selected_closed",
            R.drawable.marker_multi_use_track_closed_selected
        )
        // Bushwalking has the same four state keys as every other activity, followed by graded
        // keys. Its key prefix, bushwalking, happens to match the head and tail keys, which is not
        // true of most activities.
        markers += LayerIdentifier(
            "bushwalking_image_default",
            R.drawable.marker_walking_generic
        )
        markers += LayerIdentifier(
            "bushwalking_image_default_closed",
            R.drawable.marker_walking_generic_closed
        )
        markers += LayerIdentifier(
            "bushwalking_image_selected",
            R.drawable.marker_walking_generic_selected
        )
        markers += LayerIdentifier(
            "bushwalking_image_selected_closed",
            R.drawable.marker_walking_generic_closed_selected
        )
        // The graded keys have only default and selected forms; there are no closed grade keys.
        // Bushwalking covers grades 1 to 5, so it adds ten entries.
        markers += LayerIdentifier(
            "bushwalking_grade_1_image_default",
            R.drawable.marker_walking_grade_1
        )
        markers += LayerIdentifier(
            "bushwalking_grade_1_image_selected",
            R.drawable.marker_walking_grade_1_selected
        )
        markers += LayerIdentifier(
            "bushwalking_grade_2_image_default",
            R.drawable.marker_walking_grade_2
        )
        markers += LayerIdentifier(
            "bushwalking_grade_2_image_selected",
            R.drawable.marker_walking_grade_2_selected
        )
        markers += LayerIdentifier(
            "bushwalking_grade_3_image_default",
            R.drawable.marker_walking_grade_3
        )
        markers += LayerIdentifier(
            "bushwalking_grade_3_image_selected",
            R.drawable.marker_walking_grade_3_selected
        )
        markers += LayerIdentifier(
            "bushwalking_grade_4_image_default",
            R.drawable.marker_walking_grade_4
        )
        markers += LayerIdentifier(
            "bushwalking_grade_4_image_selected",
            R.drawable.marker_walking_grade_4_selected
        )
        markers += LayerIdentifier(
            "bushwalking_grade_5_image_default",
            R.drawable.marker_walking_grade_5
        )
        markers += LayerIdentifier(
            "bushwalking_grade_5_image_selected",
            R.drawable.marker_walking_grade_5_selected
        )

        // Here the key prefix is mountain_biking, while the head and tail keys use mountainbiking.
        // The closed drawables drop the generic part of the name: the default_closed key maps to
        // marker_mtb_closed, not to a generic_closed drawable. Grades run from 1 to 5.
        markers += LayerIdentifier(
            "mountain_biking_image_default",
            R.drawable.marker_mtb_generic
        )
        markers += LayerIdentifier(
            "mountain_biking_image_default_closed",
            R.drawable.marker_mtb_closed
        )
        markers += LayerIdentifier(
            "mountain_biking_image_selected",
            R.drawable.marker_mtb_generic_selected
        )
        markers += LayerIdentifier(
            "mountain_biking_image_selected_closed",
            R.drawable.marker_mtb_closed_selected
        )
        markers += LayerIdentifier(
            "mountain_biking_grade_1_image_default",
            R.drawable.marker_mtb_grade_1
        )
        markers += LayerIdentifier(
            "mountain_biking_grade_1_image_selected",
            R.drawable.marker_mtb_grade_1_selected
        )
        markers += LayerIdentifier(
            "mountain_biking_grade_2_image_default",
            R.drawable.marker_mtb_grade_2
        )
        markers += LayerIdentifier(
            "mountain_biking_grade_2_image_selected",
            R.drawable.marker_mtb_grade_2_selected
        )
        markers += LayerIdentifier(
            "mountain_biking_grade_3_image_default",
            R.drawable.marker_mtb_grade_3
        )
        markers += LayerIdentifier(
            "mountain_biking_grade_3_image_selected",
            R.drawable.marker_mtb_grade_3_selected
        )
        markers += LayerIdentifier(
            "mountain_biking_grade_4_image_default",
            R.drawable.marker_mtb_grade_4
        )
        markers += LayerIdentifier(
            "mountain_biking_grade_4_image_selected",
            R.drawable.marker_mtb_grade_4_selected
        )
        markers += LayerIdentifier(
            "mountain_biking_grade_5_image_default",
            R.drawable.marker_mtb_grade_5
        )
        markers += LayerIdentifier(
            "mountain_biking_grade_5_image_selected",
            R.drawable.marker_mtb_grade_5_selected
        )
        // Horse riding has the four state keys plus grades 1 to 4 only. So
        // horse_riding_grade_5_image_default has no entry, although the two groups above do define
        // grade 5.
        markers += LayerIdentifier(
            "horse_riding_image_default",
            R.drawable.marker_horse_ride_generic
        )
        markers += LayerIdentifier(
            "horse_riding_image_default_closed",
            R.drawable.marker_horse_ride_closed
        )
        markers += LayerIdentifier(
            "horse_riding_image_selected",
            R.drawable.marker_horse_ride_generic_selected
        )
        markers += LayerIdentifier(
            "horse_riding_image_selected_closed",
            R.drawable.marker_horse_ride_closed_selected
        )
        markers += LayerIdentifier(
            "horse_riding_grade_1_image_default",
            R.drawable.marker_horse_ride_grade_1
        )
        markers += LayerIdentifier(
            "horse_riding_grade_1_image_selected",
            R.drawable.marker_horse_ride_grade_1_selected
        )
        markers += LayerIdentifier(
            "horse_riding_grade_2_image_default",
            R.drawable.marker_horse_ride_grade_2
        )
        markers += LayerIdentifier(
            "horse_riding_grade_2_image_selected",
            R.drawable.marker_horse_ride_grade_2_selected
        )
        markers += LayerIdentifier(
            "horse_riding_grade_3_image_default",
            R.drawable.marker_horse_ride_grade_3
        )
        markers += LayerIdentifier(
            "horse_riding_grade_3_image_selected",
            R.drawable.marker_horse_ride_grade_3_selected
        )
        markers += LayerIdentifier(
            "horse_riding_grade_4_image_default",
            R.drawable.marker_horse_ride_grade_4
        )
        markers += LayerIdentifier(
            "horse_riding_grade_4_image_selected",
            R.drawable.marker_horse_ride_grade_4_selected
        )

        // The key prefix four_wheel_driving corresponds to the drawable prefix marker_4wd. Grades
        // run from 1 to 4, as for horse riding.
        markers += LayerIdentifier(
            "four_wheel_driving_image_default",
            R.drawable.marker_4wd_generic
        )
        markers += LayerIdentifier(
            "four_wheel_driving_image_default_closed",
            R.drawable.marker_4wd_closed
        )
        markers += LayerIdentifier(
            "four_wheel_driving_image_selected",
            R.drawable.marker_4wd_generic_selected
        )
        markers += LayerIdentifier(
            "four_wheel_driving_image_selected_closed",
            R.drawable.marker_4wd_closed_selected
        )
        markers += LayerIdentifier(
            "four_wheel_driving_grade_1_image_default",
            R.drawable.marker_4wd_grade_1
        )
        markers += LayerIdentifier(
            "four_wheel_driving_grade_1_image_selected",
            R.drawable.marker_4wd_grade_1_selected
        )
        markers += LayerIdentifier(
            "four_wheel_driving_grade_2_image_default",
            R.drawable.marker_4wd_grade_2
        )
        markers += LayerIdentifier(
            "four_wheel_driving_grade_2_image_selected",
            R.drawable.marker_4wd_grade_2_selected
        )
        markers += LayerIdentifier(
            "four_wheel_driving_grade_3_image_default",
            R.drawable.marker_4wd_grade_3
        )
        markers += LayerIdentifier(
            "four_wheel_driving_grade_3_image_selected",
            R.drawable.marker_4wd_grade_3_selected
        )
        markers += LayerIdentifier(
            "four_wheel_driving_grade_4_image_default",
            R.drawable.marker_4wd_grade_4
        )
        markers += LayerIdentifier(
            "four_wheel_driving_grade_4_image_selected",
            R.drawable.marker_4wd_grade_4_selected
        )

        // The key prefix is trail_bike_riding, which differs from trailbikeriding in the head and
        // tail keys. The drawables use the prefix marker_trail_bike. Grades run from 1 to 4.
        markers += LayerIdentifier(
            "trail_bike_riding_image_default",
            R.drawable.marker_trail_bike_generic
        )
        markers += LayerIdentifier(
            "trail_bike_riding_image_default_closed",
            R.drawable.marker_trail_bike_closed
        )
        markers += LayerIdentifier(
            "trail_bike_riding_image_selected",
            R.drawable.marker_trail_bike_generic_selected
        )
        markers += LayerIdentifier(
            "trail_bike_riding_image_selected_closed",
            R.drawable.marker_trail_bike_closed_selected
        )
        markers += LayerIdentifier(
            "trail_bike_riding_grade_1_image_default",
            R.drawable.marker_trail_bike_grade_1
        )
        markers += LayerIdentifier(
            "trail_bike_riding_grade_1_image_selected",
            R.drawable.marker_trail_bike_grade_1_selected
        )
        markers += LayerIdentifier(
            "trail_bike_riding_grade_2_image_default",
            R.drawable.marker_trail_bike_grade_2
        )
        markers += LayerIdentifier(
            "trail_bike_riding_grade_2_image_selected",
            R.drawable.marker_trail_bike_grade_2_selected
        )
        markers += LayerIdentifier(
            "trail_bike_riding_grade_3_image_default",
            R.drawable.marker_trail_bike_grade_3
        )
        markers += LayerIdentifier(
            "trail_bike_riding_grade_3_image_selected",
            R.drawable.marker_trail_bike_grade_3_selected
        )
        markers += LayerIdentifier(
            "trail_bike_riding_grade_4_image_default",
            R.drawable.marker_trail_bike_grade_4
        )
        markers += LayerIdentifier(
            "trail_bike_riding_grade_4_image_selected",
            R.drawable.marker_trail_bike_grade_4_selected
        )

        // Scenic driving defines only grades 1 and 2, the fewest graded keys of any activity. Its
        // four state keys follow the common pattern.
        markers += LayerIdentifier(
            "scenic_driving_image_default",
            R.drawable.marker_scenic_drive_generic
        )
        markers += LayerIdentifier(
            "scenic_driving_image_default_closed",
            R.drawable.marker_scenic_drive_closed
        )
        markers += LayerIdentifier(
            "scenic_driving_image_selected",
            R.drawable.marker_scenic_drive_generic_selected
        )
        markers += LayerIdentifier(
            "scenic_driving_image_selected_closed",
            R.drawable.marker_scenic_drive_closed_selected
        )
        markers += LayerIdentifier(
            "scenic_driving_grade_1_image_default",
            R.drawable.marker_scenic_drive_grade_1
        )
        markers += LayerIdentifier(
            "scenic_driving_grade_1_image_selected",
            R.drawable.marker_scenic_drive_grade_1_selected
        )
        markers += LayerIdentifier(
            "scenic_driving_grade_2_image_default",
            R.drawable.marker_scenic_drive_grade_2
        )
        markers += LayerIdentifier(
            "scenic_driving_grade_2_image_selected",
            R.drawable.marker_scenic_drive_grade_2_selected
        )

        // The paddling_track keys have no grades. The default key maps to marker_paddling, without
        // generic in the name, while the selected key maps to marker_paddling_generic_selected.
        // The drawable names are therefore not symmetric across states.
        markers += LayerIdentifier(
            "paddling_track_image_default",
            R.drawable.marker_paddling
        )
        markers += LayerIdentifier(
            "paddling_track_image_default_closed",
            R.drawable.marker_paddling_closed
        )
        markers += LayerIdentifier(
            "paddling_track_image_selected",
            R.drawable.marker_paddling_generic_selected
        )
        markers += LayerIdentifier(
            "paddling_track_image_selected_closed",
            R.drawable.marker_paddling_closed_selected
        )

        // The site groups from camping onward use the same four-state key pattern and have no
        // grades.
        markers += LayerIdentifier(
            "camping_image_default",
            R.drawable.marker_camping
        )
        markers += LayerIdentifier(
            "camping_image_default_closed",
            R.drawable.marker_camping_closed
        )
        markers += LayerIdentifier(
            "camping_image_selected",
            R.drawable.marker_camping_selected
        )
        markers += LayerIdentifier(
            "camping_image_selected_closed",
            R.drawable.marker_camping_closed_selected
        )
        // The key name and the drawable name differ here: camper_trailer keys map to
        // marker_campervanning drawables, and small_caravan keys below map to marker_caravanning
        // drawables. Searching the code by one name will not find the other.
        markers += LayerIdentifier(
            "camper_trailer_image_default",
            R.drawable.marker_campervanning
        )
        markers += LayerIdentifier(
            "camper_trailer_image_default_closed",
            R.drawable.marker_campervanning_closed
        )
        markers += LayerIdentifier(
            "camper_trailer_image_selected",
            R.drawable.marker_campervanning_selected
        )
        markers += LayerIdentifier(
            "camper_trailer_image_selected_closed",
            R.drawable.marker_campervanning_closed_selected
        )
        markers += LayerIdentifier(
            "small_caravan_image_default",
            R.drawable.marker_caravanning
        )
        markers += LayerIdentifier(
            "small_caravan_image_default_closed",
            R.drawable.marker_caravanning_closed
        )
        markers += LayerIdentifier(
            "small_caravan_image_selected",
            R.drawable.marker_caravanning_selected
        )
        markers += LayerIdentifier(
            "small_caravan_image_selected_closed",
            R.drawable.marker_caravanning_closed_selected
        )
        // Relic has only default and selected keys, with no closed forms. Its drawables are named
        // marker_historic_relic.
        markers += LayerIdentifier(
            "relic_image_default",
            R.drawable.marker_historic_relic
        )
        markers += LayerIdentifier(
            "relic_image_selected",
            R.drawable.marker_historic_relic_selected
        )
        markers += LayerIdentifier(
            "heritage_image_default",
            R.drawable.marker_heritage
        )
        markers += LayerIdentifier(
            "heritage_image_default_closed",
            R.drawable.marker_heritage_closed
        )
        markers += LayerIdentifier(
            "heritage_image_selected",
            R.drawable.marker_heritage_selected
        )
        markers += LayerIdentifier(
            "heritage_image_selected_closed",
            R.drawable.marker_heritage_closed_selected
        )
        // The poi keys, like the poi_audio keys after them, have only default and selected forms.
        // They are distinct from poi_point_image near the top of the list, which uses another
        // drawable.
        markers += LayerIdentifier(
            "poi_image_default",
            R.drawable.marker_poi
        )
        markers += LayerIdentifier(
            "poi_image_selected",
            R.drawable.marker_poi_selected
        )
        // Audio points of interest get their own icon pair, keyed poi_audio_image_default and
        // poi_audio_image_selected.
        markers += LayerIdentifier(
            "poi_audio_image_default",
            R.drawable.marker_poi_audio
        )
        markers += LayerIdentifier(
            "poi_audio_image_selected",
            R.drawable.marker_poi_audio_selected
        )
        markers += LayerIdentifier(
            "fishing_image_default",
            R.drawable.marker_fishing
        )
        markers += LayerIdentifier(
            "fishing_image_default_closed",
            R.drawable.marker_fishing_closed
        )
        markers += LayerIdentifier(
            "fishing_image_selected",
            R.drawable.marker_fishing_selected
        )
        markers += LayerIdentifier(
            "fishing_image_selected_closed",
            R.drawable.marker_fishing_closed_selected
        )
        markers += LayerIdentifier(
            "fossicking_image_default",
            R.drawable.marker_fossicking
        )
        markers += LayerIdentifier(
            "fossicking_image_default_closed",
            R.drawable.marker_fossicking_closed
        )
        markers += LayerIdentifier(
            "fossicking_image_selected",
            R.drawable.marker_fossicking_selected
        )
        markers += LayerIdentifier(
            "fossicking_image_selected_closed",
            R.drawable.marker_fossicking_closed_selected
        )
        markers += LayerIdentifier(
            "hang_gliding_image_default",
            R.drawable.marker_hang_gliding
        )
        markers += LayerIdentifier(
            "hang_gliding_image_default_closed",
            R.drawable.marker_hang_gliding_closed
        )
        markers += LayerIdentifier(
            "hang_gliding_image_selected",
            R.drawable.marker_hang_gliding_selected
        )
        markers += LayerIdentifier(
            "hang_gliding_image_selected_closed",
            R.drawable.marker_hang_gliding_closed_selected
        )
        markers += LayerIdentifier(
            "multiuse_site_image_default",
            R.drawable.marker_multi_use_site
        )
        markers += LayerIdentifier(
            "multiuse_site_image_default_closed",
            R.drawable.marker_multi_use_site_closed
        )
        markers += LayerIdentifier(
            "multiuse_site_image_selected",
            R.drawable.marker_multi_use_site_selected
        )
        markers += LayerIdentifier(
            "multiuse_site_image_selected_closed",
            R.drawable.marker_multi_use_site_closed_selected
        )
        markers += LayerIdentifier(
            "picnicking_image_default",
            R.drawable.marker_picnicking
        )
        markers += LayerIdentifier(
            "picnicking_image_default_closed",
            R.drawable.marker_picnicking_closed
        )
        markers += LayerIdentifier(
            "picnicking_image_selected",
            R.drawable.marker_picnicking_selected
        )
        markers += LayerIdentifier(
            "picnicking_image_selected_closed",
            R.drawable.marker_picnicking_closed_selected
        )
        markers += LayerIdentifier(
            "rock_climbing_image_default",
            R.drawable.marker_rock_climbing
        )
        markers += LayerIdentifier(
            "rock_climbing_image_default_closed",
            R.drawable.marker_rock_climbing_closed
        )
        markers += LayerIdentifier(
            "rock_climbing_image_selected",
            R.drawable.marker_rock_climbing_selected
        )
        markers += LayerIdentifier(
            "rock_climbing_image_selected_closed",
            R.drawable.marker_rock_climbing_closed_selected
        )
        // The wildlife keys map to drawables named marker_wildlife_viewing, and the tree_viewing
        // keys below map to marker_significant_tree. The key and resource names again differ.
        markers += LayerIdentifier(
            "wildlife_image_default",
            R.drawable.marker_wildlife_viewing
        )
        markers += LayerIdentifier(
            "wildlife_image_default_closed",
            R.drawable.marker_wildlife_viewing_closed
        )
        markers += LayerIdentifier(
            "wildlife_image_selected",
            R.drawable.marker_wildlife_viewing_selected
        )
        markers += LayerIdentifier(
            "wildlife_image_selected_closed",
            R.drawable.marker_wildlife_viewing_closed_selected
        )
        markers += LayerIdentifier(
            "tree_viewing_image_default",
            R.drawable.marker_significant_tree
        )
        markers += LayerIdentifier(
            "tree_viewing_image_default_closed",
            R.drawable.marker_significant_tree_closed
        )
        markers += LayerIdentifier(
            "tree_viewing_image_selected",
            R.drawable.marker_significant_tree_selected
        )
        markers += LayerIdentifier(
            "tree_viewing_image_selected_closed",
            R.drawable.marker_significant_tree_closed_selected
        )
        markers += LayerIdentifier(
            "trail_bike_visitor_area_image_default",
            R.drawable.marker_trail_bike_visitor_area
        )
        markers += LayerIdentifier(
            "trail_bike_visitor_area_image_default_closed",
            R.drawable.marker_trail_bike_visitor_area_closed
        )
        markers += LayerIdentifier(
            "trail_bike_visitor_area_image_selected",
            R.drawable.marker_trail_bike_visitor_area_selected
        )
        markers += LayerIdentifier(
            "trail_bike_visitor_area_image_selected_closed",
            R.drawable.marker_trail_bike_visitor_area_closed_selected
        )
        // The bbq keys map to drawables named marker_bbq_wood, in the same four-state pattern.
        markers += LayerIdentifier(
            "bbq_image_default",
            R.drawable.marker_bbq_wood
        )
        markers += LayerIdentifier(
            "bbq_image_default_closed",
            R.drawable.marker_bbq_wood_closed
        )
        markers += LayerIdentifier(
            "bbq_image_selected",
            R.drawable.marker_bbq_wood_selected
        )
        markers += LayerIdentifier(
            "bbq_image_selected_closed",
            R.drawable.marker_bbq_wood_closed_selected
        )
        // The paddling_site keys reuse the four drawables of the paddling_track keys, in the same
        // state order. Replacing one of those drawables therefore changes the icon for both key
        // sets.
        markers += LayerIdentifier(
            "paddling_site_image_default",
            R.drawable.marker_paddling
        )
        markers += LayerIdentifier(
            "paddling_site_image_default_closed",
            R.drawable.marker_paddling_closed
        )
        markers += LayerIdentifier(
            "paddling_site_image_selected",
            R.drawable.marker_paddling_generic_selected
        )
        markers += LayerIdentifier(
            "paddling_site_image_selected_closed",
            R.drawable.marker_paddling_closed_selected
        )

        // track start, finish, camera and timeline markers
        markers += LayerIdentifier(
            "start_image",
            R.drawable.icon_marker_track_start
        )
        // These closing keys have no state suffix. Their drawables use the icon_marker_ prefix
        // rather than marker_, apart from timeline_points_image below.
        markers += LayerIdentifier(
            "stopped_image",
            R.drawable.icon_marker_finish
        )
        markers += LayerIdentifier(
            "camera_image",
            R.drawable.icon_marker_camera
        )
        markers += LayerIdentifier(
            "timeline_selected_image",
            R.drawable.icon_marker_timestamp
        )
        markers += LayerIdentifier(
            "timeline_points_image",
            R.drawable.marker_4wd_head
        )

        // Returns the ArrayList itself. The field's type exposes it to observers only as a
        // read-only List.
        return markers

    }

    /**
     * None of the three bundles influences the result: the same catalogue is built whether they
     * carry saved state or are null. They are only forwarded to the base class.
     */
    override fun onInit(savedInstanceState: Bundle?, arg1: Bundle?, arg2: Bundle?) {
        // Forwards all three bundles unchanged, so the base class finishes its own initialisation
        // before the marker list is published.
        super.onInit(savedInstanceState, arg1, arg2)
        // setValue stores the new list at once and notifies active observers; LiveData requires
        // this call to be made on the main thread. Each call to onInit publishes a new list
        // instance with identical contents. Observers therefore get one emission per call, even
        // though nothing has changed.
        markers.setValue(createMarkerList())
    }

    /**
     * Hands out the mutable holder itself rather than a read-only LiveData. Callers can observe
     * it, but they can also set or post their own list, which replaces the catalogue built in
     * onInit.
     */
    fun getMarkers(): MutableLiveData<List<LayerIdentifier>> = markers
}
