/*
 * Stores, loads and deletes post drafts keyed by post type in the post_draft table through Room.
 * The constructor builds one insertion adapter and two shared delete statements, which the suspend
 * methods then reuse. Each suspend method wraps its blocking work in a Callable that
 * CoroutinesRoom.execute runs, resuming the caller's continuation with the result. Writes open
 * their own transaction, while getPostDraft takes a pooled query and releases it with the cursor.
 * insertPostDraft instead goes through RoomDatabaseKt.withTransaction and replaceInTransaction
 * into the interface default, so those steps share one transaction. Image lists and topics are
 * turned into strings by StringListConverter and TopicConverter on write and turned back on read.
 */
package r7;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.engine.database.postDraft.model.PostDraftEntity;
import app.engine.database.postDraft.model.TopicEntity;

import app.feature.experience.StringListConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import s7.TopicConverter;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Room-style DAO for the post_draft table. Every write runs inside __db.beginTransaction() and __db.endTransaction(), and each
 * cached statement goes back through release() after use.
 */
public final class PostDraftDaoImpl implements DownloadDao {
   /**
    * Database shared by the adapter, both delete statements and every query in this class.
    */
   public final RoomDatabase __db;
   /**
    * Writes a whole PostDraftEntity with INSERT OR REPLACE, so a row that clashes with an existing
    * key replaces that row instead of failing.
    */
   public final EntityInsertionAdapter<PostDraftEntity> __insertionAdapterOfPostDraftEntity;
   /**
    * Room's SharedSQLiteStatement reuses one compiled statement while it is free, so every call
    * must pair acquire() with release().
    */
   public final SharedSQLiteStatement deleteAllStatement;
   public final SharedSQLiteStatement deleteByTypeStatement;

