/*
 * Ties BeaconServiceControl to a BeaconView: it loads the beacon list and reports a single beacon
 * sighting, forwarding each outcome to the view. The report combines the caller's beacon values
 * with location, user id, device id and app version read at call time, then posts it to the URL
 * passed in.
 */
package ch999.app.UI.Presenter;

import android.content.Context;

import ch999.app.UI.Model.BeaconServiceControl;
import ch999.app.UI.Model.Bean.BeaconInfoList;

import com.blankj.utilcode.util.DeviceUtils;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.StringUtils;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BeaconPresenter {

    private BeaconView view;

    private BeaconServiceControl model;

    public BeaconPresenter(BeaconView beaconView) {
        this.view = beaconView;
        // The model instance is used only to reach static methods, so it holds no state that
        // affects the requests.
        this.model = new BeaconServiceControl();
    }

    /**
     * 加载Beacon信息列表
     */
    public void loadBeaconInfoList(Context context) {
        model.getBeaconInfoList(context, new JsonResponseCallback<BeaconInfoList>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.showError(e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object result, @Nullable String resultNote, @Nullable String fullResult, int id) {
                // onSucc receives an untyped result, which is cast back to the type the callback
                // was declared with.
                view.showBeaconInfoList((BeaconInfoList) result);
            }
        });
    }

    public void reportBeacon(Context context, String url, String beaconName, String major, String minor, int type, double distance) {
        BeaconServiceControl.BeaconReport report = new BeaconServiceControl.BeaconReport();
        // If any lookup in this block throws, the fields after it stay null and the report is
        // still sent below with whatever was filled.
        try {
            report.major = major;
            report.minor = minor;
            report.type = type;
            report.beaconName = beaconName;
            // Distance is sent as text, so 1.5 becomes "1.5".
            report.distance = String.valueOf(distance);
            report.latitude = BaseInfo.getInstance(context).getInfo().getLatStr();
            report.longitude = BaseInfo.getInstance(context).getInfo().getLngStr();
            report.userId = BaseInfo.getInstance(context).getInfo().getUserId();
            report.deviceId = DeviceUtils.getUniqueDeviceId();
            report.appVersion = StringUtils.getVersionName(context);
        } catch (Exception e) {

        }
        model.reportData(context, url, report, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                view.onReportResult(false, e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object result, @Nullable String resultNote, @Nullable String fullResult, int id) {
                // On success the view gets the server's result note rather than the response body.
                view.onReportResult(true, resultNote);
            }
        });
    }

    public interface BeaconView {
        void showBeaconInfoList(BeaconInfoList result);
        void showError(String msg);

        void onReportResult(boolean succ, String message);
    }
}
