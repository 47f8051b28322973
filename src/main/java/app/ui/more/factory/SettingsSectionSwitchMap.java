/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.ui.more.factory;

public final class SettingsSectionSwitchMap {
}
