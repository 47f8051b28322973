/*
 * Turns the root view of an inflated layout into the generated binding object for that layout, for
 * 168 layouts of this app. A static table maps each layout resource id to a small index from 1 to
 * 168. getDataBinder looks the id up, and only when the index is positive does it check the root
 * view's tag and switch on the index to build the binding class paired with that layout. Unknown
 * layout ids give null, so the data binding library can try the other mappers that
 * collectDependencies lists. The table is filled once at class load and only read afterwards, so
 * calls need no set order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import au.gov.belleren.ffm.mte.android.R;

import app.databinding2.ActivityItemBinding;
import app.databinding2.AttributionBinding3;
import app.databinding2.AttributionListBinding;
import app.databinding2.AttributionToolbarBinding;
import app.databinding2.ContentContainerBinding;
import app.databinding2.DebugPageBinding;
import app.databinding2.DebugPageBinding2;
import app.databinding2.DebugPageBinding3;
import app.databinding2.EmergencyBinding;
import app.databinding2.EmergencyBinding5;
import app.databinding2.EmergencyContentBinding;
import app.databinding2.EmergencyListBinding;
import app.databinding2.EmergencyLocationBinding;
import app.databinding2.EmergencyLocationLatlongContainerBinding;
import app.databinding2.ExploreFeatureBindingImpl;
import app.databinding2.ExplorePreviewPanelFullItemBinding;
import app.databinding2.ExploreFilterBinding;
import app.databinding2.ExploreListBinding;
import app.databinding2.ExploreListHuntingareaBinding;
import app.databinding2.ExploreListTrackStartSiteBinding;
import app.databinding2.ExploreListTrackstartsiteBinding;
import app.databinding2.ExploreMainBinding;
import app.databinding2.ExploreMainBinding2;
import app.databinding2.ExplorePreviewBinding;
import app.databinding2.ExplorePreviewPanelBinding;
import app.databinding2.ExploreQfbListBinding;
import app.databinding2.FeatureActivityBinding;
import app.databinding2.FeatureDetailAboutBinding;
import app.databinding2.FeatureDetailHeroBinding;
import app.databinding2.FeatureDetailHuntingAreaBinding;
import app.databinding2.FeatureDetailHuntingareaResourceBoxBinding;
import app.databinding2.FeatureDetailMapFeatureBinding;
import app.databinding2.FeatureDetailMapFeatureBinding2;
import app.databinding2.FeatureDetailMapFeatureBinding4;
import app.databinding2.FeatureDetailMapFeatureHeroBinding;
import app.databinding2.FeatureHuntingAreaBinding;
import app.databinding2.FeatureMapFeatureBinding;
import app.databinding2.FeatureMapFeatureBinding3;
import app.databinding2.FeaturePreviewBinding;
import app.databinding2.FeedbackButtonsBinding;
import app.databinding2.FeedbackCommentBinding;
import app.databinding2.FeedbackCommentBindingImpl;
import app.databinding2.FeedbackFieldBinding;
import app.databinding2.FeedbackFormBinding;
import app.databinding2.FeedbackFormBinding2;
import app.databinding2.FeedbackImageBinding;
import app.databinding2.FeedbackImageSelectionBinding;
import app.databinding2.FeedbackItemBindingImpl;
import app.databinding2.FeedbackSpinnerBinding;
import app.databinding2.FeedbackTextBinding;
import app.databinding2.FeedbackTitleBinding;
import app.databinding2.FeedbackToolbarBinding;
import app.databinding2.FilterItemBinding;
import app.databinding2.GradeDetailBinding2;
import app.databinding2.GradeDetailBinding4;
import app.databinding2.GradeDetailBinding6;
import app.databinding2.GradeItemBinding;
import app.databinding2.GradeListBinding2;
import app.databinding2.GradeListPageBinding;
import app.databinding2.HuntingAreaBinding11;
import app.databinding2.HuntingAreaBinding4;
import app.databinding2.HuntingAreaBinding6;
import app.databinding2.HuntingAreaItemBindingImpl;
import app.databinding2.HuntingAreaDetailBinding;
import app.databinding2.HuntingAreaDetailBinding2;
import app.databinding2.HuntingAreaFeatureBinding;
import app.databinding2.HuntingAreaItemBinding;
import app.databinding2.HuntingAreaListBinding;
import app.databinding2.HuntingAreaPreviewBinding;
import app.databinding2.FeedbackOptionBindingImpl;
import app.databinding2.InfoBoxBinding;
import app.databinding2.LinearContainerBinding;
import app.databinding2.ListSectionBinding;
import app.databinding2.LocationInfoBindingImpl;
import app.databinding2.MainBinding;
import app.databinding2.MainPageItemBinding;
import app.databinding2.MapErrorBannerBindingImpl;
import app.databinding2.MapFeatureActivitiesBinding;
import app.databinding2.MapFeatureActivitiesBinding2;
import app.databinding2.MapFeatureAudioBinding;
import app.databinding2.MapFeatureBinding5;
import app.databinding2.MapFeatureBinding9;
import app.databinding2.MapFeatureDetailBinding2;
import app.databinding2.MapFeatureGalleryBinding;
import app.databinding2.MapFeatureImageBinding;
import app.databinding2.MapFeatureInfoBoxBinding;
import app.databinding2.MoreListBinding;
import app.databinding2.ToolbarPageBinding;
import app.databinding2.MyTracksBinding4;
import app.databinding2.MyTrackDetailBinding2;
import app.databinding2.MyTrackDetailBinding4;
import app.databinding2.PhotoPagerBinding;
import app.databinding2.MyTrackTimelineBinding;
import app.databinding2.MyTrackTimelineBinding2;
import app.databinding2.MyTracksControlsBinding;
import app.databinding2.PlainCoordinatorBinding;
import app.databinding2.MyTracksCardBindingImpl;
import app.databinding2.MyTracksBinding;
import app.databinding2.MyTracksManageBinding;
import app.databinding2.NavigationMenuBinding;
import app.databinding2.TabItemBinding;
import app.databinding2.NewsDetailBinding2;
import app.databinding2.NewsDetailBinding4;
import app.databinding2.NewsListBinding;
import app.databinding2.NewsListBinding2;
import app.databinding2.NewsItemBinding;
import app.databinding2.NotificationPageBinding;
import app.databinding2.NotificationsBinding5;
import app.databinding2.NotificationsPageBinding;
import app.databinding2.OfflineDownloadBinding2;
import app.databinding2.TitleTextBinding;
import app.databinding2.OfflineDownloadBinding;
import app.databinding2.OfflineDownloadBindingImpl;
import app.databinding2.TitleTextBinding2;
import app.databinding2.OfflineDownloadTipsBinding;
import app.databinding2.OfflineDownloadBinding5;
import app.databinding2.OfflineDownloadSeekBarBinding;
import app.databinding2.OfflineManageBindingImpl;
import app.databinding2.OfflineManageBinding3;
import app.databinding2.OfflineManageItemBinding2;
import app.databinding2.OfflineManageBinding5;
import app.databinding2.OfflineRegionEditBinding;
import app.databinding2.OnboardingPageBinding;
import app.databinding2.OnboardingIndicatorBinding;
import app.databinding2.OnboardingPageBinding2;
import app.databinding2.PhotoPreviewBinding;
import app.databinding2.PreviewFeatureBinding;
import app.databinding2.PreviewFeatureBinding2;
import app.databinding2.PreviewFeatureBinding3;
import app.databinding2.PreviewPanelBinding;
import app.databinding2.ShimmerPlaceholderBinding;
import app.databinding2.HuntingAreaLabelBinding;
import app.databinding2.FeatureIconBinding;
import app.databinding2.StatusLabelBinding;
import app.databinding2.FeatureTitleBindingImpl;
import app.databinding2.TitleSubtitleBinding;
import app.databinding2.PreviewPlaceLoadingBinding;
import app.databinding2.QuickFilterItemBindingImpl;
import app.databinding2.PreviewFeatureLoadingBinding;
import app.databinding2.SearchResultsBinding;
import app.databinding2.SearchPageBinding;
import app.databinding2.ShimmerBinding;
import app.databinding2.SearchPreviewBinding;
import app.databinding2.SearchItemBinding3;
import app.databinding2.ShimmerLoadingBinding;
import app.databinding2.SubFilterBinding;
import app.databinding2.SwitchItemBinding;
import app.databinding2.TalesDetailBinding2;
import app.databinding2.TaleDetailPreviewBinding;
import app.databinding2.PoiIndicatorBinding;
import app.databinding2.FeatureDetailBindingImpl;
import app.databinding2.FeatureActivityBinding2;
import app.databinding2.TaleCardBinding;
import app.databinding2.TalesBinding;
import app.databinding2.TipsDetailBinding;
import app.databinding2.TipsListBinding;
import app.databinding2.PlaceListItemBinding;
import app.databinding2.AppBarTipsBinding;
import app.databinding2.DetailBinding2;
import app.databinding2.TncBinding;
import app.databinding2.TncBottomBinding;
import app.databinding2.ToolbarBinding3;
import app.databinding2.NotificationsBinding2;
import app.databinding2.NotificationSettingsBinding2;
import app.databinding2.NotificationSettingsBinding3;
import app.databinding2.NotificationMenuBinding;
import app.databinding2.NotificationItemBinding;
import app.databinding2.ViewUiStateLayoutBinding;
import app.databinding2.ZoomControlsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The data binding library calls these overrides. Each getDataBinder answers only for layouts in
 * the table below and returns null for the rest, and that null is what lets several mappers be
 * combined without clashing.
 */
