package com.ch999.baseres;

import android.app.Application;

/**
 * Root of the app's Application classes (PririlixBaseApplication builds on it); the process starts
 * through its subclass named in the manifest.
 */
public class BaseAppliction extends Application {

}
