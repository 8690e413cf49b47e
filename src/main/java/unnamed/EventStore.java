/*
 * Stores ad reward events as SQLite rows through a lazily created singleton and answers threshold
 * questions about them. insertEvent turns an AdReward into a row with toContentValues, stamping it
 * with the current time in two forms and with session data read from ConfigStore. The three check
 * methods build SQL from format strings, a keys clause and either today's formatted date or a
 * session start time. Each reads one aggregate row and compares it with the caller's limits.
 * queryValue reads a total and a count, and purgeEvents deletes and updates an event's rows in one
 * transaction. Inserts and checks share one static date formatter.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.support.content.StringDecryptor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * All database work goes through dbHelper; every method opens the database on demand and closes
 * its own cursors, so the store holds no open cursor between calls.
 */
public class EventStore {

    /**
     * Static and shared by every instance and method; toContentValues resets its time zone to the
     * device default on each insert, and that zone stays on the object for the date strings the
     * check methods format later.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecryptor.decrypt(""), Locale.ENGLISH);

    /**
     * Assigned once by initInstance; after that the Context passed to getInstance is ignored.
     */
    private static EventStore instance;
    /**
     * Kept so toContentValues can reach ConfigStore for the session id and session start time at
     * insert time.
     */
    private Context context;
    private DatabaseHelper dbHelper;

    /**
     * Private, so callers can only get the store through getInstance.
     */
    private EventStore(Context context) {
        this.context = context;
        // 创建数据库助手
        dbHelper = new DatabaseHelper(context);
    }

    /**
     * The null check runs under the class lock, and initInstance checks again under the same
     * reentrant lock, so concurrent first calls create exactly one store.
     */
    public static EventStore getInstance(Context context) {
        synchronized (EventStore.class) {
            if (instance == null) {
                initInstance(context);
            }
        }
        return instance;
    }

    /**
     * Returns null for a null reward and also when any step throws, so callers must be ready for a
     * null result.
     */
    private ContentValues toContentValues(AdReward adReward) {
        if (adReward == null) {
            return null;
        }

        try {
            ContentValues values = new ContentValues();
            // Each column key is decrypted at call time; the twelve reward getters fill twelve
            // columns in a fixed order.
            values.put(com.android.support.content.StringDecryptor.decrypt(""), adReward.getEventId());
            values.put(com.android.support.content.StringDecryptor.decrypt(""), adReward.getEventName());
            values.put(com.android.support.content.StringDecryptor.decrypt(""), adReward.getAdUnitId());
            values.put(com.android.support.content.StringDecryptor.decrypt(""), adReward.getAdFormat());
            values.put(com.android.support.content.StringDecryptor.decrypt(""), adReward.getAdSource());
            values.put(com.android.support.content.StringDecryptor.decrypt(""), adReward.getPlacement());
            values.put(com.android.support.content.StringDecryptor.decrypt(""), adReward.getValue());
            values.put(com.android.support.content.StringDecryptor.decrypt(""), adReward.getCurrency());
            values.put(com.android.support.content.StringDecryptor.decrypt(""), adReward.getNetworkName());
            values.put(com.android.support.content.StringDecryptor.decrypt(""), adReward.getNetworkPlacement());
            values.put(com.android.support.content.StringDecryptor.decrypt(""), adReward.getCountry());
            values.put(com.android.support.content.StringDecryptor.decrypt(""), adReward.getPrecision());
            // 获取当前时间戳
            long timestamp = System.currentTimeMillis();
            // 使用系统默认时区
            dateFormat.setTimeZone(java.util.TimeZone.getDefault());
            // Formatted with the shared dateFormat just after its zone is set, so the stored
            // string reflects the device zone at insert time.
            String formattedTime = dateFormat.format(new Date(timestamp));
            // 存储时间戳
            values.put(com.android.support.content.StringDecryptor.decrypt(""), formattedTime);
            // The raw millisecond value is stored next to the formatted string, so queries can
            // compare either form.
            values.put(com.android.support.content.StringDecryptor.decrypt(""), timestamp);
            // The session values are read when the row is built, not when the reward was created,
            // so a session change between those moments is recorded with the new session.
            values.put(com.android.support.content.StringDecryptor.decrypt(""), ConfigStore.getInstance(context).getSessionId());
            values.put(com.android.support.content.StringDecryptor.decrypt(""), ConfigStore.getInstance(context).getSessionStartTime());
            // A numeric column that starts at 0 for every new row.
            values.put(com.android.support.content.StringDecryptor.decrypt(""), 0);
            return values;
        }catch(Exception e){
            // Swallowing the exception here means insertEvent still attempts the insert with null
            // values.
            return null;
        }
    }

