/*
 * Provides the third guideview overlay page. It inflates its layout, routes skip and next clicks
 * into one boolean callback, and returns fixed placement values that the library uses to position
 * the page.
 */
package userguide

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.ch999.user.databinding.LayoutUserGuideLayer3Binding

class ThirdGuideLayer(
    val callback: (Boolean) -> Unit,
) : Component {
    /**
     * The library gets a newly inflated view each time, with both button listeners already
     * attached.
     */
    override fun getView(inflater: LayoutInflater): View {
        val binding = LayoutUserGuideLayer3Binding.inflate(inflater)
        binding.skip.setOnClickListener(::onSkipClicked)
        binding.next.setOnClickListener(::onNextClicked)
        return binding.root
    }

    override fun getAnchor(): Int {
        return 2
    }

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }

    /**
     * Skip sends false and next sends true through the shared callback, so the caller tells the
     * buttons apart only by this argument.
     */
    private fun onSkipClicked(view: View) {
        callback(false)
    }

    private fun onNextClicked(view: View) {
        callback(true)
    }
}
