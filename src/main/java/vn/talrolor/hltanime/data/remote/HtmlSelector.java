/*
 * Names the strings an HTML parser uses to pick parts of a page: CSS selectors for containers, tag
 * and attribute names for links and images, and plain genre labels. Each constant keeps its string
 * in the public selector field. all() returns every constant in declaration order in a new array
 * on each call, so a caller can change the array without affecting others.
 */
package vn.talrolor.hltanime.data.remote;

public enum HtmlSelector {
    ITEM("div.main-content"),
    TYPE_ANIME_16plus("16+"),
    TYPE_ANIME_Tragedy("Tragedy"),
    TYPE_ANIME_Psychological("Psychological"),
    TYPE_ANIME("Adult"),
    TYPE_ANIME_Soft_Yuri("Soft Yuri"),
    TYPE_ANIME_Shoujo_Ai("Shoujo Ai"),
    TYPE_ANIME_Romance("Romance"),
    TYPE_ANIME_School_Life("School Life"),
    /**
     * Unlike the labels around it, this value is a CSS selector for a list element that has two
     * classes.
     */
    TYPE_ANIME_Details("ul.list-tag-story.list-orange"),
    TYPE_ANIME_Smut("Smut"),
    TYPE_ANIME_Yuri("Yuri"),
    TYPE_ANIME_Ecchi("Ecchi"),
    TYPE_ANIME_Action("Action"),
    TYPE_ANIME_Fantasy("Fantasy"),
    TYPE_ANIME_Adventure("Adventure"),
    /**
     * Stored in lower case, unlike the other labels, so any case-sensitive comparison has to use
     * this exact form.
     */
    TYPE_ANIME_Horror("horror"),
    TYPE_ANIME_Manhua("Manhua"),
    TYPE_ANIME_Doujinshi("Doujinshi"),
    TYPE_ANIME_Shoujo("Shoujo"),
    TYPE_ANIME_MATURE("Mature"),
    TYPE_ANIME_Manhwa("Manhwa"),
    TYPE_ANIME_Soft_Yaoia("Soft Yaoi"),
    TYPE_ANIME_Webtoon("Webtoon"),
    TYPE_ANIME_Slice("Slice Of Life"),
    TYPE_ANIME_Seinen("Seinen"),
    TYPE_ANIME_Shounen("Shounen"),
    TYPE_ANIME_Harem("Harem"),
    SUBITEM("div.row.row-sm"),
    TITLESTORY("div.tile-story"),
    A("a"),
    IMG("img"),
    DATa_ORIGINal("data-original"),
    /**
     * HREF and SRC_SRC carry the same string, so comparing selector values cannot tell them apart;
     * compare the constants instead.
     */
    HREF("src"),
    SRC("data-src"),
    SRC_SRC("src"),
    ALT("alt");

    /**
     * Final and set once by the constructor, so a constant's string cannot change at run time.
     */
    public final String selector;

    HtmlSelector(String selector) {
        this.selector = selector;
    }


    /**
     * The constants are listed by hand rather than taken from values(), so a constant added to the
     * enum appears here only if it is also added to this array.
     */
    public static HtmlSelector[] all() {
        return new HtmlSelector[]{
                ITEM,
                TYPE_ANIME_16plus,
                TYPE_ANIME_Tragedy,
                TYPE_ANIME_Psychological,
                TYPE_ANIME,
                TYPE_ANIME_Soft_Yuri,
                TYPE_ANIME_Shoujo_Ai,
                TYPE_ANIME_Romance,
                TYPE_ANIME_School_Life,
                TYPE_ANIME_Details,
                TYPE_ANIME_Smut,
                TYPE_ANIME_Yuri,
                TYPE_ANIME_Ecchi,
                TYPE_ANIME_Action,
                TYPE_ANIME_Fantasy,
                TYPE_ANIME_Adventure,
                TYPE_ANIME_Horror,
                TYPE_ANIME_Manhua,
                TYPE_ANIME_Doujinshi,
                TYPE_ANIME_Shoujo,
                TYPE_ANIME_MATURE,
                TYPE_ANIME_Manhwa,
                TYPE_ANIME_Soft_Yaoia,
                TYPE_ANIME_Webtoon,
                TYPE_ANIME_Slice,
                TYPE_ANIME_Seinen,
                TYPE_ANIME_Shounen,
                TYPE_ANIME_Harem,
                SUBITEM,
                TITLESTORY,
                A,
                IMG,
                DATa_ORIGINal,
                HREF,
                SRC,
                SRC_SRC,
                ALT
        };
    }
}
