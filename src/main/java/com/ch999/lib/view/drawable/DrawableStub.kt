/*
 * Gives a nullable Drawable a type name so optional drawables can use it.
 */
package com.ch999.lib.view.drawable

import android.graphics.drawable.Drawable

typealias DrawableStub = Drawable?
