/*
 * Shows a battery health screen by comparing a measured battery capacity with the design capacity.
 * loadBatteryInfo reads the sticky ACTION_BATTERY_CHANGED broadcast into a BatteryData, and
 * refreshView shows its charge status, voltage and design capacity. The design capacity comes from
 * PowerProfile through reflection in getBatteryCapacity. setUp reads the counter
 * "BATTERT_CAPACITY_COUNT" and either starts BatteryService with a loading animation or shows a
 * stored result. Otto bus events then replace the data, trigger showCapacityResult, or stop the
 * service. capacityRatio is shared state that decides whether the measured ratio or the system
 * health level drives the wave, progress ring and texts.
 */
package com.ch999.user.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.annotation2.PageRoute;

import com.ch999.commonUI.ToastUtil;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.user.R;
import com.ch999.user.model.BatteryData;
import com.ch999.util.FullScreenUtils;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.gelitenight.waveview.library.WaveView;
import com.gelitenight.waveview.library.WaveHelper;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

@PageRoute({"Battery", "https://m.store.example/event/1952.html"})
public class BatteryHealthActivity extends PririlixBaseActivity {
    // Action codes compared with BusEvent.getAction() in onPostEvent.
    public static final int BATTERY_UPDATE = 6710886;
    public static final int BATTERY_CAPACITY_RESULT = 6710887;
    public static final int BATTERY_SERVICE_STOP = 6710888;
    WaveView waveView;
    EditText editText;
    TextView healthText, healthPointText, healthHintText;
    TextView capacityText,voltageText,chargeStatusText,retestText,gotoStatsText;
    BatteryData batteryData;
    CircleProgressBar progressBar;
    ValueAnimator dotAnimator;
    LinearLayout avgCapacityLayout;
    TextView avgCapacityText;
    LinearLayout valueLayout;
    TextView valueText;
    private WaveHelper waveHelper;
    // Level last shown: 1 healthy, 2 sub-healthy, other values unhealthy. The llgoto click reads
    // it to choose its route.
    int healthType;
    private int waveColor = Color.parseColor("#FFFFFF");
    private int borderWidth = 5;
    // The three color arrays are indexed by level minus one. The wave end colors carry two alpha
    // digits after the '#', which the progress ring code strips.
    String[] healthTextColors  =  {"#4ed966","#face15","#fd005f"};
    String[] waveStartColors =  {"#4ed966","#face15","#fd005f"};
    String[] waveEndColors =  {"#3b9fff00","#4cfdf507","#3cf95c81"};
    // -1 means no result has been computed since the last start or retest. 0 means the stored
    // capacity was rejected, and refreshView then falls back to the system health level.
    double capacityRatio = -1;

    private void showCapacityResult() {
        healthPointText.setVisibility(View.GONE);
        if(dotAnimator!=null&&dotAnimator.isStarted()) {
            dotAnimator.end();
        }
        // The capacity is read from the preference key "BATTERT_CAPACITY" as written, and defaults
        // to 0 when nothing is stored.
        double  cap = PreferenceManager.getDefaultSharedPreferences(context).getFloat("BATTERT_CAPACITY",0);
        double  capacity = getBatteryCapacity();


        //用于判断整数的位数
        int n = (int) cap;
        int count = 0;
        //获取位数
        if (n >= 0 && n <= 999999999) {
            while (n != 0) {
                n /= 10;
                count++;
            }
        } else {
            count = 0;
        }

        // 3~4 位直接使用，5 位除以 10，6~7 位除以 1000，其余视为无效
        if(count >4||count<=2) {
            if(count ==5) {
                cap = cap/10d;
            }else if(count > 5 && count <= 7) {
                cap = cap/1000d;
            }else {
                cap = 0;
            }
        }
        // With cap 2520 and capacity 3000, the ratio is 0.84. A design capacity of 0 gives NaN
        // when cap is 0, or Infinity otherwise, so both fall into the branch below.
        capacityRatio = cap/capacity;


        // An unusable ratio hides the measured rows and styles the screen from the system health
        // level. Any other value, including exactly 1, shows them. updateHealthByRatio itself only
        // restyles for ratios strictly between 0 and 1.
        if(capacityRatio == 0 ||capacityRatio > 1 || Double.isNaN(capacityRatio)){
            avgCapacityLayout.setVisibility(View.GONE);
            valueLayout.setVisibility(View.GONE);
            showHealthCondition();

        }else{
            avgCapacityLayout.setVisibility(View.VISIBLE);
            valueLayout.setVisibility(View.VISIBLE);
            avgCapacityText.setText(StringUtils.formatDecimal(cap,"##0.0") + "mAh");
            updateHealthByRatio();
        }

    }

