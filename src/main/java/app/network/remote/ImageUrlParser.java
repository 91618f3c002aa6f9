/*
 * Picks an image URL from a jsoup element, checking lazy-load attributes before src, and trims
 * whitespace.
 */
package app.network.remote;

import kotlin.text.StringsKt;

import org.jsoup.nodes.Element;

public final class ImageUrlParser {

    /**
     * Extracts the image URL from an element. Priority: data-src →
     * data-lazy-src → first srcset entry → src.
     */
    public static String imageUrl(Element image) {
        String raw;
        if (image.hasAttr("data-src")) {
            raw = image.attr("data-src");
        } else if (image.hasAttr("data-lazy-src")) {
            raw = image.attr("data-lazy-src");
        } else if (image.hasAttr("srcset")) {
            raw = image.attr("srcset");
            // A srcset of "a.jpg 300w, b.jpg 600w" yields "a.jpg"; with no space the whole value
            // is kept.
            raw = StringsKt.substringBefore(raw, " ", raw);
        } else {
            // jsoup returns an empty string for a missing src, so the result can be empty.
            raw = image.attr("src");
        }
        return StringsKt.trim((CharSequence) raw).toString();
    }
}
