package app.network.remote;

import com.google.firebase.database.GenericTypeIndicator;

import model.AnimeItem;

/**
 * Type token for reading a stored node as an AnimeItem.
 */
public final class MangaItemType extends GenericTypeIndicator<AnimeItem> {
}
