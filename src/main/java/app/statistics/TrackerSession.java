/*
 * Records statistics events through a context's tracker and keeps unsent records in encrypted
 * preferences until a submit succeeds. The log helpers only forward to the tracker of a non-null
 * context. saveRecord only stores a built record. sendRecord and init go through
 * StatSender.appendAndFlush, which stores the record and then, on a new thread, submits it and
 * drains up to four older ones. RecordPref holds the records as an insertion-ordered map, saved as
 * a JSON array of key-value pairs under one preference key, and a successful submit deletes every
 * entry whose value equals the sent text; VersionCounter keeps persisted counters that grow by one
 * per call.
 */
package app.statistics;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import app.jaldenia.DynamicConfig;

import request.SubRequest;

import app.biz.BizContext;

import app.util2.EncryptedPrefs;
import app.util2.SdkLogger;

import requestimpl.FallbackSubRequest;
import requestimpl.PrimarySubRequest;

import org.json.JSONArray;

public class TrackerSession {

    //统计事件
    public static void logWarn(BizContext bizContext, String event, String method, String msg) {
        if (bizContext == null) {
            return;
        }
        bizContext.tracker.recordWarn(event, method, msg);
    }

    //统计事件
    public static void logError(BizContext bizContext, String event, String method, Throwable e, String msg) {
        if (bizContext == null) {
            return;
        }
        bizContext.tracker.recordError(event, method, e, msg);
    }

    //统计事件
    public static void logException(BizContext bizContext, String event, String method, Throwable t) {
        if (bizContext == null) {
            return;
        }
        bizContext.tracker.recordException(event, method, t);
    }

    //统计事件，以异常类名为方法名
    public static void logThrowable(BizContext bizContext, String event, Throwable t) {
        // The exception's simple class name stands in for the method name, and a null throwable
        // records nothing.
        if (bizContext != null && t != null && t.getClass() != null) {
            bizContext.tracker.recordException(event, t.getClass().getSimpleName(), t);
        }
    }

    //统计事件
    public static void logTagged(BizContext bizContext, String event, String msg) {
        if (bizContext == null) {
            return;
        }
        bizContext.tracker.recordTagged(event, msg);
    }

    //统计事件
    public static void logEvent(BizContext bizContext, String event, String method, String msg) {
        if (bizContext == null) {
            return;
        }
        bizContext.tracker.recordEvent(event, method, msg);
    }

    //初始化
    public static synchronized void init(Context context) {
        // Passes no record, so appendAndFlush stores nothing and only starts draining records
        // already stored.
        StatSender.sendAll(context);
    }

    //保存记录
    public static synchronized void saveRecord(Context context, BizContext d, String method, String msg) {
        if (context == null || d == null) {
            return;
        }
        try {
            // The built record becomes the stored value and msg becomes its key, so a later
            // removeByValue on the same record text deletes it; any failure is caught and logged,
            // so the caller sees no exception.
            String subKey = d.tracker.buildRecord(method);
            RecordPref.appendRecord(context, subKey, msg);
        } catch (Throwable e) {
            SdkLogger.logException(e);
        }
    }

    //发送记录
    public static synchronized void sendRecord(Context context, BizContext d, String method, String msg) {
        if (context == null || d == null) {
            return;
        }
        // Unlike saveRecord, this also tries delivery right away on a background thread.
        StatSender.sendSub(context, d.tracker, method, msg);
    }


    public static final class StatSender {
        //发送全部数据
        public static synchronized void sendAll(Context context) {
            appendAndFlush(context, null, null);
        }

        //append数据，最后发送
        public static synchronized void sendSub(final Context context, Tracker tracker, String method, String msg) {
            if (context == null || tracker == null || method == null) {
                return;
            }
            // The text built by the tracker is what gets stored and later sent, while msg is only
            // used as the storage key.
            String recordKey = tracker.buildRecord(method);
            appendAndFlush(context, recordKey, msg);
        }

