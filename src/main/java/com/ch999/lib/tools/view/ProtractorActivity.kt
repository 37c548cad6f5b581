/*
 * Shows the protractor layout and wires its back button to finish the activity; setupCloseButton
 * relies on onCreate having set the binding first.
 */
package com.ch999.lib.tools.view

import android.os.Bundle

import app.annotation2.PageRoute

import com.ch999.lib.tools.base.BaseActivity
import com.ch999.lib.tools.databinding.ToolsActivityProtractorBinding

import app.tracking.TrackablePage

@PageRoute("app/native/tools/protractor")
class ProtractorActivity : BaseActivity(), TrackablePage {

    override val screenUrl: String = "app/native/tools/protractor"
    private var _binding: ToolsActivityProtractorBinding? = null

    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    fun setupCloseButton() {
        binding.btnBack.setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ToolsActivityProtractorBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setupCloseButton()
    }
}
