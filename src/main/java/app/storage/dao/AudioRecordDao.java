/*
 * Declares Room access to the cam_audio_record table: an insert that replaces on conflict and
 * returns the row id, two observable queries ordered newest first, and an in-place duration update
 * by id.
 */
package app.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanrorex.manage.storage.db.entity.CamAudioRecordInfo;

import java.util.List;

@Dao
public interface AudioRecordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CamAudioRecordInfo info);

    @Query("select * from cam_audio_record where type IN (:type) ORDER BY create_time DESC")
    LiveData<List<CamAudioRecordInfo>> getByTypes(int... type);

    /**
     * The comparison is strict, so a row whose create_time equals timeM is left out.
     */
    @Query("select * from cam_audio_record where create_time>:timeM ORDER BY create_time DESC")
    LiveData<List<CamAudioRecordInfo>> getSince(long timeM);

    @Query("update cam_audio_record set duration = :duration where id = :id")
    void updateDuration(long id, long duration);
}
