package vn.talrolor.hltanime.data.local;

import c1.p_2;

/**
 * Registered in getDatabase; its onCreate adds nothing beyond the superclass.
 */
public final class DbCreateCallback extends p_2.b_2 {
    @Override
    public void onCreate(g1.a_2 db) {
        super.onCreate(db);
    }
}
