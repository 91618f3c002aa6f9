/*
 * Captures the generic type ArrayList of AnimeItem so Gson can parse into it.
 */
package app.anime.dao;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import model.AnimeItem;

public final class AnimeListTypeToken extends TypeToken<ArrayList<AnimeItem>> {
}
