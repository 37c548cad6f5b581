/*
 * Newer demo screen: it loads the product for the ppid and shop stored in ShowPlayHelper through
 * ShowPlayNewViewModel, then shows the product's title, spec name and price. setUp subscribes to
 * the view model's result before loadData starts the load. A failed or empty result only shows its
 * message. The companion's visible flag follows onResume and onPause for isVisible, as on the
 * older screen.
 */
package com.ch999.product.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.ch999.commonUI.ToastUtil
import com.ch999.jiujibase.view.PririlixBaseActivity
import com.ch999.product.databinding.ActivityShowplayNewBinding
import com.ch999.product.helper.ShowPlayHelper
import com.ch999.product.viewmodel.ShowPlayNewViewModel

/**
 * 新版真机演示页（路由 app/native/showPlayNew）: the product's title, spec and price for the demo
 * phone's product in its store, from the local cache of the day first, then the network.
 */
class ShowPlayNewActivity : PririlixBaseActivity() {

    /**
     * Companion state is shared by every instance and lives as long as the process.
     */
    companion object {
        private var needWait = false
        private var visible = false

        fun setNeedWait(needWait: Boolean) {
            this.needWait = needWait
        }

        fun start(context: Context) {
            context.startActivity(
                Intent(context, ShowPlayNewActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        fun isVisible() = visible
    }

    private lateinit var binding: ActivityShowplayNewBinding
    /**
     * Created lazily on first use in setUp, and kept across configuration changes by
     * ViewModelProvider.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ShowPlayNewViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowplayNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUp()
        loadData()
    }

    override fun setUp() {
        viewModel.showPlayResult.observe(this) {
            val bean = it.data
            // A failure, or a success without data, leaves the earlier views as they were and only
            // toasts the message.
            if (!it.isSucc || bean == null) {
                ToastUtil.show(this, it.msg)
                return@observe
            }
            binding.spnTitle.text = bean.title
            binding.spnSkuName.text = bean.skuName
            binding.spnTvPrice.text = "¥${bean.price}"
        }
    }

    override fun loadData() {
        viewModel.loadShowPlay(
            this, ShowPlayHelper.getPpid(), ShowPlayHelper.getShopId(),
            ShowPlayHelper.isCarouselSwitch()
        )
    }

    override fun onResume() {
        super.onResume()
        visible = true
    }

    override fun onPause() {
        super.onPause()
        visible = false
    }

    override fun refreshView() {
    }
}
