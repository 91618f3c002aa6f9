package app.network.remote;

import model.AnimeDetail;

/**
 * Type token for reading a stored node as an AnimeDetail.
 */
public final class DetailType extends p7.k_2<AnimeDetail> {
}
