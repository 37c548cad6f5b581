/*
 * Shows one switch that stores whether the clipboard setting is on in the default SPUtils
 * preferences under "clipBoardSet". onCreate inflates the binding, sets it as content and calls
 * setUp. setUp wires the toolbar and loads the stored value, which is true when nothing is stored
 * yet. Every later toggle is then saved through onSwitchChanged.
 */
package com.ch999.user.view

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import app.annotation2.PageRoute
import com.blankj.utilcode.util.SPUtils
import com.ch999.View.MDToolbar
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.user.databinding.ActivityClipboardSettingBinding

@PageRoute("app/native/clipBoardPage")
class ClipBoardActivity: PririlixBaseActivity() {

    private val viewBinding: ActivityClipboardSettingBinding by lazy {
        ActivityClipboardSettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        setUp()
    }

    override fun setUp() {
        viewBinding.apply {
            toolbar.setMainTitle("剪切板设置")
            toolbar.setOnMenuClickListener(object: MDToolbar.MenuClickListener {
                override fun onRightClick() {

                }

                override fun onBackClick() {
                    finish()
                }

            })
            toolbar.rightTitleView.visibility = View.GONE

            // This is read before the listener is attached, so restoring the saved state does not
            // write it back.
            clipSetSwitch.isChecked = SPUtils.getInstance().getBoolean("clipBoardSet", true)

            clipSetSwitch.setOnCheckedChangeListener{ button, b ->
                onSwitchChanged(button, b)
            }

        }
    }

    private fun onSwitchChanged(button: CompoundButton, b: Boolean) {
        // Each toggle is written at once, so reopening the page shows the last choice.
        SPUtils.getInstance().put("clipBoardSet", b)
    }

    override fun refreshView() {}
}
