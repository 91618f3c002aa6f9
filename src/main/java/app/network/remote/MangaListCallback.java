package app.network.remote;

import java.util.ArrayList;
import java.util.List;

import model.AnimeItem;

/**
 * Reads every child of the received snapshot as an AnimeItem and resumes the
 * continuation with the collected items.
 */
public final class MangaListCallback<TResult> implements g5.f_2 {
    public final fa.h_2<List<AnimeItem>> continuation;

    @Override
    public final void d(Object obj) {
        p7.b_2 it = (p7.b_2) obj;
        ArrayList temp = new ArrayList();
        for (c8.m_2 node : it.a) {
            p7.b_2 child = new p7.b_2(it.b.e(node.a.s), c8.i_2.g(node.b));

            AnimeItem item = child.a(new MangaItemType());
            // Children that read as null are left out, so the list can be shorter than the
            // snapshot.
            if (item != null) {
                temp.add(item);
            }
        }
        List items = o9.k_2.C(temp);

        fa.h_2<List<AnimeItem>> first = this.continuation;
        // Resumes once per callback, even when the list is empty.
        first.resumeWith(items);
    }

    public MangaListCallback(fa.h_2<? super List<AnimeItem>> continuation) {
        super();
        this.continuation = (fa.h_2<List<AnimeItem>>) (fa.h_2) continuation;
    }
}
