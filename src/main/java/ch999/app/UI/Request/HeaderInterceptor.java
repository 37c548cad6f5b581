package ch999.app.UI.Request;

import android.content.Context;
import android.os.Build;

import ch999.app.UI.Model.Bean.CookieReportConfigBean;

import com.ch999.util.CookieTools;
import com.gardevex.mylib.Tools.StringUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds app version, platform and device headers to every outgoing request by rebuilding it,
 * leaving the original request untouched.
 */
public class HeaderInterceptor implements Interceptor {
	private static CookieReportConfigBean reportConfig;
	private Context context;
	
	public HeaderInterceptor(Context context){
		this.context = context;
	}
	 
	@Override
	public Response intercept(Chain chain) throws IOException {
		Request originalRequest = chain.request();
		Request.Builder builder = originalRequest.newBuilder();

		//add Header
		builder.addHeader("User-Agent", "exampleshop/"+ StringUtils.currentVersion(context, context.getPackageName())+
				"/Android");
		builder.addHeader("Platform", "Android/" + StringUtils.getPlatformVersion(context));
		builder.addHeader("Device", Build.MANUFACTURER + " " + getDeviceModel());
		String cookie = reportCookie(originalRequest.url().host());
		if (!StringUtils.isEmpty(cookie)) {
			builder.header("Cookie", cookie);
		}

		return chain.proceed(builder.build());
	}

	/**
	 * Common config (MainPresenter.reportCookieConfig): requests to a listed cookie domain carry that
	 * domain's web cookies.
	 */
	public static void updateReportConfig(CookieReportConfigBean config) {
		reportConfig = config;
	}

	private String reportCookie(String host) {
		CookieReportConfigBean config = reportConfig;
		if (config == null || !config.isCookieReport() || config.getDomains() == null) {
			return null;
		}
		for (String domain : config.getDomains()) {
			if (("." + host).endsWith(domain.startsWith(".") ? domain : "." + domain)) {
				return CookieTools.getCookie(context, domain);
			}
		}
		return null;
	}

	/**
	 * Removes all whitespace from the model, e.g. "Pixel 7 Pro" becomes "Pixel7Pro"; a null model
	 * yields an empty string.
	 */
	private String getDeviceModel() {
		String model = Build.MODEL;
		if (model != null) {
			model = model.trim().replaceAll("\\s*", "");
		} else {
			model = "";
		}
		return model;
	}
}
