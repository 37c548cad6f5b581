/*
 * Schedules the activity's finish on the main looper and cancels it when a scan succeeds or the
 * screen goes away. A ToneGenerator for the beep is created on the first beep and released by
 * shutdown. The expected order is onResume, optionally stopAndBeep, and finally shutdown. A beep
 * that happens after shutdown creates a new generator.
 */
package cn.bingoogolapple.qrcode.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * The capture screen's inactivity timer and scan beep. Once resumed (onResume), the screen is
 * closed after five minutes without a code being read; reading one (stopAndBeep) stops that
 * countdown and beeps, unless the phone is set to silent or vibrate. shutdown releases both when
 * the screen goes.
 */
public class InactivityTimer {
    private static final String TAG = "InactivityTimer";
    /**
     * 5 × 60 × 1000 = 300000 ms, or five minutes.
     */
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;
    private static final int BEEP_MS = 150;

    private final Activity mActivity;
    /**
     * Runs on the main looper, so finish() happens on the UI thread whichever thread called
     * onResume.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFinishTask;
    private ToneGenerator mToneGenerator;

    public InactivityTimer(Activity activity) {
        mActivity = activity;
        mFinishTask = () -> {
            Log.i(TAG, "Finishing activity due to inactivity");
            mActivity.finish();
        };
    }

    /**
     * (Re)starts the inactivity countdown; called when the screen resumes.
     */
    public void onResume() {
        // Any pending task is removed first, so repeated resumes keep exactly one countdown
        // running.
        mHandler.removeCallbacks(mFinishTask);
        mHandler.postDelayed(mFinishTask, INACTIVITY_DELAY_MS);
    }

    /**
     * A code was read: the countdown stops and a short beep plays.
     */
    public void stopAndBeep() {
        mHandler.removeCallbacks(mFinishTask);
        AudioManager audioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        // Silent and vibrate modes, or a missing audio service, skip the beep, but the countdown
        // has already been stopped.
        if (audioManager == null || audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return;
        }
        try {
            // Created once and reused for later beeps until shutdown releases it.
            if (mToneGenerator == null) {
                mToneGenerator = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
            }
            mToneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MS);
        } catch (RuntimeException e) {
            // No tone generator to be had (audio busy or missing): the beep is skipped.
            Log.w(TAG, "beep unavailable", e);
        }
    }

    /**
     * The screen is going: stops the countdown and frees the tone generator.
     */
    public void shutdown() {
        // Without this step the pending task could finish the activity five minutes after it has
        // already gone.
        mHandler.removeCallbacks(mFinishTask);
        if (mToneGenerator != null) {
            mToneGenerator.release();
            mToneGenerator = null;
        }
    }
}
