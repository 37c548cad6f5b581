/*
 * Collects device facts for display: model, OS and platform versions, memory from /proc/meminfo,
 * data-partition storage, screen metrics and HDR types, telephony, power-save state and battery
 * details. Most results are ready-to-show strings, with "-" where a value is missing. Values that
 * stay fixed while the process runs are held in lazy properties, and the HDR list is cached on the
 * first getDisplayInfo call. Lookups through reflection on hidden platform classes fall back to 0,
 * -1, "-" or false when they fail. getBatteryInfo ties the battery helpers together and stores its
 * result as lastBatteryInfo, whose percent the next estimateBatteryTime call reads.
 */
package com.ch999.lib.tools.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Display
import com.google.android.material.math.MathUtils
import model.BatteryInfo
import model.DisplayInfo
import model.MemoryInfo
import model.StorageInfo
import java.io.IOException
import java.lang.reflect.Field
import kotlin.math.exp
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.math.sqrt

/**
 * A singleton, so lastBatteryInfo, hdrTypes and gammaSpaceMax are shared by every caller in the
 * process.
 */
object DeviceInfo {
    
    // 常量定义
    private const val HALF_THRESHOLD = 0.5f
    /**
     * Shared by encodeGammaValue and decodeGammaValue, whose branches apply these three constants
     * in inverse forms.
     */
    private const val CURVE_SLOPE = 0.17883277f
    private const val CURVE_OFFSET = 0.28466892f
    private const val CURVE_KNEE_OFFSET = 0.5599107f
    
    // 设备型号（延迟初始化）
    private val DEVICE_MODEL: String by lazy {
        Build.BRAND + " " + Build.MODEL
    }
    
    // 系统版本（延迟初始化）
    private val OS_VERSION: String by lazy { Build.VERSION.RELEASE }
    
    // 延迟初始化
    private val BAND_VERSION: String by lazy {
        try {
            // Reads RELEASE_OR_CODENAME through reflection and uses RELEASE when that field's
            // value is null. Any exception, such as the field not existing, gives "-". Being lazy,
            // this runs at most once per process.
            val c: Class<*> = Class.forName("android.os.Build\$VERSION")
            val version21: Field = c.getDeclaredField("RELEASE_OR_CODENAME")
            val release: Field = c.getDeclaredField("RELEASE")
            (version21.get(c.newInstance())
                ?: release.get(c.newInstance())).toString()
        } catch (ex: java.lang.Exception) {
            "-"
        }
    }
    
    // 上次电池信息
    private var lastBatteryInfo: BatteryInfo = BatteryInfo()
    
    // HDR类型缓存
    private var hdrTypes: String? = null
    
    // Gamma相关参数
    private var gammaSpaceMax = 1023f
    
    /**
     * Changes the scale used by both encodeGammaValue and decodeGammaValue, so values encoded
     * under one scale should be decoded under the same one.
     */
    fun setGammaSpaceMax(value: Float) {
        gammaSpaceMax = value
    }
    
    /**
     * Besides external callers, getBatteryInfo stores its result here. Whatever is stored supplies
     * the percent that estimateBatteryTime multiplies the capacity by.
     */
    fun setLastBatteryInfo(info: BatteryInfo) {
        lastBatteryInfo = info
    }
    
    /**
     * Gamma编码
     */
    fun encodeGammaValue(value: Int, mm: Int, nn: Int): Int {
        // Maps value from 0..gammaSpaceMax into 0..1; below 0.5 a squaring branch is used, above
        // it an exponential one, and the result is then scaled by 1/12 into the mm..nn range.
        val val_in = (value + 0).toFloat() / (gammaSpaceMax - 0).toFloat()
        // The two branches meet at 0.5: the square branch gives 1 there, and the exponential
        // branch gives 0.28467 + exp(-0.335), which is about 1.0, so the curve has no jump.
        val val_temp = if (val_in <= HALF_THRESHOLD) {
            (val_in / HALF_THRESHOLD).toDouble().pow(2)
        } else {
            // At the top of the scale val_in is 1: exp(0.44009 / 0.17883) is about 11.715, plus
            // 0.28467 gives about 12, so value gammaSpaceMax lands at about nn. Nothing here
            // clamps, so inputs outside 0..gammaSpaceMax land outside mm..nn.
            CURVE_OFFSET + exp(((val_in - CURVE_KNEE_OFFSET) / CURVE_SLOPE).toDouble())
        }
        // With gammaSpaceMax 1023, value 0 gives mm, and value 511.5 gives a curve value of 1, so
        // the result is mm + (nn - mm) / 12.
        val val_encode = MathUtils.lerp(mm.toFloat(), nn.toFloat(), (val_temp / 12).toFloat())
        return val_encode.roundToInt()
    }
    
