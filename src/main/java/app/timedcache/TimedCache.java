/*
 * Keeps one timestamped value per integer cache type in a shared static map, serves it while
 * fresh, and otherwise reloads it through a caller-supplied Callable. getOrLoad asks peekCached
 * for a fresh entry. On a miss or a failed validation it runs the loader inline, or on the
 * 16-thread pool with a timeout, and stores the result with putCache. clearCache drops the whole
 * map, putCache recreates it lazily, and both synchronize on the class. Any throwable from
 * checking, loading or waiting is logged and turns into a null result.
 */
package app.timedcache;

import android.content.Context;
import android.os.SystemClock;
import android.util.Pair;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.statistics.StatisticsLogger;

import app.biz.BizContext;

import app.util2.SdkLogger;

import app.util2.SdkUtils;

public class TimedCache {

    public static final String TAG = "CDT";

    public static ExecutorService executor = Executors.newFixedThreadPool(16);

    /**
     * Maps each cache type to a pair of (elapsedRealtime at store time, value); it stays null
     * until the first putCache.
     */
    public static ConcurrentHashMap<Integer, Pair<Long, ?>> cache = null;

    public static Context getAppContext(Context context) {
        if (context == null) {
            return null;
        }
        return context.getApplicationContext();
    }

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;

    /**
     * Returns (true, value) only if an entry exists and its age is at most cacheTime in
     * milliseconds. For example, an entry stored at 10,000 ms, checked at 14,000 ms with 5
     * SECONDS, gives 4,000 <= 5,000, which is a hit. Every other case returns (false, null).
     */
    public static Pair<Boolean, ?> peekCached(
            int cacheType,
            TimeUnit cacheUnit,
            long cacheTime) {
        // Reads the field once, so a concurrent clearCache cannot null it between the check and
        // the lookup.
        ConcurrentHashMap<Integer, Pair<Long, ?>> map = cache;
        if (map == null) {
            return new Pair<>(false, null);
        }
        Pair<Long, ?> pair = map.get(cacheType);
        if (pair == null) {
            return new Pair<>(false, null);
        }
        Long time = pair.first;
        Object obj = pair.second;
        if (time != null &&
                SystemClock.elapsedRealtime() - time <= TimeUnit.MILLISECONDS.convert(cacheTime, cacheUnit)) {
            return new Pair<>(true, obj);
        } else {
            return new Pair<>(false, null);
        }
    }

    public interface Validator<T, R> {

        R check(T t); // true for valid, false otherwise

    }

    public static <T> T getOrLoad(
            int cacheType,
            long cacheTime,
            TimeUnit cacheUnit,
            Validator<Object, Boolean> validator,
            Callable<T> onLoadCallback,
            boolean isAsyncLoad,
            long asyncTimeout,
            TimeUnit asyncUnit,
            BizContext context,
            boolean loadSkipOnMainThread) {
        try {
            Pair<Boolean, ?> cachedPair = peekCached(cacheType, cacheUnit, cacheTime);
            boolean isCached = cachedPair.first;
            Object cachedObj = cachedPair.second;
            // The validator runs only on a fresh hit, and a stored null still counts as cached.
            if (isCached && validator.check(cachedObj)) {
                SdkLogger.log("getC", cacheType + " got " + cachedObj);
                return (T) cachedObj;
            }
            Object newObj = null;
            // When the caller is on the main thread and the flag is set, nothing is loaded or
            // stored and null is returned.
            if (loadSkipOnMainThread && SdkUtils.isMainThread()) {
                StatisticsLogger.logEvent(context, "biz", "ch_get_main", "" + cacheType);
                SdkLogger.log("getC", cacheType + " skip");
            } else {
                if (isAsyncLoad) {
                    // A timeout throws TimeoutException, which the catch below turns into a null
                    // result.
                    newObj = executor.submit(onLoadCallback).get(asyncTimeout, asyncUnit);
                } else {
                    newObj = onLoadCallback.call();
                }
                // Null results are stored too, so later calls treat them as hits until they
                // expire, subject to the validator.
                putCache(cacheType, newObj);
            }
            SdkLogger.log("getC", cacheType + " new " + newObj);
            return (T) newObj;
        } catch (Throwable t) {
            SdkLogger.logError(TAG, "ch_get_e|" + cacheType, t);
            StatisticsLogger.logException(context, "biz", "ch_get_e|" + cacheType, t);
            SdkLogger.log("getC", cacheType + " err");
            return null;
        }
    }

    public static synchronized void clearCache() {
        cache = null;
    }

    public static synchronized void putCache(int cacheType, Object object) {
        if (cache == null) {
            cache = new ConcurrentHashMap<>();
        }
        // The timestamp uses elapsedRealtime, the same clock peekCached uses, so wall-clock
        // changes do not affect expiry.
        cache.put(cacheType, new Pair<>(SystemClock.elapsedRealtime(), object));
    }

}