        public static synchronized void appendAndFlush(final Context context, final String recordKey, final String msg) {
            if (context == null) {
                return;
            }

            // An empty key means a pure flush, as from sendAll, so nothing is stored first.
            if (!TextUtils.isEmpty(recordKey)) {
                RecordPref.appendRecord(context, recordKey, msg);
            }

            // The sends run off the caller's thread, and the record is already persisted above, so
            // one that is not delivered stays stored for a later flush.
            Thread subThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    //新消息先尝试发送，成功后再发送已保存的旧记录（最多4条）
                    if (TextUtils.isEmpty(recordKey) || trySubmit(context, recordKey)) {
                        for (int i = 0; i < 4; i++) {
                            // peekRecord returns the oldest stored value without removing it and
                            // only a successful submit deletes it, so the loop stops at the first
                            // empty result or failure instead of retrying the same record.
                            String oldMsg = RecordPref.peekRecord(context);
                            if (TextUtils.isEmpty(oldMsg) || !trySubmit(context, oldMsg)) {
                                break;
                            }
                        }
                    }
                }
            });
            subThread.start();
        }

        public static boolean trySubmit(Context context, String msg) {
            return submitSub(context, msg);
        }

        public static synchronized boolean submitSub(Context context, String msg) {
            SdkLogger.logInfo("mspl", "stat sub " + msg);
            SubRequest subRequest;
            // The request class is chosen on every call from the dynamic config, so a config
            // change takes effect on the next submit.
            if (DynamicConfig.getInstance().isDegLogMcgw()) {
                subRequest = new PrimarySubRequest();
            } else {
                subRequest = new FallbackSubRequest();
            }

            try {
                Object respMsg = subRequest.send(null, context, msg);
                // Any non-null response counts as delivered, and every stored entry holding this
                // exact text is removed, including copies under other keys; a null response or a
                // thrown error leaves the stored records as they were and returns false.
                if (respMsg != null) {
                    RecordPref.removeByValue(context, msg);
                    return true;
                }
            } catch (Throwable e) {
                SdkLogger.logException(e);
            }

            return false;
        }
    }

    /**
     * Every method is synchronized on this class, so each load-modify-save of the single
     * preference value runs without interleaving with another.
     */
    public static final class RecordPref {
        public static final String TAG = "RecordPref";
        public static final String KEY = "alipay_cashier_statistic_record";

        public static synchronized RecordList loadRecords(Context context) {
            try {
                // A missing or empty value and any read failure all give an empty list, so callers
                // never receive null.
                String msg = EncryptedPrefs.getSecureString(null, context, RecordPref.KEY, null);
                if (TextUtils.isEmpty(msg)) {
                    return new RecordList();
                } else {
                    return new RecordList(msg);
                }
            } catch (Throwable e) {
                SdkLogger.logException(e);
                return new RecordList();
            }
        }

        public static synchronized void saveRecords(Context context, RecordList recordList) {
            try {
                // A null list is saved as an empty JSON array, which clears all stored records.
                EncryptedPrefs.putSecureString(null, context, RecordPref.KEY, (recordList != null ? recordList : new RecordList()).toJson());
            } catch (Throwable e) {
                SdkLogger.logException(e);
            }
        }

        //返回删除的记录数
        public static synchronized int removeByValue(Context context, String msg) {
            SdkLogger.logInfo(TAG, "stat remove " + msg);
            if (context == null || TextUtils.isEmpty(msg)) {
                return 0;
            }
            RecordList recordList = loadRecords(context);
            if (recordList.entries.isEmpty()) {
                return 0;
            }
            try {
                // Matching keys are collected first and removed after the loop, because removing
                // from the map while iterating its entry set would throw
                // ConcurrentModificationException.
                ArrayList<String> tarKeys = new ArrayList<>();
                for (Map.Entry<String, String> en : recordList.entries.entrySet()) {
                    if (msg.equals(en.getValue())) {
                        tarKeys.add(en.getKey());
                    }
                }
                for (String tarKey : tarKeys) {
                    recordList.entries.remove(tarKey);
                }
                saveRecords(context, recordList);
                return tarKeys.size();
            } catch (Throwable e) {
                // If anything fails, the whole stored list is cleared and its previous size is
                // reported as the number removed.
                SdkLogger.logException(e);
                int size = recordList.entries.size();
                saveRecords(context, new RecordList());
                return size;
            }
        }

        public static synchronized String appendRecord(Context context, String recs, String seq) {
            SdkLogger.logInfo(TAG, "stat append " + seq + " , " + recs);
            if (context == null || TextUtils.isEmpty(recs)) {
                return null;
            }
            // A missing key gets a random UUID, so records saved without a key do not overwrite
            // each other; reusing a key replaces that entry's value but keeps its original
            // position.
            if (TextUtils.isEmpty(seq)) {
                seq = UUID.randomUUID().toString();
            }
            RecordList recordList = loadRecords(context);
            // The list is capped by clearing it outright: with 21 entries stored the next append
            // drops them all and leaves only the new one, while with 20 stored it grows to 21, so
            // at most 21 entries are kept.
            if (recordList.entries.size() > 20) {
                recordList.entries.clear();
            }
            recordList.entries.put(seq, recs);
            saveRecords(context, recordList);
            return seq;
        }

        public static synchronized String peekRecord(Context context) {
            SdkLogger.logInfo(TAG, "stat peek");
            if (context == null) {
                return null;
            }
            RecordList recordList = loadRecords(context);
            if (recordList.entries.isEmpty()) {
                return null;
            }
            try {
                // Because the map keeps insertion order, this is the oldest stored value, and it
                // stays stored.
                return recordList.entries.entrySet().iterator().next().getValue();
            } catch (Throwable e) {
                SdkLogger.logException(e);
                return null;
            }
        }

        public static final class RecordList {
            /**
             * Insertion order is what makes peekRecord return the oldest record and what toJson
             * writes out.
             */
            public final LinkedHashMap<String, String> entries = new LinkedHashMap<>();

            public RecordList() {
            }

            /**
             * Expects a JSON array of two-element arrays with the key first; on a malformed
             * element parsing stops there and the pairs read before it are kept.
             */
            public RecordList(String str) {
                try {
                    JSONArray jarray = new JSONArray(str);
                    for (int i = 0; i < jarray.length(); ++i) {
                        JSONArray item = jarray.getJSONArray(i);
                        entries.put(item.getString(0), item.getString(1));
                    }
                } catch (Throwable e) {
                    SdkLogger.logException(e);
                }
            }

            /**
             * Writes the inverse of the parsing constructor, so one entry k to v gives
             * [["k","v"]], and on error it falls back to an empty array.
             */
            public String toJson() {
                try {
                    JSONArray jarray = new JSONArray();
                    for (Map.Entry<String, String> en : entries.entrySet()) {
                        JSONArray item = new JSONArray();
                        item.put(en.getKey()).put(en.getValue());
                        jarray.put(item);
                    }
                    return jarray.toString();
                } catch (Throwable e) {
                    SdkLogger.logException(e);
                    return new JSONArray().toString();
                }
            }

        }

    }

    public static final class ApSeqVersion {
        public static final String KEY = "alipay_cashier_ap_seq_v";

        /**
         * Each call advances and returns the counter stored under this class's KEY, separate from
         * the statistic counter.
         */
        public static synchronized long getApSeq(Context context) {
            return VersionCounter.incrementCounter(context, KEY);
        }

    }

    public static final class StatisticVersion {
        public static final String KEY = "alipay_cashier_statistic_v";

        public static synchronized long getStatVersion(Context context) {
            return VersionCounter.incrementCounter(context, KEY);
        }
    }

    public static final class VersionCounter {
        public static synchronized long incrementCounter(Context context, String key) {
            // A stored "7" gives 8 and saves "8", while a missing, empty or unparsable value
            // counts as 0 and gives 1; read and write errors are swallowed, so a failed write
            // still returns the incremented value.
            long count = 0L;
            try {
                String v = EncryptedPrefs.getSecureString(null, context, key, null);
                if (!TextUtils.isEmpty(v)) {
                    count = Long.parseLong(v);
                }
            } catch (Throwable e) {
            }
            ++count;
            try {
                EncryptedPrefs.putSecureString(null, context, key, Long.toString(count));
            } catch (Throwable e) {
            }
            return count;
        }
    }

}
