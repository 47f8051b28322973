/*
 * Builds FragmentTarget descriptions of fragment screens for navigation: each method makes a new
 * fragment, picks the container view and lists the extras to hand over as arguments. Tab screens
 * go into R.id.tab_container with the int after the empty tag set from 0 to 4, and feedback
 * screens go into R.id.content_container. Onboarding screens use -1 for both the container and
 * that int. Nothing is shared between calls; every target holds its own fresh fragment and extras
 * list.
 */
package app.nav;

import android.os.Bundle;

import app.nav.extras.BundleExtra;
import app.nav.extras.SerializableExtra;
import app.nav.request.FragmentTarget;
import app.explore.injector.ExploreFragment;
import app.ui.more.factory.MoreFragment;
import app.di.service.NewsListFragment;
import app.di.repository.TalesListFragment;
import app.di.provider2.TipsFragment;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.draft.NetworkFeedbackPage;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.form.FeedbackFormFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.feedback.summary.SuccessPage;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.slide.OnboardingSlideFragment;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.onboarding.tnc.TncFragment;
import au.gov.belleren.ffm.mte.android.R;

import java.util.ArrayList;
import java.util.List;

public final class FragmentScreens {
  /**
   * Wraps the caller's Bundle whole under one key instead of copying its entries, so the receiving
   * fragment must unwrap it with that same key.
   */
  public static FragmentTarget mainTabScreen(Bundle args) {
    List extras = new ArrayList<>();
    extras.add(new BundleExtra("BUNDLE_FROM_MAIN_KEY", args));
    return new FragmentTarget(new ExploreFragment(), R.id.tab_container, "", 0, -1, -1, -1, -1, extras);
  }

  public static FragmentTarget feedbackFormScreen(Bundle args) {
    List extras = new ArrayList<>();
    extras.add(new BundleExtra("FEEDBACK_FORM_BUNDLE_KEY", args));
    return new FragmentTarget(new FeedbackFormFragment(), R.id.content_container, "", 0, -1, -1, -1, -1, extras);
  }

  /**
   * Uses the same key as feedbackFormScreen, so both fragments read the incoming Bundle the same
   * way; only the fragment and the int 2 differ.
   */
  public static FragmentTarget feedbackReviewScreen(Bundle args) {
    List extras = new ArrayList<>();
    extras.add(new BundleExtra("FEEDBACK_FORM_BUNDLE_KEY", args));
    return new FragmentTarget(new NetworkFeedbackPage(), R.id.content_container, "", 2, -1, -1, -1, -1, extras);
  }

  /**
   * Passes an empty extras list, so this fragment gets no arguments from the target.
   */
  public static FragmentTarget feedScreen() {
    List extras = new ArrayList<>();
    return new FragmentTarget(new SuccessPage(), R.id.content_container, "", 1, -1, -1, -1, -1, extras);
  }

  public static FragmentTarget tabScreenFour() {
    List extras = new ArrayList<>();
    return new FragmentTarget(new MoreFragment(), R.id.tab_container, "", 4, -1, -1, -1, -1, extras);
  }

  public static FragmentTarget tabScreenTwo() {
    List extras = new ArrayList<>();
    return new FragmentTarget(new NewsListFragment(), R.id.tab_container, "", 2, -1, -1, -1, -1, extras);
  }

  /**
   * Each int is boxed to an Integer under its own key; for example, step 3 arrives as Integer 3
   * under ONBOARDING_TITLE_RES_BUNDLE_KEY.
   */
  public static FragmentTarget onboardingPageScreen(int step, int imageResId) {
    List extras = new ArrayList<>();
    extras.add(new SerializableExtra("ONBOARDING_TITLE_RES_BUNDLE_KEY", Integer.valueOf(step)));
    extras.add(new SerializableExtra("ONBOARDING_IMAGE_RES_BUNDLE_KEY", Integer.valueOf(imageResId)));
    return new FragmentTarget(new OnboardingSlideFragment(), -1, "", -1, -1, -1, -1, -1, extras);
  }

  public static FragmentTarget tabScreenOne() {
    List extras = new ArrayList<>();
    return new FragmentTarget(new TalesListFragment(), R.id.tab_container, "", 1, -1, -1, -1, -1, extras);
  }

  public static FragmentTarget tabScreenThree() {
    List extras = new ArrayList<>();
    return new FragmentTarget(new TipsFragment(), R.id.tab_container, "", 3, -1, -1, -1, -1, extras);
  }

  public static FragmentTarget onboardingScreen(Bundle args) {
    List extras = new ArrayList<>();
    extras.add(new BundleExtra("ONBOARDING_BUNDLE_KEY", args));
    return new FragmentTarget(new TncFragment(), -1, "", -1, -1, -1, -1, -1, extras);
  }
}
