package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json工具类
 *
 */
public class JsonUtils {

    /**
     * 读取json int类型的值
     *
     * @param jsonObject json object
     * @param key        键
     * @return json int type's value
     */
    public static Integer getInteger(JSONObject jsonObject, String key) {
        if (jsonObject != null && jsonObject.has(key)) {
            try {
                return jsonObject.getInt(key);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * 读取json long类型的值
     *
     * @param jsonObject json object
     * @param key        键
     * @return json long type's value
     */
    public static Long getLong(JSONObject jsonObject, String key) {
        if (jsonObject != null && jsonObject.has(key)) {
            try {
                return jsonObject.getLong(key);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * 读取json string类型的值
     *
     * @param jsonObject json object
     * @param key        键
     * @return json string type's value
     */
    public static String getString(JSONObject jsonObject, String key) {
        if (jsonObject != null && jsonObject.has(key)) {
            return jsonObject.optString(key, null);
        }
        return null;
    }

    /**
     * 混叠两个json。json2将会混叠进json1。
     * 如果两个json中出现相同的key，非空的JSONObject值会递归混叠，其它值由json2的值覆盖json1中的值。
     * 在json1中存在而json2中不存在的key不会被影响。
     *
     * @param json1 json A
     * @param json2 json B
     * @throws JSONException
     */
    public static void mergeJson(JSONObject json1, JSONObject json2) throws JSONException {
        if (json1 == null) {
            return;
        }
        if (json2 == null) {
            return;
        }
        Iterator<String> keys = json2.keys();
        while (keys.hasNext()) {

            String key2 = keys.next();
            Object value2 = json2.get(key2);

            if (value2 instanceof JSONObject) {
                JSONObject json2Value = (JSONObject) value2;
               // 空对象不递归，直接覆盖
                 if (json2Value.length() > 0) {
                    JSONObject json1Value = null;
                    if (json1.has(key2)) {
                        Object value1 = json1.get(key2);
                        if (value1 instanceof JSONObject) {
                            json1Value = (JSONObject) value1;
                        }
                    }
                    if (json1Value == null) {
                        json1Value = new JSONObject();
                    }
                    mergeJson(json1Value, json2Value);
                    json1.put(key2, json1Value);
                    continue;
                }
            }

            json1.put(key2, value2);
        }
    }

    /**
     * 保存非空的json
     *
     * @param jsonObject  json object
     * @param key         键
     * @param listedItems json
     * @throws JSONException
     */
    public static void putNonEmptyJson(JSONObject jsonObject, String key, JSONObject listedItems) throws JSONException {
        if (jsonObject == null) {
            return;
        }
        if (listedItems == null) {
            return;
        }
        if (listedItems.length() < 1) {
            return;
        }
        jsonObject.put(key, listedItems);
    }

    /**
     * 读取json boolean类型的值
     *
     * @param jsonObject json object
     * @param key        键
     * @return json boolean type's value
     */
    public static Boolean getBoolean(JSONObject jsonObject, String key) {
        if (jsonObject != null && jsonObject.has(key)) {
            try {
                return jsonObject.getBoolean(key);
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }
}
