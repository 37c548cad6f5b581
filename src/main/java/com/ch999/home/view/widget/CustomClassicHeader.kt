package com.ch999.home.view.widget

import android.content.Context
import android.util.AttributeSet
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * Pull header of the home page: the classic header, whose release text the page switches between
 * refreshing and the second floor.
 */
class CustomClassicHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ClassicsHeader(context, attrs)
