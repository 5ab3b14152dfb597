/*
 * Configures a WebView for the JavaScript bridge and runs page requests off the main thread, then
 * delivers the replies back into the page as a JavaScript callback. runJsTask starts an AsyncTask
 * whose background step calls JsCallDispatcher.dispatch. Its onPostExecute runs on the main thread
 * and loads a javascript: URL carrying the reply. Each task is tracked in tasks, which must be
 * supplied through setTasks before runJsTask is first called. openUrl hands a URL to whatever app
 * handles ACTION_VIEW.
 */
package app.jsbridge;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.sdu.didi.openapi.WebActivity;
import com.sdu.didi.openapi.utils.Utils;

import java.util.ArrayList;

import log.AppLogger;

public class WebViewBridge {

	/**
	 * WebView对象
	 */
	public WebView webView;

	/**
	 * 异步任务列表
	 */
	public ArrayList<AsyncTask> tasks;

	public WebViewBridge(WebView webView) {
		this.webView = webView;
		configureWebView(webView);
	}

	public void setTasks(ArrayList<AsyncTask> tasks) {
		this.tasks = tasks;
	}

	/**
	 * Final because the constructor calls it, so a subclass cannot change it while construction is
	 * still under way.
	 */
	public final void configureWebView(WebView webView) {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);

		// 关闭内置缩放控件
		settings.setBuiltInZoomControls(false);

		// 在User Agent中追加didi.sdk标识
		String userAgent = settings.getUserAgentString();
		// The contains check keeps a second configuration of the same WebView from appending the
		// SDK marker twice.
		if (!userAgent.contains("didi.sdk")) {
			userAgent = new StringBuilder(userAgent).append(" ").append("didi.sdk")
					.append(Utils.getCurrentVersion()).toString();
		}
		settings.setUserAgentString(userAgent);

		// 启用宽视口
		settings.setUseWideViewPort(true);
		// 设置是否 开启关闭 网络缓存[默认是:LOAD_DEFAULT]
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);

		// 设置文本编码
		settings.setDefaultTextEncodingName("UTF-8");

		// 设置是否自动加载图片
		settings.setLoadsImagesAutomatically(true);

		// 开启前端页面 DOM 和 storage支持
		settings.setDomStorageEnabled(true);
		// 启用App的数据库
		settings.setDatabaseEnabled(true);

		settings.setAllowFileAccess(false);
		settings.setTextSize(WebSettings.TextSize.NORMAL);

		// From API 19 on, the WebView manages database paths itself and ignores this setting, so
		// it is set only on older versions.
		if (Build.VERSION.SDK_INT < 19) {
			// 设置数据库路径
			webView.getSettings().setDatabasePath(
					"/data/data/" + webView.getContext().getPackageName()
							+ "/databases/");
		}
	}

	@SuppressLint("StaticFieldLeak")
	public void runJsTask(final String url, final WebActivity activity) {
		AsyncTask<String, Void, String> task = new AsyncTask<String, Void, String>() {

			@Override
			public String doInBackground(String... params) {
				// An empty result takes the onPostExecute path that removes the task and logs it,
				// without calling back into the page.
				if (params == null || params.length == 0)
					return "";

				if (isCancelled())
					return "";

				return JsCallDispatcher.dispatch(params[0],activity);
			}

			@Override
			public void onPostExecute(String result) {
				// A "success" reply needs no callback into the page, so nothing is loaded.
				if (result.equals("success")) {
					return;
				}
				AppLogger.log("jscalljava",result);

				tasks.remove(this);

				if (TextUtils.isEmpty(result)) {
					AppLogger.log("processRequest", "onPostExecute return null");
					return;
				}

				// The && chain checks each object in turn, so a page without the callback function
				// evaluates to nothing instead of throwing; the reply JSON is inserted as the
				// call's literal argument.
				String format = "javascript:window.didi&&window.didi.sdk&&window.didi.sdk._callback(%s);";
				String jsCallback = String.format(format, result);

				webView.loadUrl(jsCallback);
			}

		};

		if (Utils.d()) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					new String[]{url});
		} else {
			task.execute(new String[]{url});
		}

		tasks.add(task);
	}

	@SuppressLint("StaticFieldLeak")
	public void openUrl(String url, String from, String title, String modal,
						long uid) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
			// The new-task flag lets startActivity work even when the WebView's context is not an
			// Activity; a missing handler app throws into the catch.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			webView.getContext().startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
