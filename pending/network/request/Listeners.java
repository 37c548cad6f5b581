package network.request;

import java.util.List;
import java.util.Map;

/**
 * Groups the callback interfaces a request may take; each extends RequestListener, so any one of
 * them can be passed where a RequestListener is expected.
 */
public class Listeners {

    /**
     * 请求回调接口
     *
     */
    public interface ResponseCallback extends RequestListener {

        /**
         * 请求回调
         * @param response
         * @param context
         */
        public void onResponse(anetwork.channel.aidl.f_2 response, Object context);
    }

    /**
     * 解析Response Body回调接口
     *
     */
    public interface DataCallback extends RequestListener {
        /**
         * 解析Response Body
         * @param dataReceiver  response body 封装，包含数据和元数据
         * @param requestContext
         */
        public void onData(ResponseTypes.ResponseBody2 dataReceiver, Object requestContext);
    }

    /**
     * HTTP返回的HEADER列表回调
     *
     */
    public interface HeaderCallback extends RequestListener {
        /**
         * 回调HTTP响应头中的列表
         *
         * @param httpCode 返回的HTTP状态码
         * @param headers  返回的HTTP头数据列表
         * @param requestContext  请求上下文
         */
        public boolean onResponseHeader(int httpCode, Map<String, List<String>> headers, Object requestContext);
    }

    /**
     * 完成请求回调
     *
     */

    public interface FinishCallback extends RequestListener {
        /***
         * 请求完成回调接口
         * @param response
         * @param context
         */
        public void onFinish(ResponseTypes.Statistics2 response, Object context);
    }

}
