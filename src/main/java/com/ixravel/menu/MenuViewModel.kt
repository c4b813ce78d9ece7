package com.ixravel.menu

import androidx.lifecycle.ViewModel

/** The menu screen's view model; the Koin menu module builds a new one on each resolution. */
class MenuViewModel : ViewModel()
