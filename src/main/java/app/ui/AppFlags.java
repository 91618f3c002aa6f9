/*
 * Static, process-wide mutable switches that activities and observers read to choose between
 * update, scroll and reload paths.
 */
package app.ui;

public final class AppFlags {
    public static boolean chaptersLoaded;
    public static boolean notifyEnabled = true;
    public static boolean reloadEnabled = true;
    public static boolean scrollPending;
    public static boolean updating;
}
