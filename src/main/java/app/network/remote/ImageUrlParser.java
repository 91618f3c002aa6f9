package app.network.remote;

/**
 * Uses the same attribute order as the cover lookup in MangaListConverter. Keep the two in step.
 */
public final class ImageUrlParser {

    /**
     * Extracts the image URL from an element. Priority: data-src →
     * data-lazy-src → first srcset entry → src.
     */
    public static String imageUrl(gb.h_2 image) {
        String raw;
        if (image.p("data-src")) {
            raw = image.c("data-src");
        } else if (image.p("data-lazy-src")) {
            raw = image.c("data-lazy-src");
        } else if (image.p("srcset")) {
            raw = image.c("srcset");
            raw = ea.n_2.P(raw, " ", null, 2);
        } else {
            raw = image.c("src");
        }
        return ea.n_2.Q(raw).toString();
    }
}
