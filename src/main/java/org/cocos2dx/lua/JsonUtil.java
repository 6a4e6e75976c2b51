package org.cocos2dx.lua;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonUtil {

    /**
     * The top-level keys of a JSON object. A JSON null stays JSONObject.NULL, whose text is "null".
     * Text that is not a JSON object gives an empty map.
     */
    public static Map<String, Object> jsonToMap(String json)
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.get(key));
            }
        } catch (JSONException e) {
            AppActivity.cclog("JsonUtil", "not a JSON object: " + json);
        }
        return map;
    }
}
