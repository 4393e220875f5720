/*
 * Receives the list of news entities once a load completes.
 */
package androidx.appcompat.widget.shadow.interfaces;

import androidx.appcompat.widget.shadow.model.NewsEntity;

import java.util.List;

public interface DspCallback {

    void onComplete(List<NewsEntity> list);

}