    private static void initInstance(Context context) {
        synchronized (EventStore.class) {
            if (instance == null) {
                instance = new EventStore(context);
            }
        }
    }

    /**
     * Returns true only when the insert reached setTransactionSuccessful, and false for a null
     * reward or any thrown exception.
     */
    public boolean insertEvent(AdReward adReward) {
        if (adReward == null) {
            return false;
        }
        SQLiteDatabase db = null;
        ContentValues values = toContentValues(adReward);
        try {
            db = dbHelper.getReadableDatabase();
            db.beginTransaction();
            // insertOrThrow raises on failure instead of returning -1, which is what routes a
            // failed insert into the catch block and the false result.
            db.insertOrThrow(com.android.support.content.StringDecryptor.decrypt(""),com.android.support.content.StringDecryptor.decrypt(""),values);
            db.setTransactionSuccessful();
            // The finally block still runs after this return and commits through endTransaction,
            // because the transaction was marked successful first.
            return true;
        } catch (Exception e) {
            Logger2.log(com.android.support.content.StringDecryptor.decrypt(""),com.android.support.content.StringDecryptor.decrypt("")+e);
            return false;
        } finally {
            if (db != null){
                // On the exception path the transaction was never marked successful, so
                // endTransaction rolls the insert back.
                db.endTransaction();
            }
        }
    }

