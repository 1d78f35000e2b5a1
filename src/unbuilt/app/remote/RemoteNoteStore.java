/*
 * Implements NoteStore by turning each call into a task handed to the shared TaskRunner. Methods
 * that only send build a task and return. Methods that read create a ResultWaiter, pass it to the
 * task and block on it with a per-call timeout, from 50 for the quick string up to 10000 for
 * queryInt. When nothing usable arrives they fall back to a default: a pseudo-random id, an empty
 * list, an empty map or 25.
 */
package app.remote;

import android.os.BaseBundle;
import android.os.Bundle;

import store.NoteStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import tasks.CommandTask;
import tasks.PutBundleTask;
import tasks.PutFlaggedTask;
import tasks.QueryListTask;
import tasks.QueryMapTask;
import tasks.ReadIntTask;
import tasks.ReadLatestTask;
import tasks.ReadStringTask;
import tasks.RequestTask;
import tasks.ResultWaiter;
import tasks.TaskRunner;
import tasks.ValueTask;

public final class RemoteNoteStore implements NoteStore {

    /**
     * The runner is shared by every call, and generateId also increments its idCounter.
     */
    public final TaskRunner runner;

    public RemoteNoteStore(TaskRunner runner) {
        this.runner = runner;
    }

    @Override
    public long generateId() {
        ResultWaiter waiter = new ResultWaiter();
        runner.execute(new ValueTask(runner, waiter, 1));
        // A missing result comes back as null here. ++runner.idCounter changes the runner's shared
        // counter, so repeated fallbacks add a different offset to the random value, and the long
        // sum wraps silently on overflow.
        Long id = (Long) ResultWaiter.unwrap(waiter.awaitBundle(500L), Long.class);
        // Falls back to a locally generated id when no result arrives in time
        return id == null ? new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++runner.idCounter : id.longValue();
    }

    @Override
    public String readQuickString() {
        ResultWaiter waiter = new ResultWaiter();
        runner.execute(new ReadStringTask(runner, waiter));
        // This is the shortest wait of any read here: 50, against 500 for the other string reads.
        return waiter.awaitString(50L);
    }

    @Override
    public String readSecondaryString() {
        ResultWaiter waiter = new ResultWaiter();
        // Runs the same task type as readPrimaryString, but with selector 1 instead of 0.
        runner.execute(new RequestTask(runner, waiter, 1));
        return waiter.awaitString(500L);
    }

    @Override
    public String readPrimaryString() {
        ResultWaiter waiter = new ResultWaiter();
        runner.execute(new RequestTask(runner, waiter, 0));
        return waiter.awaitString(500L);
    }

    @Override
    public String readLatestString() {
        ResultWaiter waiter = new ResultWaiter();
        runner.execute(new ReadLatestTask(runner, waiter));
        return waiter.awaitString(500L);
    }

    @Override
    public void sendValue(String str) {
        // Runs the same task type as generateId, but with the string, selector 0 and no waiter, so
        // nothing is awaited.
        runner.execute(new ValueTask(runner, str, 0));
    }

    @Override
    public void putBundle(String key, String value, Bundle bundle) {
        runner.execute(new PutBundleTask(runner, key, value, bundle));
    }

    @Override
    public List queryList(String key, String value) {
        ResultWaiter waiter = new ResultWaiter();
        runner.execute(new QueryListTask(runner, key, value, waiter));
        // A null result becomes an immutable empty list, so callers never receive null.
        List list = (List) ResultWaiter.unwrap(waiter.awaitBundle(5000L), List.class);
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public Map queryMap(String key, String value, boolean flag) {
        ResultWaiter waiter = new ResultWaiter();
        runner.execute(new QueryMapTask(runner, key, value, flag, waiter));
        // A missing bundle and an empty one both lead to the immutable empty map.
        BaseBundle bundle = waiter.awaitBundle(5000L);
        Map map;
        if (bundle != null && bundle.size() != 0) {
            // The map is sized to the whole bundle, though filtering below may leave it with fewer
            // entries.
            HashMap result = new HashMap<>(bundle.size());
            map = result;
            // Only Double, Long and String values are kept
            for (String name : bundle.keySet()) {
                Object entry = bundle.get(name);
                // For example, a bundle {a: 1.5, b: true, c: "x"} gives {a: 1.5, c: "x"}; Integer
                // values are dropped as well, because only Long passes.
                if (!(entry instanceof Double) && !(entry instanceof Long) && !(entry instanceof String)) {
                    continue;
                }
                result.put(name, entry);
            }
        } else {
            map = Collections.emptyMap();
        }
        return map;
    }

    @Override
    public void sendCommand(String str) {
        // Always passes selector 1.
        runner.execute(new CommandTask(runner, str, 1));
    }

    @Override
    public int queryInt(String type) {
        ResultWaiter waiter = new ResultWaiter();
        runner.execute(new ReadIntTask(runner, type, waiter));
        // This is the longest wait in the class, 10000.
        Integer result = (Integer) ResultWaiter.unwrap(waiter.awaitBundle(10000L), Integer.class);
        // Defaults to 25 when no result arrives in time
        return result == null ? 25 : result.intValue();
    }

    @Override
    public void sendBundle(Bundle bundle) {
        // Reuses RequestTask with selector 2 and a bundle payload, without a waiter.
        runner.execute(new RequestTask(runner, bundle, 2));
    }

    @Override
    public void putFlaggedBundle(String key, String value, Bundle bundle) {
        // The flag passed to PutFlaggedTask is always true from this method.
        runner.execute(new PutFlaggedTask(runner, key, value, bundle, true));
    }

}
