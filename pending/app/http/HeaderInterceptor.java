package app.http;

import android.content.Context;
import android.os.Build;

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

		return chain.proceed(builder.build());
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
