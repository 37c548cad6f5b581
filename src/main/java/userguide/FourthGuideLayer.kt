/*
 * Provides a guideview overlay page that only inflates its layout and returns fixed placement
 * values. Unlike the other guide layers, it takes no callback and wires no buttons, so it reports
 * nothing back.
 */
package userguide

import android.view.LayoutInflater
import android.view.View
import com.binioter.guideview.Component
import com.ch999.user.databinding.LayoutUserGuideLayer4Binding

class FourthGuideLayer : Component {
    override fun getView(inflater: LayoutInflater): View {
        return LayoutUserGuideLayer4Binding.inflate(inflater).root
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
}