    /**
     * Gamma解码
     */
    fun decodeGammaValue(value: Int, mm: Int, nn: Int): Int {
        // Maps value from mm..nn onto 0..12; values up to 1 take the square-root branch and larger
        // ones the log branch, before scaling into 0..gammaSpaceMax.
        val val_in: Float = (value - mm).toFloat() / (nn - mm).toFloat() * 12
        // Inverse of encode: the square root undoes the square branch and the log undoes the
        // exponential one, switching at curve value 1 where both give 0.5.
        val val_temp: Double = if (val_in <= 1) {
            HALF_THRESHOLD * sqrt(val_in.toDouble())
        } else {
            // For value nn, val_in is 12: ln(12 - 0.28467) is about 2.4609, times 0.17883 is
            // 0.44009, plus 0.55991 gives 1.0, which maps to gammaSpaceMax.
            CURVE_KNEE_OFFSET + CURVE_SLOPE * Math.log((val_in - CURVE_OFFSET).toDouble())
        }
        // With gammaSpaceMax 1023, value equal to mm + (nn - mm) / 12 gives 0.5 here, which is
        // 511.5 and rounds to 512.
        val val_decode = MathUtils.lerp(0f, gammaSpaceMax, val_temp.toFloat())
        return val_decode.roundToInt()
    }
    
    fun formatUptime(): String {
        // elapsedRealtime counts milliseconds since boot, including deep sleep, so the uptime
        // keeps growing while the device sleeps.
        return DeviceInfoUtils.formatDuration(SystemClock.elapsedRealtime())
    }
    
    fun getAveragePower(context: Context, paramString: String): Int {
        try {
            // Calls the hidden PowerProfile.getAveragePower(String) through reflection. The Double
            // result is truncated by toInt, so 99.9 becomes 99. Any failure is printed and yields
            // 0, which estimateBatteryTime adds as zero drain for that part.
            val cls = Class.forName("com.android.internal.os.PowerProfile") 
            val powerProfile = cls.getConstructor(Context::class.java).newInstance(context) 
            return (cls.getDeclaredMethod(
                "getAveragePower",
                String::class.java
            ).invoke(powerProfile, paramString as Any?) as Double).toInt()
        } catch (e: Exception) {
            e.printStackTrace() 
        }
        return 0
    }

    fun getBandVersion() : String {
        return BAND_VERSION
    }

    fun getBatteryCapacity(context: Context?): Int {
        // DeviceInfoUtils holds a cached capacity, and any non-zero cached value is returned at
        // once, so reflection is skipped once a lookup has succeeded.
        var mbatteryCapacity = DeviceInfoUtils.getBatteryCapacity()
        if (mbatteryCapacity != 0){
            return mbatteryCapacity
        }
        try {
            val powerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
            val powerProfile = powerProfileClass.getConstructor(Context::class.java).newInstance(context)
            val mbatteryCapacityDouble = powerProfileClass.getMethod("getBatteryCapacity").invoke(powerProfile) as Double
            mbatteryCapacity = mbatteryCapacityDouble.roundToInt()
            DeviceInfoUtils.setBatteryCapacity(mbatteryCapacity)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure caches nothing, so the next call tries again. getBatteryInfo shows "-" for
            // any capacity not above 0.
            return -1
        }
        return mbatteryCapacity
    }

    fun getScreenBrightness(context: Context): Int {
        // Settings.System.getInt without a default throws SettingNotFoundException when the key is
        // absent. estimateBatteryTime divides this value by 255.
        return Settings.System.getInt(context.contentResolver, "screen_brightness")
    }

    fun getBrightnessMode(context: Context) : String {
        val brightnessMode = Settings.System.getInt(context.contentResolver, "screen_brightness_mode")
        // Any mode value other than the automatic or manual constant gives "-".
        return if (brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) "自动调节" else if (brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL) "手动调节" else "-"
    }

