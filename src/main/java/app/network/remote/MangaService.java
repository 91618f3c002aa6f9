package app.network.remote;

import java.util.List;

import model.AnimeItem;

public interface MangaService {

    /**
     * Always the first results page. The three strings are sent as s, post_type and m_orderby.
     */
    @kb.f_2("page/1")
    Object fetchPage(@kb.t_2("s") String search,
                     @kb.t_2("post_type") String postType,
                     @kb.t_2("m_orderby") String sort,
                     q9.d_2<? super List<AnimeItem>> cont);
}
