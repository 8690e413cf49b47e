/*
 * Builds one JSONObject with privacy settings for the Yahoo Ads SDK. toJson adds one entry per
 * item from YASAds.n(), keyed by that item's l1ili1l1il1il1il1i() value, with its a() data merged
 * under "pub". It then merges in the gdpr, ccpa and coppa sections built by the private helpers.
 */
package unnamed;

import com.yahoo.ads.YASAds;

import org.json.JSONException;
import org.json.JSONObject;

public final class PrivacyInfo {

    private PrivacyInfo() {}

    public static final PrivacyInfo INSTANCE = new PrivacyInfo();

    public static final JSONObject toJson() throws JSONException {
        JSONObject result = new JSONObject();
        for (com.yahoo.ads.y source : YASAds.n()) {
            JSONObject sourceJson = new JSONObject();
            JSONObject pubJson = new JSONObject();
            JsonUtils.mergeJson(pubJson, source.a());
            sourceJson.put("pub", pubJson);
            // JSONObject.put replaces an existing key, so a later item with the same key
            // overwrites the earlier one's entry.
            result.put(source.l1ili1l1il1il1il1i(), sourceJson);
        }
        JsonUtils.mergeJson(result, INSTANCE.gdprJson());
        JsonUtils.mergeJson(result, INSTANCE.ccpaJson());
        JsonUtils.mergeJson(result, INSTANCE.coppaJson());
        return result;
    }

    private final JSONObject gdprJson() throws JSONException {
        JSONObject result = new JSONObject();
        JSONObject gdpr = new JSONObject();
        JSONObject sdk = new JSONObject();
        JSONObject pub = new JSONObject();
        // putOpt adds nothing when YASAds.q() returns null, and sdk then stays empty.
        sdk.putOpt("ipInScope", YASAds.q());
        // pub gets inScope only when the flag reads true. Otherwise an empty pub is passed to
        // putNonEmptyJson.
        if (com.yahoo.ads.v.a("com.yahoo.ads.core", "gdprApplies", false)) {
            pub.put("inScope", true);
        }
        JsonUtils.putNonEmptyJson(gdpr, "sdk", sdk);
        JsonUtils.putNonEmptyJson(gdpr, "pub", pub);
        JsonUtils.putNonEmptyJson(result, "gdpr", gdpr);
        return result;
    }

    private final JSONObject ccpaJson() throws JSONException {
        JSONObject result = new JSONObject();
        JSONObject ccpa = new JSONObject();
        JSONObject pub = new JSONObject();
        if (com.yahoo.ads.v.a("com.yahoo.ads.core", "ccpaApplies", false)) {
            pub.put("inScope", true);
        }
        JsonUtils.putNonEmptyJson(ccpa, "pub", pub);
        JsonUtils.putNonEmptyJson(result, "ccpa", ccpa);
        return result;
    }

    private final JSONObject coppaJson() throws JSONException {
        JSONObject result = new JSONObject();
        JSONObject coppa = new JSONObject();
        JSONObject pub = new JSONObject();
        if (com.yahoo.ads.v.a("com.yahoo.ads.core", "coppaApplies", false)) {
            // Coppa records its flag under the key "applies" rather than "inScope".
            pub.put("applies", true);
        }
        JsonUtils.putNonEmptyJson(coppa, "pub", pub);
        JsonUtils.putNonEmptyJson(result, "coppa", coppa);
        return result;
    }
}