    /**
     * eventName is placed into the statement text by String.format, and rawQuery receives no bind
     * arguments.
     */
    public boolean hasEvent(String eventName) {
        String sql = String.format(Locale.ENGLISH, com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt(""), eventName, com.android.support.content.StringDecryptor.decrypt(""));
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = dbHelper.getReadableDatabase().rawQuery(sql, null);
            //如果cursor不为空，则获取记录数；否则，count保持为0
            if (cursor != null) {
                // getCount is the number of matching rows, so one matching row is enough for true.
                count = cursor.getCount();
            }
        } catch (Exception e) {
            // A failed query is only logged; count stays 0 and the method reports false.
            Logger2.log(com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt("")+e);
        } finally {
            //检查游标是否被关闭，以防发生内存泄漏
            if (cursor != null) {
                cursor.close();
            }
        }
        //如果计数器大于0，则返回true，否则返回false
        return count > 0;
    }

    /**
     * keys and the time bounds shape the query; eventName appears only in the log lines, not in
     * the SQL.
     */
    public boolean checkDurationAndCount(double threshold, int count, List<String> keys, boolean isSameSession, long sessionStartTime, String eventName, double maxDuration) {
        // 两个阈值都除以1000
        threshold = threshold / 1000.0;
        // Both limits are divided by 1000 before use; for example, threshold 30000 becomes 30.0
        // and maxDuration 60000 becomes 60.0, which is the number String.format writes into the
        // query.
        maxDuration = maxDuration / 1000.0;
        
        // The clause starts with a fixed fragment and grows by four appends per key.
        StringBuilder keysCondition = new StringBuilder(com.android.support.content.StringDecryptor.decrypt(""));

        // 使用传入的keys，如果没有则使用RewardManager.specialKeys
        List<String> specialKeys = (keys != null && !keys.isEmpty()) ? keys : RewardManager.specialKeys;

        // 遍歷特殊鍵列表，并生成相应的SQL查询条件
        for (String key : specialKeys) {
            // A null or empty keys list falls back to RewardManager.specialKeys, so an empty list
            // from the caller does not drop the key filter.
            keysCondition.append(com.android.support.content.StringDecryptor.decrypt(""));
            keysCondition.append(com.android.support.content.StringDecryptor.decrypt(""));
            // The key text is inserted unchanged between the surrounding fragments.
            keysCondition.append(key);
            keysCondition.append(com.android.support.content.StringDecryptor.decrypt(""));
        }

        // 格式化查询的起始时间
        String formattedQueryStartDate = dateFormat.format(new Date());

        // 根据isSameSession的值，生成不同的查询条件
        String sql;
        // The same-session branch bounds rows by today's formatted date; the other branch bounds
        // them by the numeric sessionStartTime passed in.
        if (isSameSession) {
            // formattedQueryStartDate uses whatever zone dateFormat last had set, which is the
            // device default once any insert has run.
            sql = String.format(Locale.ENGLISH,
                    com.android.support.content.StringDecryptor.decrypt(""),
                    com.android.support.content.StringDecryptor.decrypt(""),
                    com.android.support.content.StringDecryptor.decrypt(""),
                    com.android.support.content.StringDecryptor.decrypt(""),
                    keysCondition.toString(),
                    com.android.support.content.StringDecryptor.decrypt(""),
                    maxDuration,
                    com.android.support.content.StringDecryptor.decrypt(""), formattedQueryStartDate
            );
        } else {
            // sessionStartTime is written into the statement as a plain long.
            sql = String.format(Locale.ENGLISH,
                    com.android.support.content.StringDecryptor.decrypt(""),
                    com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt(""),
                    keysCondition.toString(),
                    com.android.support.content.StringDecryptor.decrypt(""),
                    maxDuration, com.android.support.content.StringDecryptor.decrypt(""), sessionStartTime
            );
        }

        // The full SQL is logged with the event name before it runs.
        Logger2.log(com.android.support.content.StringDecryptor.decrypt(""),String.format(Locale.ENGLISH,com.android.support.content.StringDecryptor.decrypt(""), eventName, sql));

        // 初始化变量
        Cursor cursor = null;
        // Both values stay 0 when the query fails or returns no row, so the condition is false
        // whenever count is positive.
        int eventCount = 0;
        double totalDuration = 0;

        try {
            // 执行查询
            cursor = dbHelper.getReadableDatabase().rawQuery(sql, null);

            // 如果游标不为空，则获取事件数量
            if (cursor != null && cursor.moveToFirst()) {
                // The query is expected to return the summed duration in column 0 and the row
                // count in column 1.
                totalDuration = cursor.getDouble(0);
                eventCount = cursor.getInt(1);
            }

        } catch (Exception e) {
            Logger2.log(com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt("")+e);
        } finally {
            // 关闭游标
            if (cursor != null) {
                cursor.close();
            }
        }

        // 检查事件是否满足条件
        boolean meetsCondition = (count > 0 && threshold > 0) && eventCount >= count && totalDuration >= threshold;

        // The condition needs both count and threshold above zero; for example, count 3 and
        // threshold 5.0 (from 5000) pass with 4 events totalling 6.2, while count 0 fails whatever
        // the data.
        Logger2.log(com.android.support.content.StringDecryptor.decrypt(""),String.format(Locale.ENGLISH,com.android.support.content.StringDecryptor.decrypt(""), eventName, eventCount, count, totalDuration, threshold, meetsCondition));
        return meetsCondition;
    }

    /**
     * Like checkDurationAndCount but with no duration total: only the matching row count is
     * compared with minCount.
     */
    public boolean checkCount(double maxDuration, int minCount, List<String> keys, boolean isSameSession, long sessionStartTime, String eventName) {
        // 除以1000
        maxDuration = maxDuration / 1000.0;

        // maxDuration has already been divided by 1000 above, so 45000 becomes 45.0 in the query.
        StringBuilder keysCondition = new StringBuilder(com.android.support.content.StringDecryptor.decrypt(""));

        // 使用传入的keys，如果没有则使用RewardManager.specialKeys
        List<String> specialKeys = (keys != null && !keys.isEmpty()) ? keys : RewardManager.specialKeys;

        // 遍歷特殊鍵列表，並生成相應的SQL查詢條件
        for (String key : specialKeys) {
            // The keys clause is built the same way as in checkDurationAndCount, with the same
            // fallback to RewardManager.specialKeys.
            keysCondition.append(com.android.support.content.StringDecryptor.decrypt(""));
            keysCondition.append(com.android.support.content.StringDecryptor.decrypt(""));
            keysCondition.append(key);
            keysCondition.append(com.android.support.content.StringDecryptor.decrypt(""));
        }

        // 格式化查詢的起始時間
        String formattedQueryStartDate = dateFormat.format(new Date());

        // 根據isSameSession的值，生成不同的查詢條件
        String sql;
        // The branch choice matches the other checks: today's date when in the same session,
        // otherwise the passed sessionStartTime.
        if (isSameSession) {
            sql = String.format(Locale.ENGLISH,
                    com.android.support.content.StringDecryptor.decrypt(""),
                    com.android.support.content.StringDecryptor.decrypt(""),
                    com.android.support.content.StringDecryptor.decrypt(""),
                    keysCondition.toString(),
                    com.android.support.content.StringDecryptor.decrypt(""),
                    maxDuration,
                    com.android.support.content.StringDecryptor.decrypt(""), formattedQueryStartDate
            );
        } else {
            // This format call takes one fewer leading fragment than the duration checks, because
            // the query selects only a count.
            sql = String.format(Locale.ENGLISH,
                    com.android.support.content.StringDecryptor.decrypt(""),
                    com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt(""), keysCondition.toString(),
                    com.android.support.content.StringDecryptor.decrypt(""),
                    maxDuration, com.android.support.content.StringDecryptor.decrypt(""), sessionStartTime
            );
        }

        Logger2.log(com.android.support.content.StringDecryptor.decrypt(""),String.format(Locale.ENGLISH,com.android.support.content.StringDecryptor.decrypt(""), eventName, sql));

        // 初始化變量
        Cursor cursor = null;
        // Stays 0 on failure or an empty result, which makes any positive minCount fail.
        int eventCount = 0;

        try {
            // 執行查詢
            cursor = dbHelper.getReadableDatabase().rawQuery(sql, null);

            // 如果游標不為空，則獲取事件數量
            if (cursor != null && cursor.moveToFirst()) {
                // Column 0 holds the count, since this query selects no duration.
                eventCount = cursor.getInt(0);
            }

        } catch (Exception e) {
            Logger2.log(com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt("")+e);
        } finally {
            // 關閉游標
            if (cursor != null) {
                cursor.close();
            }
        }

        // 檢查事件是否滿足條件
        boolean meetsCondition = (minCount > 0) && eventCount >= minCount;

        // For example, minCount 2 with eventCount 2 passes; minCount 0 or below always fails, even
        // when rows exist.
        Logger2.log(com.android.support.content.StringDecryptor.decrypt(""),String.format(Locale.ENGLISH,com.android.support.content.StringDecryptor.decrypt(""), eventName, eventCount, minCount, meetsCondition));
        return meetsCondition;
    }

    /**
     * The Java logic is the same as checkDurationAndCount; any difference between the two lies
     * only in the decrypted format strings.
     */
    public boolean checkDurationAndCountWindow(double threshold,
                                         int count,/* 次数 */
                                         List<String> keys,
                                         boolean isSameSession,
                                         long sessionStartTime, String eventName,
                                         double maxDuration) {
        // 两个阈值都除以1000
        threshold = threshold / 1000.0;
        // Both limits are scaled by 1/1000, so threshold 10000 becomes 10.0.
        maxDuration = maxDuration / 1000.0;

        StringBuilder keysCondition = new StringBuilder(com.android.support.content.StringDecryptor.decrypt(""));

        // 使用传入的keys，如果没有则使用RewardManager.specialKeys
        List<String> specialKeys = (keys != null && !keys.isEmpty()) ? keys : RewardManager.specialKeys;

        // 遍历特殊键列表，并生成相应的SQL查询条件
        for (String key : specialKeys) {
            keysCondition.append(com.android.support.content.StringDecryptor.decrypt(""));
            keysCondition.append(com.android.support.content.StringDecryptor.decrypt(""));
            keysCondition.append(key);
            keysCondition.append(com.android.support.content.StringDecryptor.decrypt(""));
        }

        // 格式化查询的起始时间
        String formattedQueryStartDate = dateFormat.format(new Date());

        // 根据isSameSession的值，生成不同的查询条件
        String sql;
        // As in the other checks, the same-session branch takes the formatted current date and the
        // other branch takes sessionStartTime.
        if (isSameSession) {
            sql = String.format(Locale.ENGLISH,
                    com.android.support.content.StringDecryptor.decrypt(""),
                    com.android.support.content.StringDecryptor.decrypt(""),
                    com.android.support.content.StringDecryptor.decrypt(""),
                    com.android.support.content.StringDecryptor.decrypt(""),
                    keysCondition.toString(),
                    com.android.support.content.StringDecryptor.decrypt(""),
                    maxDuration,
                    com.android.support.content.StringDecryptor.decrypt(""),
                    formattedQueryStartDate
            );
        } else {
            sql = String.format(Locale.ENGLISH,
                    com.android.support.content.StringDecryptor.decrypt(""),
                    com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt(""),
                    keysCondition.toString(),
                    com.android.support.content.StringDecryptor.decrypt(""),
                    maxDuration,
                    com.android.support.content.StringDecryptor.decrypt(""),
                    sessionStartTime
            );
        }

        Logger2.log(com.android.support.content.StringDecryptor.decrypt(""),String.format(Locale.ENGLISH,com.android.support.content.StringDecryptor.decrypt(""), eventName, sql));

        // 初始化变量
        Cursor cursor = null;
        int eventCount = 0;
        double totalDuration = 0;

        try {
            // 执行查询
            cursor = dbHelper.getReadableDatabase().rawQuery(sql, null);

            // 如果游标不为空，则获取事件数量
            if (cursor != null && cursor.moveToFirst()) {
                // Column 0 is read as the duration total and column 1 as the count, the same
                // layout as checkDurationAndCount.
                totalDuration = cursor.getDouble(0);
                eventCount = cursor.getInt(1);
            }

        } catch (Exception e) {
            Logger2.log(com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt("")+e);
        } finally {
            // 关闭游标
            if (cursor != null) {
                cursor.close();
            }
        }

        // 检查事件是否满足条件
        boolean meetsCondition = (count > 0 && threshold > 0) && eventCount >= count && totalDuration >= threshold;

        // Returns true only when count and threshold are positive and both the count and the
        // duration total reach them.
        Logger2.log(com.android.support.content.StringDecryptor.decrypt(""),String.format(Locale.ENGLISH,com.android.support.content.StringDecryptor.decrypt(""), eventName, eventCount, count, totalDuration, threshold, meetsCondition));
        return meetsCondition;
    }

    /**
     * Returns the summed value for eventName, but only once at least count matching rows exist;
     * otherwise it returns 0.
     */
    public double queryValue(String eventName, int count) {
        String sql = String.format(Locale.ENGLISH, com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt(""), eventName);
        Cursor cursor = null;
        double totalValue = 0;
        int eventCount = 0;
        try {
            cursor = dbHelper.getReadableDatabase().rawQuery(sql, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Column 0 is read as the value total and column 1 as the row count.
                totalValue = cursor.getDouble(0);
                eventCount = cursor.getInt(1);
            } else {
                // With no row, both the total and the count stay 0.
                totalValue = 0;
            }
        } catch (Exception e) {
            Logger2.log(com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt("")+ e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        double value = 0;
        // For example, count 3 with eventCount 2 and totalValue 1.5 returns 0, while count 0 or
        // below returns the total even when no rows exist.
        if (eventCount >= count){
            value = totalValue;
        }
        // Logs the raw total next to the value actually returned, so a gated result shows up as a
        // non-zero total with a 0 value.
        Logger2.log(com.android.support.content.StringDecryptor.decrypt(""),com.android.support.content.StringDecryptor.decrypt("")+eventName+com.android.support.content.StringDecryptor.decrypt("")+totalValue+com.android.support.content.StringDecryptor.decrypt("")+value+com.android.support.content.StringDecryptor.decrypt("")+eventCount+com.android.support.content.StringDecryptor.decrypt("")+count);
        return value;
    }


    /**
     * Runs a delete and an update for eventName together; the update carries the current time in
     * milliseconds.
     */
    public void purgeEvents(String eventName) {
        // The delete statement is built with eventName spliced into its text.
        String deleteEventSql = String.format(Locale.ENGLISH,
            com.android.support.content.StringDecryptor.decrypt(""),
            com.android.support.content.StringDecryptor.decrypt(""),
            com.android.support.content.StringDecryptor.decrypt(""),
            com.android.support.content.StringDecryptor.decrypt(""),
            com.android.support.content.StringDecryptor.decrypt(""),
            eventName
        );
        
        // System.currentTimeMillis is captured once while the statement is built, so every row the
        // update touches gets the same time.
        String updateEventSql = String.format(Locale.ENGLISH,
            com.android.support.content.StringDecryptor.decrypt(""),
            com.android.support.content.StringDecryptor.decrypt(""),
            com.android.support.content.StringDecryptor.decrypt(""),
            System.currentTimeMillis(),
            com.android.support.content.StringDecryptor.decrypt(""),
            eventName,
            com.android.support.content.StringDecryptor.decrypt("")
        );
        // 记录SQL语句
        Logger2.log(com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt("")+deleteEventSql);
        Logger2.log(com.android.support.content.StringDecryptor.decrypt(""), com.android.support.content.StringDecryptor.decrypt("")+updateEventSql);
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            // Putting both statements in one transaction means a failure in the update also undoes
            // the delete.
            db.beginTransaction();
            // 在同一事务中执行两条语句
            db.execSQL(deleteEventSql);
            db.execSQL(updateEventSql);
            // Only reached when both statements ran without throwing.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // Errors are logged and not rethrown; the method returns nothing, so callers cannot
            // tell whether the purge took effect.
            Logger2.log(com.android.support.content.StringDecryptor.decrypt(""),com.android.support.content.StringDecryptor.decrypt("")+e);
        } finally {
            if (db != null){
                // Without setTransactionSuccessful, endTransaction rolls back both statements.
                db.endTransaction();
            }
        }
    }

}
