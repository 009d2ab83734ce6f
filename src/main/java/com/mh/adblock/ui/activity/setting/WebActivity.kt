/*
 * Fills the screen with a WebView that loads the "url" extra and uses the "title" extra as the
 * window title. startActivity puts both extras under the same keys that onCreate reads.
 */
package com.mh.adblock.ui.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the title and loads the url in a WebView.
 */
class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        // When the url extra is missing, the view loads an empty string instead of null.
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("url") ?: "") })
    }

    companion object {
        fun startActivity(context: Context, title: String, url: String) {
            context.startActivity(Intent(context, WebActivity::class.java)
                .putExtra("title", title).putExtra("url", url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
