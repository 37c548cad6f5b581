/*
 * Only fixes the element type T and passes the serializer to the parent constructor; this class
 * adds no behavior of its own.
 */
package callback;

import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

/**
 * Callback of the home floor requests: the data layer parses the response itself and hands the
 * result over through onSucc / onError.
 */
public abstract class ResultCallback<T> extends JsonResponseCallback2.ResultCallback<T> {

    public ResultCallback(BaseHttpCallback serializer) {
        super(serializer);
    }
}
