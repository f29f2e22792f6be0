/*
 * An activity with no behaviour beyond what AppCompatActivity supplies.
 */
package com.teltelin.swagbucksmobile.sb

import androidx.appcompat.app.AppCompatActivity

class SplashSwagbucks : AppCompatActivity() {
}
