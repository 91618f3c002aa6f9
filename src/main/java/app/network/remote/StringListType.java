/*
 * Type token that lets Firebase deserialize a snapshot into an ArrayList of strings.
 */
package app.network.remote;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.ArrayList;

public final class StringListType extends GenericTypeIndicator<ArrayList<String>> {
}
