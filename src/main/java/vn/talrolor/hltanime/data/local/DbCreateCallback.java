/*
 * Room callback added in AppDb.getDatabase; on creation it only runs the base class handling.
 */
package vn.talrolor.hltanime.data.local;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DbCreateCallback extends RoomDatabase.Callback {
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        super.onCreate(db);
    }
}
