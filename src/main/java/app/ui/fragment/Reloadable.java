/*
 * Contract for screens that can be told to reload their content through refresh().
 */
package app.ui.fragment;

public interface Reloadable {
    void refresh();
}
