package com.zalrivan.app.iart_school.expand

import android.view.View

/**
 * Sets one shared click listener on every non-null view.
 */
fun  setOnClickListener(vararg v: View?, block: View.() -> Unit) =
    View.OnClickListener { it.block() }.run {
        // One listener instance is shared by every view, so block runs with the clicked view as
        // its receiver to tell them apart.
        v.forEach {
            // Null views are skipped rather than failing, so optional views may be passed
            // directly.
            if (it != null) {
                it.setOnClickListener(this)
            }
        }
    }
