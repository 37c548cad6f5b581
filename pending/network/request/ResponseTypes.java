/*
 * Two callback payload shapes: ResponseBody2 carries body bytes with their size, code, status and
 * message, and Statistics2 carries a final code, message and request statistics.
 */
package network.request;

import statistics.RequestStatistics;

/**
 * @Description 请求的各种回调类型封装
 */
public class ResponseTypes {

    public interface ResponseBody2 {
        public int getSize();
        public byte[] getData();
        public int getCode();
        public int getStatus();
        public String getMessage();
    }

    public interface Statistics2 {
        public int getCode();
        public String getMessage();
        public RequestStatistics getStatistics();
    }

}
