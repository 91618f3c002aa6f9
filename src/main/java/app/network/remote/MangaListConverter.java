package app.network.remote;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;

import jb.a0_2;

import na.j0_2;

import model.AnimeItem;
import model.ReadingState;

/**
 * Parses the search result HTML into AnimeItem entries.
 */
public final class MangaListConverter implements jb.f_2<j0_2, Object> {

    /**
     * Returns a new MangaListConverter for every request, whatever the type, annotations or
     * retrofit instance.
     */
    public static final jb.f_2.a_2 FACTORY = new jb.f_2.a_2() {
        @Override
        public jb.f_2<j0_2, ?> b(Type type, Annotation[] annotations, a0_2 retrofit) {
            return new MangaListConverter();
        }
    };

    @Override
    public Object a(j0_2 value) {
        String html = value.l();
        gb.f_2 doc = db.a_2.a(html);
        ArrayList<AnimeItem> result = new ArrayList<>();

        // Each result row under the tabs container gives at most one item, in page order.
        for (gb.h_2 panel : doc.S().Q("div.c-tabs-item").s("div.row.c-tabs-item__content")) {
            gb.h_2 anchor = panel.Q("div.tab-thumb.c-image-hover").s("a").i();
            // A row with no thumbnail link, or no image inside that link, is skipped and does not
            // fail the whole list.
            if (anchor == null) continue;

            gb.l_2 image = anchor.Q("img").j();
            if (image == null) continue;

            // Cover URL priority: data-src, data-lazy-src, first srcset entry, src.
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
            String cover = ea.n_2.Q(raw).toString();
            String href = anchor.c("href");
            String name = anchor.c("title");
            String chapter = panel.Q("div.meta-item.latest-chap").s("a").i().R();

            // Only name, cover, link and latest chapter come from the page. Every other field is a
            // fixed value.
            result.add(new AnimeItem(name, "", cover, href, false, chapter,
                    0L, null, null, false, false, 1984, null));
        }

        return ReadingState.wrap(result);
    }
}
