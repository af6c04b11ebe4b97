package com.az.wallpapero;

import androidx.lifecycle.ViewModel;

/**
 * View model of the menu, which keeps no state.
 */
public class MenuViewModel extends ViewModel {
}