public class LayoutBinderMapper extends DataBinderMapper {
    // Maps layout resource ids to the internal index used to pick a binding class.
    private static final SparseIntArray layoutIds = new SparseIntArray(168);

    static {
        // Indices start at 1, and that matters. SparseIntArray.get returns 0 for a key it does not
        // hold, and getDataBinder reads 0 as "not one of these layouts". A layout put at index 0
        // could not be told apart from a missing one and would never be bound. The 168 entries
        // match the initial capacity of 168, so the array does not grow while this block runs.
        layoutIds.put(R.layout.activity_about_notification, 1);
        // The order of these put calls does not affect lookups. SparseIntArray keeps its keys
        // sorted and finds them by binary search, so only the pairing of each key with its index
        // matters.
        layoutIds.put(R.layout.activity_notifications_preference, 2);
        // If the same R.layout id were put twice, SparseIntArray would keep only the later index.
        // The case for the earlier index would then become unreachable for that layout.
        layoutIds.put(R.layout.app_main, 3);
        // If two layouts were given the same index, both would reach one case. The layout whose
        // tag string is not tested there would always fail with IllegalArgumentException.
        layoutIds.put(R.layout.app_offline_indicator, 4);
        layoutIds.put(R.layout.attribution_content, 5);
        layoutIds.put(R.layout.attribution_list_item, 6);
        layoutIds.put(R.layout.attribution_main, 7);
        layoutIds.put(R.layout.debug_feature_main, 8);
        layoutIds.put(R.layout.debug_list_item, 9);
        layoutIds.put(R.layout.debug_list_main, 10);
        layoutIds.put(R.layout.emergency_content, 11);
        layoutIds.put(R.layout.emergency_list_item, 12);
        layoutIds.put(R.layout.emergency_location_latlong_container, 13);
        layoutIds.put(R.layout.emergency_location_latlong_item, 14);
        // emergency_main gets 15 here and builds EmergencyBinding in the switch. The table stores
        // only numbers, so the switch alone decides which class a layout gets.
        layoutIds.put(R.layout.emergency_main, 15);
        layoutIds.put(R.layout.emergency_no_list_items, 16);
        layoutIds.put(R.layout.emergency_saved_item_list, 17);
        layoutIds.put(R.layout.explore_advance_filter_main, 18);
        layoutIds.put(R.layout.explore_advance_filter_reference, 19);
        layoutIds.put(R.layout.explore_advance_filter_sub_item, 20);
        layoutIds.put(R.layout.explore_list, 21);
        layoutIds.put(R.layout.explore_list_huntingarea, 22);
        layoutIds.put(R.layout.explore_list_huntingarea_item, 23);
        layoutIds.put(R.layout.explore_list_huntingarea_item_loading, 24);
        layoutIds.put(R.layout.explore_list_huntingarea_loading, 25);
        layoutIds.put(R.layout.explore_list_trackstartsite, 26);
        layoutIds.put(R.layout.explore_list_trackstartsite_item, 27);
        layoutIds.put(R.layout.explore_list_trackstartsite_item_loading, 28);
        layoutIds.put(R.layout.explore_list_trackstartsite_loading, 29);
        // explore_main is 30 and explore_toolbar below is 41. In the switch they build
        // ExploreMainBinding2 and ExploreMainBinding, so the class names run opposite to what the
        // layout names suggest.
        layoutIds.put(R.layout.explore_main, 30);
        layoutIds.put(R.layout.explore_offline_creation_toolbar, 31);
        layoutIds.put(R.layout.explore_offline_region_buttons, 32);
        layoutIds.put(R.layout.explore_preview_panel, 33);
        layoutIds.put(R.layout.explore_preview_panel_container, 34);
        layoutIds.put(R.layout.explore_preview_panel_full_item, 35);
        layoutIds.put(R.layout.explore_preview_panel_hunting_area_item, 36);
        layoutIds.put(R.layout.explore_preview_panel_lite_item, 37);
        layoutIds.put(R.layout.explore_qfb_item, 38);
        layoutIds.put(R.layout.explore_qfb_main, 39);
        layoutIds.put(R.layout.explore_record_track_buttons, 40);
        layoutIds.put(R.layout.explore_toolbar, 41);
        layoutIds.put(R.layout.feature_activity_item, 42);
        layoutIds.put(R.layout.feature_detail_huntingarea_clousure_box, 43);
        layoutIds.put(R.layout.feature_detail_huntingarea_content, 44);
        layoutIds.put(R.layout.feature_detail_huntingarea_header, 45);
        layoutIds.put(R.layout.feature_detail_huntingarea_info_box, 46);
        layoutIds.put(R.layout.feature_detail_huntingarea_main, 47);
        layoutIds.put(R.layout.feature_detail_huntingarea_resource_box, 48);
        layoutIds.put(R.layout.feature_detail_huntingarea_resource_box_link, 49);
        layoutIds.put(R.layout.feature_detail_huntingarea_section_item, 50);
        layoutIds.put(R.layout.feature_detail_huntingarea_section_meta_item, 51);
        layoutIds.put(R.layout.feature_detail_huntingarea_section_status_item, 52);
        layoutIds.put(R.layout.feature_detail_huntingarea_top_preview_panel, 53);
        layoutIds.put(R.layout.feature_detail_mapfeature_about, 54);
        layoutIds.put(R.layout.feature_detail_mapfeature_access_buttons, 55);
        layoutIds.put(R.layout.feature_detail_mapfeature_access_description, 56);
        layoutIds.put(R.layout.feature_detail_mapfeature_activities, 57);
        layoutIds.put(R.layout.feature_detail_mapfeature_activities_item, 58);
        layoutIds.put(R.layout.feature_detail_mapfeature_activities_item_difficulty, 59);
        layoutIds.put(R.layout.feature_detail_mapfeature_audio_player, 60);
        layoutIds.put(R.layout.feature_detail_mapfeature_closure, 61);
        layoutIds.put(R.layout.feature_detail_mapfeature_content, 62);
        layoutIds.put(R.layout.feature_detail_mapfeature_elevation, 63);
        layoutIds.put(R.layout.feature_detail_mapfeature_error, 64);
        layoutIds.put(R.layout.feature_detail_mapfeature_gallery, 65);
        layoutIds.put(R.layout.feature_detail_mapfeature_gallery_item, 66);
        layoutIds.put(R.layout.feature_detail_mapfeature_hero_activities, 67);
        layoutIds.put(R.layout.feature_detail_mapfeature_hero_activity_item, 68);
        layoutIds.put(R.layout.feature_detail_mapfeature_hero_image, 69);
        layoutIds.put(R.layout.feature_detail_mapfeature_loading, 70);
        layoutIds.put(R.layout.feature_detail_mapfeature_main, 71);
        layoutIds.put(R.layout.feature_detail_mapfeature_related, 72);
        layoutIds.put(R.layout.feature_detail_mapfeature_related_item, 73);
        layoutIds.put(R.layout.feature_detail_mapfeature_transcript, 74);
        layoutIds.put(R.layout.feedback_error, 75);
        layoutIds.put(R.layout.feedback_form_comment, 76);
        layoutIds.put(R.layout.feedback_form_email_input, 77);
        layoutIds.put(R.layout.feedback_form_feature_district, 78);
        layoutIds.put(R.layout.feedback_form_feature_id, 79);
        layoutIds.put(R.layout.feedback_form_feedback_type, 80);
        layoutIds.put(R.layout.feedback_form_image, 81);
        layoutIds.put(R.layout.feedback_form_image_selection, 82);
        layoutIds.put(R.layout.feedback_form_image_selection_item, 83);
        layoutIds.put(R.layout.feedback_form_input, 84);
        layoutIds.put(R.layout.feedback_form_main, 85);
        layoutIds.put(R.layout.feedback_main, 86);
        layoutIds.put(R.layout.feedback_network_main, 87);
        layoutIds.put(R.layout.feedback_success_main, 88);
        layoutIds.put(R.layout.fragment_locations_topics_notifications_main, 89);
        layoutIds.put(R.layout.grade_detail_content, 90);
        layoutIds.put(R.layout.grade_detail_main, 91);
        layoutIds.put(R.layout.grade_detail_section_item, 92);
        layoutIds.put(R.layout.grade_list_content, 93);
        layoutIds.put(R.layout.grade_list_content_item, 94);
        layoutIds.put(R.layout.grade_list_main, 95);
        layoutIds.put(R.layout.info_box_layout, 96);
        layoutIds.put(R.layout.map_zoom_main, 97);
        layoutIds.put(R.layout.more_content, 98);
        layoutIds.put(R.layout.more_list_section_item, 99);
        layoutIds.put(R.layout.more_list_section_option_item, 100);
        layoutIds.put(R.layout.more_main, 101);
        layoutIds.put(R.layout.my_track_bottom_sheet_view, 102);
        layoutIds.put(R.layout.my_track_detail_content_view, 103);
        layoutIds.put(R.layout.my_track_detail_fragment, 104);
        layoutIds.put(R.layout.my_track_photo_activity, 105);
        layoutIds.put(R.layout.my_track_time_line_content_view, 106);
        layoutIds.put(R.layout.my_track_time_line_fragment, 107);
        // From here the my_tracks_ layouts follow the my_track_ ones. The underscore sorts before
        // the letter s, so my_track_time_line_fragment at 107 comes before
        // my_tracks_manage_activity at 108.
        layoutIds.put(R.layout.my_tracks_manage_activity, 108);
        layoutIds.put(R.layout.my_tracks_manage_card_view, 109);
        layoutIds.put(R.layout.my_tracks_manage_content_view, 110);
        layoutIds.put(R.layout.my_tracks_manage_fragment, 111);
        layoutIds.put(R.layout.navigation_main, 112);
        layoutIds.put(R.layout.navigation_menu_item, 113);
        layoutIds.put(R.layout.news_detail_activity, 114);
        layoutIds.put(R.layout.news_detail_content, 115);
        layoutIds.put(R.layout.news_list_content, 116);
        layoutIds.put(R.layout.news_list_fragment, 117);
        layoutIds.put(R.layout.news_list_item, 118);
        layoutIds.put(R.layout.offline_download_content, 119);
        layoutIds.put(R.layout.offline_download_hint, 120);
        layoutIds.put(R.layout.offline_download_image_option, 121);
        layoutIds.put(R.layout.offline_download_main, 122);
        layoutIds.put(R.layout.offline_download_tip_item, 123);
        layoutIds.put(R.layout.offline_download_tips, 124);
        layoutIds.put(R.layout.offline_download_title_input, 125);
        layoutIds.put(R.layout.offline_download_zoom_option, 126);
        layoutIds.put(R.layout.offline_manage_content, 127);
        layoutIds.put(R.layout.offline_manage_empty, 128);
        layoutIds.put(R.layout.offline_manage_list_item, 129);
        layoutIds.put(R.layout.offline_manage_main, 130);
        layoutIds.put(R.layout.onboarding_main, 131);
        layoutIds.put(R.layout.onboarding_page_indicator_item, 132);
        layoutIds.put(R.layout.onboarding_slide_main, 133);
        layoutIds.put(R.layout.photo_fragment, 134);
        layoutIds.put(R.layout.preview_feature_full, 135);
        layoutIds.put(R.layout.preview_feature_full_loading, 136);
        layoutIds.put(R.layout.preview_feature_huntingarea, 137);
        layoutIds.put(R.layout.preview_feature_huntingarea_label_item, 138);
        layoutIds.put(R.layout.preview_feature_lite, 139);
        layoutIds.put(R.layout.preview_panel_info_box, 140);
        layoutIds.put(R.layout.preview_place, 141);
        layoutIds.put(R.layout.preview_place_loading, 142);
        layoutIds.put(R.layout.search_feature_item_loading, 143);
        layoutIds.put(R.layout.search_loading, 144);
        layoutIds.put(R.layout.search_main, 145);
        layoutIds.put(R.layout.search_place_item_loading, 146);
        layoutIds.put(R.layout.search_result_item, 147);
        layoutIds.put(R.layout.search_state_hint, 148);
        layoutIds.put(R.layout.tales_content, 149);
        layoutIds.put(R.layout.tales_detail_main, 150);
        layoutIds.put(R.layout.tales_detail_preview_panel, 151);
        layoutIds.put(R.layout.tales_detail_preview_panel_poi_list_indicator_item, 152);
        layoutIds.put(R.layout.tales_detail_preview_panel_poi_list_item, 153);
        layoutIds.put(R.layout.tales_list_item, 154);
        layoutIds.put(R.layout.tales_list_item_activity, 155);
        layoutIds.put(R.layout.tales_main, 156);
        layoutIds.put(R.layout.tip_detail_main, 157);
        layoutIds.put(R.layout.tips_content, 158);
        layoutIds.put(R.layout.tips_list_item, 159);
        layoutIds.put(R.layout.tips_main, 160);
        layoutIds.put(R.layout.tnc_content_item, 161);
        // tnc_main has a single entry even though the switch accepts two folder variants of it.
        // Qualified variants of one layout share one resource id, so they cannot be told apart
        // here and are told apart by tag in case 162.
        layoutIds.put(R.layout.tnc_main, 162);
        layoutIds.put(R.layout.view_locations_topics_content, 163);
        layoutIds.put(R.layout.view_locations_topics_item, 164);
        layoutIds.put(R.layout.view_locations_topics_items, 165);
        layoutIds.put(R.layout.view_top_navigation_main, 166);
        layoutIds.put(R.layout.view_top_navigation_menu_item, 167);
        // 168 is the highest index and equals the capacity given to the array. A new layout would
        // take 169, which also needs a matching case 169 in the switch and, to keep the no-grow
        // property, a larger capacity.
        layoutIds.put(R.layout.view_ui_state_layout, 168);
    }

