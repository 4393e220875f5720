/*
 * Declares Room access to the efiles table: an insert that replaces on conflict, an observable
 * query filtered by file_type, and deletion of a given entity.
 */
package app.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanrorex.manage.storage.db.entity.EncryptFileInfo;

import java.util.List;

@Dao
public interface EncryptFileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(EncryptFileInfo info);

    @Query("select * from efiles where file_type=:fileType ")
    LiveData<List<EncryptFileInfo>> getByFileType(int fileType);

    /**
     * Room matches the row to remove by the entity's primary key.
     */
    @Delete
    void delete(EncryptFileInfo info);
}