   public PostDraftDaoImpl(@NonNull RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfPostDraftEntity = new EntityInsertionAdapter<PostDraftEntity>(__db) {
         @Override
         @NonNull
         public String createQuery() {
            // The column list fixes the placeholder order that bind fills as indexes 1 to 10.
            // nullif(?, 0) turns an id of 0 into NULL, so a draft whose id is still 0 is written
            // with a NULL id.
            return "INSERT OR REPLACE INTO `post_draft` (`id`,`title`,`post_type`,`message`,`is_anonymous`,`is_nsfw_enabled`,`image_path_list`,`gif_id`,`topic`,`embed_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(@NonNull SupportSQLiteStatement sqliteStatement, @NonNull PostDraftEntity postDraftEntity) {
            Integer num;
            Integer num2;
            // The id is a primitive and is always bound as a long, so the 0-to-NULL step in the
            // query is the only way a NULL id reaches the table.
            sqliteStatement.bindLong(1, postDraftEntity.getId());
            if (postDraftEntity.getTitle() == null) {
               sqliteStatement.bindNull(2);
            } else {
               sqliteStatement.bindString(2, postDraftEntity.getTitle());
            }
            if (postDraftEntity.getPostType() == null) {
               sqliteStatement.bindNull(3);
            } else {
               sqliteStatement.bindString(3, postDraftEntity.getPostType());
            }
            if (postDraftEntity.getMessage() == null) {
               sqliteStatement.bindNull(4);
            } else {
               sqliteStatement.bindString(4, postDraftEntity.getMessage());
            }
            // The Boolean is stored as a nullable integer: null gives SQL NULL, true gives 1 and
            // false gives 0.
            Boolean isAnonymous = postDraftEntity.isAnonymous();
            if (isAnonymous == null) {
               num = null;
            } else {
               num = Integer.valueOf(postDraftEntity.isAnonymous().booleanValue() ? 1 : 0);
            }
            if (num == null) {
               sqliteStatement.bindNull(5);
            } else {
               sqliteStatement.bindLong(5, num.intValue());
            }
            // Same three-way mapping as is_anonymous, written to column 6.
            if (postDraftEntity.isNsfwEnabled() == null) {
               num2 = null;
            } else {
               num2 = Integer.valueOf(postDraftEntity.isNsfwEnabled().booleanValue() ? 1 : 0);
            }
            if (num2 == null) {
               sqliteStatement.bindNull(6);
            } else {
               sqliteStatement.bindLong(6, num2.intValue());
            }
            // The image list is stored as one string, and a null result from the converter is
            // stored as NULL.
            String fromList = StringListConverter.fromList(postDraftEntity.getImageList());
            if (fromList == null) {
               sqliteStatement.bindNull(7);
            } else {
               sqliteStatement.bindString(7, fromList);
            }
            if (postDraftEntity.getGifId() == null) {
               sqliteStatement.bindNull(8);
            } else {
               sqliteStatement.bindString(8, postDraftEntity.getGifId());
            }
            // The topic is stored as one string in the same way, with a null converter result
            // stored as NULL.
            String fromTopic = TopicConverter.fromTopic(postDraftEntity.getTopic());
            if (fromTopic == null) {
               sqliteStatement.bindNull(9);
            } else {
               sqliteStatement.bindString(9, fromTopic);
            }
            if (postDraftEntity.getEmbedUrl() == null) {
               sqliteStatement.bindNull(10);
            } else {
               sqliteStatement.bindString(10, postDraftEntity.getEmbedUrl());
            }
         }
      };
      // The single placeholder is filled with the post type in deletePostDraft.
      this.deleteByTypeStatement = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "DELETE FROM post_draft WHERE post_type = ? ";
         }
      };
      // Has no placeholders, so deleteAll binds nothing before running it.
      this.deleteAllStatement = new SharedSQLiteStatement(__db) {
         @Override
         @NonNull
         public String createQuery() {
            return "DELETE FROM post_draft";
         }
      };
   }

   /**
    * Goes to the interface default, not to this.insertPostDraft. insertPostDraft hands a lambda
    * calling this method to RoomDatabaseKt.withTransaction, so calling it back here would loop.
    */
   public final Object replaceInTransaction(PostDraftEntity postDraftEntity, String type, Continuation continuation) {
      return DownloadDao.DefaultImpls.insertPostDraft(this, postDraftEntity, type, continuation);
   }

   /**
    * Room reads this list for converters that it must supply to this DAO, and it is empty here.
    */
   @NonNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Object deleteAll(Continuation<? super Unit> continuation) {
      // true sends the Callable down Room's transaction path, and the Callable also opens its own
      // transaction around the delete.
      return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            // The statement is taken before the outer try, and that try's finally always hands it
            // back through release(), even when executeUpdateDelete() throws.
            SupportSQLiteStatement acquire = PostDraftDaoImpl.this.deleteAllStatement.acquire();
            try {
               PostDraftDaoImpl.this.__db.beginTransaction();
               try {
                  acquire.executeUpdateDelete();
                  // setTransactionSuccessful() runs only if executeUpdateDelete() returns normally.
                  // endTransaction() runs in every case.
                  PostDraftDaoImpl.this.__db.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  PostDraftDaoImpl.this.__db.endTransaction();
               }
            } finally {
               PostDraftDaoImpl.this.deleteAllStatement.release(acquire);
            }
         }
      }, continuation);
   }

   @Override
   public Object insert(PostDraftEntity entity, Continuation<? super Unit> continuation) {
      // The adapter acquires and releases its own statement, so no release step appears in this
      // method.
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            PostDraftDaoImpl.this.__db.beginTransaction();
            try {
               // Binds the entity through bind above and runs the INSERT OR REPLACE.
               PostDraftDaoImpl.this.__insertionAdapterOfPostDraftEntity.insert(entity);
               // Reached only if the insert returns normally, so a throwing insert is rolled back
               // by endTransaction.
               PostDraftDaoImpl.this.__db.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               PostDraftDaoImpl.this.__db.endTransaction();
            }
         }
      }, continuation);
   }

   @Override
   public Object getPostDraft(String type, Continuation<? super PostDraftEntity> continuation) {
      // The query is acquired from Room's pool with one argument slot and bound before execute. It
      // must be released exactly once, which the finally block below does.
      final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM post_draft  WHERE post_type = ? ", 1);
      // A null type binds NULL, and post_type = NULL is never true in SQL, so this lookup then
      // finds no row and returns null.
      if (type == null) {
         acquire.bindNull(1);
      } else {
         acquire.bindString(1, type);
      }
      // false runs the read outside a transaction. The cancellation signal ties the query to the
      // coroutine, so cancelling the caller can stop it.
      return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<PostDraftEntity>() {
         @Override
         public PostDraftEntity call() throws Exception {
            String string;
            Integer num;
            String string2;
            String string3;
            int i;
            Boolean bool;
            Integer num2;
            String string4;
            String string5;
            PostDraftEntity postDraftEntity = null;
            Cursor query = DBUtil.query(PostDraftDaoImpl.this.__db, acquire, false, null);
            try {
               // Column indexes are looked up by name, so the order of columns in SELECT * does
               // not matter. A missing column throws instead of being read from the wrong place.
               int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
               int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
               int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "post_type");
               int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "message");
               int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "is_anonymous");
               int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "is_nsfw_enabled");
               int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "image_path_list");
               int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "gif_id");
               int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "topic");
               int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "embed_url");
               // Only the first row is read. With no match postDraftEntity stays null and null is
               // returned, and with several rows of the same type the rest are ignored.
               if (query.moveToFirst()) {
                  int i2 = query.getInt(columnIndexOrThrow);
                  if (query.isNull(columnIndexOrThrow2)) {
                     string = null;
                  } else {
                     string = query.getString(columnIndexOrThrow2);
                  }
                  if (query.isNull(columnIndexOrThrow3)) {
                     string2 = null;
                  } else {
                     string2 = query.getString(columnIndexOrThrow3);
                  }
                  if (query.isNull(columnIndexOrThrow4)) {
                     string3 = null;
                  } else {
                     string3 = query.getString(columnIndexOrThrow4);
                  }
                  // Reading is the reverse of bind: NULL gives null, 0 gives FALSE and any other
                  // value gives TRUE, so a stored 2 reads back as TRUE.
                  if (query.isNull(columnIndexOrThrow5)) {
                     num = null;
                  } else {
                     num = Integer.valueOf(query.getInt(columnIndexOrThrow5));
                  }
                  if (num == null) {
                     i = columnIndexOrThrow6;
                     bool = null;
                  } else {
                     i = columnIndexOrThrow6;
                     if (num.intValue() != 0) {
                        bool = Boolean.TRUE;
                     } else {
                        bool = Boolean.FALSE;
                     }
                  }
                  if (query.isNull(i)) {
                     num2 = null;
                  } else {
                     num2 = Integer.valueOf(query.getInt(i));
                  }
                  // Same mapping for is_nsfw_enabled in a single expression.
                  Boolean bool2 = num2 == null ? null : Boolean.valueOf(num2.intValue() != 0);
                  // A NULL column is passed to the converter as null instead of being read with
                  // getString.
                  List<String> value = StringListConverter.toList(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                  if (query.isNull(columnIndexOrThrow8)) {
                     string4 = null;
                  } else {
                     string4 = query.getString(columnIndexOrThrow8);
                  }
                  // The topic column is handled the same way, giving TopicConverter null for NULL.
                  TopicEntity topic = TopicConverter.toTopic(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                  if (query.isNull(columnIndexOrThrow10)) {
                     string5 = null;
                  } else {
                     string5 = query.getString(columnIndexOrThrow10);
                  }
                  // Arguments follow the table's column order, from id through embed_url.
                  postDraftEntity = new PostDraftEntity(i2, string, string2, string3, bool, bool2, value, string4, topic, string5);
               }
               return postDraftEntity;
            } finally {
               // Runs even when a read or a converter throws, so the cursor is always closed and
               // the pooled query always returned.
               query.close();
               acquire.release();
            }
         }
      }, continuation);
   }

   @Override
   public Object insertPostDraft(PostDraftEntity entity, String type, Continuation<? super Unit> continuation) {
      // The whole replace runs through RoomDatabaseKt.withTransaction with the continuation passed in as c.
      return RoomDatabaseKt.withTransaction(__db, c -> replaceInTransaction(entity, type, c), continuation);
   }

   @Override
   public Object deletePostDraft(String type, Continuation<? super Unit> continuation) {
      // Runs the delete through the same transaction path and acquire/release pattern as
      // deleteAll, but with the type bound first.
      return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
         @Override
         @NonNull
         public Unit call() throws Exception {
            SupportSQLiteStatement acquire = PostDraftDaoImpl.this.deleteByTypeStatement.acquire();
            // As in getPostDraft, a null type binds NULL, which matches no row, so the delete then
            // removes nothing.
            if (type == null) {
               acquire.bindNull(1);
            } else {
               acquire.bindString(1, type);
            }
            try {
               PostDraftDaoImpl.this.__db.beginTransaction();
               try {
                  // Deletes every draft whose post_type equals the bound type, which may be zero,
                  // one or several rows.
                  acquire.executeUpdateDelete();
                  PostDraftDaoImpl.this.__db.setTransactionSuccessful();
                  return Unit.INSTANCE;
               } finally {
                  PostDraftDaoImpl.this.__db.endTransaction();
               }
            } finally {
               // Hands the shared statement back even if the delete or the transaction calls
               // throw.
               PostDraftDaoImpl.this.deleteByTypeStatement.release(acquire);
            }
         }
      }, continuation);
   }
}
