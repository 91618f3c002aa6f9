package app.network.remote;

import java.util.ArrayList;

/**
 * Type token for reading a stored node as a list of strings.
 */
public final class StringListType extends p7.k_2<ArrayList<String>> {
}
