/*
 * startActivity sets FLAG_ACTIVITY_NEW_TASK so that this screen can be started from any Context,
 * including non-activity ones.
 */
package com.mh.adblock.ui.activity.setting

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class UseHelpActivity : AppCompatActivity() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, UseHelpActivity::class.java)
                .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
        }
    }
}
