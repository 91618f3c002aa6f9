package app.network.remote;

import model.AnimeItem;

/**
 * Type token for reading a stored node as an AnimeItem.
 */
public final class MangaItemType extends p7.k_2<AnimeItem> {
}
