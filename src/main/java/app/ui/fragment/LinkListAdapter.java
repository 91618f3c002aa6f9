/*
 * A BaseListAdapter typed to AboutLink items that declares nothing of its own.
 */
package app.ui.fragment;

import model.AboutLink;
import recycler.BaseListAdapter;

public final class LinkListAdapter extends BaseListAdapter<AboutLink> {
}
