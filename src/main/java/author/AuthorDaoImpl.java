package author;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO for AuthorDao, which declares no query: only the database is kept.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AuthorDaoImpl implements AuthorDao {
  public final RoomDatabase __db;

  public AuthorDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
