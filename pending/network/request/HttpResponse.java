/*
 * Read-only view of a completed request: the status code, the response headers mapping each name
 * to its list of values, the body as bytes, an error and a message, and the request statistics.
 */
package network.request;

import statistics.RequestStatistics;

import java.util.List;
import java.util.Map;

public interface HttpResponse {
    public RequestStatistics getStatistics();

    /**
     * 获取Response中的httpstatuscode
     * @return
     */
    public int getStatusCode();

    /**
     * 获取返回的Http response的headers
     * @return
     */
    public Map<String, List<String>> getResponseHeaders();

    /**
     * 获取返回的response中的body byte 数组
     * @return
     */
    public byte[] getData();

    /**
     * 获取请求的错误信息
     * @return
     */
    public Throwable getError();

    public String getMessage();
}
