/*
 * Shows a one-time agreement dialog that has no title, cannot be cancelled and is sized to 80% of
 * the screen width. Confirming stores a flag in LocalCache under a fixed key. showIfNotAgreed
 * reads that flag, so the dialog never appears again after the user has confirmed once.
 */
package agreement

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.ch999.lib.jiujicache.LocalCache
import com.ch999.lib.tools.databinding.ToolsDialogAgreementBinding
import kotlin.math.roundToInt

class AgreementDialog(
    context: Context,
) : Dialog(context) {

    private val binding = ToolsDialogAgreementBinding.inflate(LayoutInflater.from(context))
    /**
     * The same key is used for writing in onConfirmClicked and for reading in showIfNotAgreed, so
     * the two must stay identical.
     */
    private val agreementKey = "key_tools_agreement"

    init {
        // Dialog content takes 80% of the screen width.
        val width = (context.resources.displayMetrics.widthPixels * .8f).roundToInt()
        val params = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Android requires window features to be requested before content is added, so this must
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root, params)
        // Back presses and outside touches cannot close the dialog, so the confirm button is the
        // only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window!!.decorView.setPadding(0, 0, 0, 0)
        window!!.setGravity(Gravity.CENTER)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Wrapping the window to its content lets the 80% width set on the content view decide the
        // dialog's size.
        window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.confirm.setOnClickListener(::onConfirmClicked)
    }

    private fun onConfirmClicked(view: View) {
        LocalCache.putBoolean2(agreementKey, true)
        dismiss()
    }

    // Shows the dialog only if the agreement has not been confirmed yet.
    fun showIfNotAgreed() {
        // A missing entry defaults to false, so the dialog is shown on first use.
        if (LocalCache.getBoolean2(agreementKey, false)) {
            return
        }

        show()
    }
}
