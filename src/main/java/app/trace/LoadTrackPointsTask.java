/*
 * Runs on a ThreadUtils background thread to append one page of track query points to the
 * activity's LatLng list, then on the main thread either asks for the next page or redraws the
 * track. A page of 100 or more points means more may follow, so nextPage and queryHistoryTrack
 * repeat the query with the same time range until a shorter page arrives.
 */
package app.trace;

import com.amap.api.maps.model.LatLng;
import com.amap.api.track.query.entity.Point;
import com.blankj.utilcode.util.ThreadUtils;
import com.lanrorex.manage.biz.home.trace.HistoricalTrackActivity;

import java.util.ArrayList;

public class LoadTrackPointsTask extends ThreadUtils.SimpleTask<Object> {

    public final HistoricalTrackActivity activity;
    public final ArrayList<Point> points;
    public final long startTime;
    public final long endTime;

    public LoadTrackPointsTask(HistoricalTrackActivity activity, ArrayList<Point> points, long startTime, long endTime) {
        this.activity = activity;
        this.points = points;
        this.startTime = startTime;
        this.endTime = endTime;
    }


    @Override
    public Object doInBackground() {
        for (Point point : points) {
            // Only the first point of the whole track, when the list is still empty, gets 0.00002
            // added to latitude and longitude; later points, including the first of later pages,
            // are copied as they are.
            if (HistoricalTrackActivity.getPoints(activity).size() == 0) {
                HistoricalTrackActivity.getPoints(activity).add(new LatLng(point.getLat() + 0.00002, point.getLng() + 0.00002));
            } else {
                HistoricalTrackActivity.getPoints(activity).add(new LatLng(point.getLat(), point.getLng()));
            }
        }
        return null;
    }

    @Override
    public void onSuccess(Object result) {
        if (points.size() >= 100) {
            HistoricalTrackActivity.nextPage(activity);
            HistoricalTrackActivity.queryHistoryTrack(activity, startTime, endTime);
        } else {
            HistoricalTrackActivity.redrawTrack(activity);
        }
    }

}
