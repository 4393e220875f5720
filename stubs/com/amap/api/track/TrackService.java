// Stand-in for AMap Track SDK (AMap_Track, com.amap.api.track) (not served on Maven Central); written from this project's callers, not from the vendor's code.
package com.amap.api.track;

import com.amap.api.track.query.entity.Point;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The track service itself (AMap's remote side), kept in memory for the process: the terminals of
 * each service (sid), their tracks and the points sent to them. AMapTrackClient talks to it; a
 * test may send points for another phone's terminal through addTerminal, addTrack and addPoint.
 */
public final class TrackService {

    private static final class Terminal {
        final long sid;
        final String name;
        final Set<Long> tracks = new HashSet<>();
        /** Oldest first; each with the track it was sent to. */
        final List<Sent> points = new ArrayList<>();

        Terminal(long sid, String name) {
            this.sid = sid;
            this.name = name;
        }
    }

    private static final class Sent {
        final long trid;
        final Point point;

        Sent(long trid, Point point) {
            this.trid = trid;
            this.point = point;
        }
    }

    private static final Map<Long, Terminal> terminals = new HashMap<>();
    private static long nextId = 1;

    private TrackService() {
    }

    private static Terminal terminal(long sid, long tid) {
        Terminal terminal = terminals.get(tid);
        return terminal != null && terminal.sid == sid ? terminal : null;
    }

    /** The terminal id (tid) of the named terminal in service sid, created when new; 0 for no service. */
    public static synchronized long addTerminal(long sid, String name) {
        if (sid <= 0 || name == null || name.isEmpty()) {
            return 0;
        }
        for (Map.Entry<Long, Terminal> entry : terminals.entrySet()) {
            if (entry.getValue().sid == sid && entry.getValue().name.equals(name)) {
                return entry.getKey();
            }
        }
        long tid = nextId++;
        terminals.put(tid, new Terminal(sid, name));
        return tid;
    }

    /** A new track (trid) of the terminal; 0 when there is no such terminal. */
    public static synchronized long addTrack(long sid, long tid) {
        Terminal terminal = terminal(sid, tid);
        if (terminal == null) {
            return 0;
        }
        long trid = nextId++;
        terminal.tracks.add(trid);
        return trid;
    }

    /** Stores a point of the terminal in track trid (0: in no track); false for an unknown terminal or track. */
    public static synchronized boolean addPoint(long sid, long tid, long trid, Point point) {
        Terminal terminal = terminal(sid, tid);
        if (terminal == null || (trid != 0 && !terminal.tracks.contains(trid))) {
            return false;
        }
        int at = terminal.points.size();
        while (at > 0 && terminal.points.get(at - 1).point.getTime() > point.getTime()) {
            at--;
        }
        terminal.points.add(at, new Sent(trid, point));
        return true;
    }

    public static synchronized boolean hasTerminal(long sid, long tid) {
        return terminal(sid, tid) != null;
    }

    /** The terminal's newest point; null when it has none or does not exist. */
    public static synchronized Point latestPoint(long sid, long tid) {
        Terminal terminal = terminal(sid, tid);
        return terminal == null || terminal.points.isEmpty() ? null : terminal.points.get(terminal.points.size() - 1).point;
    }

    /**
     * Page (from 1) of pageSize points of track trid (0: of every track) taken from startTime to
     * endTime (ms), oldest first; null for an unknown terminal.
     */
    public static synchronized ArrayList<Point> history(long sid, long tid, long trid, long startTime, long endTime,
                                                        int page, int pageSize) {
        Terminal terminal = terminal(sid, tid);
        if (terminal == null) {
            return null;
        }
        ArrayList<Point> found = new ArrayList<>();
        int skip = Math.max(page - 1, 0) * pageSize;
        for (Sent sent : terminal.points) {
            long time = sent.point.getTime();
            if ((trid == 0 || sent.trid == trid) && time >= startTime && time <= endTime && skip-- <= 0) {
                found.add(sent.point);
                if (found.size() == pageSize) {
                    break;
                }
            }
        }
        return found;
    }
}
