/*
 * A Gson deserializer that builds one AnimeItem from one JSON object. It copies six string fields
 * through the text helper and leaves every other AnimeItem field as a new instance starts it.
 */
package app.anime.dao;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import model.AnimeItem;

/**
 * Reads one entry of the bundled seed list R.raw.animes. A key that is absent or null keeps the
 * item's default.
 */
public final class AnimeItemTypeAdapter implements JsonDeserializer<AnimeItem> {
    @Override
    public AnimeItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // getAsJsonObject throws IllegalStateException if the entry is an array, a primitive or
        // null instead of an object.
        JsonObject o = json.getAsJsonObject();
        AnimeItem item = new AnimeItem();
        item.setTitle(text(o, "title", item.getTitle()));
        item.setDes(text(o, "des", item.getDes()));
        item.setImg(text(o, "img", item.getImg()));
        item.setHref(text(o, "href", item.getHref()));
        item.setLastChapter(text(o, "lastChapter", item.getLastChapter()));
        item.setType(text(o, "type", item.getType()));
        return item;
    }

    private static String text(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        // A present value goes through getAsString, so a number or a boolean entry is stored as
        // its text. For example, 12 becomes "12".
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }
}
