/*
 * Reads and writes GroupEntity rows in the parent_topic_groups table through a Room database.
 * Writes use three reusable statements built in the constructor, each acquired and released around
 * a single transaction. Reads take a pooled RoomSQLiteQuery, walk its cursor and map columns to
 * GroupEntity fields or to a single Integer. The blocking methods first assert they are not inside
 * a suspending transaction, getMemberStatus hands its query to the invalidation tracker to produce
 * LiveData, and deleteAllSuspend runs the delete through CoroutinesRoom.
 */
package app.topics;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import entity.GroupEntity;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ParentTopicGroupDaoImpl implements ParentTopicGroupDao {
    public final RoomDatabase database;

    /**
     * Builds the INSERT OR REPLACE statement and binds a GroupEntity to it; the bind positions 1
     * to 14 must stay in the same order as the column list in createQuery.
     */
    public final EntityInsertionAdapter<GroupEntity> insertionAdapter;

    /**
     * Shared statement that empties the table; deleteAll and deleteAllSuspend both use it, so each
     * caller acquires it and must release it when done.
     */
    public final SharedSQLiteStatement deleteAdapter;

    /**
     * Shared statement whose first parameter is the new member value and whose second is the row
     * id.
     */
    public final SharedSQLiteStatement updateAdapter;

    public ParentTopicGroupDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<GroupEntity>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // With OR REPLACE, a row that collides on a uniqueness constraint is deleted and
                // replaced by the new one instead of failing the insert.
                return "INSERT OR REPLACE INTO `parent_topic_groups` (`id`,`member`,`url`,`image`,`name`,`description`,`slug`,`background`,`total_questions`,`type`,`total_members`,`image_v2`,`background_1`,`background_2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final GroupEntity entity) {
                // Every nullable field binds SQL NULL instead of a value; integer fields use
                // bindLong and text fields bindString, matching how getAllGroups reads them back
                // with getInt and getString.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                if (entity.getMember() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, entity.getMember());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUrl());
                }
                if (entity.getImage() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getImage());
                }
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getDescription());
                }
                if (entity.getSlug() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSlug());
                }
                if (entity.getBackground() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getBackground());
                }
                if (entity.getTotalQuestions() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getTotalQuestions());
                }
                if (entity.getType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getType());
                }
                if (entity.getTotalMembers() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, entity.getTotalMembers());
                }
                if (entity.getImageV2() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getImageV2());
                }
                if (entity.getBackground1() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getBackground1());
                }
                if (entity.getBackground2() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getBackground2());
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String query = "DELETE FROM parent_topic_groups";
                return query;
            }
        };
        this.updateAdapter = new SharedSQLiteStatement(database) {
            @Override
            @NonNull
            public String createQuery() {
                final String query = "UPDATE parent_topic_groups SET member = ? WHERE id = ?";
                return query;
            }
        };
    }

    @Override
    public void insert(final GroupEntity postGroup) {

        // Throws if called while a suspending transaction is active on this thread, because
        // blocking DAO calls are not allowed inside one.
        database.assertNotSuspendingTransaction();

        // The single insert is wrapped in a transaction; if the insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the change back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(postGroup);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {

        database.assertNotSuspendingTransaction();

        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared statement even when the delete or the transaction fails.
        final SupportSQLiteStatement stmt = deleteAdapter.acquire();
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAdapter.release(stmt);
        }
    }

    @Override
    public void updateMemberStatus(final int id, final int member) {

        database.assertNotSuspendingTransaction();

        final SupportSQLiteStatement stmt = updateAdapter.acquire();

        // Parameter order follows the UPDATE text, member first and id second; e.g.
        // updateMemberStatus(7, 1) runs SET member = 1 WHERE id = 7, and if no row has id 7
        // nothing changes and no error is raised.
        stmt.bindLong(1, member);

        stmt.bindLong(2, id);

        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            updateAdapter.release(stmt);
        }
    }

    @Override
    public List<GroupEntity> getAllGroups() {

        final String query = "SELECT * FROM parent_topic_groups";

        // Zero bind arguments; the query object comes from Room's pool and goes back to it through
        // release in the finally block.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);

        database.assertNotSuspendingTransaction();

        // The query runs with maySort false and no cancellation signal.
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Column positions are looked up by name, so they stay correct in whatever order
            // SELECT * returns the columns.
            final int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
            final int columnIndex_1 = CursorUtil.getColumnIndex(cursor, "member");
            final int columnIndex_2 = CursorUtil.getColumnIndex(cursor, "url");
            final int columnIndex_3 = CursorUtil.getColumnIndex(cursor, "image");
            final int columnIndex_4 = CursorUtil.getColumnIndex(cursor, "name");
            final int columnIndex_5 = CursorUtil.getColumnIndex(cursor, "description");
            final int columnIndex_6 = CursorUtil.getColumnIndex(cursor, "slug");
            final int columnIndex_7 = CursorUtil.getColumnIndex(cursor, "background");
            final int columnIndex_8 = CursorUtil.getColumnIndex(cursor, "total_questions");
            final int columnIndex_9 = CursorUtil.getColumnIndex(cursor, "type");
            final int columnIndex_10 = CursorUtil.getColumnIndex(cursor, "total_members");
            final int columnIndex_11 = CursorUtil.getColumnIndex(cursor, "image_v2");
            final int columnIndex_12 = CursorUtil.getColumnIndex(cursor, "background_1");
            final int columnIndex_13 = CursorUtil.getColumnIndex(cursor, "background_2");
            // Presized to the row count; an empty table yields an empty list, never null.
            final List<GroupEntity> result = new ArrayList<GroupEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final Integer _tmpId;
                // Each column is checked with isNull first, so SQL NULL becomes a null Integer or
                // String instead of the 0 or default value the getter would return.
                if (cursor.isNull(columnIndex)) {
                    _tmpId = null;
                } else {
                    _tmpId = cursor.getInt(columnIndex);
                }
                final Integer _tmpMember;
                if (cursor.isNull(columnIndex_1)) {
                    _tmpMember = null;
                } else {
                    _tmpMember = cursor.getInt(columnIndex_1);
                }
                final String _tmpUrl;
                if (cursor.isNull(columnIndex_2)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = cursor.getString(columnIndex_2);
                }
                final String _tmpImage;
                if (cursor.isNull(columnIndex_3)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = cursor.getString(columnIndex_3);
                }
                final String _tmpName;
                if (cursor.isNull(columnIndex_4)) {
                    _tmpName = null;
                } else {
                    _tmpName = cursor.getString(columnIndex_4);
                }
                final String _tmpDescription;
                if (cursor.isNull(columnIndex_5)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = cursor.getString(columnIndex_5);
                }
                final String _tmpSlug;
                if (cursor.isNull(columnIndex_6)) {
                    _tmpSlug = null;
                } else {
                    _tmpSlug = cursor.getString(columnIndex_6);
                }
                final String _tmpBackground;
                if (cursor.isNull(columnIndex_7)) {
                    _tmpBackground = null;
                } else {
                    _tmpBackground = cursor.getString(columnIndex_7);
                }
                final Integer _tmpTotal_questions;
                if (cursor.isNull(columnIndex_8)) {
                    _tmpTotal_questions = null;
                } else {
                    _tmpTotal_questions = cursor.getInt(columnIndex_8);
                }
                final String _tmpType;
                if (cursor.isNull(columnIndex_9)) {
                    _tmpType = null;
                } else {
                    _tmpType = cursor.getString(columnIndex_9);
                }
                final Integer _tmpTotal_members;
                if (cursor.isNull(columnIndex_10)) {
                    _tmpTotal_members = null;
                } else {
                    _tmpTotal_members = cursor.getInt(columnIndex_10);
                }
                final String _tmpImage_v2;
                if (cursor.isNull(columnIndex_11)) {
                    _tmpImage_v2 = null;
                } else {
                    _tmpImage_v2 = cursor.getString(columnIndex_11);
                }
                final String _tmpBackground_1;
                if (cursor.isNull(columnIndex_12)) {
                    _tmpBackground_1 = null;
                } else {
                    _tmpBackground_1 = cursor.getString(columnIndex_12);
                }
                final String _tmpBackground_2;
                if (cursor.isNull(columnIndex_13)) {
                    _tmpBackground_2 = null;
                } else {
                    _tmpBackground_2 = cursor.getString(columnIndex_13);
                }
                GroupEntity _item;
                // Constructor arguments follow the table's column order, from id through
                // background_2.
                _item = new GroupEntity(_tmpId, _tmpMember, _tmpUrl, _tmpImage, _tmpName, _tmpDescription, _tmpSlug, _tmpBackground, _tmpTotal_questions, _tmpType, _tmpTotal_members, _tmpImage_v2, _tmpBackground_1, _tmpBackground_2);
                result.add(_item);
            }
            return result;
        } finally {
            // The cursor is closed and the query returned to the pool even when mapping a row
            // throws.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public Integer getGroupById(final int id) {

        // Only the id is selected, so the result acts as an existence check: getGroupById(5)
        // returns 5 when such a row exists and null when it does not.
        final String query = "SELECT id FROM parent_topic_groups WHERE id = ?";

        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);

        statement.bindLong(1, id);

        database.assertNotSuspendingTransaction();

        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final Integer result;
            // No matching row and a NULL id both give null.
            if (cursor.moveToFirst()) {
                if (cursor.isNull(0)) {
                    result = null;
                } else {
                    result = cursor.getInt(0);
                }
            } else {
                result = null;
            }
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }

    @Override
    public LiveData<Integer> getMemberStatus(final int id) {

        final String query = "SELECT member FROM parent_topic_groups WHERE id = ?";

        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);

        statement.bindLong(1, id);

        // The LiveData reruns the callable whenever a write invalidates parent_topic_groups; the
        // false argument means the query is not run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"parent_topic_groups"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {

                // The same bound query is reused on every rerun, so only the cursor is closed here
                // and the statement stays acquired.
                final Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    final Integer result;
                    if (cursor.moveToFirst()) {
                        if (cursor.isNull(0)) {
                            result = null;
                        } else {
                            result = cursor.getInt(0);
                        }
                    } else {
                        // A missing row and a NULL member both report null to observers.
                        result = null;
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            // The pooled query is released only when this callable is finalized, because the
            // LiveData may rerun the query at any time before then.
            @Override
            public void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public Object deleteAllSuspend(final Continuation<? super Unit> continuation) {
        // Same statement and transaction handling as deleteAll, run through
        // CoroutinesRoom.execute with the continuation; the result is whatever that call returns.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {

                final SupportSQLiteStatement stmt = deleteAdapter.acquire();
                try {
                    database.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        // Unit is returned from inside the try, but the finally blocks still end
                        // the transaction and release the statement before the value reaches
                        // CoroutinesRoom.
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteAdapter.release(stmt);
                }
            }
        }, continuation);
    }

    /**
     * Empty because none of these queries use a type converter.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
