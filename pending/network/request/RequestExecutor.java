package network.request;

import android.os.Handler;

import java.util.concurrent.Future;

/**
 * @Description 接管请求的执行
 */
public interface RequestExecutor {
    /**
     * 发起同步请求
     * @param request 请求参数
     * @param requestContext request上下文
     * @return 返回请求执行结果
     * @see HttpResponse
     */
    public HttpResponse executeSync(HttpRequest request, Object requestContext);

    /**
     * 发起异步请求
     * @param request 请求参数
     * @param requestContext request上下文
     * @param callbackHandler 异步回调的handler
     * @param futureListener 异步回调
     * @return 回传接口，可以用来cancel
     * @see Future
     */
    public Future<HttpResponse> executeAsync(final HttpRequest request, final Object requestContext, Handler callbackHandler, final RequestListener futureListener);

    /**
     * 发起请求
     * @param request 请求参数
     * @param requestContext request上下文
     */
    public anetwork.channel.aidl.a_2 execute(HttpRequest request, final Object requestContext);
}
