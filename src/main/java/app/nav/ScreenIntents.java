/*
 * Builds ActivityTarget descriptions for launching each activity screen: the activity class, enter
 * and exit animations, and a list of extras. Most screens slide up or slide left, with R.anim.stay
 * as the second animation, while mainScreen passes -1 for both. Scalars are boxed into
 * SerializableExtra, Bundles are wrapped in BundleExtra and the bounds go in a ParcelableExtra.
 * Several keys here are the ones FeatureDetailArgs, NewsDetailArgs and TalesDetailArgs read, so
 * renaming a key on one side breaks the other.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

import app.nav.extras.BundleExtra;
import app.nav.extras.ParcelableExtra;
import app.nav.extras.SerializableExtra;
import app.nav.request.ActivityTarget;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.attribution.AttributionActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug.DebugActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency.EmergencyActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.huntingarea.FeatureDetailHuntingAreaActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feature.mapfeature.FeatureDetailMapFeatureActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.FeedbackActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.detail.GradeInformationDetailActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.grade.list.GradeInformationListActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.MainActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.main.model.PageType;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.NotificationsPreferenceActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.about.AboutNotificationActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.MyTracksManageActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.photo.MyTrackPhotoActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.news.detail.NewsDetailActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.download.OfflineDownloadActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.offline.manage.OfflineManageActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search.SearchActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.TalesDetailActivity;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tips.detail.TipsDetailActivity;
import au.gov.belleren.ffm.mte.android.R;

import java.util.ArrayList;
import java.util.List;

public final class ScreenIntents {
  /**
   * Screens without arguments still pass a new, empty extras list rather than null.
   */
  public static ActivityTarget aboutNotificationScreen() {
    List extras = new ArrayList<>();
    return new ActivityTarget(AboutNotificationActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }

  public static ActivityTarget attributionScreen() {
    List extras = new ArrayList<>();
    return new ActivityTarget(AttributionActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }

  public static ActivityTarget debugScreen() {
    List extras = new ArrayList<>();
    // Uses slide_left, where most screens here use slide_up.
    return new ActivityTarget(DebugActivity.class, R.anim.slide_left, R.anim.stay, extras);
  }

  /**
   * Opens the same DebugActivity as debugScreen and differs only in this one String extra.
   */
  public static ActivityTarget debugScreenWithJson(String jsonString) {
    List extras = new ArrayList<>();
    extras.add(new SerializableExtra("DEBUG_JSON_STRING_BUNDLE_KEY", jsonString));
    return new ActivityTarget(DebugActivity.class, R.anim.slide_left, R.anim.stay, extras);
  }

  public static ActivityTarget emergencyScreen() {
    List extras = new ArrayList<>();
    return new ActivityTarget(EmergencyActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }

  /**
   * featureId is written under the key that FeatureDetailArgs.getFeatureId reads back.
   */
  public static ActivityTarget featureDetailHuntingAreaScreen(String featureId) {
    List extras = new ArrayList<>();
    extras.add(new SerializableExtra("FEATURE_DETAIL_FEATURE_ID_BUNDLE_KEY", featureId));
    return new ActivityTarget(FeatureDetailHuntingAreaActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }

  /**
   * Same key and flow as the hunting area screen, but it opens the map feature activity and adds
   * no CURRENT_QFB or FOR_TFTT extras.
   */
  public static ActivityTarget featureDetailMapFeatureScreen(String featureId) {
    List extras = new ArrayList<>();
    extras.add(new SerializableExtra("FEATURE_DETAIL_FEATURE_ID_BUNDLE_KEY", featureId));
    return new ActivityTarget(FeatureDetailMapFeatureActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }

  /**
   * Adds the value that FeatureDetailArgs.getCurrentQfb returns; the other feature screens leave
   * that key unset, so the getter yields null for them.
   */
  public static ActivityTarget featureDetailMapFeatureWithQfbScreen(String featureId, String currentQfb) {
    List extras = new ArrayList<>();
    extras.add(new SerializableExtra("FEATURE_DETAIL_FEATURE_ID_BUNDLE_KEY", featureId));
    extras.add(new SerializableExtra("CURRENT_QFB_BUNDLE_KEY", currentQfb));
    return new ActivityTarget(FeatureDetailMapFeatureActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }

  /**
   * The flag is boxed to a Boolean; screens that omit this key leave FeatureDetailArgs reading
   * false.
   */
  public static ActivityTarget featureDetailMapFeatureTfttScreen(String featureId, boolean forTftt) {
    List extras = new ArrayList<>();
    extras.add(new SerializableExtra("FEATURE_DETAIL_FEATURE_ID_BUNDLE_KEY", featureId));
    extras.add(new SerializableExtra("FOR_TFTT_BUNDLE_KEY", Boolean.valueOf(forTftt)));
    return new ActivityTarget(FeatureDetailMapFeatureActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }

  /**
   * Sets only the forFeature flag, whereas feedbackForFeatureScreen writes the same flag plus the
   * feature's id, type, name and district.
   */
  public static ActivityTarget feedbackScreen(boolean forFeature) {
    List extras = new ArrayList<>();
    extras.add(new SerializableExtra("FEEDBACK_FOR_FEATURE_BUNDLE_KEY", Boolean.valueOf(forFeature)));
    return new ActivityTarget(FeedbackActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }

  /**
   * featureTitle is stored under the NAME key, not a title key, so the receiver must read
   * FEEDBACK_FEATURE_NAME_BUNDLE_KEY to get it.
   */
  public static ActivityTarget feedbackForFeatureScreen(boolean forFeature, String featureId, String featureType,
      String featureTitle, String selectedDistrict) {
    List extras = new ArrayList<>();
    extras.add(new SerializableExtra("FEEDBACK_FOR_FEATURE_BUNDLE_KEY", Boolean.valueOf(forFeature)));
    extras.add(new SerializableExtra("FEEDBACK_FEATURE_ID_BUNDLE_KEY", featureId));
    extras.add(new SerializableExtra("FEEDBACK_FEATURE_TYPE_BUNDLE_KEY", featureType));
    extras.add(new SerializableExtra("FEEDBACK_FEATURE_NAME_BUNDLE_KEY", featureTitle));
    extras.add(new SerializableExtra("FEEDBACK_FOR_FEATURE_DISTRICT_BUNDLE_KEY", selectedDistrict));
    return new ActivityTarget(FeedbackActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }

  /**
   * The grade item is passed as one String under GRADE_ITEM_BUNDLE_KEY.
   */
  public static ActivityTarget gradeDetailScreen(String gradeItemString) {
    List extras = new ArrayList<>();
    extras.add(new SerializableExtra("GRADE_ITEM_BUNDLE_KEY", gradeItemString));
    return new ActivityTarget(GradeInformationDetailActivity.class, R.anim.slide_left, R.anim.stay, extras);
  }

  /**
   * Lists grades with no extras and slides up, while gradeDetailScreen slides left and carries one
   * item.
   */
  public static ActivityTarget gradeListScreen() {
    List extras = new ArrayList<>();
    return new ActivityTarget(GradeInformationListActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }

  /**
   * The only target here with -1 for both animations; pageType is stored as a Serializable extra,
   * and args is nested whole under MAIN_BUNDLE_KEY.
   */
  public static ActivityTarget mainScreen(PageType pageType, Bundle args) {
    List extras = new ArrayList<>();
    extras.add(new SerializableExtra("SHOW_FRAGMENT_STATE_BUNDLE_KEY", pageType));
    extras.add(new BundleExtra("MAIN_BUNDLE_KEY", args));
    return new ActivityTarget(MainActivity.class, -1, -1, extras);
  }

  /**
   * The marker id is boxed to an Integer, and trackId shares the BUNDLE_SELECTED_TRACK_ID key with
   * myTracksManageScreen.
   */
  public static ActivityTarget myTrackPhotoScreen(int timelineMarkerId, String trackId) {
    List extras = new ArrayList<>();
    extras.add(new SerializableExtra("BUNDLE_TIMELINE_MARKER_SELECTED_ID", Integer.valueOf(timelineMarkerId)));
    extras.add(new SerializableExtra("BUNDLE_SELECTED_TRACK_ID", trackId));
    return new ActivityTarget(MyTrackPhotoActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }

  /**
   * isSaveRecord is boxed to a Boolean and stored next to the track id.
   */
  public static ActivityTarget myTracksManageScreen(boolean isSaveRecord, String trackId) {
    List extras = new ArrayList<>();
    extras.add(new SerializableExtra("BUNDLE_IS_SAVE_RECORD_TRACK", Boolean.valueOf(isSaveRecord)));
    extras.add(new SerializableExtra("BUNDLE_SELECTED_TRACK_ID", trackId));
    return new ActivityTarget(MyTracksManageActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }

  /**
   * The lower-case key selected_news_id must match the one NewsDetailArgs reads, even though it
   * differs in style from the other keys here.
   */
  public static ActivityTarget newsDetailScreen(String id) {
    List extras = new ArrayList<>();
    extras.add(new SerializableExtra("selected_news_id", id));
    return new ActivityTarget(NewsDetailActivity.class, R.anim.slide_left, R.anim.stay, extras);
  }

  public static ActivityTarget notificationsPreferenceScreen() {
    List extras = new ArrayList<>();
    return new ActivityTarget(NotificationsPreferenceActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }

  /**
   * The region is passed as a single String under OFFLINE_DOWNLOAD_REGION_BUNDLE_KEY, not as an
   * object.
   */
  public static ActivityTarget offlineDownloadScreen(String currentRegionJsonString) {
    List extras = new ArrayList<>();
    extras.add(new SerializableExtra("OFFLINE_DOWNLOAD_REGION_BUNDLE_KEY", currentRegionJsonString));
    return new ActivityTarget(OfflineDownloadActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }

  public static ActivityTarget offlineManageScreen() {
    List extras = new ArrayList<>();
    return new ActivityTarget(OfflineManageActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }

  public static ActivityTarget searchScreen() {
    List extras = new ArrayList<>();
    return new ActivityTarget(SearchActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }

  /**
   * Mixes extra types: the id and zoom go in as Serializable and the bounds as Parcelable.
   * TalesDetailArgs reads the three keys back with getString, getParcelable and getDouble; for
   * example, a zoom of 12.5 is boxed to Double 12.5 and comes back as 12.5.
   */
  public static ActivityTarget talesDetailScreen(String taleId, Parcelable latLngBounds, double zoomLevel) {
    List extras = new ArrayList<>();
    extras.add(new SerializableExtra("BUNDLE_KEY_TALE_ID", taleId));
    extras.add(new ParcelableExtra("BUNDLE_KEY_TALE_LATLNGBOUNDS", latLngBounds));
    extras.add(new SerializableExtra("BUNDLE_KEY_TALE_LOCATION_ZOOM_LEVEL", Double.valueOf(zoomLevel)));
    return new ActivityTarget(TalesDetailActivity.class, R.anim.slide_left, R.anim.stay, extras);
  }

  /**
   * The int is boxed to an Integer under TIP_TYPE_ORDINAL_BUNDLE_KEY; no range is checked here, so
   * any int is accepted.
   */
  public static ActivityTarget tipsDetailScreen(int itemTypeOrdinal) {
    List extras = new ArrayList<>();
    extras.add(new SerializableExtra("TIP_TYPE_ORDINAL_BUNDLE_KEY", Integer.valueOf(itemTypeOrdinal)));
    return new ActivityTarget(TipsDetailActivity.class, R.anim.slide_up, R.anim.stay, extras);
  }
}
