package network.request;

import anet.channel.request.BodyEntry;

import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Describes one outgoing request; the URL, headers, params, body, timeouts and redirect limit set
 * here are what an executor sends.
 */
public interface HttpRequest {

      /**
       * Deprecated; getUrlString and getHost/getPath give the same target as strings.
       */
      @Deprecated
      URI getURI();

      @Deprecated
      URL getUrl();


    /**
     * 获取访问服务器的Host
     * @return
     */
     public String getHost();

    /**
     * 获取请求的Path
     * @return
     */
     public String getPath();

    /**
     * 设置Request Body内容
     * @param bodyEntry
     */
     public void setBodyEntry(BodyEntry bodyEntry);

    /**
     * 获取Request Body内容
     * @return
     */
     public BodyEntry getBodyEntry();

    /**
     * 获取Request初始化的Headers Map
     * @return
     */
     public Map<String, String> getHeaderMap();

     /**
      * Sets the body content type separately from the general header setters.
      */
     public void setContentType(String contentType);

    /**
     * 设置HTTP Method
     * @param method
     */
     public void setMethod(String method);

    /**
     * 获取HTTP Method
     * @return
     */
     public String getMethod();

    /**
     * 获取URL 字符串
     * @return
     */
     public String getUrlString();

    /**
     * 设置请求的URL
     * @param url
     */
     public void setUrl(String url);

    /**
     * 设置请求的URI
     * @param uri
     */
    @Deprecated
     public void setURI(URI uri);

    /**
     * 全量设置额外的Headers
     * @param headerList
     */
     public void setHeaders(List<Header> headerList);

    /**
     * 获取已设置的的HTTP headers
     */
     public Header[] getHeaders(String name);

    /**
     * 获取某个header中的值
     * @param key
     * @return
     */
     public String getHeader(String key);

    /**
     * 获取请求的所有Headers
     * @return
     */
     public List<Header> getHeaderList();

    /**
     * 返回请求的参数
     * @return
     */
     public List<Param> getParams();

    /**
     * 设置请求的参数
     */
     public void setParams(List<Param> params);

    /**
     * 设置一个header
     * @param header
     */
     public void setHeader(Header header);
     /**
      * addHeader and addHeaderEntry add to the headers, unlike setHeaders, which replaces the
      * whole list.
      */
     public void addHeader(String key, String value);
     public void addHeaderEntry(Header header);

    /**
     * 设置一个请求参数
     * @param key
     * @param value
     */
     public void putParam(String key, String value);

    /**
     * 获取请求的连接超时时间
     * @return
     */
     public int getConnectTimeout();

    /**
     * 获取请求的读取超时时间
     * @return
     */
     public int getReadTimeout();

    /**
     * 设置请求的连接超时时间
     * @param connectTimeout
     */
     public void setConnectTimeout(int connectTimeout);

    /**
     * 设置请求的读取超时时间
     * @param readTimeout
     */
     public void setReadTimeout(int readTimeout);

    /**
     * 获取最大重定向次数
     * @return
     */
     public int getRedirectTimes();

    /**
     * 设置最大重定向次数
     * @param redirectTimes
     */
     public void setRedirectTimes(int redirectTimes);

    /**
     * 是否开启自动重定向
     */
    @Deprecated
     public void setFollowRedirect(boolean followRedirect);

    /**
     * 是否开启自动重定向
     */
     public boolean isFollowRedirect();

    /**
     * 获取请求的Charset类型
     * @return
     */
     public String getCharset();

    /**
     * 设置请求的Charset类型
     * @param charset
     */
     public void setCharset(String charset);

     /**
      * The getter isAutoRetry and setRetryTimes are deprecated while this setter is not.
      */
     public void setAutoRetry(boolean isAutoRetry);

    /**
     * The progress listener accessors are deprecated and kept only for older callers.
     */
    @Deprecated
     public void setProgressListener(ProgressListener progressCallback);
    @Deprecated
     public ProgressListener getProgressListener();

    @Deprecated
     public boolean isAutoRetry();

    @Deprecated
     public void setRetryTimes(int retryTimes);
}
