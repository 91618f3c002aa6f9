/*
 * Retrofit converter that turns a search-results HTML page into a list of AnimeItem. Each result
 * row gives one item, built from its thumbnail link (title, href, cover image) and its
 * latest-chapter link. Rows that lack the link, the image or the latest chapter are skipped. The
 * collected list passes through ReadingState.toAnimeItems before it is returned.
 */
package app.network.remote;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;

import kotlin.text.StringsKt;

import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import retrofit2.Converter;
import retrofit2.Retrofit;

import model.AnimeItem;
import model.ReadingState;

/**
 * Parses the search result HTML into AnimeItem entries.
 */
public final class MangaListConverter implements Converter<ResponseBody, Object> {

    /**
     * Returns this converter for every response type, ignoring the type and annotations, so it
     * claims each response body it is asked about.
     */
    public static final Converter.Factory FACTORY = new Converter.Factory() {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return new MangaListConverter();
        }
    };

    @Override
    public Object convert(ResponseBody value) throws IOException {
        // Reads the whole body into memory as one string before parsing.
        String html = value.string();
        Document doc = Jsoup.parse(html);
        ArrayList<AnimeItem> result = new ArrayList<>();

        for (Element panel : doc.body().select("div.c-tabs-item").select("div.row.c-tabs-item__content")) {
            // Only the first link in the thumbnail block is used, and of that link's images only
            // the last one.
            Element anchor = panel.select("div.tab-thumb.c-image-hover").select("a").first();
            if (anchor == null) continue;

            Node image = anchor.select("img").last();
            if (image == null) continue;

            // Cover URL priority: data-src, data-lazy-src, first srcset entry, src.
            String raw;
            if (image.hasAttr("data-src")) {
                raw = image.attr("data-src");
            } else if (image.hasAttr("data-lazy-src")) {
                raw = image.attr("data-lazy-src");
            } else if (image.hasAttr("srcset")) {
                raw = image.attr("srcset");
                raw = StringsKt.substringBefore(raw, " ", raw);
            } else {
                raw = image.attr("src");
            }
            String cover = StringsKt.trim((CharSequence) raw).toString();
            String href = anchor.attr("href");
            String name = anchor.attr("title");
            // A row without a latest-chapter link is skipped too.
            Element latest = panel.select("div.meta-item.latest-chap").select("a").first();
            if (latest == null) continue;
            String chapter = latest.text();

            // The name comes from the link title, the second field is left empty, the boolean is
            // false, and the latest chapter text fills the last field.
            result.add(new AnimeItem(name, "", cover, href, false, chapter));
        }

        return ReadingState.toAnimeItems(result);
    }
}
