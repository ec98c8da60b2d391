package eu.velrerio.capod.common.uix

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the view-based activities.
 */
abstract class Activity2 : AppCompatActivity()
