/*
 * Activity that only inflates its layout on creation and holds no state or logic of its own.
 */
package com.melmerio.oneorder

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class TypoExampleMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_typo_example_main)
    }
}