    // Styles the wave, battery icon and progress ring from a health level, with fixed fill levels
    // of 90/80/60 percent. The previous WaveHelper is cancelled first so only one wave animation
    // runs.
    private void applyHealthLevelStyle(int healthType,String startColor,String endColor){
        if(waveHelper!=null) {
            waveHelper.cancel();
        }

        if(healthType==1){
            waveHelper = new WaveHelper(waveView, 0.9f, false);
        }else if(healthType==2){
            waveHelper = new WaveHelper(waveView,0.8f, false);
        }else {
            waveHelper = new WaveHelper(waveView, 0.6f, false);
        }

        waveHelper.start();
        waveView.setShapeType(WaveView.ShapeType.BATTERY);
        waveView.setWaveColor(Color.parseColor(startColor), Color.parseColor(endColor));
        waveView.setBorder(borderWidth, waveColor);
        waveView.setBatteryBitmap(DensityUtils.decodeBitmap(context,healthType==1?R.mipmap.icon_battery1:healthType==2?R.mipmap.icon_battery2:R.mipmap.icon_battery3));

        if(healthType==1){
            // Builds an opaque color from the same hex digits as the level text color, for example
            // "#FF4ed966".
            progressBar.setProgressStartColor(Color.parseColor("#FF"+healthTextColors[0].substring(1)));
            progressBar.setProgressEndColor(Color.parseColor("#FF9fff00"));
        }else if(healthType==2){
            progressBar.setProgressStartColor(Color.parseColor("#FFfbb206"));
            // substring(3) drops the '#' and the two alpha digits, so "#4cfdf507" becomes
            // "#FFfdf507". A level outside 1 to 3 leaves the ring colors unchanged.
            progressBar.setProgressEndColor(Color.parseColor("#FF"+waveEndColors[1].substring(3)));
        }else if(healthType==3){
            progressBar.setProgressStartColor(Color.parseColor("#ff0303"));
            progressBar.setProgressEndColor(Color.parseColor("#FF"+waveEndColors[2].substring(3)));
        }

        // The ring animates from 0 to the same 90/80/60 as the wave over four seconds, once.
        ValueAnimator animator = ValueAnimator.ofInt(0,(healthType==1?90:healthType==2?80:60));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                progressBar.setProgress(progress);
            }
        });
        animator.setRepeatCount(0);
        animator.setDuration(4 * 1000);
        animator.start();
    }

    // Like applyHealthLevelStyle, but the fill comes from the measured ratio. For air 0.847, the
    // text shows 84 and both the wave and the ring go to that level.
    private void applyHealthRatioStyle(float air, int healthType,String startColor,String endColor){

        valueText.setText(""+(int)(air*100));
        waveHelper = new WaveHelper(waveView, air, false);
        waveHelper.start();
        waveView.setShapeType(WaveView.ShapeType.BATTERY);
        waveView.setWaveColor(Color.parseColor(startColor), Color.parseColor(endColor));
        waveView.setBorder(borderWidth, waveColor);
        waveView.setBatteryBitmap(DensityUtils.decodeBitmap(context,healthType==1?R.mipmap.icon_battery1:healthType==2?R.mipmap.icon_battery2:R.mipmap.icon_battery3));

        if(healthType==1){
            progressBar.setProgressStartColor(Color.parseColor("#FF"+healthTextColors[0].substring(1)));
            progressBar.setProgressEndColor(Color.parseColor("#FF9fff00"));
        }else if(healthType==2){
            progressBar.setProgressStartColor(Color.parseColor("#FFfbb206"));
            progressBar.setProgressEndColor(Color.parseColor("#FF"+waveEndColors[1].substring(3)));
        }else if(healthType==3){
            progressBar.setProgressStartColor(Color.parseColor("#ff0303"));
            progressBar.setProgressEndColor(Color.parseColor("#FF"+waveEndColors[2].substring(3)));
        }

        ValueAnimator animator = ValueAnimator.ofInt(0, (int)(air*100));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                progressBar.setProgress(progress);
            }
        });
        animator.setRepeatCount(0);
        animator.setDuration(4 * 1000);
        animator.start();
    }

    private void loadBatteryInfo(){
        // Passing a null receiver only returns the current sticky battery intent; no receiver is
        // registered.
        Intent batteryStatus = getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        batteryData = new BatteryData();
        //电池 -- 健康
        String  health = "";
        int health_Type =0;
        // The ifs run in sequence. COLD and GOOD map to 1, OVERHEAT and UNKNOWN to 2, and DEAD,
        // OVER_VOLTAGE and UNSPECIFIED_FAILURE to 3. Any other value leaves an empty text and type
        // 0, which showHealthCondition renders in the unhealthy branch.
        int health_result = batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        if (health_result == BatteryManager.BATTERY_HEALTH_COLD) {
            health = "电池健康";
            health_Type =1;
        }
        if (health_result == BatteryManager.BATTERY_HEALTH_DEAD) {
            health = "电池不健康";
            health_Type =3;
        }
        if (health_result == BatteryManager.BATTERY_HEALTH_GOOD) {
            health = "电池健康";
            health_Type =1;
        }
        if (health_result == BatteryManager.BATTERY_HEALTH_OVERHEAT) {
            health = "电池亚健康";
            health_Type =2;
        }
        if (health_result == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE) {
            health = "电池不健康";
            health_Type =3;
        }
        if (health_result == BatteryManager.BATTERY_HEALTH_UNKNOWN) {
            health = "电池亚健康";
            health_Type =2;
        }
        if (health_result == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE) {
            health = "电池不健康";
            health_Type =3;
        }
        batteryData.setBattery_condition(health);
        batteryData.setHealthType(health_Type);

        //电池 -- 充电状态(充电中，未充电，电量满 ...)
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        String status_result = "";//充电状态:充电中，未充电，电量满
        if (status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
            status_result = "未充电";
        } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
            status_result = "电量满";
        } else if (status == BatteryManager.BATTERY_STATUS_DISCHARGING) {
            status_result = "未充电";
        } else if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
            status_result = "充电中";
        } else if (status == BatteryManager.BATTERY_STATUS_UNKNOWN) {
            status_result = "未知";
        }
        batteryData.setCharging_status(status_result);

        //电池 -- 电池电压数据
        String vol_result = StringUtils.formatDecimal((float) batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000,"##0.0") +  "V";// 电池电压数据
        batteryData.setVoltageStr(vol_result);

        // Fills the views right away. showHealthCondition only runs from here when capacityRatio
        // is already 0.
        refreshView();


    }

    private void onTestClick(View v) {
        ToastUtil.show(context,"开始检测");
    }

    private void onBackClick(View v) {
        finish();
    }

    // Copies the level from batteryData into healthType so the llgoto click follows it. Every
    // value other than 1 or 2 takes the unhealthy texts.
    private void showHealthCondition(){
        if(batteryData!=null) {
            healthType = batteryData.getHealthType();
            healthText.setText(batteryData.getBattery_condition());
            if (healthType == 1) {

                healthText.setTextColor(Color.parseColor(healthTextColors[0]));
                healthHintText.setText("您的电池很强壮，持久耐用就是它");
                gotoStatsText.setText("延长电池使用寿命技巧");
                applyHealthLevelStyle(healthType,waveStartColors[0],waveEndColors[0]);
            } else if (healthType == 2) {
                healthText.setTextColor(Color.parseColor(healthTextColors[1]));
                healthHintText.setText("您的电池处于亚健康，续航能力已受影响");
                gotoStatsText.setText("“换”然一新  恢复续航");
                applyHealthLevelStyle(healthType,waveStartColors[1],waveEndColors[1]);
            } else {
                healthText.setTextColor(Color.parseColor(healthTextColors[2]));
                healthHintText.setText("SOS~您的电池急需抢救，" + getString(R.string.comp_pririlix_nick_name) + "抢修大军整装待发");
                gotoStatsText.setText("上门维修  到店诊断");
                applyHealthLevelStyle(healthType,waveStartColors[2],waveEndColors[2]);
            }
        }
    }

    private void updateHealthByRatio(){
        if(capacityRatio>0&&capacityRatio<1) {
            // Thresholds on the percentage: 90 or above is healthy, 80 to below 90 is sub-healthy,
            // and below 80 is unhealthy. For example, 0.84 gives 84, which is sub-healthy.
            if (capacityRatio * 100 >= 90) {
                healthType = 1;
                healthText.setText("电池健康");
                healthText.setTextColor(Color.parseColor(healthTextColors[0]));
                healthHintText.setText("您的电池很强壮，持久耐用就是它");
                gotoStatsText.setText("延长电池使用寿命技巧");
                applyHealthRatioStyle((float)capacityRatio,healthType,waveStartColors[0],waveEndColors[0]);
            } else if (capacityRatio * 100 >= 80 && (capacityRatio * 100) < 90) {
                healthType = 2;
                healthText.setText("电池亚健康");
                healthText.setTextColor(Color.parseColor(healthTextColors[1]));
                healthHintText.setText("您的电池处于亚健康，续航能力已受影响");
                gotoStatsText.setText("“换”然一新  恢复续航");
                applyHealthRatioStyle((float)capacityRatio,healthType,waveStartColors[1],waveEndColors[1]);
            } else {
                healthType = 3;
                healthText.setText("电池不健康");
                healthText.setTextColor(Color.parseColor(healthTextColors[2]));
                healthHintText.setText("SOS~您的电池急需抢救，" + getString(R.string.comp_pririlix_nick_name) + "抢修大军整装待发");
                gotoStatsText.setText("上门维修  到店诊断");
                applyHealthRatioStyle((float)capacityRatio,healthType,waveStartColors[2],waveEndColors[2]);
            }
        }
    }

    private String[] loadingDots = new String[] {".","..","..."};
    private void startLoadingAnimation(){
        healthPointText.setVisibility(View.VISIBLE);
        // The animator is created once and reused across retests. showCapacityResult ends it.
        if(dotAnimator==null){
            // ofInt(0,3) yields 0 to 3, and the modulo maps 3 back to one dot, so the text cycles
            // through one, two and three dots.
            dotAnimator =  ValueAnimator.ofInt(0,3).setDuration(1_000);
            dotAnimator.setRepeatCount(ValueAnimator.INFINITE);
            dotAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                healthPointText.setText(loadingDots[value%loadingDots.length]);
            });
        }
        dotAnimator.start();
    }

    // Calls the internal PowerProfile getAveragePower("battery.capacity") by reflection. If
    // construction fails, the instance stays null, the invoke throws, and the exception is caught,
    // so the method returns 0.
    public Double getBatteryCapacity() {
        Object mPowerProfile_ = null;

        double batteryCapacity = 0;
        final String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";

        try {
            mPowerProfile_ = Class.forName(POWER_PROFILE_CLASS)
                    .getConstructor(Context.class).newInstance(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The reflective result is unboxed as a Double; a result of any other type throws, is
            // caught, and leaves 0.
            batteryCapacity = (double) Class
                    .forName(POWER_PROFILE_CLASS).getMethod("getAveragePower", String.class)
                    .invoke(mPowerProfile_, "battery.capacity");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return batteryCapacity;
    }

    @Override
    public void findViewById() {
        waveView = findViewById(R.id.wave);
        editText = findViewById(R.id.et);
        findViewById(R.id.test).setOnClickListener(this::onTestClick);
        findViewById(R.id.back).setOnClickListener(this::onBackClick);
        healthText =findViewById(R.id.health);
        healthPointText =findViewById(R.id.healthPoint);
        healthHintText =findViewById(R.id.healthHint);
        capacityText =findViewById(R.id.capacity);
        voltageText =findViewById(R.id.voltage);
        chargeStatusText =findViewById(R.id.chageStats);
        retestText =findViewById(R.id.tvAgin);
        gotoStatsText =findViewById(R.id.gotoStats);
        avgCapacityLayout =findViewById(R.id.llAvgCapatity);
        avgCapacityText =findViewById(R.id.tvAvgCapacity);
        valueLayout =findViewById(R.id.llValue);
        valueText =findViewById(R.id.tvValue);
        findViewById(R.id.llgoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes to one page when the level is 1 and to a second page for every other
                // level.
                new Router.RouterBuilder().url(healthType==1? "https://m.store.example/article/13398":"https://m.store.example/after-service/selPhone").context(context).go();
            }
        });

        progressBar = findViewById(R.id.custom_progress4);


        retestText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retest restarts the service and resets the on-screen state.
                startService(new Intent(context,BatteryService.class));
                retestText.setVisibility(View.GONE);
                avgCapacityLayout.setVisibility(View.VISIBLE);
                avgCapacityText.setText("检测中...");
                healthText.setText("电池检测中");
                startLoadingAnimation();
                healthText.setTextColor(Color.parseColor("#4ed966"));
                healthHintText.setText("估算健康度需要一段时间，先去逛逛吧");
                valueLayout.setVisibility(View.GONE);
                // Resetting to -1 keeps refreshView from applying the health-level style while
                // measuring. The -1 counter makes setUp take the measuring path on the next
                // launch.
                capacityRatio = -1;
                PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("BATTERT_CAPACITY_COUNT",-1).apply();
                progressBar.setProgress(0);
                // Full-level moving wave with no battery icon, the same look setUp uses while
                // measuring.
                waveHelper = new WaveHelper(waveView, 1, true);
                waveHelper.start();
                waveView.setShapeType(WaveView.ShapeType.BATTERY);
                waveView.setWaveColor(Color.parseColor(waveStartColors[0]), Color.parseColor(waveEndColors[0]));
                waveView.setBorder(borderWidth, waveColor);
                waveView.setBatteryBitmap(null);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_batteryhealth);

        FullScreenUtils.setFullScreenColor(this, getResources().getColor(R.color.dark), false);

        // Registered before setUp starts the service, and unregistered in onDestroy, so events
        // raised while this activity exists can reach onPostEvent.
        BusProvider.getInstance().register(this);

        findViewById();

        setUp();
        
    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the wave animation while the screen is paused.
        if(waveHelper!=null) {
            waveHelper.cancel();
        }
    }

    @Subscribe
    public void onPostEvent(BusEvent event) {
        switch (event.getAction()){
            case BATTERY_UPDATE:
                // The event payload replaces the snapshot from loadBatteryInfo, so it must be a
                // BatteryData.
                batteryData = (BatteryData) event.getObject();
                refreshView();
                break;
            case BATTERY_CAPACITY_RESULT:
                showCapacityResult();
                break;
            case BATTERY_SERVICE_STOP:
                // The service has finished, so the retest button comes back and the service is
                // stopped explicitly.
                retestText.setVisibility(View.VISIBLE);
                stopService(new Intent(context,BatteryService.class));
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void refreshView() {
        if(batteryData!=null){
            chargeStatusText.setText(batteryData.getCharging_status());
            voltageText.setText(batteryData.getVoltageStr());
            // Recomputes the design capacity on every refresh through reflection. Zero or a failed
            // lookup shows "0.0mAh".
            batteryData.setCapacityStr(StringUtils.formatDecimal(getBatteryCapacity(),"##0.0") +  "mAh");
            capacityText.setText(batteryData.getCapacityStr());
            if(capacityRatio ==0) {
                showHealthCondition();
            }
        }
    }

    @Override
    public void setUp() {
        // Read before loadBatteryInfo. -1, which is also the default when the key is missing,
        // starts a new measurement with the loading wave. 0 shows the stored result with a retest
        // button. Any other value shows the stored result while the service keeps running.
        int capacityCount = PreferenceManager.getDefaultSharedPreferences(context).getInt("BATTERT_CAPACITY_COUNT",-1);
        loadBatteryInfo();
        if(capacityCount==-1){
            startLoadingAnimation();
            startService(new Intent(context,BatteryService.class));
            waveHelper = new WaveHelper(waveView, 1, true);
            waveHelper.start();
            waveView.setShapeType(WaveView.ShapeType.BATTERY);
            waveView.setWaveColor(Color.parseColor(waveStartColors[0]), Color.parseColor(waveEndColors[0]));
            waveView.setBorder(borderWidth, waveColor);
            waveView.setBatteryBitmap(null);
        }else if(capacityCount==0){
            retestText.setVisibility(View.VISIBLE);
            showCapacityResult();
        }else{
            startService(new Intent(context,BatteryService.class));
            showCapacityResult();
        }
    }
}
