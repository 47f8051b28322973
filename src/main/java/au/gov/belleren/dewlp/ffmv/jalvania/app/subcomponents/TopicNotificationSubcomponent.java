/*
 * Lets dagger.android inject a TopicNotificationFragment: the Factory is given the fragment and
 * returns an injector whose inject call then fills that fragment's members.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app.subcomponents;

import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.more.notifications.topics.TopicNotificationFragment;

import dagger.android.AndroidInjector;

/**
 * Injector for TopicNotificationFragment. Builder is its AndroidInjector.Factory here.
 */
public interface TopicNotificationSubcomponent extends AndroidInjector<TopicNotificationFragment> {

  interface Builder extends AndroidInjector.Factory<TopicNotificationFragment> {}
}
