package com.beldevia.modbarbies.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.beldevia.modbarbies.databinding.Instr4Binding

/** First instruction step; its screen holds the same views as step 4. */
class Instr1Activity : AppCompatActivity() {
    private lateinit var binding: Instr4Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = Instr4Binding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.buttonBack.setOnClickListener {
            super.onBackPressed()
        }
        binding.buttonNext.setOnClickListener {
            startActivity(Intent(this, Instr4Activity::class.java))
        }
        // Shows the interstitial that the menu loaded.
        AdsProvider.showInterstitial(this)
    }
}