    /**
     * The library gathers the mappers returned here along with this one, so layouts this table
     * does not know can still be bound. A new instance of each is created on every call, and
     * neither shares state with this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two adds below. A dependency added or removed should change this
        // number with it, though a wrong value only costs a resize.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The base-adapters mapper comes from the data binding library itself; the other comes
        // from the list module of this program.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new obdelio.list.ListDataBinderMapper());
        return result;
    }

    /**
     * The library passes the root view of a freshly inflated layout together with that layout's
     * resource id. A new binding object is constructed on each call and nothing is cached here, so
     * two calls for one view build two separate bindings.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: layoutId equal to R.layout.explore_main gives 30 and leads to case 30. A layout
        // id put nowhere in the table gives 0, and the method falls through to return null without
        // reading the tag at all.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The tag check sits inside this branch, so an untagged view throws only when its layout
        // is one of these. For any other layout the method still returns null and leaves the view
        // to other mappers.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is what ties the root view to its layout file, and no case below can match a
            // null tag. Throwing here gives a clearer error than the IllegalArgumentException a
            // case would raise with "Received: null".
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The case labels below must equal the values put in the static table. The two are
            // linked only by these numbers, so changing an index on one side without the other
            // sends a layout to the wrong case.
            final int dataBindingId = localizedLayoutId;
            switch (dataBindingId) {
                // Every case has the same shape. It accepts only the exact tag string of its
                // layout and builds the paired binding from the component and root view; otherwise
                // it throws IllegalArgumentException naming the layout and echoing the tag it
                // received. The literal sits on the left of equals, so a tag that is not a String
                // simply fails the match instead of raising ClassCastException. Its text reaches
                // the message through string concatenation.
                case 1: {
                    if ("layout/activity_about_notification_0".equals(tag)) {
                        return new NotificationPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_about_notification is invalid. Received: " + tag);
                }
                // activity_notifications_preference pairs with NotificationsPageBinding. The
                // near-identical NotificationPageBinding belongs to index 1, and a swap of the two
                // would still compile, because every case returns the common ViewDataBinding type.
                case 2: {
                    if ("layout/activity_notifications_preference_0".equals(tag)) {
                        return new NotificationsPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notifications_preference is invalid. Received: " + tag);
                }
                // The binding constructor receives the raw root view and the component unchanged.
                // Nothing here checks the kind of views inside the tree; that is left to the
                // constructed class.
                case 3: {
                    if ("layout/app_main_0".equals(tag)) {
                        return new MainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_main is invalid. Received: " + tag);
                }
                // app_offline_indicator maps to MainPageItemBinding, a pairing no name predicts.
                // In this file the index is the only reliable link between a layout and its class,
                // so look it up here rather than guessing from names.
                case 4: {
                    if ("layout/app_offline_indicator_0".equals(tag)) {
                        return new MainPageItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_offline_indicator is invalid. Received: " + tag);
                }
                // Indices 5 to 7 are the three attribution layouts in table order: content, list
                // item, main.
                case 5: {
                    if ("layout/attribution_content_0".equals(tag)) {
                        return new AttributionListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for attribution_content is invalid. Received: " + tag);
                }
                // The numeric suffix in AttributionBinding3 has no relation to the index 6; the
                // class numbers in this switch follow no pattern tied to the indices.
                case 6: {
                    if ("layout/attribution_list_item_0".equals(tag)) {
                        return new AttributionBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for attribution_list_item is invalid. Received: " + tag);
                }
                // attribution_main is bound through AttributionToolbarBinding, so the layout named
                // main and the class named for a toolbar are one pairing.
                case 7: {
                    if ("layout/attribution_main_0".equals(tag)) {
                        return new AttributionToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for attribution_main is invalid. Received: " + tag);
                }
                // Indices 8 to 10 are the debug layouts, bound to DebugPageBinding,
                // DebugPageBinding2 and DebugPageBinding3 in table order, the list item at 9
                // included.
                case 8: {
                    if ("layout/debug_feature_main_0".equals(tag)) {
                        return new DebugPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for debug_feature_main is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/debug_list_item_0".equals(tag)) {
                        return new DebugPageBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for debug_list_item is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/debug_list_main_0".equals(tag)) {
                        return new DebugPageBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for debug_list_main is invalid. Received: " + tag);
                }
                // Indices 11 to 17 are the seven emergency layouts, and their class names are
                // shuffled against the layout names. emergency_content builds EmergencyBinding5,
                // while emergency_main at 15 builds EmergencyBinding.
                case 11: {
                    if ("layout/emergency_content_0".equals(tag)) {
                        return new EmergencyBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for emergency_content is invalid. Received: " + tag);
                }
                // emergency_list_item builds EmergencyLocationBinding. EmergencyListBinding, the
                // class whose name matches this layout, is reached only through index 17.
                case 12: {
                    if ("layout/emergency_list_item_0".equals(tag)) {
                        return new EmergencyLocationBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for emergency_list_item is invalid. Received: " + tag);
                }
                // The latlong container at 13 and its item at 14 are neighbours in both table and
                // switch, each with its own class. The item is bound through
                // LocationInfoBindingImpl.
                case 13: {
                    if ("layout/emergency_location_latlong_container_0".equals(tag)) {
                        return new EmergencyLocationLatlongContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for emergency_location_latlong_container is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/emergency_location_latlong_item_0".equals(tag)) {
                        // The binding classes in this switch all come from app.databinding2.
                        return new LocationInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for emergency_location_latlong_item is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/emergency_main_0".equals(tag)) {
                        return new EmergencyBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for emergency_main is invalid. Received: " + tag);
                }
                // emergency_no_list_items builds EmergencyContentBinding, while emergency_content
                // itself went to index 11 and EmergencyBinding5.
                case 16: {
                    if ("layout/emergency_no_list_items_0".equals(tag)) {
                        return new EmergencyContentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for emergency_no_list_items is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/emergency_saved_item_list_0".equals(tag)) {
                        return new EmergencyListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for emergency_saved_item_list is invalid. Received: " + tag);
                }
                // Indices 18 to 20 are the advanced filter layouts: main, reference and sub item.
                // They build ExploreFilterBinding, FilterItemBinding and SubFilterBinding.
                case 18: {
                    if ("layout/explore_advance_filter_main_0".equals(tag)) {
                        return new ExploreFilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_advance_filter_main is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/explore_advance_filter_reference_0".equals(tag)) {
                        return new FilterItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_advance_filter_reference is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/explore_advance_filter_sub_item_0".equals(tag)) {
                        return new SubFilterBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_advance_filter_sub_item is invalid. Received: " + tag);
                }
                // Indices 21 to 29 are the explore list layouts. Each of the two lists has a main
                // layout, an item, an item loading layout and a loading layout, and every one has
                // its own index. A loading layout therefore never shares a binding class with its
                // loaded counterpart.
                case 21: {
                    if ("layout/explore_list_0".equals(tag)) {
                        return new ExploreListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_list is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/explore_list_huntingarea_0".equals(tag)) {
                        return new ExploreListHuntingareaBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_list_huntingarea is invalid. Received: " + tag);
                }
                // The loaded hunting area item builds HuntingAreaPreviewBinding, and its loading
                // item at 24 builds LinearContainerBinding; the two roots are bound by unrelated
                // classes.
                case 23: {
                    if ("layout/explore_list_huntingarea_item_0".equals(tag)) {
                        return new HuntingAreaPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_list_huntingarea_item is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/explore_list_huntingarea_item_loading_0".equals(tag)) {
                        return new LinearContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_list_huntingarea_item_loading is invalid. Received: " + tag);
                }
                // explore_list_huntingarea_loading builds HuntingAreaListBinding, whose name
                // matches the list rather than its loading state. The real list layout is index 22
                // with ExploreListHuntingareaBinding.
                case 25: {
                    if ("layout/explore_list_huntingarea_loading_0".equals(tag)) {
                        return new HuntingAreaListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_list_huntingarea_loading is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/explore_list_trackstartsite_0".equals(tag)) {
                        return new ExploreListTrackstartsiteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_list_trackstartsite is invalid. Received: " + tag);
                }
                // Two classes differ only in letter case: ExploreListTrackstartsiteBinding at 26
                // and ExploreListTrackStartSiteBinding at 29. Java treats them as distinct types,
                // and a swap would compile, since both are returned as ViewDataBinding.
                case 27: {
                    if ("layout/explore_list_trackstartsite_item_0".equals(tag)) {
                        return new ExploreFeatureBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_list_trackstartsite_item is invalid. Received: " + tag);
                }
                // The trackstartsite item loading layout builds PreviewFeatureBinding.
                // PreviewFeatureBinding2 and PreviewFeatureBinding3 are reached through indices 73
                // and 37.
                case 28: {
                    if ("layout/explore_list_trackstartsite_item_loading_0".equals(tag)) {
                        return new PreviewFeatureBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_list_trackstartsite_item_loading is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/explore_list_trackstartsite_loading_0".equals(tag)) {
                        return new ExploreListTrackStartSiteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_list_trackstartsite_loading is invalid. Received: " + tag);
                }
                case 30: {
                    if ("layout/explore_main_0".equals(tag)) {
                        return new ExploreMainBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_main is invalid. Received: " + tag);
                }
                // Indices 31 and 32 are the explore_offline_ layouts. The creation toolbar builds
                // ToolbarBinding3 and the region buttons build OfflineRegionEditBinding.
                case 31: {
                    if ("layout/explore_offline_creation_toolbar_0".equals(tag)) {
                        return new ToolbarBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_offline_creation_toolbar is invalid. Received: " + tag);
                }
                case 32: {
                    if ("layout/explore_offline_region_buttons_0".equals(tag)) {
                        return new OfflineRegionEditBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_offline_region_buttons is invalid. Received: " + tag);
                }
                // Indices 33 to 37 are the explore preview panel, its container and three item
                // kinds, and each item kind has its own index and class. The container builds
                // ExplorePreviewBinding, while the panel itself builds ExplorePreviewPanelBinding.
                case 33: {
                    if ("layout/explore_preview_panel_0".equals(tag)) {
                        return new ExplorePreviewPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_preview_panel is invalid. Received: " + tag);
                }
                case 34: {
                    if ("layout/explore_preview_panel_container_0".equals(tag)) {
                        return new ExplorePreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_preview_panel_container is invalid. Received: " + tag);
                }
                case 35: {
                    if ("layout/explore_preview_panel_full_item_0".equals(tag)) {
                        return new ExplorePreviewPanelFullItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_preview_panel_full_item is invalid. Received: " + tag);
                }
                // The hunting area item here builds FeaturePreviewBinding, and the lite item at 37
                // builds PreviewFeatureBinding3. Names made of the same words in another order are
                // different classes.
                case 36: {
                    if ("layout/explore_preview_panel_hunting_area_item_0".equals(tag)) {
                        return new FeaturePreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_preview_panel_hunting_area_item is invalid. Received: " + tag);
                }
                case 37: {
                    if ("layout/explore_preview_panel_lite_item_0".equals(tag)) {
                        return new PreviewFeatureBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_preview_panel_lite_item is invalid. Received: " + tag);
                }
                // Index 38 is the qfb item, bound through QuickFilterItemBindingImpl, and 39 is
                // the qfb main layout with ExploreQfbListBinding.
                case 38: {
                    if ("layout/explore_qfb_item_0".equals(tag)) {
                        return new QuickFilterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_qfb_item is invalid. Received: " + tag);
                }
                case 39: {
                    if ("layout/explore_qfb_main_0".equals(tag)) {
                        return new ExploreQfbListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_qfb_main is invalid. Received: " + tag);
                }
                // explore_record_track_buttons builds MyTracksControlsBinding, tying a layout from
                // the explore group to a class named for tracks. Change it here, not among the
                // my_track layouts at 102 to 111.
                case 40: {
                    if ("layout/explore_record_track_buttons_0".equals(tag)) {
                        return new MyTracksControlsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_record_track_buttons is invalid. Received: " + tag);
                }
                case 41: {
                    if ("layout/explore_toolbar_0".equals(tag)) {
                        return new ExploreMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for explore_toolbar is invalid. Received: " + tag);
                }
                // feature_activity_item builds ActivityItemBinding. The hero activity item at 68
                // and the tales activity item at 155 use FeatureActivityBinding and
                // FeatureActivityBinding2 instead.
                case 42: {
                    if ("layout/feature_activity_item_0".equals(tag)) {
                        return new ActivityItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_activity_item is invalid. Received: " + tag);
                }
                // Indices 43 to 53 are the feature_detail_huntingarea_ layouts. The tag literal
                // must match the layout file name character for character, so renaming the layout
                // means changing both this literal and the R.layout reference in the table.
                case 43: {
                    if ("layout/feature_detail_huntingarea_clousure_box_0".equals(tag)) {
                        return new HuntingAreaDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_huntingarea_clousure_box is invalid. Received: " + tag);
                }
                // The content and header layouts build HuntingAreaDetailBinding2 and
                // HuntingAreaBinding4. The numbers in these class names have gaps and do not
                // follow the index.
                case 44: {
                    if ("layout/feature_detail_huntingarea_content_0".equals(tag)) {
                        return new HuntingAreaDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_huntingarea_content is invalid. Received: " + tag);
                }
                case 45: {
                    if ("layout/feature_detail_huntingarea_header_0".equals(tag)) {
                        return new HuntingAreaBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_huntingarea_header is invalid. Received: " + tag);
                }
                // The info box builds HuntingAreaBinding6. InfoBoxBinding, despite its name,
                // serves tales_content at 149, and info_box_layout at 96 uses
                // FeedbackOptionBindingImpl.
                case 46: {
                    if ("layout/feature_detail_huntingarea_info_box_0".equals(tag)) {
                        return new HuntingAreaBinding6(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_huntingarea_info_box is invalid. Received: " + tag);
                }
                case 47: {
                    if ("layout/feature_detail_huntingarea_main_0".equals(tag)) {
                        return new FeatureDetailHuntingAreaBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_huntingarea_main is invalid. Received: " + tag);
                }
                // resource_box builds FeatureDetailHuntingareaResourceBoxBinding, and its link
                // layout at 49 builds FeatureHuntingAreaBinding.
                case 48: {
                    if ("layout/feature_detail_huntingarea_resource_box_0".equals(tag)) {
                        return new FeatureDetailHuntingareaResourceBoxBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_huntingarea_resource_box is invalid. Received: " + tag);
                }
                case 49: {
                    if ("layout/feature_detail_huntingarea_resource_box_link_0".equals(tag)) {
                        return new FeatureHuntingAreaBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_huntingarea_resource_box_link is invalid. Received: " + tag);
                }
                case 50: {
                    if ("layout/feature_detail_huntingarea_section_item_0".equals(tag)) {
                        return new HuntingAreaBinding11(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_huntingarea_section_item is invalid. Received: " + tag);
                }
                // meta_item builds HuntingAreaItemBindingImpl, and status_item at 52 builds
                // HuntingAreaItemBinding. The names differ only by the Impl suffix, yet this
                // switch pairs them with different layouts.
                case 51: {
                    if ("layout/feature_detail_huntingarea_section_meta_item_0".equals(tag)) {
                        return new HuntingAreaItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_huntingarea_section_meta_item is invalid. Received: " + tag);
                }
                case 52: {
                    if ("layout/feature_detail_huntingarea_section_status_item_0".equals(tag)) {
                        return new HuntingAreaItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_huntingarea_section_status_item is invalid. Received: " + tag);
                }
                // Index 53, the top preview panel, closes the hunting area group with
                // HuntingAreaFeatureBinding.
                case 53: {
                    if ("layout/feature_detail_huntingarea_top_preview_panel_0".equals(tag)) {
                        return new HuntingAreaFeatureBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_huntingarea_top_preview_panel is invalid. Received: " + tag);
                }
                // Indices 54 to 74 are the map feature detail layouts, the largest group. Their
                // tag literals all begin with layout/feature_detail_mapfeature_, and a mistyped
                // suffix still compiles, showing up only as the IllegalArgumentException at run
                // time.
                case 54: {
                    if ("layout/feature_detail_mapfeature_about_0".equals(tag)) {
                        return new FeatureDetailAboutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_about is invalid. Received: " + tag);
                }
                case 55: {
                    if ("layout/feature_detail_mapfeature_access_buttons_0".equals(tag)) {
                        return new FeatureMapFeatureBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_access_buttons is invalid. Received: " + tag);
                }
                // access_description builds FeatureDetailMapFeatureBinding, and access_buttons at
                // 55 builds FeatureMapFeatureBinding. The related list at 72 and the content at 62
                // use the 2 and 4 variants of the first name.
                case 56: {
                    if ("layout/feature_detail_mapfeature_access_description_0".equals(tag)) {
                        return new FeatureDetailMapFeatureBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_access_description is invalid. Received: " + tag);
                }
                // The activities list at 57 and each row at 58 are separate entries, so a row root
                // view is bound on its own through MapFeatureActivitiesBinding2.
                case 57: {
                    if ("layout/feature_detail_mapfeature_activities_0".equals(tag)) {
                        return new MapFeatureActivitiesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_activities is invalid. Received: " + tag);
                }
                case 58: {
                    if ("layout/feature_detail_mapfeature_activities_item_0".equals(tag)) {
                        return new MapFeatureActivitiesBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_activities_item is invalid. Received: " + tag);
                }
                // The difficulty layout under an activity item has its own index, 59, and builds
                // MapFeatureBinding5. MapFeatureBinding9 goes with elevation at 63.
                case 59: {
                    if ("layout/feature_detail_mapfeature_activities_item_difficulty_0".equals(tag)) {
                        return new MapFeatureBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_activities_item_difficulty is invalid. Received: " + tag);
                }
                // The audio player builds FeatureMapFeatureBinding3, while MapFeatureAudioBinding
                // serves the transcript at 74.
                case 60: {
                    if ("layout/feature_detail_mapfeature_audio_player_0".equals(tag)) {
                        return new FeatureMapFeatureBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_audio_player is invalid. Received: " + tag);
                }
                // closure builds MapFeatureInfoBoxBinding, and the error layout at 64 is bound
                // through MapErrorBannerBindingImpl.
                case 61: {
                    if ("layout/feature_detail_mapfeature_closure_0".equals(tag)) {
                        return new MapFeatureInfoBoxBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_closure is invalid. Received: " + tag);
                }
                case 62: {
                    if ("layout/feature_detail_mapfeature_content_0".equals(tag)) {
                        return new FeatureDetailMapFeatureBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_content is invalid. Received: " + tag);
                }
                case 63: {
                    if ("layout/feature_detail_mapfeature_elevation_0".equals(tag)) {
                        return new MapFeatureBinding9(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_elevation is invalid. Received: " + tag);
                }
                case 64: {
                    if ("layout/feature_detail_mapfeature_error_0".equals(tag)) {
                        return new MapErrorBannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_error is invalid. Received: " + tag);
                }
                // The gallery at 65 and its item at 66 have separate indices; the item builds
                // MapFeatureImageBinding.
                case 65: {
                    if ("layout/feature_detail_mapfeature_gallery_0".equals(tag)) {
                        return new MapFeatureGalleryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_gallery is invalid. Received: " + tag);
                }
                case 66: {
                    if ("layout/feature_detail_mapfeature_gallery_item_0".equals(tag)) {
                        return new MapFeatureImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_gallery_item is invalid. Received: " + tag);
                }
                // Indices 67 to 69 are the hero section: activities list, activity item and image,
                // with FeatureDetailHeroBinding, FeatureActivityBinding and
                // FeatureDetailMapFeatureHeroBinding.
                case 67: {
                    if ("layout/feature_detail_mapfeature_hero_activities_0".equals(tag)) {
                        return new FeatureDetailHeroBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_hero_activities is invalid. Received: " + tag);
                }
                case 68: {
                    if ("layout/feature_detail_mapfeature_hero_activity_item_0".equals(tag)) {
                        return new FeatureActivityBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_hero_activity_item is invalid. Received: " + tag);
                }
                case 69: {
                    if ("layout/feature_detail_mapfeature_hero_image_0".equals(tag)) {
                        return new FeatureDetailMapFeatureHeroBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_hero_image is invalid. Received: " + tag);
                }
                // The loading layout at 70 builds ShimmerLoadingBinding. The similar
                // ShimmerBinding and ShimmerPlaceholderBinding serve the preview loading layouts
                // at 142 and 136.
                case 70: {
                    if ("layout/feature_detail_mapfeature_loading_0".equals(tag)) {
                        return new ShimmerLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_loading is invalid. Received: " + tag);
                }
                // feature_detail_mapfeature_main builds MapFeatureDetailBinding2, while the
                // content layout at 62 uses FeatureDetailMapFeatureBinding4.
                case 71: {
                    if ("layout/feature_detail_mapfeature_main_0".equals(tag)) {
                        return new MapFeatureDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_main is invalid. Received: " + tag);
                }
                case 72: {
                    if ("layout/feature_detail_mapfeature_related_0".equals(tag)) {
                        return new FeatureDetailMapFeatureBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_related is invalid. Received: " + tag);
                }
                // The related item builds PreviewFeatureBinding2. It shares its base name with the
                // loading layout at 28 and the lite item at 37, each of which uses a different
                // numbered class.
                case 73: {
                    if ("layout/feature_detail_mapfeature_related_item_0".equals(tag)) {
                        return new PreviewFeatureBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_related_item is invalid. Received: " + tag);
                }
                case 74: {
                    if ("layout/feature_detail_mapfeature_transcript_0".equals(tag)) {
                        return new MapFeatureAudioBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_detail_mapfeature_transcript is invalid. Received: " + tag);
                }
                // Indices 75 to 88 are the feedback layouts. The error layout builds
                // FeedbackButtonsBinding.
                case 75: {
                    if ("layout/feedback_error_0".equals(tag)) {
                        return new FeedbackButtonsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_error is invalid. Received: " + tag);
                }
                // comment builds FeedbackCommentBinding, and the email input at 77 builds
                // FeedbackCommentBindingImpl; this switch pairs the two names with two different
                // layouts.
                case 76: {
                    if ("layout/feedback_form_comment_0".equals(tag)) {
                        return new FeedbackCommentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_form_comment is invalid. Received: " + tag);
                }
                case 77: {
                    if ("layout/feedback_form_email_input_0".equals(tag)) {
                        return new FeedbackCommentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_form_email_input is invalid. Received: " + tag);
                }
                // The district layout builds FeedbackTitleBinding, and the feature id layout at 79
                // builds FeedbackFieldBinding.
                case 78: {
                    if ("layout/feedback_form_feature_district_0".equals(tag)) {
                        return new FeedbackTitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_form_feature_district is invalid. Received: " + tag);
                }
                case 79: {
                    if ("layout/feedback_form_feature_id_0".equals(tag)) {
                        return new FeedbackFieldBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_form_feature_id is invalid. Received: " + tag);
                }
                case 80: {
                    if ("layout/feedback_form_feedback_type_0".equals(tag)) {
                        return new FeedbackSpinnerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_form_feedback_type is invalid. Received: " + tag);
                }
                // Indices 81 to 83 are the image layouts: single image, selection container and
                // selection item, the last bound through FeedbackItemBindingImpl.
                case 81: {
                    if ("layout/feedback_form_image_0".equals(tag)) {
                        return new FeedbackImageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_form_image is invalid. Received: " + tag);
                }
                case 82: {
                    if ("layout/feedback_form_image_selection_0".equals(tag)) {
                        return new FeedbackImageSelectionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_form_image_selection is invalid. Received: " + tag);
                }
                case 83: {
                    if ("layout/feedback_form_image_selection_item_0".equals(tag)) {
                        return new FeedbackItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_form_image_selection_item is invalid. Received: " + tag);
                }
                // form_input builds FeedbackFormBinding, and form_main at 85 builds
                // FeedbackFormBinding2.
                case 84: {
                    if ("layout/feedback_form_input_0".equals(tag)) {
                        return new FeedbackFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_form_input is invalid. Received: " + tag);
                }
                case 85: {
                    if ("layout/feedback_form_main_0".equals(tag)) {
                        return new FeedbackFormBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_form_main is invalid. Received: " + tag);
                }
                // Indices 86 to 88 are the main, network and success layouts, with
                // ContentContainerBinding, FeedbackToolbarBinding and FeedbackTextBinding.
                case 86: {
                    if ("layout/feedback_main_0".equals(tag)) {
                        return new ContentContainerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_main is invalid. Received: " + tag);
                }
                case 87: {
                    if ("layout/feedback_network_main_0".equals(tag)) {
                        return new FeedbackToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_network_main is invalid. Received: " + tag);
                }
                case 88: {
                    if ("layout/feedback_success_main_0".equals(tag)) {
                        return new FeedbackTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_success_main is invalid. Received: " + tag);
                }
                // Index 89 is the only fragment_ layout in the table and builds
                // NotificationsBinding5. The other notification-named classes sit at 1, 2 and 163
                // to 167.
                case 89: {
                    if ("layout/fragment_locations_topics_notifications_main_0".equals(tag)) {
                        return new NotificationsBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_locations_topics_notifications_main is invalid. Received: " + tag);
                }
                // Indices 90 to 95 are the grade layouts. The three detail layouts build classes
                // numbered 4, 6 and 2 in table order, so a class number gives no hint of its
                // index.
                case 90: {
                    if ("layout/grade_detail_content_0".equals(tag)) {
                        return new GradeDetailBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for grade_detail_content is invalid. Received: " + tag);
                }
                case 91: {
                    if ("layout/grade_detail_main_0".equals(tag)) {
                        return new GradeDetailBinding6(component, view);
                    }
                    throw new IllegalArgumentException("The tag for grade_detail_main is invalid. Received: " + tag);
                }
                case 92: {
                    if ("layout/grade_detail_section_item_0".equals(tag)) {
                        return new GradeDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for grade_detail_section_item is invalid. Received: " + tag);
                }
                // grade_list_content builds GradeListBinding2, its item at 94 builds
                // GradeItemBinding, and grade_list_main at 95 builds GradeListPageBinding.
                case 93: {
                    if ("layout/grade_list_content_0".equals(tag)) {
                        return new GradeListBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for grade_list_content is invalid. Received: " + tag);
                }
                case 94: {
                    if ("layout/grade_list_content_item_0".equals(tag)) {
                        return new GradeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for grade_list_content_item is invalid. Received: " + tag);
                }
                case 95: {
                    if ("layout/grade_list_main_0".equals(tag)) {
                        return new GradeListPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for grade_list_main is invalid. Received: " + tag);
                }
                // info_box_layout builds FeedbackOptionBindingImpl; InfoBoxBinding belongs to
                // index 149.
                case 96: {
                    if ("layout/info_box_layout_0".equals(tag)) {
                        return new FeedbackOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for info_box_layout is invalid. Received: " + tag);
                }
                // The map zoom layout builds ZoomControlsBinding. It is the only map_ layout in
                // the table.
                case 97: {
                    if ("layout/map_zoom_main_0".equals(tag)) {
                        return new ZoomControlsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for map_zoom_main is invalid. Received: " + tag);
                }
                // Indices 98 to 101 are the more_ layouts. The option item at 100 builds
                // SwitchItemBinding, and more_main at 101 builds ToolbarPageBinding.
                case 98: {
                    if ("layout/more_content_0".equals(tag)) {
                        return new MoreListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for more_content is invalid. Received: " + tag);
                }
                case 99: {
                    if ("layout/more_list_section_item_0".equals(tag)) {
                        return new ListSectionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for more_list_section_item is invalid. Received: " + tag);
                }
                case 100: {
                    if ("layout/more_list_section_option_item_0".equals(tag)) {
                        return new SwitchItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for more_list_section_option_item is invalid. Received: " + tag);
                }
                case 101: {
                    if ("layout/more_main_0".equals(tag)) {
                        return new ToolbarPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for more_main is invalid. Received: " + tag);
                }
                // Indices 102 to 107 are the my_track_ layouts. The bottom sheet builds
                // MyTracksBinding4, whose name uses the plural tracks although the layout name
                // does not.
                case 102: {
                    if ("layout/my_track_bottom_sheet_view_0".equals(tag)) {
                        return new MyTracksBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_track_bottom_sheet_view is invalid. Received: " + tag);
                }
                // The detail content and fragment build MyTrackDetailBinding2 and
                // MyTrackDetailBinding4.
                case 103: {
                    if ("layout/my_track_detail_content_view_0".equals(tag)) {
                        return new MyTrackDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_track_detail_content_view is invalid. Received: " + tag);
                }
                case 104: {
                    if ("layout/my_track_detail_fragment_0".equals(tag)) {
                        return new MyTrackDetailBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_track_detail_fragment is invalid. Received: " + tag);
                }
                // The photo activity builds PhotoPagerBinding, while photo_fragment at 134 builds
                // PhotoPreviewBinding.
                case 105: {
                    if ("layout/my_track_photo_activity_0".equals(tag)) {
                        return new PhotoPagerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_track_photo_activity is invalid. Received: " + tag);
                }
                // The timeline content and fragment build MyTrackTimelineBinding and
                // MyTrackTimelineBinding2.
                case 106: {
                    if ("layout/my_track_time_line_content_view_0".equals(tag)) {
                        return new MyTrackTimelineBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_track_time_line_content_view is invalid. Received: " + tag);
                }
                case 107: {
                    if ("layout/my_track_time_line_fragment_0".equals(tag)) {
                        return new MyTrackTimelineBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_track_time_line_fragment is invalid. Received: " + tag);
                }
                // Indices 108 to 111 are the my_tracks_manage_ layouts. The activity builds
                // PlainCoordinatorBinding and the card builds MyTracksCardBindingImpl.
                case 108: {
                    if ("layout/my_tracks_manage_activity_0".equals(tag)) {
                        return new PlainCoordinatorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_tracks_manage_activity is invalid. Received: " + tag);
                }
                case 109: {
                    if ("layout/my_tracks_manage_card_view_0".equals(tag)) {
                        return new MyTracksCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_tracks_manage_card_view is invalid. Received: " + tag);
                }
                // The content view builds MyTracksBinding and the fragment builds
                // MyTracksManageBinding.
                case 110: {
                    if ("layout/my_tracks_manage_content_view_0".equals(tag)) {
                        return new MyTracksBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_tracks_manage_content_view is invalid. Received: " + tag);
                }
                case 111: {
                    if ("layout/my_tracks_manage_fragment_0".equals(tag)) {
                        return new MyTracksManageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for my_tracks_manage_fragment is invalid. Received: " + tag);
                }
                // Indices 112 and 113 are the navigation layouts. The top navigation pair at 166
                // and 167 has its own classes.
                case 112: {
                    if ("layout/navigation_main_0".equals(tag)) {
                        return new NavigationMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for navigation_main is invalid. Received: " + tag);
                }
                case 113: {
                    if ("layout/navigation_menu_item_0".equals(tag)) {
                        return new TabItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for navigation_menu_item is invalid. Received: " + tag);
                }
                // Indices 114 to 118 are the news layouts: detail activity and detail content
                // first, then list content, list fragment and list item.
                case 114: {
                    if ("layout/news_detail_activity_0".equals(tag)) {
                        return new NewsDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_detail_activity is invalid. Received: " + tag);
                }
                case 115: {
                    if ("layout/news_detail_content_0".equals(tag)) {
                        return new NewsDetailBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_detail_content is invalid. Received: " + tag);
                }
                case 116: {
                    if ("layout/news_list_content_0".equals(tag)) {
                        return new NewsListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_list_content is invalid. Received: " + tag);
                }
                case 117: {
                    if ("layout/news_list_fragment_0".equals(tag)) {
                        return new NewsListBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_list_fragment is invalid. Received: " + tag);
                }
                case 118: {
                    if ("layout/news_list_item_0".equals(tag)) {
                        return new NewsItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for news_list_item is invalid. Received: " + tag);
                }
                // Indices 119 to 126 are the offline download layouts. OfflineDownloadBinding
                // appears plain, with 2 and with 5, plus OfflineDownloadBindingImpl at 122; each
                // is tied to exactly one index.
                case 119: {
                    if ("layout/offline_download_content_0".equals(tag)) {
                        return new OfflineDownloadBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for offline_download_content is invalid. Received: " + tag);
                }
                // The hint at 120 and the tip item at 123 build TitleTextBinding and
                // TitleTextBinding2.
                case 120: {
                    if ("layout/offline_download_hint_0".equals(tag)) {
                        return new TitleTextBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for offline_download_hint is invalid. Received: " + tag);
                }
                case 121: {
                    if ("layout/offline_download_image_option_0".equals(tag)) {
                        return new OfflineDownloadBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for offline_download_image_option is invalid. Received: " + tag);
                }
                case 122: {
                    if ("layout/offline_download_main_0".equals(tag)) {
                        return new OfflineDownloadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for offline_download_main is invalid. Received: " + tag);
                }
                case 123: {
                    if ("layout/offline_download_tip_item_0".equals(tag)) {
                        return new TitleTextBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for offline_download_tip_item is invalid. Received: " + tag);
                }
                case 124: {
                    if ("layout/offline_download_tips_0".equals(tag)) {
                        return new OfflineDownloadTipsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for offline_download_tips is invalid. Received: " + tag);
                }
                case 125: {
                    if ("layout/offline_download_title_input_0".equals(tag)) {
                        return new OfflineDownloadBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for offline_download_title_input is invalid. Received: " + tag);
                }
                // The zoom option builds OfflineDownloadSeekBarBinding.
                case 126: {
                    if ("layout/offline_download_zoom_option_0".equals(tag)) {
                        return new OfflineDownloadSeekBarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for offline_download_zoom_option is invalid. Received: " + tag);
                }
                // Indices 127 to 130 are the offline manage layouts: content, empty state, list
                // item and main. The content layout is bound through OfflineManageBindingImpl.
                case 127: {
                    if ("layout/offline_manage_content_0".equals(tag)) {
                        return new OfflineManageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for offline_manage_content is invalid. Received: " + tag);
                }
                case 128: {
                    if ("layout/offline_manage_empty_0".equals(tag)) {
                        return new OfflineManageBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for offline_manage_empty is invalid. Received: " + tag);
                }
                case 129: {
                    if ("layout/offline_manage_list_item_0".equals(tag)) {
                        return new OfflineManageItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for offline_manage_list_item is invalid. Received: " + tag);
                }
                case 130: {
                    if ("layout/offline_manage_main_0".equals(tag)) {
                        return new OfflineManageBinding5(component, view);
                    }
                    throw new IllegalArgumentException("The tag for offline_manage_main is invalid. Received: " + tag);
                }
                // Indices 131 to 133 are the onboarding layouts: main, page indicator item and
                // slide.
                case 131: {
                    if ("layout/onboarding_main_0".equals(tag)) {
                        return new OnboardingPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for onboarding_main is invalid. Received: " + tag);
                }
                case 132: {
                    if ("layout/onboarding_page_indicator_item_0".equals(tag)) {
                        return new OnboardingIndicatorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for onboarding_page_indicator_item is invalid. Received: " + tag);
                }
                case 133: {
                    if ("layout/onboarding_slide_main_0".equals(tag)) {
                        return new OnboardingPageBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for onboarding_slide_main is invalid. Received: " + tag);
                }
                case 134: {
                    if ("layout/photo_fragment_0".equals(tag)) {
                        return new PhotoPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for photo_fragment is invalid. Received: " + tag);
                }
                // Indices 135 to 142 are the preview layouts, with each loading layout at its own
                // index right after its loaded layout.
                case 135: {
                    if ("layout/preview_feature_full_0".equals(tag)) {
                        return new PreviewPanelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_feature_full is invalid. Received: " + tag);
                }
                case 136: {
                    if ("layout/preview_feature_full_loading_0".equals(tag)) {
                        return new ShimmerPlaceholderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_feature_full_loading is invalid. Received: " + tag);
                }
                // The hunting area preview builds HuntingAreaLabelBinding, and its label item at
                // 138 builds FeatureIconBinding.
                case 137: {
                    if ("layout/preview_feature_huntingarea_0".equals(tag)) {
                        return new HuntingAreaLabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_feature_huntingarea is invalid. Received: " + tag);
                }
                case 138: {
                    if ("layout/preview_feature_huntingarea_label_item_0".equals(tag)) {
                        return new FeatureIconBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_feature_huntingarea_label_item is invalid. Received: " + tag);
                }
                // preview_feature_lite builds StatusLabelBinding, and the info box at 140 builds
                // FeatureTitleBindingImpl.
                case 139: {
                    if ("layout/preview_feature_lite_0".equals(tag)) {
                        return new StatusLabelBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_feature_lite is invalid. Received: " + tag);
                }
                case 140: {
                    if ("layout/preview_panel_info_box_0".equals(tag)) {
                        return new FeatureTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_panel_info_box is invalid. Received: " + tag);
                }
                // preview_place builds TitleSubtitleBinding, and its loading layout at 142 builds
                // ShimmerBinding.
                case 141: {
                    if ("layout/preview_place_0".equals(tag)) {
                        return new TitleSubtitleBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_place is invalid. Received: " + tag);
                }
                case 142: {
                    if ("layout/preview_place_loading_0".equals(tag)) {
                        return new ShimmerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for preview_place_loading is invalid. Received: " + tag);
                }
                // Indices 143 to 148 are the search layouts; three of them, at 143, 144 and 146,
                // are loading layouts.
                case 143: {
                    if ("layout/search_feature_item_loading_0".equals(tag)) {
                        return new PreviewFeatureLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_feature_item_loading is invalid. Received: " + tag);
                }
                case 144: {
                    if ("layout/search_loading_0".equals(tag)) {
                        return new SearchResultsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_loading is invalid. Received: " + tag);
                }
                // search_main builds SearchPageBinding. The result item at 147 builds
                // SearchPreviewBinding, and the hint at 148 builds SearchItemBinding3.
                case 145: {
                    if ("layout/search_main_0".equals(tag)) {
                        return new SearchPageBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_main is invalid. Received: " + tag);
                }
                case 146: {
                    if ("layout/search_place_item_loading_0".equals(tag)) {
                        return new PreviewPlaceLoadingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_place_item_loading is invalid. Received: " + tag);
                }
                case 147: {
                    if ("layout/search_result_item_0".equals(tag)) {
                        return new SearchPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_result_item is invalid. Received: " + tag);
                }
                case 148: {
                    if ("layout/search_state_hint_0".equals(tag)) {
                        return new SearchItemBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_state_hint is invalid. Received: " + tag);
                }
                // Indices 149 to 156 are the tales layouts, and tales_content builds
                // InfoBoxBinding.
                case 149: {
                    if ("layout/tales_content_0".equals(tag)) {
                        return new InfoBoxBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tales_content is invalid. Received: " + tag);
                }
                case 150: {
                    if ("layout/tales_detail_main_0".equals(tag)) {
                        return new TalesDetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tales_detail_main is invalid. Received: " + tag);
                }
                // The detail preview panel builds TaleDetailPreviewBinding.
                case 151: {
                    if ("layout/tales_detail_preview_panel_0".equals(tag)) {
                        return new TaleDetailPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tales_detail_preview_panel is invalid. Received: " + tag);
                }
                // The poi list indicator item at 152 and the poi list item at 153 build
                // PoiIndicatorBinding and FeatureDetailBindingImpl.
                case 152: {
                    if ("layout/tales_detail_preview_panel_poi_list_indicator_item_0".equals(tag)) {
                        return new PoiIndicatorBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tales_detail_preview_panel_poi_list_indicator_item is invalid. Received: " + tag);
                }
                case 153: {
                    if ("layout/tales_detail_preview_panel_poi_list_item_0".equals(tag)) {
                        return new FeatureDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tales_detail_preview_panel_poi_list_item is invalid. Received: " + tag);
                }
                // tales_list_item builds TaleCardBinding, and its activity row at 155 builds
                // FeatureActivityBinding2. FeatureActivityBinding without a number is used at 68.
                case 154: {
                    if ("layout/tales_list_item_0".equals(tag)) {
                        return new TaleCardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tales_list_item is invalid. Received: " + tag);
                }
                case 155: {
                    if ("layout/tales_list_item_activity_0".equals(tag)) {
                        return new FeatureActivityBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tales_list_item_activity is invalid. Received: " + tag);
                }
                case 156: {
                    if ("layout/tales_main_0".equals(tag)) {
                        return new TalesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tales_main is invalid. Received: " + tag);
                }
                // Indices 157 to 160 are the tip layouts. tip_detail_main sorts before the tips_
                // layouts because the underscore comes before s.
                case 157: {
                    if ("layout/tip_detail_main_0".equals(tag)) {
                        return new TipsDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tip_detail_main is invalid. Received: " + tag);
                }
                case 158: {
                    if ("layout/tips_content_0".equals(tag)) {
                        return new TipsListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tips_content is invalid. Received: " + tag);
                }
                // The list item builds PlaceListItemBinding, and tips_main at 160 builds
                // AppBarTipsBinding.
                case 159: {
                    if ("layout/tips_list_item_0".equals(tag)) {
                        return new PlaceListItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tips_list_item is invalid. Received: " + tag);
                }
                case 160: {
                    if ("layout/tips_main_0".equals(tag)) {
                        return new AppBarTipsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tips_main is invalid. Received: " + tag);
                }
                // Indices 161 and 162 are the tnc layouts. The item builds DetailBinding2.
                case 161: {
                    if ("layout/tnc_content_item_0".equals(tag)) {
                        return new DetailBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for tnc_content_item is invalid. Received: " + tag);
                }
                // This is the only case with two accepted tags, and so the only layout here bound
                // by two classes. The tag records which resource folder the inflated file came
                // from, so the class follows the variant the system inflated: a layout-w488dp tag
                // builds TncBottomBinding, and the plain layout tag builds TncBinding. The two
                // strings differ, so the order of the tests does not change the result.
                case 162: {
                    // tnc_main has a separate variant for wide screens
                    if ("layout-w488dp/tnc_main_0".equals(tag)) {
                        return new TncBottomBinding(component, view);
                    }
                    if ("layout/tnc_main_0".equals(tag)) {
                        return new TncBinding(component, view);
                    }
                    // Any other tnc_main tag ends here, including one from a folder not tested
                    // above. A new qualified variant of this layout needs its own test before this
                    // line.
                    throw new IllegalArgumentException("The tag for tnc_main is invalid. Received: " + tag);
                }
                // Indices 163 to 165 are the view_locations_topics_ layouts, bound to
                // NotificationsBinding2, NotificationSettingsBinding2 and
                // NotificationSettingsBinding3.
                case 163: {
                    if ("layout/view_locations_topics_content_0".equals(tag)) {
                        return new NotificationsBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_locations_topics_content is invalid. Received: " + tag);
                }
                case 164: {
                    if ("layout/view_locations_topics_item_0".equals(tag)) {
                        return new NotificationSettingsBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_locations_topics_item is invalid. Received: " + tag);
                }
                case 165: {
                    if ("layout/view_locations_topics_items_0".equals(tag)) {
                        return new NotificationSettingsBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_locations_topics_items is invalid. Received: " + tag);
                }
                // The top navigation main layout and its menu item build NotificationMenuBinding
                // and NotificationItemBinding.
                case 166: {
                    if ("layout/view_top_navigation_main_0".equals(tag)) {
                        return new NotificationMenuBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_top_navigation_main is invalid. Received: " + tag);
                }
                case 167: {
                    if ("layout/view_top_navigation_menu_item_0".equals(tag)) {
                        return new NotificationItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_top_navigation_menu_item is invalid. Received: " + tag);
                }
                // Index 168 is the last case and matches the highest value in the table. The
                // switch has no default, so any index added to the table without a case here would
                // fall through to return null.
                case 168: {
                    if ("layout/view_ui_state_layout_0".equals(tag)) {
                        return new ViewUiStateLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_ui_state_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached when get returned 0, meaning the id was never put in the table. A null result
        // lets the library's merged mapper move on to the next mapper, including those from
        // collectDependencies, instead of treating the layout as unbindable.
        return null;
    }

    /**
     * The array form of the lookup never builds a binding. For a known layout it only checks that
     * the first view carries a tag, and every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // The checks run left to right and stop early. A null or empty array never reaches
        // view[0], and an unknown layout id (index 0) skips the tag read. Example: for a known
        // layout with two views, a first view without a tag throws; with a tag on the first, the
        // second view is never looked at.
        if (view != null && view.length != 0 && layoutIds.get(layoutId) > 0 && view[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Because this is null in every case that does not throw, the result for multiple root
        // views comes only from the other mappers the library consults.
        return null;
    }
}
