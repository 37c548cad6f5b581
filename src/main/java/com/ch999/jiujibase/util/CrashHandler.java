/*
 * Process-wide handler for uncaught exceptions, kept as a lazily created singleton. init stores
 * whatever default handler was installed before and installs itself in its place. On a crash it
 * hands off to that earlier handler when there is one. Otherwise it reports to Bugly, clears the
 * cache and the stored user info, pauses, and ends the process.
 */
package com.ch999.jiujibase.util;

import android.content.Context;
import android.os.Process;

import com.ch999.jiujibase.data.BaseInfo;
import com.gardevex.mylib.utils.FileUtils;
import com.tencent.bugly.crashreport.CrashReport;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static CrashHandler instance;

    public static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    private Thread.UncaughtExceptionHandler defaultHandler;
    Context context;

    public void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);


    }

    /**
     * 崩溃的时候
     *
     * @param t
     * @param e
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // When an earlier handler exists, the cache and the user info are left as they are;
        // cleanup happens only in the else branch.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else {
            //自己处理
            CrashReport.postCatchedException(e);
            FileUtils.clearCache(context);
            BaseInfo.getInstance(context).clearUserInfo();
            try {
                // An interrupt cuts the two-second pause short but restores the interrupt flag
                // before the process is killed.
                Thread.sleep(1000 * 2);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
            }
            // 杀死应用进程
            Process.killProcess(Process.myPid());
            // 与上面的Process.killProcess(Process.myPid());搭配使用,退出虚拟机
            System.exit(1);
        }

    }

    private boolean isHandled(Throwable ex) {
        return true;
    }
}
