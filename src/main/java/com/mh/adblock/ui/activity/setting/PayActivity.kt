package com.mh.adblock.ui.activity.setting

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/**
 * A plain screen: its title, the manifest's label, shows in the action bar.
 */
class PayActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PayActivity::class.java)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }
    }
}
