/*
 * Provides the first page of a guideview overlay. The library calls getView to inflate the page's
 * layout and connect its skip and next buttons to the callback. It reads the fixed anchor, fit and
 * offset values to position that view.
 */
package userguide

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.ch999.user.databinding.LayoutUserGuideLayer1Binding

class FirstGuideLayer(
    val callback: (Boolean) -> Unit,
) : Component {

    /**
     * A new binding is inflated on each call, so the click listeners are attached only to the view
     * returned here.
     */
    override fun getView(inflater: LayoutInflater): View {
        val binding = LayoutUserGuideLayer1Binding.inflate(inflater)
        binding.skip.setOnClickListener(::onSkipClicked)
        binding.next.setOnClickListener(::onNextClicked)
        return binding.root
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 48
    }

    override fun getXOffset(): Int {
        return 15
    }

    override fun getYOffset(): Int {
        return -3
    }

    /**
     * Skip passes false and next passes true, so one callback can tell which button was pressed.
     */
    private fun onSkipClicked(view: View) {
        callback(false)
    }

    private fun onNextClicked(view: View) {
        callback(true)
    }
}
