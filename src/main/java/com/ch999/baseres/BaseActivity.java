/*
 * Shares one static consent flag across every screen, set through setAgreePolicy without needing
 * an instance.
 */
package com.ch999.baseres;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. Holds whether the user agreed to the privacy policy in this run of
 * the app.
 */
public class BaseActivity extends AppCompatActivity {

    private static boolean agreePolicy;

    public static void setAgreePolicy(boolean agreed) {
        agreePolicy = agreed;
    }
}
