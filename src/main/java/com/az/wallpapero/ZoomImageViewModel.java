package com.az.wallpapero;

import androidx.lifecycle.ViewModel;

/**
 * View model of the zoom screen, which keeps no state.
 */
public class ZoomImageViewModel extends ViewModel {
}
