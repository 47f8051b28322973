/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.explore.filter;

public final class GpsModeSwitchMap {
}
