package author

import androidx.room.Dao

/**
 * DB hands this DAO out through getAuthorDao(). No caller queries it yet, so it declares no
 * query. AuthorDaoImpl implements it.
 */
@Dao
interface AuthorDao