    fun getDeviceModel() : String {
        return DEVICE_MODEL
    }

    fun getBluetoothName(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, "bluetooth_name")
    }

    fun getGammaSpaceMax(): Float {
        return gammaSpaceMax
    }

    fun getPlatformVersion(): String? {
        return DeviceInfoUtils.getSystemProperty("hw_sc.build.platform.version")
    }

    fun getLastBatteryInfo(): BatteryInfo {
        return lastBatteryInfo
    }

    fun getMemoryInfo(): MemoryInfo {
        val memoryInfo = MemoryInfo()
        try {
            val result = CpuInfoProvider.readFile("/proc/meminfo", 2048)
            var totalMemory: Long = 0
            var freeMenory: Long = 0
            val matcher = result?.split("\n")
            if (matcher != null) {
            for (memInfo in matcher) {
                if (memInfo.startsWith("MemTotal:", true)) {
                    // trim drops non-digits at both ends, so "MemTotal:  3809672 kB" becomes
                    // "3809672", and times 1024 that gives 3,901,104,128 bytes.
                    totalMemory = memInfo.trim { it !in '0'..'9' }.toLong() * 1024
                } else if (memInfo.startsWith("MemAvailable:", true)) {
                    // MemAvailable, not MemFree, is used as the free figure for both the available
                    // size and the used percent.
                    freeMenory = memInfo.trim { it !in '0'..'9' }.toLong() * 1024
                } else if (memInfo.startsWith("SwapFree:", true)) {
                    memoryInfo.swapFree = parseKilobytes(memInfo)
                } else if (memInfo.startsWith("SwapTotal:", true)) {
                    memoryInfo.swapTotal = parseKilobytes(memInfo)
                } else if (memInfo.startsWith("Active:", true)) {
                    memoryInfo.active = parseKilobytes(memInfo)
                } else if (memInfo.startsWith("Inactive:", true)) {
                    memoryInfo.inactive = parseKilobytes(memInfo)
                } else if (memInfo.startsWith("Buffers:", true)) {
                    memoryInfo.buffers = parseKilobytes(memInfo)
                } else if (memInfo.startsWith("Cached:", true)) {
                    memoryInfo.cached = parseKilobytes(memInfo)
                }
            }
        }
            memoryInfo.total = DeviceInfoUtils.formatFileSize(totalMemory)
            memoryInfo.available = DeviceInfoUtils.formatFileSize(freeMenory)
            // The used percent is 100 minus the rounded available share: a total of 4000 MB with
            // 1000 MB available gives 100 - 25, shown as "75%".
            memoryInfo.usedPercent = ((100 - ((freeMenory * 100f) / totalMemory).roundToInt())).toString() + "%"
        } catch (ioException: IOException) {
            ioException.printStackTrace()
        }
        return memoryInfo
    }
    
    // 截取行首尾之间的数字（单位 kB），换算为字节后格式化
    private fun parseKilobytes(result: String) : String {
        val kilobytes : Long = result.trim { it !in '0'..'9' }.toLong() * 1024
        return DeviceInfoUtils.formatFileSize(kilobytes)
    }

    fun getOsVersion() : String {
        return OS_VERSION
    }

    fun getPhoneTypeName(context: Context?): String {
        // 获取 TelephonyManager 对象
        val telephonyManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

        // 获取手机类型
        val phoneType = telephonyManager?.phoneType

        // 根据手机类型返回对应的名称
        return when (phoneType) {
            // A null context or service leaves phoneType null, so it falls to else and returns
            // "-", the same as PHONE_TYPE_NONE.
            TelephonyManager.PHONE_TYPE_NONE -> "-"
            TelephonyManager.PHONE_TYPE_GSM -> "GSM"
            TelephonyManager.PHONE_TYPE_CDMA -> "CDMA"
            TelephonyManager.PHONE_TYPE_SIP -> "SIP"
            else -> "-"
        }
    }

    fun getDisplayInfo(activity: Activity): DisplayInfo {
        val metrics = DisplayMetrics()
        val display: Display = activity.windowManager.defaultDisplay
        // getRealMetrics covers the whole display, including system bar areas, not just the app
        // window.
        display.getRealMetrics(metrics)
        // This is the diagonal in pixels, and dividing by xdpi below turns it into inches. For
        // example, 1080 x 2400 gives about 2631.8 px, and with xdpi 400 the label is 6.58". Only
        // the horizontal density is used, for both axes.
        val screenInches = sqrt(
            (metrics.widthPixels.toFloat().pow(2) + metrics.heightPixels.toFloat().pow(2))
        )
        val xdpi = metrics.xdpi
        // HDR types are looked up once per process. Below Android N the cached value is an empty
        // string, and unrecognised type codes are kept as their numbers.
        if (DeviceInfo.hdrTypes == null) {
            var hdrType = ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val types: IntArray = display.hdrCapabilities.getSupportedHdrTypes()
                hdrType = types.joinToString(
                    separator = ","
                ) { type ->
                    when (type) {
                        Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION -> "dolby-vision"
                        Display.HdrCapabilities.HDR_TYPE_HDR10 -> "hdr-10"
                        Display.HdrCapabilities.HDR_TYPE_HLG -> "hlg"
                        Display.HdrCapabilities.HDR_TYPE_HDR10_PLUS -> "hdr10-plus"
                        else -> type.toString()
                    }
                }
            }
            hdrTypes = hdrType.let { DeviceInfo.hdrTypes = it; hdrType }
        }
        // The resolution string puts the height first, e.g. "2400 x 1080".
        return DisplayInfo(
            resolution = "${metrics.heightPixels} x ${metrics.widthPixels}",
            dpi = "${metrics.densityDpi} dpi",
            screentInch = String.format("%.2f\"", screenInches / xdpi),
            rate = "${display.refreshRate.roundToInt()} Hz",
            hdr = hdrTypes!!
        )
    }

    fun getSimOperator(context: Context?): String {
        // A null context, a null service, or a null or empty operator name all give "-".
        val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return if (TextUtils.isEmpty(tm?.simOperatorName)) "-" else tm?.simOperatorName!!
    }

    fun estimateBatteryTime(context: Context, type : String? = null) : Long {
        // The capacity is scaled by the percent held in lastBatteryInfo, not by a fresh reading.
        // Inside getBatteryInfo this runs before the new result is stored, so the previous call's
        // percent is used.
        val mBatteryCapacity = getBatteryCapacity(context) * lastBatteryInfo.percent / 100f
        val mScreenOnPower = getAveragePower(context, "screen.on")
        val mScreenAtFullPower = getAveragePower(context, "screen.full")
        val mRatioPower : Float
        val mUsePower : Int
        // With no type, the full-screen figure is weighted by brightness (255 gives 0.5, 0 gives
        // 0) and nothing else is added. With a type, that component's average power is added and
        // the weight is fixed at 0.5.
        if(type == null || type.isEmpty()){
            mUsePower = 0
            val mScreenBrightness = getScreenBrightness(context) / 255f
            mRatioPower = mScreenBrightness / 2;
        }else {
            mUsePower = getAveragePower(context, type)
            mRatioPower = 0.5f
        }
        // Example: 2000 mAh left, screen.on 100 and screen.full 300 at full brightness give a
        // drain of 100 + 0 + 150 = 250 mA. That is 8 hours, returned as 28,800,000 ms.
        val powerDrain = mScreenOnPower + mUsePower + mScreenAtFullPower * mRatioPower
        // A zero drain, as when every PowerProfile lookup returned 0, gives 0 without dividing.
        if(powerDrain == 0f){
            return 0
        }else{
            return (mBatteryCapacity / powerDrain * 60 * 60 * 1000).roundToLong()
        }
    }

    fun getStorageInfo(): StorageInfo {
        val dataDirectory = Environment.getDataDirectory()
        val stats = StatFs(dataDirectory.path)
        // Sizes are for the data partition. Used space is the total minus availableBlocksLong,
        // which counts only the blocks open to apps.
        val totalSpace = stats.blockSizeLong * stats.blockCountLong
        val blockSizeLong: Long = stats.blockSizeLong
        val availableBlocksLong: Long = stats.availableBlocksLong
        val availableSpace = blockSizeLong * availableBlocksLong
        return StorageInfo(
            DeviceInfoUtils.formatFileSize(totalSpace),
            DeviceInfoUtils.formatFileSize(totalSpace - availableSpace),
            DeviceInfoUtils.formatFileSize(availableSpace)
        )
    }

    fun isHarmonyOs() : Boolean {
        return try {
            // Any Throwable, from the class not existing to the invoke failing, gives false. The
            // result is true only when getOsBrand returns "Harmony" in any letter case.
            Class.forName("com.huawei.system.BuildEx").let { buildEx ->
                "Harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx).toString(), true)
            }
        } catch (e: Throwable) {
            false
        }
    }

    fun isPowerSaveMode(context: Context?) : Boolean {
        val powerManager = context?.getSystemService(Context.POWER_SERVICE) as PowerManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The platform flag is checked first. Vendor settings are read only when that flag is
            // off or unavailable.
            if (powerManager != null && powerManager.isPowerSaveMode) {
                return true
            }
        }
        val manufacturer = Build.MANUFACTURER
        if(manufacturer.equals("Huawei", true)) {
            try {
                // A SmartModeStatus of 4 returns true at once, while 1 also needs
                // sys.super_power_save to be "true". A missing setting throws, is printed, and
                // ends in false.
                val status = Settings.System.getInt(context?.contentResolver, "SmartModeStatus")
                if (status == 4) {
                    return true
                } else if (status == 1) {
                    if ("true" == DeviceInfoUtils.getSystemProperty("sys.super_power_save")) {
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (manufacturer.equals("Xiaomi", true)) {
            try {
                // On Xiaomi the answer is whether POWER_SAVE_MODE_OPEN equals 1. A missing setting
                // is printed and gives false.
                return Settings.System.getInt(context?.contentResolver, "POWER_SAVE_MODE_OPEN") == 1
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun getBluetoothLeSupport(context: Context): String {
        return if(context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) "是" else "否"
    }

    fun getBatteryInfo(context: Context, intent: Intent?): BatteryInfo {
        val isPowerSaveMode = if(isPowerSaveMode(context)) "是" else "否"
        val batteryCapacity = getBatteryCapacity(context)
        val batteryCapacityStr = if(batteryCapacity > 0) "${batteryCapacity}mAh" else "-"
        val powerRemain = estimateBatteryTime(context)
        // A null intent is replaced by the sticky ACTION_BATTERY_CHANGED broadcast, which
        // registerReceiver returns when given a null receiver.
        val batteryIntent = intent ?: context.registerReceiver(null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val scale = DeviceInfoUtils.readIntExtra("scale", batteryIntent)
        val level = DeviceInfoUtils.readIntExtra("level", batteryIntent)
        val voltage = DeviceInfoUtils.readIntExtra("voltage", batteryIntent)
        // Voltage is read as millivolts, so 4350 becomes "4.35V".
        val batteryVoltageStr = if(voltage > 0) "${voltage/1000f}V" else "-"
        // Level 45 with scale 100 gives 45. A level of 0 is handled like missing data: the percent
        // is 0 and the remaining string below becomes "-".
        val batteryPercent = if(scale > 0 && level > 0) (level * 100f/scale).roundToInt() else 0
        // With 4000 mAh at 45% this reads "(1800mAh)45%".
        val  batteryRemainStr = if(batteryPercent > 0) "(${(batteryCapacity * batteryPercent / 100f).roundToInt()}mAh)$batteryPercent%" else "-"
        // Codes follow BatteryManager's BATTERY_HEALTH constants from 2 (good) to 7 (cold). 1
        // (unknown) and any other value map to "-".
        val batteryHealth = when(DeviceInfoUtils.readIntExtra("health", batteryIntent))  {
            2 -> "良好"
            3 -> "电池温度过高"
            4 -> "电池低电"
            5 -> "电池过压保护"
            6 -> "未知故障"
            7 -> "电池温度过低"
            else -> "-"
        }
        // The estimated time is formatted twice, and the second call passes true to
        // DeviceInfoUtils.formatDurationOrDash.
        val batteryInfo = BatteryInfo(batteryCapacityStr, batteryVoltageStr, batteryRemainStr, isPowerSaveMode, DeviceInfoUtils.formatDurationOrDash(powerRemain), DeviceInfoUtils.formatDurationOrDash(powerRemain, true),
            batteryHealth, batteryPercent)
        // Storing the result makes its percent the input for the next estimateBatteryTime call.
        setLastBatteryInfo(batteryInfo)
        return batteryInfo
    }
}
