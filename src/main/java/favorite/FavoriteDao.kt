package favorite

import androidx.room.Dao

/**
 * DB hands this DAO out through getFavoriteDao(). No caller queries it yet, so it declares no
 * query. FavoriteDaoImpl implements it.
 */
@Dao
interface FavoriteDao
