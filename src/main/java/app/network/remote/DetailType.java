/*
 * Type token that lets Firebase deserialize a snapshot into an AnimeDetail.
 */
package app.network.remote;

import com.google.firebase.database.GenericTypeIndicator;

import model.AnimeDetail;

public final class DetailType extends GenericTypeIndicator<AnimeDetail> {
}
