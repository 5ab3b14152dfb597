/*
 * Turns a JSON request from the web page into a reflective call on a Methods instance and builds
 * the JSON reply for the page. dispatch parses cmd, params and id, then looks up a method named
 * cmd that takes one String. A "success" result is returned unchanged, and any other result is
 * wrapped by buildResponse. Any failure, from bad JSON to a missing method, yields a reply with an
 * empty result.
 */
package app.jsbridge;

import android.text.TextUtils;

import com.sdu.didi.openapi.Methods;
import com.sdu.didi.openapi.WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

public class JsCallDispatcher {

	/**
	 * Shared static; a failure before the id is read replies with whatever id an earlier call
	 * stored.
	 */
	public static String callbackId;
	public static Methods methods;

	/**
	 * 接收js端的请求，通过反射执行Methods中对应的方法，并生成返回给Javascript的回调参数
	 *
	 * @param url      格式：{"cmd": 方法名, "params": 参数, "id": 回调id}
	 * @param activity WebView对应的Activity
	 * @return 返回"success"表示成功，其他值表示需要返回的JS回调参数
	 */
	public static String dispatch(String url, WebActivity activity) {
		try {
			JSONObject json = new JSONObject(url);
			String cmd = json.optString("cmd");
			callbackId = json.optString("id");
			String params = json.optString("params");

			methods = new Methods(activity);
			// getDeclaredMethod finds only methods declared on Methods itself with exactly one
			// String parameter; any other name throws into the catch.
			Method m = methods.getClass().getDeclaredMethod(cmd,
					new Class[]{String.class});
			Object result = m.invoke(methods, new Object[]{params});

			// A null result throws here and ends in the catch, producing an empty-result reply.
			if (result.equals("success")) {
				return "success";
			} else {
				return buildResponse(callbackId, (String) result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return buildResponse(callbackId, "");
		}
	}

	public static String buildResponse(String id,
										String result) {
		JSONObject response = new JSONObject();
		// Codes follow the result: null gives "404", an empty string gives "500", and anything
		// else gives "200", so a failed dispatch always reports "500".
		String errorCode = "200";
		if (result == null) {
			errorCode = "404";
		} else if (TextUtils.isEmpty(result)) {
			errorCode = "500";
		}

		try {
			response.put("id", id);
			response.put("result", result);
			response.put("errorcode", errorCode);
			return response.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Reached only if building the JSON throws.
		return "";
	}
}
